package com.ralrerel.hclauncher.guidepages;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Fades guide pages by their offset from the centre: a page at 0 is opaque, alpha falls linearly
 * to 0 at ±0.5, and pages beyond ±1 are set fully transparent.
 */
public class HCGuideTransformer implements ViewPager.PageTransformer {
    /**
     * 切换页面进行动画效果
     *
     * @param page     切换对象
     * @param position 进度
     */
    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            page.setAlpha(1 + position * 2);
        } else if (position <= 1) {
            page.setAlpha(1 - position * 2);
        } else {
            page.setAlpha(0);
        }
    }
}
