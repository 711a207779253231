/*
 * Shows a loading indicator. Construction inflates a layout holding an image and a label into this
 * frame, then builds one endlessly repeating rotation. showLoading and hideLoading start and clear
 * that rotation on the image. The two shorter constructors delegate to the three-argument one, so
 * every instance goes through the same setup.
 */
package com.lormenia.portalapp.garrador.core.view;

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

import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.log.HCLog;

import unnamed.StringUtils;

/**
 * 加载动效
 */
public class HCLoadingView extends FrameLayout {

    /**
     * 相关参数定义
     */
    public static final String logTag = "HCLoadingView";

    public Context context;
    public RotateAnimation rotateAnimation;
    public ImageView loadingImage;
    public TextView loadingText;

    /**
     * 构造
     *
     * @param context Context
     */
    public HCLoadingView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 构造
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public HCLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle Int
     */
    public HCLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stored before initView, which inflates the layout with this context.
        this.context = context;
        initView();
        initAnimation();
    }

    /**
     * 初始化动画
     */
    public final void initAnimation() {
        HCLog.d(logTag, "initAnimation");
        // Makes repeated calls harmless: an existing animation is kept, not rebuilt.
        if (rotateAnimation != null) {
            return;
        }
        // Rotates from 0 to 360 degrees about the image's own centre (0.5 of its width and
        // height). Each turn takes 2000 ms at constant speed, and the animation restarts forever
        // until cleared.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
    }

    /**
     * 初始化布局
     */
    public final void initView() {
        //初始化布局
        LayoutInflater.from(context).inflate(R.layout.sdk_custom_loading_view, this);
        loadingImage = this.findViewById(R.id.iv_gear);
        loadingText = this.findViewById(R.id.tv_loading_text);
    }

    /**
     * 显示加载动效
     *
     * @param text 显示内容
     */
    public void showLoading(String text) {
        // A null or empty text keeps whatever label is already shown.
        if (!StringUtils.isEmpty(text)) {
            loadingText.setText(text);
        }
        loadingImage.startAnimation(rotateAnimation);
    }

    /**
     * 隐藏加载动效
     */
    public void hideLoading() {
        // Stops the rotation; the image itself stays visible.
        loadingImage.clearAnimation();
    }
}
