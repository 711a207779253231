/*
 * Page transformer that expects each page to be a RelativeLayout with at least two children. Pages
 * within one width of the centre are faded, scaled no smaller than 0.9, and have both children
 * shifted by a fifth of the width times the offset. Pages further out are hidden and their
 * children reset.
 */
package com.ralrerel.hccommonui.banner;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public class HomeBannerSlowInTransformer implements ViewPager.PageTransformer {

    @SuppressLint("NewApi")
    @Override
    public void transformPage(View view, float positon) {

        try {
            ViewGroup tempView = (RelativeLayout) view;
            View leftView = tempView.getChildAt(0);
            View rightView = tempView.getChildAt(1);
            int width = view.getWidth();

            // Example with width 1000: position -0.5 shifts the children by -100 px, with alpha
            // 0.75 and scale 0.9. Position 0.05 gives alpha 0.975 and scale 0.95.
            if (positon < -1) {
                view.setAlpha(0);
                leftView.setTranslationX(0);
                rightView.setTranslationX(0);
            } else if (positon <= 0) {
                view.setAlpha(1);
                float translationX = width * positon * 0.2f;
                leftView.setTranslationX(translationX);
                rightView.setTranslationX(translationX);
                view.setAlpha(0.5f + (positon + 1) * 0.5f);
                float scaleFactor = Math.max(0.9f, 1 - Math.abs(positon));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else if (positon <= 1) {
                view.setAlpha(1);
                float translationX = width * positon * 0.2f;
                leftView.setTranslationX(translationX);
                rightView.setTranslationX(translationX);
                view.setAlpha(0.5f + (1 - positon) * 0.5f);
                float scaleFactor = Math.max(0.9f, 1 - Math.abs(positon));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else {
                view.setAlpha(0);
                leftView.setTranslationX(0);
                rightView.setTranslationX(0);
            }
        } catch (Exception e) {
            //非RelativeLayout类型catch
        }
    }
}
