/*
 * Loading indicator that inflates custom_loading_view into itself and keeps its gear image and
 * label. It spins the gear with one infinitely repeating rotation. Each constructor inflates
 * before building the animation; showLoading starts the spin and stopLoading clears it.
 */
package com.lormenia.portalapp.realnameauth.core.view;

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

import com.lormenia.portalapp.realnameauth.R;

import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.TextUtil;

public class HCLoadingView extends FrameLayout
{
    public static final String TAG = HCLoadingView.class.getSimpleName();

    public ImageView gearImage;

    public TextView loadingText;

    public Context context;

    public RotateAnimation rotateAnimation;

    public HCLoadingView(@NonNull Context context)
    {
        this(context, null);
    }

    public HCLoadingView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public HCLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // context must be stored before initView, which inflates through this field.
        this.context = context;
        initView();
        initAnimation();
    }

    public final void initAnimation()
    {
        Logger.info(TAG, "initAnimation");
        // Returns early when an animation already exists, so repeated calls keep a single
        // instance.
        if (rotateAnimation != null)
        {
            return;
        }
        // Rotates from 0 to 360 degrees about the view's center (half its own width and height),
        // one turn per 2000 ms at a constant rate, restarting forever.
        rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
    }

    public final void initView()
    {
        LayoutInflater.from(context).inflate(R.layout.custom_loading_view, this);
        gearImage = findViewById(R.id.iv_gear);
        loadingText = findViewById(R.id.tv_loading_text);
    }

    public void showLoading(String loadingTip)
    {
        // A tip that TextUtil reports as empty leaves the previous label text in place.
        if (!TextUtil.isEmpty(loadingTip))
        {
            loadingText.setText(loadingTip);
        }
        gearImage.startAnimation(rotateAnimation);
    }

    public void stopLoading()
    {
        // Detaches the rotation; the label text is left as it is.
        gearImage.clearAnimation();

    }

}
