/*
 * Footer view that shows a gear icon and a text label, spinning the gear while loading. The
 * constructor inflates the layout into this frame and then builds the rotation, so both exist
 * before any show call. showLoading starts the spin, and reset, showLoadMore and stopAnimation
 * clear it. showMessage and showLoadMore hide the gear, and only reset shows it again.
 */
package com.ralrerel.hcmessage.presentation.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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

    public TextView loadingText;

    public ImageView gearIcon;

    /**
     * Built once and reused for every showLoading call.
     */
    public RotateAnimation rotateAnimation;

    public HCMessageLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public HCMessageLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. The views must be found before any show method touches gearIcon
     * or loadingText.
     */
    public HCMessageLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        initViews();
        initAnimation();
    }

    /**
     * Returns early if the rotation already exists, so repeat calls keep the same instance.
     */
    public final void initAnimation() {
        HCLog.d("HCMessageLoadingView", "initAnimation");
        if (rotateAnimation != null) return;

        // The pivot is at half the gear's width and height, so it spins in place from 0 to 360
        // degrees. It runs linearly at 2000 ms per turn and repeats without end.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
    }

    /**
     * Inflates with this frame as parent, so the layout's views become its children and
     * findViewById can reach them.
     */
    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_load_more, this);
        gearIcon = findViewById(R.id.iv_gear);
        loadingText = findViewById(R.id.tv_loading_text);
    }

    /**
     * A null or empty text keeps the current label. The gear's visibility is not set here, so call
     * reset first if showMessage or showLoadMore hid it.
     */
    public void showLoading(String text) {
        if (!StringUtils.isEmpty(text)) loadingText.setText(text);
        gearIcon.startAnimation(rotateAnimation);
    }

    /**
     * Does not stop the rotation; stopAnimation, reset or showLoadMore clear it.
     */
    public void showMessage(String text) {
        loadingText.setText(text);
        gearIcon.setVisibility(GONE);
    }

    /**
     * Back to the first look: gear shown and still, no label. The footer is reset before each bind.
     */
    public void reset() {
        stopAnimation();
        gearIcon.setVisibility(VISIBLE);
        loadingText.setText("");
    }

    /**
     * The footer waiting for the next scroll to the end: no gear, no label.
     */
    public void showLoadMore() {
        // The label keeps whatever text the last call set.
        stopAnimation();
        gearIcon.setVisibility(GONE);
    }

    /**
     * Removes the rotation from the gear, so the next showLoading starts it anew.
     */
    public void stopAnimation() {
        gearIcon.clearAnimation();
    }
}
