/*
 * Shows one ViewPager page per solar-term name, with a tab strip of titles above it. The term list
 * and ExamplePagerAdapter are built as fields, so they exist before initViewAndEventListeners
 * attaches the adapter and then calls initIndicator. initIndicator builds a CommonNavigator whose
 * adapter supplies one title per term and a line indicator, and binds the MagicIndicator to the
 * ViewPager so page changes and tab taps stay in step.
 */
package com.ralrerel.hcdebug.nativewidget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralrerel.hccommonui.indicator.MagicIndicator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.CommonNavigator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.ralrerel.hcdebug.R;
import com.ralrerel.hcdebug.nativewidget.adapter.ExamplePagerAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.ViewPagerIndicatorBinder;
import unnamed.CommonNavigatorAdapter;
import unnamed.PagerListener;
import unnamed.AnimationListener2;

import java.util.Arrays;
import java.util.List;

/**
 * Tab切换 Example
 *
 */
public class HCTabExampleActivity extends HCBaseActivity {

    public ViewPager viewPager;

    public static final String[] solarTerms = {
            "立春",
            "雨水",
            "惊蛰",
            "春分",
            "清明",
            "谷雨",
            "立夏",
            "小满",
            "芒种",
            "夏至",
            "小暑",
            "大暑",
            "立秋",
            "处暑",
            "白露",
            "秋分",
            "寒露",
            "霜降",
            "立冬",
            "小雪",
            "大雪",
            "冬至",
            "小寒",
            "大寒"
    };

    public final List<String> terms = Arrays.asList(solarTerms);

    /**
     * Created during field initialization from the same list, so pages and tabs share the 24
     * entries in the same order.
     */
    public final ExamplePagerAdapter pagerAdapter = new ExamplePagerAdapter(terms);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tab_example_layout;
    }

    @Override
    public void initViewAndEventListeners(View view) {
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        // Runs after the ViewPager is found, because the title click handlers and the binder both
        // use it.
        initIndicator();
    }

    @Override
    public void initData() {
    }

    @Override
    public String getTAG() {
        return "HCTabExampleActivity";
    }

    public final void initIndicator() {
        MagicIndicator indicator = findViewById(R.id.indicator);
        indicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when there is no list, which leaves the tab strip empty.
                return terms == null ? 0 : terms.size();
            }

            @Override
            public PagerListener getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(Color.parseColor("#526ECC"));
                return indicator;
            }

            @Override
            public AnimationListener2 getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText(terms.get(index));
                title.setNormalColor(Color.BLACK);
                // Uses the same color as the indicator line, so the selected title and the line
                // match.
                title.setSelectedColor(Color.parseColor("#526ECC"));
                // Tapping a title moves the pager to that title's index, e.g. the fourth title
                // selects page 3.
                title.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return title;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Bound last, once the navigator is set, so the pager's scrolling drives this indicator.
        ViewPagerIndicatorBinder.bindIndicatorToPager(indicator, viewPager);
    }
}
