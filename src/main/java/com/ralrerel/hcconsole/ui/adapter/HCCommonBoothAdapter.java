/*
 * Renders booths as sections, each with a title and a nested grid of products. The last booth uses
 * a footer layout that also holds a feedback prompt and button. getItemViewType marks the last
 * position as type 1, and onCreateViewHolder inflates the footer or the content binding to match.
 * onBindViewHolder fills the footer-only views before both kinds of row reach bindBooth, which
 * creates a new HCCommonProductAdapter for each booth and routes product taps back through
 * onChildItemClick. consoleMode picks padding, column count and texts, and editMode is handed to
 * each child adapter at bind time.
 */
package com.ralrerel.hcconsole.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemCommonBoothContentBinding;
import com.ralrerel.hcconsole.databinding.ItemCommonBoothFooterBinding;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonBooth;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.FontUtil;
import unnamed.SafeListUtils;
import unnamed.DensityUtils;
import unnamed.ResourceSafeUtils;
import unnamed.ConsoleUtils;
import unnamed.HCLanguage;
import unnamed.Router;
import unnamed.EventReporter;

public class HCCommonBoothAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> { // 常用模块Adapter

    /**
     * Replaced as a whole by replaceBooths. Whichever entry is last is always drawn with the
     * footer layout.
     */
    public final List<HCCommonBooth> booths = new ArrayList<>();
    public final Context context;
    public final boolean consoleMode;
    public OnProductClickListener childItemClickListener;
    public boolean editMode = false;

    /**
     * An empty list, as judged by CollectionUtils, skips the copy and leaves booths empty. The
     * copy runs before context and consoleMode are assigned, which works because replaceBooths
     * uses neither of them.
     */
    public HCCommonBoothAdapter(Context context, List<HCCommonBooth> replaceBooths, boolean consoleMode) {
        if (!CollectionUtils.isEmpty(replaceBooths)) {
            replaceBooths(replaceBooths);
        }

        this.context = context;
        this.consoleMode = consoleMode;
    }

    private void onChildItemClick(int outerPosition, HCCommonProduct childBean) {
        if (childItemClickListener == null) {
            return;
        }

        childItemClickListener.onProductClick(outerPosition, childBean);
    }

    private void adjustFooter(FooterViewHolder footerViewHolder) {
        adjustFooterHeight(footerViewHolder.binding);
    }

    private void onFeedbackClick(View v) { // 反馈按钮点击
        // The feedback page address is looked up by id through the application center and opened
        // with the router. The click is then reported under a path and page name that both depend
        // on consoleMode.
        String targetUrl = HCApplicationCenter.getInstance().openPageById("feedback");
        Router.getInstance().openUrl(targetUrl);

        final String pathName = ConsoleUtils.buildConsolePath(consoleMode, "004");
        final String pageName = consoleMode
            ? "console_services_feedback"
            : "tools_tools_feedback";
        EventReporter.getInstance().report(pathName, pageName, "click", null, null);
    }

    public final void bindBooth(TextView title, RecyclerView productListView, HCCommonBooth commonBooth) {
        // Horizontal padding of the product grid is console_common_H7 in console mode and
        // console_common_H5 otherwise, falling back to the grid's current start padding. Vertical
        // padding is forced to 0.
        int titlePadding = ResourceSafeUtils.getDimensionPixelSizeSafe(context,
            consoleMode ? R.dimen.console_common_H7 : R.dimen.console_common_H5, productListView.getPaddingStart());
        productListView.setPadding(titlePadding, 0, titlePadding, 0);

        // Each bind creates a new child adapter with deletable false and compactLayout equal to
        // consoleMode. It takes editMode as it stands now, so a later change reaches the grid only
        // when this row is rebound.
        HCCommonProductAdapter productAdapter = new HCCommonProductAdapter(context,
            commonBooth.getContents(), false, consoleMode);
        productAdapter.setEditMode(editMode);
        productAdapter.setOnItemClickListener(this::onChildItemClick);

        // The grid has 4 columns in console mode and 5 otherwise. For example, 9 products in
        // console mode fill 3 rows of 4, 4 and 1.
        int spanCount = consoleMode ? 4 : 5;
        GridLayoutManager gridmanager = new GridLayoutManager(context, spanCount);

        title.setTypeface(FontUtil.loadMediumTypeface(context));
        title.setText(commonBooth.getTitle());
        productListView.setLayoutManager(gridmanager);
        productListView.setHasFixedSize(true);
        // Nested scrolling is off so that the outer list does all the scrolling instead of the
        // inner grid.
        productListView.setNestedScrollingEnabled(false);
        productListView.setAdapter(productAdapter);
    }

