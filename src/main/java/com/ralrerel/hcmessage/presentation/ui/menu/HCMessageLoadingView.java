/*
 * Shows a gear icon that spins endlessly beside a status text, as a loading indicator.
 * Construction inflates the layout into this frame and then builds the rotation, so showLoading
 * can start it at once. stopAnimation clears it, and showTextOnly hides the icon to leave just
 * text.
 */
package com.ralrerel.hcmessage.presentation.ui.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmessage.R;

import unnamed.StringUtils;

public class HCMessageLoadingView extends FrameLayout {
    public final Context context;

    public ImageView gearIcon;
    public TextView loadingText;

    public RotateAnimation rotateAnimation;

    public HCMessageLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public HCMessageLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCMessageLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        initView();
        initAnimation();
    }

    /**
     * Returns early when an animation already exists, so repeated calls keep one shared instance.
     */
    public void initAnimation() {
        HCLog.debug("HCMessageLoadingView", "initAnimation");
        if (rotateAnimation != null) {
            return;
        }
        // A pivot at 0.5 of the view's own width and height spins the gear about its centre: one
        // linear turn every 2000 ms, repeating until cleared.
        rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_load_more, this);

        gearIcon = findViewById(R.id.iv_gear);
        loadingText = findViewById(R.id.tv_loading_text);
    }

    /**
     * A null or empty text keeps the label's current text. The gear's visibility is not touched,
     * so a gear hidden by showTextOnly stays gone.
     */
    public void showLoading(String loadingTextStr) {
        if (!StringUtils.isEmpty(loadingTextStr)) {
            loadingText.setText(loadingTextStr);
        }
        gearIcon.startAnimation(rotateAnimation);
    }

    /**
     * Unlike showLoading, this sets the text even when it is empty, and it does not clear a
     * running animation.
     */
    public void showTextOnly(String text) {
        loadingText.setText(text);
        gearIcon.setVisibility(View.GONE);
    }

    public void stopAnimation() {
        gearIcon.clearAnimation();
    }
}
