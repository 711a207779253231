/*
 * Animates the text image (R.id.iv_text_banner) on each ViewPager page. The page coming in from
 * the right fades in while sliding up, the current or left-moving page shows the image fully in
 * place, and pages further off hide it. Pages without that child are skipped.
 */
package com.ralrerel.hccommonui.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.ralrerel.hccommonui.R;

/**
 * 文本banner图片切换动画效果
 */
public class BannerTextTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        View view = page.findViewById(R.id.iv_text_banner);
        if (view != null) {
            // Positions outside [-1, 1] are pages wholly off screen, so the image is made fully
            // transparent.
            if (!(position >= -1 && position <= 1)) {  // 页面滑出屏幕外时
                view.setAlpha(0);
            } else {  // 页面滑入屏幕或正常停留时
                float scaleFactor = Math.abs(position);
                if (position > 0) {  // 透明度渐变及位移动画
                    view.setAlpha(1 - position);
                    // For example, at position 0.5 on a 400px-tall page, alpha is 0.5 and the
                    // image sits 0.5 × 100 = 50px lower.
                    view.setTranslationY(position * (page.getHeight() / 4f));
                } else {
                    view.setAlpha(1);
                    view.setTranslationY(0);
                }
            }
        }
    }
}
