/*
 * Hosts the notice screen, with six tabs, each an HCNoticeFragment created for one type key, shown
 * in a ViewPager under a MagicIndicator tab strip. initViewAndEventListeners builds the pager
 * first and then the indicator, and the indicator is bound to the pager last, once both have
 * content. Tab labels come from HCLanguage strings, and the back button reports a click event
 * before the normal back handling and transition run.
 */
package com.ralrerel.hcnotice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.uba.UBAStatManager;
import unnamed.ActivityUtils;
import unnamed.AnimationListener2;
import unnamed.CommonNavigatorAdapter;
import unnamed.HCLanguage;
import unnamed.PagerListener;
import unnamed.SafeListUtils;
import unnamed.StatInfo;
import unnamed.ViewPagerIndicatorBinder;
import com.ralrerel.hccommonui.indicator.MagicIndicator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.CommonNavigator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcnotice.R;
import com.ralrerel.hcnotice.ui.adapter.HCNoticePagerAdapter;
import com.ralrerel.hcnotice.ui.fragment.HCNoticeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 消息列表
 *
 */
public class NoticeActivity extends HCBaseActivity {
    private static final String TAG = "NoticeActivity";

    public MagicIndicator indicator = null;
    public ViewPager viewPager = null;
    /**
     * Parallel to types: index i labels the tab whose fragment was created from types index i, so
     * both lists must keep the same order and length.
     */
    public final List<String> titles = new ArrayList<>(Arrays.asList(
            HCLanguage.getString("m_global_all"),
            HCLanguage.getString("m_found_notice_list_product"),
            HCLanguage.getString("m_found_notice_list_safety"),
            HCLanguage.getString("m_found_notice_list_upgrade"),
            HCLanguage.getString("m_found_notice_list_filing"),
            HCLanguage.getString("m_global_other")));
    /**
     * Each key is passed to HCNoticeFragment.newInstance, giving one fragment per key in tab
     * order.
     */
    public final List<String> types = new ArrayList<>(Arrays.asList("all", "product",
            "securecenter", "update", "beian", "other"));
    /**
     * Filled by initViewPager; the pager adapter copies this list, so later changes here do not
     * reach the pager.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public HCNoticePagerAdapter pagerAdapter = null;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initViewAndEventListeners(View view) {
        indicator = view.findViewById(R.id.indicator);
        viewPager = view.findViewById(R.id.view_pager);
        initViewPager();
        initIndicator();
    }

    @Override
    public void initData() {

    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_found_notice_list");
    }

    public final void initIndicator() {
        // 指示器
        indicator = findViewById(R.id.indicator);
        if (indicator != null) {
            indicator.setBackgroundColor(Color.WHITE);
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // Clicking a title moves the pager to the same index, and the clicked view is not
            // used.
            private void selectTab(int position, View v) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }

            @Override
            public int getCount() {
                // The tab count follows titles while the page count follows types through the
                // fragments, which is why the two lists must stay the same size.
                return titles.size();
            }

            @Override
            public PagerListener getIndicator(Context context) {
                // This local shadows the indicator field; it is the line under the selected tab,
                // drawn in the same color as the selected title text.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(Color.parseColor("#526ECC"));
                return indicator;
            }

            @Override
            public AnimationListener2 getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(SafeListUtils.get(titles, index));
                titleView.setTextSize(14);
                titleView.setNormalColor(Color.BLACK);
                titleView.setSelectedColor(Color.parseColor("#526ECC"));
                titleView.setOnClickListener(v -> selectTab(index, v));
                return titleView;
            }
        });
        if (indicator != null) {
            indicator.setNavigator(commonNavigator);
        }

        // 此时指示器已经加载完成，可以绑定ViewPager
        ViewPagerIndicatorBinder.bindIndicatorToPager(indicator, viewPager);
    }

    public final void initViewPager() {
        // Fragments are created in the order of types, so page index i matches tab index i.
        for (String type : types) {
            fragments.add(HCNoticeFragment.newInstance(type));
        }
        pagerAdapter = new HCNoticePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With six pages, a limit of 5 puts every other page in range of whichever page is
        // selected, so no tab fragment is destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onBackClick() {
        // The back-click statistic is sent before super.onBackClick, labelled with the screen
        // title and TAG joined by a space.
        StatInfo event = new StatInfo();
        event.setPosition("");
        event.setCategory("back");
        event.setAction("click");
        event.setLabel(getTitleContentText() + " " + TAG);
        event.setValue("");
        UBAStatManager.getInstance().sendEvent(event);

        super.onBackClick();
        ActivityUtils.applyBackTransition(this);
    }
}
