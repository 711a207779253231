/*
 * Hosts six notice tabs: a ViewPager with one HCNoticeFragment per key in titleKeys, and a
 * MagicIndicator tab strip showing the matching localized titles. initViewAndEventListeners finds
 * both views, builds the pager first and then the indicator, which is then linked to that pager. A
 * back tap sends a UBA click event before the base back handling and the back transition.
 */
package com.ralrerel.hcnotice.presentation.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.indicator.MagicIndicator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.CommonNavigator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcnotice.R;
import com.ralrerel.hcnotice.presentation.view.uiadapter.HCNoticePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.AnimationListener2;
import unnamed.CommonNavigatorAdapter;
import unnamed.PagerListener;
import unnamed.SafeListUtils;
import unnamed.HCLanguage;
import unnamed.StatInfo;
import unnamed.ViewPagerIndicatorBinder;

public class NoticeActivity extends HCBaseActivity {
    public MagicIndicator indicator = null;
    public ViewPager viewPager = null;
    /**
     * titles and titleKeys are parallel lists: the tab at index i shows titles[i] and its fragment
     * loads notices of type titleKeys[i], so both must keep the same order and length.
     */
    public final List<String> titles = new ArrayList(Arrays.asList(HCLanguage.getString("m_global_all"), HCLanguage.getString("m_found_notice_list_product"), HCLanguage.getString("m_found_notice_list_safety"), HCLanguage.getString("m_found_notice_list_upgrade"), HCLanguage.getString("m_found_notice_list_filing"), HCLanguage.getString("m_global_other")));
    public final List<String> titleKeys = new ArrayList(Arrays.asList("all", "product", "securecenter", "update", "beian", "other"));
    /**
     * Filled by initViewPager in titleKeys order and handed to the pager adapter, so page i holds
     * the fragment for titleKeys[i].
     */
    public final List<Fragment> fragments = new ArrayList();

    public HCNoticePagerAdapter pagerAdapter = null;

    public final void initViewPager() {
        for (String str : this.titleKeys) {
            this.fragments.add(HCNoticeFragment.newInstance(str));
        }
        this.pagerAdapter = new HCNoticePagerAdapter(getSupportFragmentManager(), this.fragments);
        this.viewPager.setAdapter(this.pagerAdapter);
        // A limit of size minus one, 5 for six tabs, keeps every other page alive off screen, so
        // each tab keeps its fragment and loaded list while the user switches tabs.
        this.viewPager.setOffscreenPageLimit(this.titleKeys.size() - 1);
        this.viewPager.setCurrentItem(0);
    }

    public final void initIndicator() {
        // indicator was already set in initViewAndEventListeners; it is looked up again through
        // the activity, and each use below checks for null.
        this.indicator = (MagicIndicator) findViewById(R.id.indicator);
        MagicIndicator magicIndicator = this.indicator;
        if (magicIndicator != null) {
            magicIndicator.setBackgroundColor(Color.WHITE);
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // Moves the pager to the tapped tab; nothing happens when the pager was not found.
            private void onTitleClicked(int position, View view) {
                if (NoticeActivity.this.viewPager != null) {
                    NoticeActivity.this.viewPager.setCurrentItem(position);
                }
            }

            @Override
            public int getCount() {
                // The tab count comes from titles; since titleKeys has the same length, each tab
                // index matches a pager page.
                return NoticeActivity.this.titles.size();
            }

            @Override
            public PagerListener getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(1);
                // The line color is the same value used below for the selected title text.
                linePagerIndicator.setColors(Color.parseColor("#526ECC"));
                return linePagerIndicator;
            }

            @Override
            public AnimationListener2 getTitleView(Context context, int index) {
                final ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText((CharSequence) SafeListUtils.getItemAt(NoticeActivity.this.titles, index));
                colorTransitionPagerTitleView.setTextSize(14.0f);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#526ECC"));
                // index is captured per title view, so each view switches to its own page.
                colorTransitionPagerTitleView.setOnClickListener(view -> onTitleClicked(index, view));
                return colorTransitionPagerTitleView;
            }
        });
        MagicIndicator magicIndicator2 = this.indicator;
        if (magicIndicator2 != null) {
            magicIndicator2.setNavigator(commonNavigator);
        }
        // Runs after the pager has its adapter from initViewPager and the indicator has its
        // navigator, so both sides are fully set up when linked.
        ViewPagerIndicatorBinder.bindIndicatorToPager(this.indicator, this.viewPager);
    }

    @Override
    public String getTAG() {
        return "NoticeActivity";
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initViewAndEventListeners(View view) {
        this.indicator = (MagicIndicator) view.findViewById(R.id.indicator);
        this.viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        // initViewPager must run before initIndicator, which links the indicator to the pager it
        // configures.
        initViewPager();
        initIndicator();
    }

    @Override
    public void initData() {
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_found_notice_list");
    }

    @Override
    public void onBackClick() {
        // The label is the localized screen title followed by " NoticeActivity"; position and
        // value are sent as empty strings.
        StatInfo ubaEvent = new StatInfo();
        ubaEvent.setPosition("");
        ubaEvent.setCategory("back");
        ubaEvent.setAction("click");
        ubaEvent.setLabel(getTitleContentText() + " NoticeActivity");
        ubaEvent.setValue("");
        UBAStatManager.getInstance().sendEvent(ubaEvent);
        // The event is sent before the base back handling, and the back transition is applied
        // after it.
        super.onBackClick();
        ActivityUtils.applyBackTransition(this);
    }
}
