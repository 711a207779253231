/*
 * Submit button built from the auth_button_submit layout. The constructor reads styled attributes,
 * inflates a label, a loading icon and a parent layout, then applies one of two styles chosen by
 * buttonType. showLoading hides the label, spins the icon and sets FLAG_NOT_TOUCHABLE on the whole
 * activity window, and only hideLoading clears that flag, so the two calls must be paired. The
 * loading flag stops showLoading from stacking, and submitState drives the enabled state.
 */
package com.lormenia.portalapp.realnameauth.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lormenia.portalapp.realnameauth.R;

import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.DensityUtils;
import unnamed.TextUtil;

public class HCSubmitButton extends LinearLayout
{

    public TextView buttonText;

    public ImageView loadingImage;

    public RelativeLayout parentLayout;

    public int buttonType;

    /**
     * 0 means a large button with 20 dp default side padding and no text length limit; any other
     * value gets 15 dp and at most 6 characters in setText.
     */
    public int sizeType;

    public int paddingLeftRight = 15;

    /**
     * 提交按钮状态0可点击1不可点击
     */
    public int submitState = 0;

    public String text = "";

    public final Context context;

    /**
     * 是否正在加载
     */
    public boolean loading = false;

    /**
     * 文字大小
     */
    public float textSize = 16;

    public HCSubmitButton(final Context context)
    {
        this(context, null);
    }

    public HCSubmitButton(final Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public HCSubmitButton(final Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        // context is stored first because readAttributes resolves attributes through it.
        // readAttributes runs before initView, which uses text and textSize. applyButtonType runs
        // last because both styles change the inflated children.
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs, defStyleAttr);
        initView();
        applyButtonType();
    }

    public boolean isLoading()
    {
        return loading;
    }

    public void hideLoading(Activity activity)
    {
        // For a null, finishing or destroyed activity nothing changes, including the loading flag.
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
        {
            return;
        }
        loading = false;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        buttonText.setVisibility(VISIBLE);
        loadingImage.setVisibility(GONE);
        loadingImage.clearAnimation();

    }

    public final void readAttributes(AttributeSet attrs, int defStyleAttr)
    {
        TypedArray a =
            context.obtainStyledAttributes(attrs, R.styleable.HCSubmitButton, defStyleAttr, 0);
        // Unset attributes keep the current field values, which are 0 for both on a new instance.
        buttonType = a.getInt(R.styleable.HCSubmitButton_button_type, buttonType);
        sizeType = a.getInt(R.styleable.HCSubmitButton_size_type, sizeType);
        // The default padding depends on size: size type 0 gives 20 and any other gives 15. The
        // padding_left_and_right attribute, if set, replaces it.
        paddingLeftRight = sizeType == 0 ? 20 : 15;
        text = a.getString(R.styleable.HCSubmitButton_text);
        paddingLeftRight =
            a.getInt(R.styleable.HCSubmitButton_padding_left_and_right, paddingLeftRight);
        // The dimension comes back in pixels, with 16 dp in pixels as the default. It is converted
        // to sp because TextView.setTextSize(float) takes sp.
        textSize =
            DensityUtils.px2sp(context, a.getDimension(R.styleable.HCSubmitButton_button_text_size,
                DensityUtils.dp2px(context, 16)));
        a.recycle();
    }

    public final void initView()
    {
        LayoutInflater.from(context).inflate(R.layout.auth_button_submit, this);
        buttonText = findViewById(R.id.buttonText);
        parentLayout = findViewById(R.id.rl_parent);
        loadingImage = findViewById(R.id.iv_loading);
        buttonText.setTextSize(textSize);
        if (!TextUtil.isEmpty(text))
        {
            buttonText.setText(text);
        }
    }

    public void setType(int buttonType)
    {
        this.buttonType = buttonType;
        applyButtonType();
    }

    public final void applyButtonType()
    {
        // 类型5为验证码按钮
        if (buttonType == 5)
        {
            applyVerifiedCodeStyle();
        }
        else
        {
            applyNormalStyle();
        }
    }

    /**
     * 设置button是否可以点击
     *
     * @param submitState 0可点击1不可点击
     */
    public void setSubmitButtonType(Integer submitState)
    {
        // submitState is unboxed for this comparison, so a null argument throws
        // NullPointerException; an unchanged value skips updateEnabled.
        if (this.submitState != submitState)
        {
            this.submitState = submitState;
            updateEnabled();
        }
    }

