/*
 * Forwards a ViewPager's scroll-state, scroll and selection events unchanged to a MagicIndicator
 * so the indicator follows paging.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.ralrerel.hccommonui.indicator.MagicIndicator;

/**
 * 将pager的事件绑定到indicator上
 */
public class ViewPagerIndicatorBinder {

    /**
     * Adds a new listener on every call and never removes it, so binding the same pair twice
     * delivers each event to the indicator twice.
     */
    public static void bindIndicatorToPager(MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }
}
