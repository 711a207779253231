/*
 * Builds the search result screen: a ViewPager with one child result fragment per configured
 * search tab, under a MagicIndicator tab strip. onCreateView reads the keyword from the arguments,
 * copies the tabs from SearchTabConfig, finds the views, builds the child fragments and the
 * navigator, and then wires the listeners. That order matters: initViewPager and computeTabPadding
 * read searchTabs, and setupListeners uses viewPager, phoneNumberView and childFragments.
 * Selecting a page pushes the current keyword to that child and reports the selection through
 * SearchHistory. Hiding the parent forwards onParentHidden to every child.
 */
package com.ralrerel.hcsearch.presentation.result.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.indicator.MagicIndicator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.CommonNavigator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchTabDO;
import com.ralrerel.hcsearch.presentation.result.view.base.HCBaseResultFragment;
import com.ralrerel.hcsearch.presentation.result.view.uiadapter.SearchResultPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import unnamed.SafeListUtils;
import unnamed.CommonNavigatorAdapter;
import unnamed.DebouncedClickListener2;
import unnamed.PagerListener;
import unnamed.AnimationListener2;
import unnamed.DensityUtils;
import unnamed.SearchHistory;
import unnamed.CallPhoneHelper;
import unnamed.ViewPagerIndicatorBinder;
import unnamed.SearchTabConfig;
import unnamed.FontsUtil;

/**
 * Title: HCSearchResultParentFragment
 * <p>
 * Description: 搜索结果父容器. Parent表示父容器（搜索结果展示页） Child表示每个分类标签对应的搜索结果页
 * <p>
 */
public class HCSearchResultParentFragment extends Fragment {
    /**
     * Tag for every HCLog line written by this class.
     */
    private static final String TAG = "SEARCH_HCSearchResultParentFragment";

    /**
     * Set from getActivity() in onCreateView. When it is null, initView and setupListeners return
     * early, so no views are looked up and no listeners are attached.
     */
    public Activity hostActivity;

    /**
     * 分类标签页真实列表,和childFragments要一一对应
     */
    public List<HCSearchTabDO> searchTabs = new ArrayList<>();

    /**
     * Filled by initViewPager in the same order as searchTabs, so a pager position is also an
     * index into this list. It stays null when there are no tabs, which is why onHiddenChanged
     * checks it with SafeListUtils.isEmpty.
     */
    public List<HCSearchResultChildFragment> childFragments;

    /**
     * Read from the "search_keyword" argument. It stays null when the fragment has no arguments.
     */
    public String searchKeyword;

    public ViewPager viewPager;

    public MagicIndicator tabIndicator;

    public View phoneNumberView;

