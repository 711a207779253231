/*
 * Builds a submit button from an inflated layout that holds a label and a spinner image, styled by
 * XML attributes. The constructor reads attributes first, then inflates the layout and finds the
 * child views, then applies a style, because each step uses what the previous one set. buttonType
 * 5 selects a compact verification-code look and any other value the default look;
 * submitButtonType 1 disables the button. startLoading swaps the label for a rotating spinner and
 * makes the activity window ignore touches until stopLoading clears that flag on the same live
 * activity.
 */
package com.lormenia.portalapp.garrador.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.log.HCLog;

import unnamed.DensityUtils;
import unnamed.FontsUtil;
import unnamed.StringUtils;

/**
 * 下一步按钮
 */
public class HCSubmitButton extends LinearLayout {

    public final Context context;

    /**
     * Horizontal padding in dp. initAttributes resets it from sizeType and the padding attribute,
     * and applyStressStyle converts it to pixels.
     */
    public int paddingLeftAndRight = 15;
    public int sizeType;
    public int buttonType;
    // 0: 可用, 1: 不可用
    public int submitButtonType = 0;
    public float textSize = 16f;

    public String text = "";

    /**
     * True between startLoading and stopLoading; while it is set, further startLoading calls do
     * nothing.
     */
    public boolean loading = false;

    public TextView buttonTextView;
    public RelativeLayout parentLayout;
    public ImageView loadingImage;

    /**
     * 构造
     *
     * @param context 上下文对象
     */
    public HCSubmitButton(Context context) {
        this(context, null);
    }

    /**
     * 构造
     *
     * @param context Context
     * @param attrs   attrs
     */
    public HCSubmitButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle Int
     */
    public HCSubmitButton(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        initAttributes(attrs, defStyle);
        initView();
        applyType();
    }

    /**
     * 停止加载状态
     *
     * @param activity activity参数需要该activity没有finish或者destry
     */
    public void stopLoading(Activity activity) {
        // A null, finishing or destroyed activity makes this return without touching the button,
        // the loading flag or the window.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        this.loading = false;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        buttonTextView.setVisibility(VISIBLE);
        loadingImage.setVisibility(GONE);
        loadingImage.clearAnimation();
    }

