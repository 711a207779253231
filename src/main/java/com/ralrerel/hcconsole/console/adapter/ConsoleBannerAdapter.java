/*
 * Binds console content models to banner cards. For each card, ConsoleDataManager picks the icon
 * and the number colour from the model's type and count, and the card also shows the title and a
 * formatted count. setContentList swaps in a new list and redraws every card; bindData reads its
 * model by position through SafeListUtils. A card whose model carries application info gets a
 * click handler. That handler opens the resolved scheme through Router, then tells the optional
 * ItemClickListener, then sends a click event to UBAStatManager.
 */
package com.ralrerel.hcconsole.console.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemConsoleBannerBinding;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConsoleDataManager;
import unnamed.ItemClickListener;
import unnamed.NumberUtils;
import unnamed.ResourceSafeUtils;
import unnamed.SafeListUtils;
import unnamed.StatInfo;
import unnamed.Router;

public class ConsoleBannerAdapter extends RecyclerView.Adapter<ConsoleBannerAdapter.VH> {
    private static final String TAG = "ConsoleBannerAdapter";
    /**
     * Starts empty, so getItemCount is 0 before setContentList is called.
     */
    private List<HCConsoleContentModel> contentList = new ArrayList<HCConsoleContentModel>();

    private ItemClickListener clickListener;

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bindData(position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemConsoleBannerBinding binding = ItemConsoleBannerBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new VH(binding);
    }

    /**
     * 刷新数据
     *
     * @param data data
     */
    public void setContentList(List<HCConsoleContentModel> data) {
        // data must be non-null, because its size is read for the log before the swap. The list is
        // kept by reference, and the full-set notify rebinds every visible card.
        HCLog.i(TAG, "setData  data.size = " + data.size());
        this.contentList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    /**
     * 点击事件监听
     *
     * @param clickListener clickListener
     */
    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class VH extends RecyclerView.ViewHolder {
        private ItemConsoleBannerBinding binding;

        public VH(ItemConsoleBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(final int position) {
            // When the lookup gives null, the card is logged and left as it was last bound, since
            // nothing on it is reset.
            final HCConsoleContentModel hcContentModel = SafeListUtils.getItemAt(contentList, position);
            if (hcContentModel == null) {
                HCLog.e(TAG, "bindData  hcContentModel is null !!!");
                return;
            }

            binding.ivFixedBanner
                    .setBackgroundResource(ConsoleDataManager.getInstance().getResourceIcon(hcContentModel.getType(),
                            hcContentModel.getCount()));
            int colorByStatus = ConsoleDataManager.getInstance().getColorByStatus(hcContentModel.getType(),
                    hcContentModel.getCount());
            // The value from getColorByStatus is treated as a colour resource id and resolved
            // through the item's context.
            binding.tvNumber.setTextColor(itemView.getContext().getResources().getColor(colorByStatus));
            binding.tvName.setText(hcContentModel.getTitle());
            binding.tvNumber.setText(formatCount(hcContentModel.getCount()));
            HCApplicationInfo applicationInfo = hcContentModel.getApplicationInfo();
            // Returning here still leaves the title and count drawn. It clears the click listener
            // and skips applyMargins.
            if (applicationInfo == null) {
                HCLog.e(TAG, "item click applicationInfo is empty!!! position = " + position);
                binding.llContainer.setOnClickListener(null);
                return;
            }
            // The lambda captures position, model and application info as they were at bind time.
            binding.llContainer.setOnClickListener(v -> onItemClick(applicationInfo, position, hcContentModel, v));
            applyMargins(position);
        }

        private void onItemClick(HCApplicationInfo applicationInfo, int position, HCConsoleContentModel hcContentModel, View v) {
            // The order is fixed: the scheme is opened first, then the listener is told, and the
            // stat event is sent last.
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().resolveApplicationScheme(applicationInfo));
            if (clickListener != null) {
                clickListener.onItemClick(itemView, position);
            }
            trackClick(hcContentModel.getTitle());
        }

        private void applyMargins(int position) {
            View root = binding.getRoot();
            // The root was inflated with the RecyclerView as parent, so its params are
            // RecyclerView.LayoutParams and the cast holds. 16 is the pixel fallback if the
            // dimension can't be read.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams)root.getLayoutParams();
            int mMargin = ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(),
                    R.dimen.console_banner_view_item_margin, 16);
            // Only the first card gets a left margin and only the last gets a right margin. With 3
            // cards, card 0 gets left, card 2 gets right and card 1 is left untouched. With a
            // single card, position 0 takes the first branch, so it gets no right margin.
            if (position == 0) {
                layoutParams.leftMargin = mMargin;
            } else if (position == contentList.size() - 1) {
                layoutParams.rightMargin = mMargin;
            }
            root.setLayoutParams(layoutParams);
        }

        private void trackClick(String title) {
            // Category, position and action are constants, so clicks on different cards differ
            // only by the title used as the label.
            StatInfo event = new StatInfo();
            event.setCategory("backlog");
            event.setPosition("HCApp.Console.Console.001");
            event.setAction("click");
            event.setLabel(title);
            UBAStatManager.getInstance().sendEvent(event);
        }

        /**
         * "--" passes straight through. Any other text goes to the parser with -1 as the default,
         * and any negative result shows as "--". A parsed 5 is printed as "5".
         */
        private String formatCount(String count) {
            if ("--".equals(count)) {
                return count;
            }
            int mCount = NumberUtils.parseIntOrDefault(count, -1);
            if (mCount < 0) {
                return "--";
            } else {
                return String.valueOf(mCount);
            }
        }
    }
}