    /**
     * Stores the keyword in the arguments under "search_keyword", which onCreateView reads back.
     * Arguments are kept by the framework when the fragment is recreated.
     */
    public static HCSearchResultParentFragment newInstance(String keyword) {
        HCSearchResultParentFragment fragment = new HCSearchResultParentFragment();
        HCLog.i(TAG, "new instance parent:" + fragment.hashCode());
        Bundle args = new Bundle();
        // 搜索的关键字
        args.putString("search_keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Splits the space left over after the tab titles into equal left and right padding for each
     * tab, using integer division. Example: 1080 px screen minus a 144 px margin leaves 936;
     * titles totalling 600 px across 3 tabs give (936 - 600) / (3 * 2) = 56 px per side.
     * Returns 0 when there are no tabs, one tab, or the titles already fill the width.
     */
    public final int computeTabPadding() {
        if (CollectionUtils.isEmpty(searchTabs)) {
            return 0;
        }

        // A throwaway title view with the same text size as the real titles built in getTitleView,
        // so the measured widths match what the strip draws.
        SimplePagerTitleView titleView = new SimplePagerTitleView(getContext());
        titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            DimenUtils.getDimensionFloat(getContext(), R.dimen.HC_Font_H2, 16.0f));
        int totalTitleWidth = 0;
        for (HCSearchTabDO searchTab : searchTabs) {
            Paint paint = titleView.getPaint();
            // The paint is synced to the view's text size before each measurement. Each width is
            // truncated to int, so the sum can fall a few pixels short of the drawn width.
            paint.setTextSize(titleView.getTextSize());
            totalTitleWidth += (int)paint.measureText(searchTab.getName());
        }

        // 左右边距48dp
        float margin = DimenUtils.getDimensionFloat(getContext(), R.dimen.common_H48, 48.0f);
        // This is the usable width: the screen width minus the dimension-based margin, cast to
        // int.
        int screenWidth = (int)(DensityUtils.getScreenWidth(getContext()) - margin);
        int tabPadding = 0;
        // 只有一个标签时没有间隔可分配
        if (totalTitleWidth < screenWidth && searchTabs.size() > 1) {
            tabPadding = (screenWidth - totalTitleWidth) / (searchTabs.size() * 2);
        }

        HCLog.i(
            TAG,
            "totalTitleWidth:" + totalTitleWidth + ", screenWidth:" + screenWidth + ", tabPadding:"
                + tabPadding);
        return tabPadding;
    }

    /**
     * Clears the list first, so a repeated onCreateView does not duplicate tabs. When the config
     * is empty the list stays empty, and initViewPager later logs the fact and builds no pages.
     */
    public final void loadSearchTabs() {
        searchTabs.clear();
        if (CollectionUtils.isEmpty(SearchTabConfig.getSearchTabs())) {
            HCLog.i(TAG, "initData, no search tabs");
            return;
        }

        searchTabs.addAll(SearchTabConfig.getSearchTabs());
    }

    public final void setupListeners() {
        if (hostActivity == null) {
            HCLog.i(TAG, "mActivity == null");
            return;
        }

        // A click on the phone number view places a call to the fixed number through
        // CallPhoneHelper, using the host activity.
        phoneNumberView.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                CallPhoneHelper.getInstance()
                    .callPhone(hostActivity, "555010");
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes childFragments directly, because the pager adapter was
                // built from that same list.
                HCSearchResultChildFragment fragment = childFragments.get(position);
                // Gives the selected child the current keyword before the report. The report then
                // sends that keyword with the child's type, subtype and time range names.
                fragment.updateKeyword(searchKeyword);
                SearchHistory.reportTabSelected(searchKeyword, fragment.getTypeName(), fragment.getSubTypeName(),
                    fragment.getTimeRangeName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Looks up the tab strip, the pager and the phone view in the inflated layout, then builds the
     * pager content. It must run before setupListeners, which dereferences viewPager and
     * phoneNumberView.
     */
    public final void initView(View view) {
        if (hostActivity == null) {
            HCLog.i(TAG, "mActivity == null");
            return;
        }

        HCLog.i(TAG, "initView:" + hashCode());
        tabIndicator = view.findViewById(R.id.mi_tab);
        viewPager = view.findViewById(R.id.vp_information);
        phoneNumberView = view.findViewById(R.id.tv_phone_number);
        initViewPager();
    }

    public final void initViewPager() {
        if (CollectionUtils.isEmpty(searchTabs)) {
            HCLog.e(TAG, "no search tabs");
            return;
        }

        childFragments = new ArrayList<>();
        // One random id is made per initViewPager run and passed to every child, so all tabs built
        // together share the same value.
        String search = UUID.randomUUID().toString();
        HCLog.i(TAG, "initViewPager:" + hashCode() + ", search:" + search);
        for (int i = 0; i < searchTabs.size(); i++) {
            HCSearchTabDO tab = searchTabs.get(i);
            HCSearchResultChildFragment fragment = HCSearchResultChildFragment.newInstance(tab,
                searchKeyword, search);
            childFragments.add(fragment);
        }

        // This is reached only when tabs exist, so the adapter and the navigator are never built
        // from an empty list.
        setupNavigator();
    }

    public final void setupNavigator() {

        // The adapter uses the child fragment manager, so the result pages are nested under this
        // fragment.
        SearchResultPagerAdapter pagerAdapter = new SearchResultPagerAdapter(getChildFragmentManager(), childFragments);
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);

        CommonNavigator commonNavigator = new CommonNavigator(this.hostActivity);
        // The padding is computed once and captured by the title factory, so every title gets the
        // same horizontal padding.
        final int tabPadding = computeTabPadding();
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            private void onTabClick(int index, View view) {
                // Selecting a different index makes the pager fire onPageSelected, which updates
                // and reports that child.
                viewPager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                // The count comes from searchTabs, which has the same size as childFragments, so
                // titles and pages line up.
                return CollectionUtils.size(searchTabs);
            }

            @Override
            public PagerListener getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                // 游标的高度、圆角
                indicator.setLineHeight(DimenUtils.getDimensionInt(getContext(),
                    R.dimen.search_result_indicator_height, 2));
                indicator.setRoundRadius(DimenUtils.getDimensionInt(getContext(),
                    R.dimen.search_result_indicator_radius, 1));
                indicator.setMode(1);
                indicator.setColors(getContext().getColor(R.color.search_highlight_color));
                indicator.setYOffset(DimenUtils.getDimensionInt(getContext(),
                    R.dimen.search_result_indicator_offset_y, 6));

                return indicator;
            }

            @Override
            public AnimationListener2 getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(
                    context);

                // A null tab gives an empty title instead of a crash.
                HCSearchTabDO tab = CollectionUtils.get(searchTabs, index);
                colorTransitionPagerTitleView.setText(tab == null ? "" : tab.getName());
                // Uses the same dimension as the measurement in computeTabPadding. Changing one
                // without the other makes the computed padding wrong.
                colorTransitionPagerTitleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    DimenUtils.getDimensionFloat(getContext(), R.dimen.HC_Font_H2, 16.0f));
                colorTransitionPagerTitleView
                    .setNormalColor(getContext().getColor(R.color.search_mIndicator_normal_color));
                colorTransitionPagerTitleView
                    .setSelectedColor(getContext().getColor(R.color.search_highlight_color));
                colorTransitionPagerTitleView
                    .setPadding(tabPadding, 0, tabPadding, 0);
                colorTransitionPagerTitleView
                    .setSelectedTypeFace(FontsUtil.getTypeface(getContext()));
                colorTransitionPagerTitleView.setOnClickListener(v -> onTabClick(index, v));
                return colorTransitionPagerTitleView;
            }
        });


        tabIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so that paging moves the tab strip.
        ViewPagerIndicatorBinder.bindIndicatorToPager(tabIndicator, viewPager);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HCLog.i(TAG, "onCreateView:" + hashCode());
        // Captured before initView and setupListeners run, because both of them check it.
        hostActivity = getActivity();
        View view = inflater.inflate(R.layout.fragment_parent_result, container, false);

        // 获取关键字
        Bundle arguments = getArguments();
        if (arguments != null) {
            searchKeyword = arguments.getString("search_keyword");
        }

        // Tabs must be loaded before initView, since initViewPager builds the children from
        // searchTabs.
        loadSearchTabs();
        initView(view);
        setupListeners();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HCLog.i(TAG, "on destroy");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only hiding is forwarded to the children. Becoming visible again does nothing here.
        if (hidden) {
            if (SafeListUtils.isEmpty(childFragments)) {
                HCLog.i(TAG, "no fragment list");
                return;
            }

            HCLog.i(TAG, "notify hidden");
            for (HCBaseResultFragment childFragment : childFragments) {
                childFragment.onParentHidden();
            }
        }
    }

}
