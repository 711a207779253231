/*
 * Bottom ad popup view that inflates its layout into itself and switches its background by mode,
 * between a remote image and a bundled register-guide picture. Button clicks pass through
 * debounced listeners to an optional IAdClickListener. updateAdView fills in the texts and stores
 * the mode that isIntelligentAdPop reports.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.databinding.ViewIntelligentAdBottomBinding;
import com.ralrerel.hcgalaxy.jsbridge.view.view.callback.IAdClickListener;

import unnamed.DebouncedClickListener2;
import unnamed.FontsUtil;
import unnamed.ImageLoaderUtil;
import unnamed.StringUtils;

public class IntelligentAdView extends LinearLayout {

    private ViewIntelligentAdBottomBinding adBottomBinding;

    private IAdClickListener adClickListener;

    /**
     * Stays in the intelligent mode until updateAdView replaces it.
     */
    private String adType = AdPopModeType.INTELLIGENT_AD;

    public IntelligentAdView(Context context) {
        this(context, null);
    }

    public IntelligentAdView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntelligentAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToParent set to true, so the layout's views become children of this
        // LinearLayout.
        adBottomBinding = ViewIntelligentAdBottomBinding.inflate(LayoutInflater.from(context), this, true);
        adBottomBinding.tvTitle.setTypeface(FontsUtil.getTypeface(context));
        adBottomBinding.btnEnter.setType(6);
        // Both buttons check the listener at click time, so clicks made before setAdClickListener
        // do nothing. The debounced base ignores rapid repeat taps.
        adBottomBinding.btnClose.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                if (adClickListener != null) {
                    adClickListener.closeBtnClicked();
                }
            }
        });
        adBottomBinding.btnEnter.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                if (adClickListener != null) {
                    adClickListener.enterBtnClicked();
                }
            }
        });
    }

    public boolean isIntelligentAdPop() {
        return AdPopModeType.isIntelligentAd(this.adType);
    }

    public void setAdClickListener(IAdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    public void updateAdView(@AdPopModeType.AdPopMode String adType, String title, String subTitle,
                             String imageUrl, String buttonContentText) {
        // Stored before the branch, so isIntelligentAdPop below and any later caller see the new
        // mode.
        this.adType = adType;
        if (isIntelligentAdPop()) {
            // When the URL is empty, the previous background stays in place.
            if (!StringUtils.isEmpty(imageUrl)) {
                ImageLoaderUtil.loadImageWithPlaceholder(adBottomBinding.ivBackground, imageUrl, 0);
            }
        } else {
            //注册引导广告弹框，为本地图片
            adBottomBinding.ivBackground.setImageResource(R.drawable.intelligent_ad_guide_register_pop_bg);
        }
        // The texts are set in both modes.
        adBottomBinding.tvTitle.setText(title);
        adBottomBinding.tvSubtitle.setText(subTitle);
        adBottomBinding.btnEnter.setText(buttonContentText);
    }
}
