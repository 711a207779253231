/*
 * A compound button inflated from a layout that holds a text label, a loading image and a parent
 * RelativeLayout. The constructor reads the attributes first, then inflates the layout and fills
 * in the text and size it read, then styles the views by button type, so each step relies on state
 * the step before it set. showLoading swaps the label for a spinning image and makes the host
 * window ignore touches until hideLoading reverses both. submitType 1 disables the button through
 * updateEnabled, and setEnabled passes the state on to the label.
 */
package com.lormenia.portalapp.nps.view;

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

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.nps.R;

import unnamed.StringUtils;
import unnamed.DensityUtils;

public class HCSubmitButton extends LinearLayout {

    public final Context context;

    public int buttonType;

    /**
     * Held in dp and converted to pixels when a style applies it as the left and right padding.
     */
    public int horizontalPadding = 15;

    public int sizeType;

    /**
     * A value of 1 disables the button; any other value enables it.
     */
    public int submitType = 0;

    public String text = "";

    public boolean loading = false;

    public TextView textView;

    public RelativeLayout parentLayout;

    public ImageView loadingView;

    /**
     * Passed to TextView.setTextSize, which reads a plain float as sp.
     */
    public float textSize = 16;

    public HCSubmitButton(Context context) {
        this(context, null);
    }

    public HCSubmitButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCSubmitButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initAttrs(attrs, defStyleAttr);
        initViews();
        applyType();
    }

    public void hideLoading(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        loading = false;
        // Clears the window flag that showLoading set; the guard above skips this when the
        // activity is already finishing or destroyed.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        textView.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        loadingView.clearAnimation();
    }

    public final void initAttrs(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HCSubmitButton, defStyleAttr, 0);
        buttonType = typedArray.getInt(R.styleable.HCSubmitButton_button_type, buttonType);
        sizeType = typedArray.getInt(R.styleable.HCSubmitButton_size_type, sizeType);

        // sizeType 0 defaults to 20 dp and any other size to 15 dp, unless the padding attribute
        // read below overrides it.
        if (sizeType == 0) {
            horizontalPadding = 20;
        } else {
            horizontalPadding = 15;
        }
        text = typedArray.getString(R.styleable.HCSubmitButton_text);
        horizontalPadding = typedArray.getInt(R.styleable.HCSubmitButton_padding_left_and_right, horizontalPadding);
        // The dimension arrives in pixels and is converted back to dp. With no attribute, the 16
        // dp default makes a round trip and stays about 16.
        textSize = DensityUtils.px2dp(context,
                typedArray.getDimension(R.styleable.HCSubmitButton_button_text_size, DensityUtils.dp2px(context, 16)));
        typedArray.recycle();

    }

    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.nps_sdk_button_submit, this);
        textView = findViewById(R.id.buttonText);
        parentLayout = findViewById(R.id.rl_parent);
        loadingView = findViewById(R.id.iv_loading);
        textView.setTextSize(textSize);
        // text is null when the attribute is absent, and the layout's own label text is then kept.
        if (!StringUtils.isEmpty(text)) {
            textView.setText(text);
        }

    }

    /**
     * Types 5 and 6 pick special styles; every other value, the default 0 included, gets the
     * default style.
     */
    public final void applyType() {
        if (buttonType == 5) {
            applyVerifiedCodeStyle();
        } else if (buttonType == 6) {
            applyStressStyle();
        } else {
            applyDefaultStyle();
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public final void applyStressStyle() {
        setBackgroundResource(R.drawable.nps_selector_commit_button_stress);
        // Padding is set only when the left padding is 0, so padding given in XML is kept.
        if (getPaddingLeft() == 0) {
            setPadding(DensityUtils.dp2px(getContext(), horizontalPadding), getPaddingTop(), DensityUtils.dp2px(getContext(), horizontalPadding), getPaddingBottom());
        }
        textView.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.selector_commit_button_black_stress_color));
        loadingView.setBackground(AppCompatResources.getDrawable(getContext(), R.mipmap.icon_loading_white));
        setGravity(Gravity.CENTER);
        updateEnabled();
    }

    public final void updateEnabled() {
        setEnabled(!(submitType == 1));
    }

    public final void applyDefaultStyle() {
        setBackgroundResource(R.drawable.nps_selector_commit_button_4dp);
        if (getPaddingLeft() == 0) {
            setPadding(DensityUtils.dp2px(getContext(), horizontalPadding), getPaddingTop(), DensityUtils.dp2px(getContext(), horizontalPadding), getPaddingBottom());
        }
        textView.setTextColor(getResources().getColor(R.color.nps_dialog_background_color));
        loadingView.setBackground(AppCompatResources.getDrawable(getContext(), R.mipmap.icon_loading_white));
        setGravity(Gravity.CENTER);
        updateEnabled();
    }

    public final void applyVerifiedCodeStyle() {
        setBackgroundResource(R.drawable.nps_selector_commit_button_verified_code);
        ViewGroup.LayoutParams parentLp = parentLayout.getLayoutParams();
        // Shrinks the parent to 30 dp and the spinner to 20 dp by editing the layout params the
        // inflated views already have.
        parentLp.height = DensityUtils.dp2px(context, 30);
        parentLayout.setLayoutParams(parentLp);
        ViewGroup.LayoutParams loadingLp = loadingView.getLayoutParams();
        loadingLp.height = DensityUtils.dp2px(context, 20);
        loadingLp.width = DensityUtils.dp2px(context, 20);
        loadingView.setLayoutParams(loadingLp);

        loadingView.setBackground(AppCompatResources.getDrawable(getContext(), R.mipmap.icon_loading_primary));
        textView.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.selector_commit_button_verified_code));
        setGravity(Gravity.CENTER);
    }

    public void showLoading(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Returning early stops a second call from restarting the animation or setting the window
        // flag again.
        if (loading) {
            return;
        }
        loading = true;
        textView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        // 旋转动画
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 匀速旋转
        rotate.setRepeatCount(1000);
        // Each turn takes one second, so with 1000 repeats the image spins for about 1001 seconds
        // unless hideLoading clears it first.
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
        loadingView.setAnimation(rotate);
        // Blocks touches on the whole window, not just on this button, until hideLoading clears
        // the flag.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void setButtonTextSize(int size) {
        textView.setTextSize(size);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Keeps the label's enabled state, and so its colour state list, in step with the button.
        textView.setEnabled(enabled);
    }

    public void setSubmitButtonType(Integer type) {
        // Only a changed value touches the enabled state.
        if (submitType != type) {
            submitType = type;
            updateEnabled();
        }
    }

    public void setText(String text) {
        if (text == null) {
            return;
        }
        // Sizes other than 0 cut the text to six characters, so "Submitting" becomes "Submit".
        if (sizeType != 0 && text.length() > 6) {
            HCLog.i("HCSubmitButton", "small button contextText length is too long subString (0,6)");
            text = text.substring(0, 6);
        }
        this.text = text;
        textView.setText(this.text);
    }

    public void setTextColor(int color) {
        if (textView != null) {
            // color is a colour resource id that is resolved here, not a colour value.
            textView.setTextColor(context.getResources().getColor(color));
        }
    }

    /**
     * Restyles at once; padding is kept if the left padding is already non-zero.
     */
    public void setType(int type) {
        buttonType = type;
        applyType();
    }
}