    public final void updateEnabled()
    {
        // Only 1 disables; 0 or any other value enables the button.
        if (submitState == 1)
        {
            this.setEnabled(false);
        }
        else
        {
            this.setEnabled(true);
        }
    }

    /**
     * 应用默认按钮的样式
     */
    public final void applyNormalStyle()
    {
        this.setBackgroundResource(R.drawable.selector_commit_button_4dp);
        // Padding is applied only while the left padding is still 0, so padding set in XML is
        // kept; for example, paddingLeftRight 20 becomes dp2px(20) on both sides.
        if (this.getPaddingLeft() == 0)
        {
            this.setPadding(DensityUtils.dp2px(this.getContext(), paddingLeftRight), this.getPaddingTop(),
                DensityUtils.dp2px(this.getContext(), paddingLeftRight), this.getPaddingBottom());
        }
        buttonText.setTextColor(getResources().getColor(R.color.hc_color_c4));
        loadingImage.setBackground(AppCompatResources.getDrawable(this.getContext(),
            R.mipmap.icon_loading_white));
        this.setGravity(Gravity.CENTER);
        updateEnabled();
    }

    /**
     * 验证码按钮的样式
     */
    public final void applyVerifiedCodeStyle()
    {
        this.setBackgroundResource(R.drawable.selector_commit_button_verified_code);
        // Sets the parent layout to 30 dp tall and the loading icon to 20 by 20 dp.
        // applyNormalStyle leaves these sizes untouched, so they persist after setType switches to
        // another type.
        ViewGroup.LayoutParams parentLayoutParams = parentLayout.getLayoutParams();
        parentLayoutParams.height = DensityUtils.dp2px(context, 30);
        parentLayout.setLayoutParams(parentLayoutParams);
        ViewGroup.LayoutParams layoutParams = loadingImage.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(context, 20);
        layoutParams.width = DensityUtils.dp2px(context, 20);
        loadingImage.setLayoutParams(layoutParams);
        loadingImage.setBackground(AppCompatResources.getDrawable(this.getContext(),
            R.mipmap.icon_loading_primary));
        // A color state list, so the label color follows the enabled state that setEnabled passes
        // to the label.
        buttonText.setTextColor(AppCompatResources.getColorStateList(this.getContext(),
            R.color.selector_commit_button_verified_code));
        this.setGravity(Gravity.CENTER);
    }

    public void showLoading(Activity activity)
    {
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
        {
            return;
        }
        // A second call while already loading returns early, so no second animation or flag change
        // happens.
        if (loading)
        {
            return;
        }
        loading = true;
        buttonText.setVisibility(GONE);
        loadingImage.setVisibility(VISIBLE);
        RotateAnimation rotateAnimation;
        rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // 1000 ms per turn repeated 1000 times gives 1001 turns, about 1001 seconds of spinning
        // before the animation ends.
        rotateAnimation.setRepeatCount(1000);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        loadingImage.setAnimation(rotateAnimation);
        // Blocks touch input to the whole window, not only this button, until hideLoading clears
        // the flag.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    }

    public void setButtonTextSize(int textSize)
    {
        buttonText.setTextSize(textSize);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        buttonText.setEnabled(enabled);
    }

    /**
     * 设置文字
     *
     * @param text 字符串
     */
    public void setText(String text)
    {
        if (text == null)
        {
            return;
        }
        // 大尺寸按钮
        if (sizeType == 0)
        {
            this.text = text;
            buttonText.setText(text);
            return;
        }
        // Buttons with a non-zero sizeType keep at most 6 characters; for example, "Confirm order"
        // (13 characters) becomes "Confir".
        if (text.length() > 6)
        {
            String substring = text.substring(0, 6);
            Logger.warn("HCSubmitButton",
                "small button contextText length is too long subString (0,6)");
            this.text = substring;
            buttonText.setText(substring);
        }
        else
        {
            this.text = text;
            buttonText.setText(text);
        }
    }

    public void setTextColor(int textColor)
    {
        if (buttonText != null)
        {
            // textColor is a color resource id resolved through the resources, not a color value;
            // the call is skipped while buttonText is still unset.
            buttonText.setTextColor(context.getResources().getColor(textColor));
        }
    }
}
