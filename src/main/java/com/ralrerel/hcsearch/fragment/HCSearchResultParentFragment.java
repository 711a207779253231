/*
 * Hosts the search result screen: a tab strip above a ViewPager of four result pages (all,
 * service, document, information), plus a view that places a phone call when tapped. onCreateView
 * inflates the layout, then initViews finds the views and builds the pages and tab strip through
 * initFragments and initIndicator, and initListeners wires clicks and page changes. The listeners
 * use views found earlier, so this order matters. Selecting a page refreshes that page and sends a
 * tracking event. updateKeyword stores the new keyword, marks every page stale and returns to the
 * first page, and registered tab-switch listeners are told whenever this fragment is hidden or
 * shown.
 */
package com.ralrerel.hcsearch.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralrerel.hccommonui.indicator.MagicIndicator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.CommonNavigator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.adapter.SearchResultPagerAdapter;
import com.ralrerel.hcsearch.model.SearchResultTypeEnum;

import core.analytics.sdk.tracker.EventTracker;
import core.analytics.sdk.tracker.TrackEvent;
import core.base.common.ViewClickListener;
import core.base.commonui.indicator.ViewPagerHelper;
import core.base.commonui.indicator.builtin.navigator.api.CommonNavigatorAdapter;
import core.base.commonui.indicator.builtin.navigator.api.PagerIndicator;
import core.base.commonui.indicator.builtin.navigator.api.PagerTitleView;
import com.ralrerel.hcmiddleware.log.Logger;
import core.base.search.SearchEventFactory;
import core.base.search.listener.OnTabSwitchListener;
import core.base.service.phone.PhoneCallHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 【服务/文档/资讯】搜索结果大类 父容器 FM */
public class HCSearchResultParentFragment extends Fragment {
    private static final String TAG = "HCSearchResultParentFragment";
    /**
     * Tab labels shown by the indicator; index i labels fragment i in mFragments, so both lists
     * must keep the same order and the same length of four.
     */
    public static final String[] defaultTabTitles = {"全部", "服务", "文档", "资讯"};
    public Activity mActivity;
    public View mBubbleView;
    public MagicIndicator mMagicIndicator;
    public ViewPager mViewPager;
    public String mKeyword;
    /**
     * Pages in tab order, built anew each time the view is created; null until then, which
     * updateKeyword and markFragmentsStale check for.
     */
    public List<HCBaseResultFragment> mFragments;
    public List<String> mTabTitles = Arrays.asList(defaultTabTitles);
    /**
     * Listeners told of hide and show changes by onHiddenChanged; the list accepts duplicates, so
     * adding the same listener twice makes it hear each change twice.
     */
    public List<OnTabSwitchListener> mOnTabSwitchListeners = new ArrayList<>();

    public void addOnTabSwitchListener(OnTabSwitchListener onTabSwitchListener) {
        mOnTabSwitchListeners.add(onTabSwitchListener);
    }

    public String getKeyword() {
        return mKeyword;
    }

