/*
 * Shows user plates as rows with a title, a subtitle or safety-verification text, an icon and a
 * tip marker, and reports taps to a listener. setPlates replaces the contents and the page name,
 * but ignores empty input. Each bind attaches a click handler holding that row's model; a tap
 * calls the listener and, if a tip was shown, clears it and rebinds every row. Binding a row whose
 * floor id is "maas" records an exposure event tagged with the page name.
 */
package com.ralrerel.hcmine.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ViewUserPlateLayoutBinding;
import com.ralrerel.hcmine.ui.model.HCUserPlateModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import java.util.LinkedList;

import unnamed.AnalyticsTracker;
import unnamed.FloorInfoUtils;
import unnamed.ImageLoader;
import unnamed.StringUtils;
import unnamed.FontsUtil;
import unnamed.SafeListUtils;

/**
 * 展示用户 plate 列表的适配器
 */
public class HCPaddingListAdapter extends RecyclerView.Adapter<HCPaddingListAdapter.PlateViewHolder> {

    /**
     * 存储 plate 数据
     */
    private final LinkedList<HCUserPlateModel> plates = new LinkedList<>();
    /**
     * Set only by setPlates with non-empty plates, so it stays null until then; passed to every
     * exposure event.
     */
    private String pageName;

    private OnPlateClickListener onPlateClickListener;

    /**
     * 处理 plate 点击：回调监听器，有提示时清除提示并刷新
     */
    private void onPlateClicked(HCUserPlateModel data, View view) {
        // The tip is cleared only when a listener is set, so without a listener taps change
        // nothing.
        if (onPlateClickListener != null) {
            this.onPlateClickListener.onPlateClick(data);
            if (data.getShowTip()) {
                data.setShowTip(false);
                // notifyDataSetChanged rebinds every row, which also records exposure again for
                // any "maas" rows.
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PlateViewHolder holder, int position) {
        HCUserPlateModel data = SafeListUtils.get(plates, position);
        // On a missing model the holder keeps its previous click handler and content.
        if (data == null) {
            HCLog.e("HCPaddingListAdapter", "onBindViewHolder data is empty !!");
            return;
        }

        // The lambda captures this model instance, so clearing the tip on click changes the same
        // object that later binds read.
        holder.binding.getRoot().setOnClickListener(view -> onPlateClicked(data, view));
        holder.refreshUi(data);
    }

    @Override
    public @NonNull
    PlateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlateViewHolder(ViewUserPlateLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(plates);
    }

    /**
     * 设置展示的 plate 数据，数据为空时不做处理
     *
     * @param dealPlates plate数据
     * @param pageName   页面名称
     */
    public void setPlates(LinkedList<HCUserPlateModel> dealPlates, String pageName) {
        // Empty input keeps the previous plates and page name rather than clearing the list.
        if (SafeListUtils.isEmpty(dealPlates)) {
            return;
        }
        this.pageName = pageName;
        plates.clear();
        plates.addAll(dealPlates);
        notifyDataSetChanged();
    }

    /**
     * plate 点击接口
     */
    public interface OnPlateClickListener {

        /**
         * item的点击回调
         */
        void onPlateClick(HCUserPlateModel plateModel);
    }

    /**
     * 展示item数据的viewHolder
     */
    public class PlateViewHolder extends RecyclerView.ViewHolder {
        private ViewUserPlateLayoutBinding binding;

        /**
         * 展示item数据的viewHolder
         *
         * @param viewBinding 适配器view绑定
         */
        public PlateViewHolder(ViewUserPlateLayoutBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
            // The typeface is applied once per holder, not on each bind.
            binding.titleText.setTypeface(FontsUtil.getTypeface(binding.getRoot().getContext()));
        }

        /**
         * 更新 plate UI显示
         */
        private void refreshUi(HCUserPlateModel plateModel) {
            HCFloorModel hcFloorModel = plateModel.getFloorModel();
            if (hcFloorModel == null) {
                HCLog.e("HCPaddingListAdapter", "refreshUi  hcFloorModel is empty !!");
                return;
            }
            // Exposure is recorded on every bind, including rebinds after scrolling or a data
            // refresh.
            trackExpose(hcFloorModel);
            String subTitle =
                    StringUtils.isEmpty(hcFloorModel.getSubTitle()) ? "" : hcFloorModel.getSubTitle();
            String title = StringUtils.isEmpty(hcFloorModel.getTitle()) ? "" : hcFloorModel.getTitle();
            binding.titleText.setText(title);
            ImageLoader.loadPlateIcon(binding.iconView, plateModel.getFloorModel().getIconUrl(),
                    R.mipmap.icon_account);

            // Visibility is reset on each bind because a recycled holder may have had the safety
            // branch below swap the two text views.
            binding.subTitleText.setVisibility(View.VISIBLE);
            binding.safetyText.setVisibility(View.GONE);
            binding.subTitleText.setText(subTitle);
            binding.tipView.setVisibility(plateModel.getShowTip() ? View.VISIBLE : View.GONE);
            // Safety text replaces the subtitle only when the application id is
            // "securityVerification" and the model has non-empty verification text.
            if (plateModel.getFloorModel().getApplicationInfo() != null &&
                    "securityVerification".equals(plateModel.getFloorModel().getApplicationInfo().getId()) &&
                    !StringUtils.isEmpty(plateModel.getSafetyVerification())) {
                binding.subTitleText.setVisibility(View.GONE);
                binding.safetyText.setVisibility(View.VISIBLE);
                binding.safetyText.setText(plateModel.getSafetyVerification());
                binding.safetyText.setTextColor(
                        binding.getRoot().getContext().getResources().getColor(R.color.hc_color_c3));
            }
        }

        private void trackExpose(HCFloorModel hcFloorModel) {
            // Only floors whose application id is "maas" are tracked; a null application info
            // returns before any id is read.
            if (hcFloorModel.getApplicationInfo() == null ||
                    !"maas".equals(hcFloorModel.getApplicationInfo().getId())) {
                return;
            }
            String floorId = FloorInfoUtils.getFloorId(hcFloorModel);
            String floorName = FloorInfoUtils.getFloorName(hcFloorModel);
            // 曝光打点，需要传入页面名称
            AnalyticsTracker.getInstance().
                    trackEvent(pageName, floorId, "expose", floorName, "");
        }
    }

    public void setClickListener(
            OnPlateClickListener plateClickListener) {
        // Replacing the listener affects existing rows too, because click handlers read this field
        // at tap time.
        this.onPlateClickListener = plateClickListener;
    }
}
