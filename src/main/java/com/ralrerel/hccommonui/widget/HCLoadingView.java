/*
 * Inflates a layout holding a gear image and a text label into this frame and spins the gear with
 * a rotate animation while loading is shown. All constructors chain to the three-argument one,
 * which inflates the views before building the animation, so both exist before any start call.
 * startLoading and startLoadingWithText optionally set the label and start the rotation on the
 * gear, and stopLoading clears it.
 */
package com.ralrerel.hccommonui.widget;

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
import com.ralrerel.hccommonui.R;

import unnamed.StringUtils;

/**
 * image gear + text
 */
public class HCLoadingView extends FrameLayout {
    public static final String TAG = HCLoadingView.class.getSimpleName();

    public Context context;

    public ImageView gearImage;

    public TextView loadingText;

    public RotateAnimation rotateAnimation;

    public HCLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public HCLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        initAnimation();
    }

    /**
     * init rotate animation
     */
    public void initAnimation() {
        HCLog.d(TAG, "initAnimation");
        // Returns early once the animation exists, so repeated calls keep and reuse the same
        // RotateAnimation object.
        if (null != rotateAnimation) {
            return;
        }
        // Both pivots are 0.5 relative to the gear itself, so it turns a full 0 to 360 degrees
        // around its own centre.
        rotateAnimation =
                new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F);
        // A linear interpolator gives each 2000 ms turn a constant speed, so the jump from 360
        // back to 0 on restart shows no easing pause.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // set animation status After keep region
        rotateAnimation.setFillAfter(true);
        // set animation time
        rotateAnimation.setDuration(2000);
        // set play times（-1 INFINITE）
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // set repeat mode (RESTART = 1)
        rotateAnimation.setRepeatMode(Animation.RESTART);
    }

    public final void initViews() {
        // Passing this as the root attaches the inflated children to this frame; it must run
        // before the findViewById lookups below.
        LayoutInflater.from(context).inflate(R.layout.widget_loading_view, this);
        gearImage = findViewById(R.id.iv_gear);
        loadingText = findViewById(R.id.tv_loading_text);
    }

    /**
     * start loading
     */
    public void startLoading() {
        startLoadingWithText("");
    }

    /**
     * start loading
     *
     * @param loadText loading text
     */
    public void startLoadingWithText(String loadText) {
        // When loadText counts as empty for StringUtils.isEmpty, the label keeps whatever text it
        // had, so startLoading() never blanks an earlier message.
        if (!StringUtils.isEmpty(loadText)) {
            loadingText.setText(loadText);
        }
        gearImage.startAnimation(rotateAnimation);
    }

    /**
     * stop loading
     */
    public void stopLoading() {
        // Removes the rotation from the gear but keeps rotateAnimation, so a later start call
        // reuses the same animation.
        gearImage.clearAnimation();
    }

}