    public final void initAttributes(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.HCSubmitButton, defStyle, 0);
        buttonType = typedArray.getInt(R.styleable.HCSubmitButton_button_type, buttonType);
        sizeType = typedArray.getInt(R.styleable.HCSubmitButton_size_type, sizeType);
        // The default padding depends on size: 20 dp for sizeType 0 and 15 dp otherwise. The
        // padding attribute, read two lines down, overrides either value.
        paddingLeftAndRight = sizeType == 0 ? 20 : 15;
        // Null when the attribute is absent; initView then keeps the layout's own text.
        text = typedArray.getString(R.styleable.HCSubmitButton_text);
        paddingLeftAndRight = typedArray.getInt(R.styleable.HCSubmitButton_padding_left_and_right, paddingLeftAndRight);
        // The attribute arrives in pixels and is converted back to sp, because
        // TextView.setTextSize(float) takes sp. Without the attribute the default is 16 dp in
        // pixels, which converts back to about 16 sp when the font scale is 1.
        textSize = DensityUtils.px2sp(context,
                typedArray.getDimension(R.styleable.HCSubmitButton_button_text_size, DensityUtils.dp2px(context,
                        16)));
        typedArray.recycle();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.sdk_button_submit
                , this);

        this.buttonTextView = this.findViewById(R.id.buttonText);
        this.parentLayout = this.findViewById(R.id.rl_parent);
        this.loadingImage = this.findViewById(R.id.iv_loading);
        buttonTextView.setTextSize(textSize);
        if (!StringUtils.isEmpty(text)) {
            buttonTextView.setText(text);
        }
    }

    public final void applyType() {
        // Type 5 gets the verification-code style; every other value falls through to the stress
        // style.
        if (buttonType == 5) {
            // Set verified code button style
            applyVerifiedCodeStyle();
        } else {
            applyStressStyle();
        }
    }

    public final void updateEnabled() {
        setEnabled(submitButtonType != 1);
    }

    public final void applyStressStyle() {
        setBackgroundResource(R.drawable.selector_live_detect_button_stress);
        // Padding is set only when no left padding was given, so explicit padding on all sides is
        // kept as it is. For example, 15 dp becomes 45 px at density 3.
        if (getPaddingLeft() == 0) {
            setPadding(DensityUtils.dp2px(getContext(), paddingLeftAndRight), getPaddingTop(),
                    DensityUtils.dp2px(getContext(), paddingLeftAndRight),
                    getPaddingBottom());
        }
        buttonTextView.setTypeface(FontsUtil.getTypeface(getContext()));
        buttonTextView.setTextColor(AppCompatResources.getColorStateList(getContext(),
                R.color.live_detect_button_stress_text_color));
        loadingImage.setBackground(AppCompatResources.getDrawable(getContext(), R.mipmap.icon_loading_white));
        setGravity(Gravity.CENTER);
        // Only this style syncs the enabled state; the verification-code style leaves it as it
        // was.
        updateEnabled();
    }

    public final void applyVerifiedCodeStyle() {
        setBackgroundResource(R.drawable.selector_commit_button_verified_code);

        // Shrinks the inner layout to 30 dp high and the spinner to 20 dp square for the compact
        // look. Both children must already have layout params from the inflated layout.
        ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
        params.height = DensityUtils.dp2px(context, 30);
        parentLayout.setLayoutParams(params);

        ViewGroup.LayoutParams layoutParams = loadingImage.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(context, 20);
        layoutParams.width = DensityUtils.dp2px(context, 20);
        loadingImage.setLayoutParams(layoutParams);

        loadingImage.setBackground(AppCompatResources.getDrawable(getContext(), R.mipmap.icon_loading_primary));
        buttonTextView.setTextColor(AppCompatResources.getColorStateList(getContext(),
                R.color.selector_commit_button_verified_code));
        setGravity(Gravity.CENTER);
    }

    /**
     * 启动加载状态
     *
     * @param activity Activity 参数需要该activity没有finish或者destry
     */
    public void startLoading(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        buttonTextView.setVisibility(GONE);
        loadingImage.setVisibility(VISIBLE);
        final RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 1000 repeats of a 1000 ms turn run the spinner for about 1001 seconds, roughly 17
        // minutes, unless stopLoading clears it first.
        ra.setRepeatCount(1000);
        ra.setDuration(1000);
        ra.setInterpolator(new LinearInterpolator());
        loadingImage.setAnimation(ra);

        // Blocks touches on the whole window, not just this button, so no other control responds
        // while loading.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * 设置字体大小
     *
     * @param size int
     */
    public void setButtonTextSize(int size) {
        buttonTextView.setTextSize(size);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Keeps the label's enabled state in step with the button, so its color state list can
        // show the disabled color.
        buttonTextView.setEnabled(enabled);
    }

    /**
     * 提交按钮类型
     *
     * @param submitButtonType Integer
     */
    public void setSubmitButtonType(Integer submitButtonType) {
        // Unboxes the Integer for the comparison, so null throws a NullPointerException. An
        // unchanged value skips the update.
        if (this.submitButtonType != submitButtonType) {
            this.submitButtonType = submitButtonType;
            updateEnabled();
        }
    }

    /**
     * 设置按钮上的文字内容
     *
     * @param text 文字描述
     */
    public void setText(String text) {
        //当传入的文字为null的时候，不做任何修改
        if (text == null) {
            return;
        }
        // Small buttons (sizeType not 0) keep only the first 6 characters; for example, "Send
        // again" becomes "Send a".
        if (sizeType != 0 && text.length() > 6) {
            HCLog.i("HCSubmitButton", "small button contextText length is too long subString (0,6)");
            text = text.substring(0, 6);
        }
        this.text = text;
        buttonTextView.setText(text);
    }

    /**
     * 设置文字颜色
     * @param color 颜色id
     */
    public void setTextColor(int color) {
        if (buttonTextView != null) {
            // color is a color resource id, resolved here, not an ARGB value.
            buttonTextView.setTextColor(context.getResources().getColor(color));
        }
    }

    /**
     * 设置按钮类型
     *
     * @param buttonType int
     */
    public void setType(int buttonType) {
        this.buttonType = buttonType;
        applyType();
    }
}
