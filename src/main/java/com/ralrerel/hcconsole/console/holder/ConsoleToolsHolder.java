/*
 * Renders the console's common-tools floor as a paged ViewPager of tool groups, with a row of dot
 * indicators beneath it. initViews must run first: it binds the layout, attaches the adapter,
 * registers this holder as page listener and reads the indicator sizes. loadFloorUi stores the
 * content model that the view-all and add-tool clicks read later. refreshUI caps the product list
 * at sixteen, splits it into pages of four, rebuilds the indicators and hands the pages to the
 * adapter. onPageSelected then restyles the dots, so the indicator views and the pages list are
 * shared state that must stay the same length.
 */
package com.ralrerel.hcconsole.console.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.console.adapter.ConsoleToolsAdapter;
import com.ralrerel.hcconsole.databinding.ItemConsoleToolsBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.FontUtil;
import unnamed.MapUtils;
import unnamed.ResourceSafeUtils;
import unnamed.Router;
import unnamed.SafeListUtils;
import unnamed.StatInfo;

/***
 * 总览常用工具
 */

public class ConsoleToolsHolder extends BaseTabFloorHolder implements ViewPager.OnPageChangeListener {
    public ItemConsoleToolsBinding binding;

    /**
     * Set by loadFloorUi and read by openToolsCenter, so a click that arrives before loadFloorUi
     * has run finds it unset.
     */
    public HCConsoleContentModel contentModel2;

    public ConsoleToolsAdapter toolsAdapter;

    /**
     * Dots built by renderIndicators, one per page and only when there are at least two pages;
     * cleared on each rebuild.
     */
    public final List<ImageView> indicatorViews = new ArrayList<>();

    /**
     * Pixel size of the dot's short side: unselected dots are indicatorHeight square, and the
     * selected dot is indicatorWidth by indicatorHeight.
     */
    public int indicatorHeight;

    public int indicatorWidth;

    public int indicatorMargin;

    public int pageCount;

    public int selectedIndicatorRes = R.drawable.svg_console_banner_selected;

    public int unselectedIndicatorRes = R.drawable.svg_console_banner_unselect;

    /**
     * Floor id handed to the adapter and used as the position of every click event; it stays empty
     * until initViews assigns it.
     */
    public String floorId = "";

    /**
     * Groups of at most four products from the latest refreshUI; onPageSelected compares their
     * count with the number of dots.
     */
    public List<List<HCCommonProduct>> pages;

    public ConsoleToolsHolder(int floorType, @NonNull View itemView) {
        super(floorType, itemView);
    }

    @Override
    public boolean isLoggedIn() {
        return true;
    }

    @Override
    public String getChangeEventName() {
        return "console_customized_tools_change";
    }

    @Override
    public String getCacheKey() {
        return "console_common_tools_cache_key_v2";
    }

