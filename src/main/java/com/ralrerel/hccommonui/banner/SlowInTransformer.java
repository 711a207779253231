/*
 * Page transformer that moves only the second child of a RelativeLayout page and hides pages lying
 * more than one page from the centre. An exception, such as a page of another type, leaves the
 * page untouched.
 */
package com.ralrerel.hccommonui.banner;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public class SlowInTransformer implements ViewPager.PageTransformer {

    @SuppressLint("NewApi")
    @Override
    public void transformPage(View chunkView, float positon) {

        try {
            RelativeLayout root = (RelativeLayout) chunkView;
            View rightView = root.getChildAt(1);
            int width = chunkView.getWidth();

            if (positon < -1) {
                chunkView.setAlpha(0);
                rightView.setTranslationX(0);
            } else if (positon <= 0 || positon <= 1) {
                chunkView.setAlpha(1);
                float translationX = width * positon * 0.2f;
                rightView.setTranslationX(translationX);
            } else {
                chunkView.setAlpha(0);
                rightView.setTranslationX(0);

            }
        } catch (Exception e) {
            //非RelativeLayout类型catch
        }


    }
}