    /**
     * Must run after initViews, because it uses mBubbleView and mViewPager; when there is no host
     * activity both methods return early, so neither view is touched.
     */
    public final void initListeners() {
        if (mActivity == null) {
            Logger.d(TAG, "mActivity == null");
            return;
        }
        mBubbleView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // Dials the fixed number string through the shared call helper, using the host
                // activity.
                PhoneCallHelper.getInstance().call(mActivity, "555010");
            }
        });

        mViewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {}

                    @Override
                    public void onPageSelected(int position) {
                        // Reloads the newly selected page first; the list index matches the pager
                        // position because the adapter is built from this same list.
                        mFragments.get(position).refreshData();
                        // Maps the position to a tab event name: 0 all, 1 service, 2 help for the
                        // document tab, 3 information; any other position would send an empty
                        // name.
                        TrackEvent trackEvent =
                                SearchEventFactory.createEvent(
                                        "",
                                        position == 0
                                                ? "SearchResultTab_all"
                                                : position == 1
                                                        ? "SearchResultTab_service"
                                                        : position == 2
                                                                ? "SearchResultTab_help"
                                                                : position == 3
                                                                        ? "SearchResultTab_information"
                                                                        : "",
                                        "click",
                                        "");
                        EventTracker.getInstance().track(trackEvent);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {}
                });
    }

    /**
     * Looks up the tab strip, pager and phone view in the inflated layout, then builds the pages
     * and indicator; a null host activity stops it before anything is assigned.
     */
    public final void initViews(View view) {
        if (mActivity == null) {
            Logger.d(TAG, "mActivity == null");
            return;
        }

        mMagicIndicator = view.findViewById(R.id.mi_tab);
        mMagicIndicator.setBackgroundColor(Color.WHITE);

        mViewPager = view.findViewById(R.id.vp_information);
        mBubbleView = view.findViewById(R.id.tv_phone_number);
        initFragments();
    }

    /**
     * Creates a fresh list on each call: three child pages keyed by the all, service and document
     * type values, then the information page, which is its own fragment type; the add order sets
     * the tab order.
     */
    public final void initFragments() {
        mFragments = new ArrayList<>();
        HCSearchResultChildFragment allInformationFm =
                HCSearchResultChildFragment.newInstance(SearchResultTypeEnum.ALL.getValue());
        mFragments.add(allInformationFm);
        final HCSearchResultChildFragment serviceFM =
                HCSearchResultChildFragment.newInstance(SearchResultTypeEnum.SERVICE.getValue());
        mFragments.add(serviceFM);
        final HCSearchResultChildFragment docFm =
                HCSearchResultChildFragment.newInstance(SearchResultTypeEnum.DOCUMENT.getValue());
        mFragments.add(docFm);
        final HCResultInformationFragment informationFragment = new HCResultInformationFragment();
        mFragments.add(informationFragment);

        initIndicator();
    }

    /**
     * Needs mFragments and both views already set; the adapter gets the child fragment manager, so
     * the pages are children of this fragment.
     */
    public final void initIndicator() {
        SearchResultPagerAdapter pagerAdapter =
                new SearchResultPagerAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive, so for example while tab 1 shows,
        // tabs 0 and 2 stay created.
        mViewPager.setOffscreenPageLimit(1);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(
                new CommonNavigatorAdapter() {

                    // 滑块
                    @Override
                    public PagerIndicator getIndicator(Context context) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        indicator.setMode(1);
                        indicator.setColors(Color.parseColor("#526ECC"));
                        return indicator;
                    }

                    @Override
                    public int getCount() {
                        // The tab count comes from the titles, not the fragments, and is zero if
                        // the titles list is null.
                        return mTabTitles == null ? 0 : mTabTitles.size();
                    }

                    @Override
                    public PagerTitleView getTitleView(Context context, final int position) {
                        ColorTransitionPagerTitleView colorTransitionPagerTitleView =
                                new ColorTransitionPagerTitleView(context);
                        colorTransitionPagerTitleView.setText(mTabTitles.get(position));
                        // Unselected titles are black and the selected one uses the same accent
                        // color as the line indicator.
                        colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#526ECC"));
                        colorTransitionPagerTitleView.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping a title moves the pager, and when the page
                                        // changes onPageSelected refreshes and tracks that page.
                                        mViewPager.setCurrentItem(position);
                                    }
                                });
                        return colorTransitionPagerTitleView;
                    }
                });

        mMagicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scrolling and selection.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Sets needsRefresh on every page, and the information page also flags its own child pages;
     * does nothing before the pages exist.
     */
    public final void markFragmentsStale() {
        if (mFragments == null || mFragments.isEmpty()) {
            return;
        }
        for (HCBaseResultFragment fragment : mFragments) {
            fragment.needsRefresh = true;
            if (fragment instanceof HCResultInformationFragment) {
                ((HCResultInformationFragment) fragment).markChildrenForRefresh();
            }
        }
    }

    /**
     * If another tab was showing, setCurrentItem fires onPageSelected(0), which also refreshes and
     * tracks, and the direct refresh below runs in either case. Before the view exists the pager
     * and page checks skip their steps, so only the keyword is stored.
     */
    public void updateKeyword(String keyword) {
        mKeyword = keyword;
        markFragmentsStale();
        if (mViewPager != null) {
            mViewPager.setCurrentItem(0);
        }

        if (mFragments != null && !mFragments.isEmpty()) {
            mFragments.get(0).refreshData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The activity is captured before initViews and initListeners, which both return early if
        // it is null.
        mActivity = getActivity();
        View view = inflater.inflate(R.layout.fragment_parent_result, container, false);
        initViews(view);
        initListeners();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Forwards each hide or show of this fragment to every registered listener in the order
        // they were added.
        if (mOnTabSwitchListeners == null || mOnTabSwitchListeners.isEmpty()) {
            return;
        }
        for (OnTabSwitchListener onTabSwitchListener : mOnTabSwitchListeners) {
            onTabSwitchListener.onHiddenChanged(hidden);
        }
    }
}