    @Override
    public int getItemViewType(int position) { // 获取 item 类型，最后一项为 footer
        // Only the last position gets type 1. With 3 booths, positions 0 and 1 are content rows
        // and position 2 is the footer; with a single booth, that booth is the footer.
        return position == booths.size() - 1 ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 1) {
            ItemCommonBoothFooterBinding footerBinding = ItemCommonBoothFooterBinding.inflate(inflater, parent, false);
            return new FooterViewHolder(footerBinding);
        }

        ItemCommonBoothContentBinding contentBinding = ItemCommonBoothContentBinding.inflate(inflater, parent, false);
        return new ContentViewHolder(contentBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null booth is logged and the row is left as it was.
        HCCommonBooth commonBooth = SafeListUtils.getItemAt(booths, position);
        if (commonBooth == null) {
            HCLog.e("HCCommonBoothAdapter", "commonBooth is null");
            return;
        }
        final TextView title;
        final RecyclerView productList;
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Posted so that the heights are read after the layout pass. Before layout,
            // clBottomFeedback and boothLayout report a height of 0.
            footerViewHolder.binding.getRoot().post(() -> adjustFooter(footerViewHolder));

            // The feedback block is hidden in edit mode, and adjustFooterHeight also leaves its
            // height out of the sum in that case.
            footerViewHolder.binding.clBottomFeedback.setVisibility(editMode ? View.GONE : View.VISIBLE);
            footerViewHolder.binding.btnBottomFeedback.setText(HCLanguage.getString("m_console_feedback"));

            // Console mode takes the prompt from HCLanguage by key; otherwise it comes from the
            // app's string resources.
            String feedbackTipText = consoleMode
                    ? HCLanguage.getString("m_console_need_more_cloud_service")
                    : context.getString(R.string.m_console_need_more_tools);
            footerViewHolder.binding.tvFeedbackDesc.setText(feedbackTipText);

            footerViewHolder.binding.btnBottomFeedback.setOnClickListener(this::onFeedbackClick);

            title = footerViewHolder.binding.tvTitle;
            productList = footerViewHolder.binding.rvProduct;
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

            title = contentViewHolder.binding.tvTitle;
            productList = contentViewHolder.binding.rvProduct;
        } else {
            return;
        }

        // Both kinds of holder share the same title and product grid wiring.
        bindBooth(title, productList, commonBooth);
    }

    @Override
    public int getItemCount() { // 获取 item 数量
        return booths.size();
    }

    public final void replaceBooths(List<HCCommonBooth> newBooths) { // 替换 booths
        booths.clear();
        booths.addAll(newBooths);
        notifyDataSetChanged();
    }

    public final void adjustFooterHeight(ItemCommonBoothFooterBinding binding) {
        // Each of the three dimensions falls back to 0 when it cannot be resolved.
        int h25 = ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.console_common_H25, 0);
        int h48 = ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.console_common_H48, 0);
        int h50 = ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.console_common_H50, 0);

        int feedbackHeight = editMode ? 0 : binding.clBottomFeedback.getHeight();
        // For example, H25+H48+H50 = 300 px, boothLayout = 1500 and feedback = 200 give 2000. On a
        // 1920 px screen that exceeds the height, so the footer wraps its content; below the
        // screen height it uses MATCH_PARENT.
        int realHeight = h25 + h48 + h50 + binding.boothLayout.getHeight() + feedbackHeight;
        boolean needFullHeight = realHeight > DensityUtils.getScreenHeight(context);

        ViewGroup.LayoutParams targetLayoutParams = binding.getRoot().getLayoutParams();
        targetLayoutParams.height = needFullHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        binding.getRoot().setLayoutParams(targetLayoutParams);
    }

    /**
     * 设置板块列表及是否处于编辑模式
     *
     * @param commonBooths 常用板块列表
     * @param newEditMode  是否处于编辑模式下
     */
    public void setBoothsWithEdit(List<HCCommonBooth> commonBooths, boolean newEditMode) { // 设置是否处于编辑模式
        // editMode is set before replaceBooths, so its single notifyDataSetChanged rebinds every
        // row and every new child grid with the new mode.
        this.editMode = newEditMode;
        replaceBooths(commonBooths);
    }

    public void setEditMode(boolean newEditMode) {
        this.editMode = newEditMode;
        // Rebinding every row is what carries the new mode into the child product adapters, which
        // are recreated in bindBooth.
        notifyDataSetChanged();
    }

    public void setChildOnItemClickListener(OnProductClickListener listener) {
        childItemClickListener = listener;
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public ItemCommonBoothFooterBinding binding;

        public FooterViewHolder(ItemCommonBoothFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        public ItemCommonBoothContentBinding binding;

        public ContentViewHolder(ItemCommonBoothContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnProductClickListener {

        void onProductClick(int boothPosition, HCCommonProduct productBean);
    }
}
