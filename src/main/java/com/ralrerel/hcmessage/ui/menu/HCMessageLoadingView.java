/*
 * A footer view for loading more content, showing a spinning gear with a text line, or a failure
 * message with the gear hidden. The constructor inflates the layout first and then builds the
 * rotation, so both the views and the animation exist before showLoading, showLoadFailure or
 * stopAnimation is called. showLoading starts the spin on the gear and replaces the text only when
 * a non-empty string is given. stopAnimation clears the spin, and showLoadFailure writes the error
 * text and hides the gear.
 */
package com.ralrerel.hcmessage.ui.menu;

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

import unnamed.StringUtils;
import com.lormenia.portalapp.log.HCLog;

import com.ralrerel.hcmessage.R;

/**
 * 标题：本类用于加载更多.
 * 功能：加载更多时显示loading，showLoadFailure显示加载失败
 */
public class HCMessageLoadingView extends FrameLayout {
    /**
     * 上下文对象
     */
    public final Context context;
    /**
     * 加载更多小齿轮图片
     */
    public ImageView gearIcon;
    /**
     * 加载更多的提示文字
     */
    public TextView loadingText;
    /**
     * 旋转动画
     */
    public RotateAnimation rotateAnimation;

    public HCMessageLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public HCMessageLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCMessageLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be stored before initViews runs, because inflation reads this field.
        this.context = context;
        initViews();
        initAnimation();
    }

    /**
     * 加载更多旋转动画的初始化方法
     */
    public void initAnimation() {
        HCLog.debug("HCMessageLoadingView","initAnimation");
        // Repeated calls keep the existing animation object, so a view already spinning is not
        // handed a fresh instance.
        if (rotateAnimation != null) {
            return;
        }
        // Rotates from 0 to 360 degrees around the view's own centre, with the pivot at half its
        // width and half its height.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        // The gear makes one full linear turn every 2000 ms and restarts from 0 forever, until
        // stopAnimation clears it.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
    }


    public final void initViews() {
        // Inflating with this view as the parent makes the layout's children children of this
        // FrameLayout, so the lookups below search them; the ids come from the common UI module's
        // R class.
        LayoutInflater.from(context).inflate(R.layout.view_load_more, this);
        gearIcon = this.findViewById(com.ralrerel.hccommonui.R.id.iv_gear);
        loadingText = this.findViewById(com.ralrerel.hccommonui.R.id.tv_loading_text);
    }

    /**
     * 显示加载更多的loading动画效果
     *
     * @param loadingInfo 提示文字
     */
    public void showLoading(String loadingInfo) {
        // A null or empty hint keeps whatever text is already shown, for example the layout
        // default.
        if (!StringUtils.isEmpty(loadingInfo)) {
            loadingText.setText(loadingInfo);
        }
        gearIcon.startAnimation(rotateAnimation);
    }

    /**
     * 显示加载更多失败
     *
     * @param errorInfo 提示文字
     */
    public void showLoadFailure(String errorInfo) {
        // The text is set even when errorInfo is null or empty, and TextView then shows empty
        // text.
        loadingText.setText(errorInfo);
        gearIcon.setVisibility(GONE);
    }

    /**
     * 停止加载更多的loading动画效果
     */
    public void stopAnimation() {
        // Only the rotation stops; the gear's visibility is not changed.
        gearIcon.clearAnimation();
    }

}