    @Override
    public void initViews() {
        floorId = "HCApp.Console.Overview.002";

        //初始化布局
        binding = ItemConsoleToolsBinding.bind(itemView);

        //Adapter引用实现布局调用
        toolsAdapter = new ConsoleToolsAdapter(floorId);

        //与ViewPager进行绑定
        binding.rvBannersList.setAdapter(toolsAdapter);

        // Indicator sizes are read only here, so renderIndicators and onPageSelected depend on
        // initViews having run.
        indicatorHeight = ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(), R.dimen.console_tools_indicator_width_height, 4);
        indicatorWidth = ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(), R.dimen.console_tools_indicator_width, 12);
        indicatorMargin = ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(), R.dimen.console_tools_indicator_margin, 8);

        binding.clRoute.setOnClickListener(this::onViewAllClicked);
        binding.llEmptyTools.setOnClickListener(this::onAddToolClicked);
        binding.tvAddToolsDesc.setText(R.string.m_console_add_common_tools);
        // With this holder registered, every page swipe calls onPageSelected to restyle the dots.
        binding.rvBannersList.addOnPageChangeListener(this);
    }

    /**
     * 空白页
     */
    @Override
    public void showEmptyUi() {
        HCLog.i("CommonToolsHolder", "loadEmptyUi !!!");
        binding.rlList.setVisibility(View.GONE);
        binding.rlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadFloorUi(HCConsoleContentModel contentModel) {
        this.contentModel2 = contentModel;
        binding.tvTitle.setText(contentModel.getTitle());
        binding.tvTitle.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
    }

    /**
     * Shows the empty layout when the tool list is null or empty. Otherwise it keeps at most the
     * first sixteen products, so twenty products give four full pages. It then rebuilds the dots
     * and reselects the current pager item, clamped to the last page, because a shorter list can
     * leave the pager past its end.
     */
    @Override
    public void refreshUI(HCConsoleData hcConsoleData) {
        List<HCCommonProduct> hcCommonProducts = hcConsoleData.getMyCommonToolList();
        if (SafeListUtils.isEmpty(hcCommonProducts)) {
            HCLog.e("CommonToolsHolder", "update hcCommonProducts is empty !!!");
            showEmptyUi();
            return;
        }

        // 最多展示四页 4页每页4个
        List<HCCommonProduct> products = hcCommonProducts.size() > 16 ? hcCommonProducts.subList(0, 16) : hcCommonProducts;

        binding.rlList.setVisibility(View.VISIBLE);
        binding.rlEmpty.setVisibility(View.GONE);

        // 拆页表格数据
        pages = splitIntoPages(products);
        // 页数
        pageCount = pages.size();

        // 底部圆点渲染
        renderIndicators(pages);
        // 设置数据源
        toolsAdapter.setToolGroups(pages);

        // 保持当前页，超出页数时显示最后一页
        onPageSelected(Math.min(binding.rvBannersList.getCurrentItem(), pageCount - 1));
    }

    /**
     * Rebuilds the dot row from scratch. With one page or none, no dot is added and the row is
     * hidden. Otherwise each page gets a dot: the first is drawn selected with the wide layout and
     * the rest as square unselected dots, all with indicatorMargin on both sides.
     */
    public final void renderIndicators(List<List<HCCommonProduct>> list) {
        binding.llIndicator.removeAllViews();
        indicatorViews.clear();

        if (list.size() <= 1) {
            binding.circleIndicator.setVisibility(View.GONE);
        } else {
            binding.circleIndicator.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                ImageView indicatorImageView = new ImageView(itemView.getContext());
                indicatorImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                LinearLayout.LayoutParams unselectParams = new LinearLayout.LayoutParams(indicatorHeight, indicatorHeight);
                unselectParams.leftMargin = unselectParams.rightMargin = indicatorMargin;
                LinearLayout.LayoutParams selectParams = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
                selectParams.leftMargin = selectParams.rightMargin = indicatorMargin;
                indicatorImageView.setImageResource((i == 0) ? selectedIndicatorRes : unselectedIndicatorRes);

                indicatorViews.add(indicatorImageView);
                if (i == 0) {
                    binding.llIndicator.addView(indicatorImageView, selectParams);
                } else {
                    binding.llIndicator.addView(indicatorImageView, unselectParams);
                }
            }
        }
    }

    /**
     * Cuts the list into consecutive slices of four, with the last slice holding the remainder.
     * Ten products give ceil(10 / 4.0) = 3 pages covering positions 0-3, 4-7 and 8-9. An empty
     * list gives no pages.
     */
    public List<List<HCCommonProduct>> splitIntoPages(List<HCCommonProduct> appList) {
        List<List<HCCommonProduct>> pages = new ArrayList<>();
        int totalPages = (int) Math.ceil(appList.size() / 4.0); // 每页 4 个
        for (int i = 0; i < totalPages; i++) {
            int start = i * 4;
            int end = Math.min(start + 4, appList.size());
            pages.add(appList.subList(start, end));
        }
        return pages;
    }

    private void onAddToolClicked(View view) {
        openToolsCenter(true);
    }

    private void onViewAllClicked(View view) {
        openToolsCenter(false);
    }

    /**
     * Serves both the empty-state add button (isNoTools true) and the view-all row, and records
     * which of the two was clicked. When the content model has no application info, nothing opens
     * and nothing is tracked.
     */
    public final void openToolsCenter(boolean isNoTools) {
        HCApplicationInfo applicationInfo = contentModel2.getApplicationInfo();
        if (applicationInfo == null) {
            HCLog.e("CommonToolsHolder", "click error !!! hcApplicationInfo is empty !!!");
            return;
        }

        // 查看产品中心点击，增加场景值以区分
        Map<String, String> params = MapUtils.isNullOrEmpty(applicationInfo.getParams()) ? new HashMap<>() : applicationInfo.getParams();
        // Tags the request with product_type=tools. A new map is used when the existing params are
        // null or empty; otherwise the key goes into the map the info returned. The map is set
        // back on the info before its scheme is resolved.
        params.put("product_type", "tools");
        applicationInfo.setParams(params);

        String resolveApplicationScheme = HCApplicationCenter.getInstance().resolveApplicationScheme(applicationInfo);
        Router.getInstance().openUrl(resolveApplicationScheme);
        trackClick(isNoTools ? "\u5e38\u7528\u5de5\u5177\u4e3a\u7a7a" : "\u5168\u90e8\u5e38\u7528\u5de5\u5177");
    }

    /**
     * Sends one click event under the overview_tools category, with the floor id as position and
     * the given label.
     */
    public final void trackClick(String label) {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("overview_tools");
        statInfo.setPosition(floorId);
        statInfo.setAction("click");
        statInfo.setLabel(label);
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Nothing happen
    }

    /**
     * Restyles every dot so that only the one at position is wide and uses the selected drawable.
     * refreshUI also calls this directly after a rebuild. With a single page the row holds no dots
     * while pages holds one entry, so the count check below hides the row again.
     */
    @Override
    public void onPageSelected(int position) {
        binding.circleIndicator.setVisibility(View.VISIBLE);
        int dataCount = pages.size();
        int childViewCount = binding.llIndicator.getChildCount();

        // Dots and pages must match one to one. If the counts differ, the row stays hidden and no
        // dot is restyled.
        if (childViewCount != dataCount) {
            HCLog.e("CommonToolsHolder", "onPageChange childViewCount not same pagerCount");
            binding.circleIndicator.setVisibility(View.GONE);
            return;
        }

        int focusedIndicatorWidth;
        int selectedIndicatorResId;
        LinearLayout.LayoutParams layoutParams;

        for (int i = 0; i < childViewCount; i++) {
            ImageView childViewAt = (ImageView) binding.llIndicator.getChildAt(i);
            if (position == i) {
                focusedIndicatorWidth = indicatorWidth;
                selectedIndicatorResId = selectedIndicatorRes;
                layoutParams = new LinearLayout.LayoutParams(focusedIndicatorWidth, indicatorHeight);
                layoutParams.leftMargin = layoutParams.rightMargin = indicatorMargin;
            } else {
                focusedIndicatorWidth = indicatorHeight;
                selectedIndicatorResId = unselectedIndicatorRes;
                layoutParams = new LinearLayout.LayoutParams(focusedIndicatorWidth, indicatorHeight);
                layoutParams.leftMargin = layoutParams.rightMargin = indicatorMargin;

            }
            childViewAt.setImageResource(selectedIndicatorResId);
            childViewAt.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Nothing happen
    }
}
