/*
 * A submit button built as a LinearLayout that inflates R.layout.button_submit into itself and
 * drives three children: a text view, a RelativeLayout parent and a loading image. buttonType
 * selects one style method, and submitStatus works through updateEnabled and the overridden
 * setEnabled to enable or disable both this layout and its text. startLoading and stopLoading swap
 * the text for a spinning image, and they set or clear a no-touch flag on the whole activity
 * window. The loading flag stops a second start while one is running.
 */
package com.ralrerel.hccommonui.button;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.ralrerel.hccommonui.R;

import unnamed.FontsUtil;
import unnamed.DensityUtils;
import unnamed.StringUtils;

/**
 * 提交按钮
 */
public class HCSubmitButton extends LinearLayout {

    /**
     * sizeType value for the large size. Any other value counts as small: it gives a 15dp default
     * padding, and setText cuts the text to six characters.
     */
    private static final  int SIZE_TYPE_LARGE = 0;
    
    /**
     * buttonType value that applyButtonType maps to applyNewVersionStyle.
     */
    private static final  int BUTTON_FONT_TYPE = 8;
    
    /**
     * Width and height, in dp, of the loading image in the verified-code style.
     */
    private static final  int BUTTON_LOADING_HEIGHT  = 20;
    
    /**
     * Height, in dp, given to the parent layout in the verified-code style.
     */
    private static final  int BUTTON_LOADING_HEIGHT_SECOND = 30;

    /**
     * updateEnabled disables the button only for COMMIT_DISABLE_CLICK, so any other status,
     * including this one, leaves it enabled.
     */
    private static final  int COMMIT_ENABLE = 0;

    private static final  int COMMIT_DISABLE_CLICK = 1;

    /**
     * Fallback text size for the button_text_size attribute in initAttributes.
     */
    private static final  int FONT_SIZE_MIDDLE = 16;
    
    public final Context context;

    public TextView buttonText;

    public RelativeLayout parentLayout;

    public ImageView loadingView;
    
    /**
     * Read from the size_type attribute, and stays 0 (SIZE_TYPE_LARGE) when the layout does not
     * set it.
     */
    public int sizeType;
    
    /**
     * Horizontal padding in dp, used by the default, stress and black styles. initAttributes
     * overwrites this initial 15 before any style runs.
     */
    public int paddingLeftAndRight = 15;

    public int submitStatus = COMMIT_ENABLE;
    
    /**
     * Holds the last text passed to setText after any cut, or the text attribute, which is null
     * when the attribute is absent.
     */
    public String text = "";
    
    /**
     * Stays 0 without a button_type attribute, which sends applyButtonType to the default style.
     */
    public int buttonType;

    /**
     * Set by startLoading and cleared by stopLoading. While it is true, startLoading returns at
     * once.
     */
    public boolean loading = false;

    /**
     * TextView.setTextSize reads this number as sp.
     */
    public float textSize = FONT_SIZE_MIDDLE;

    /**
     * 构造方法
     * @param context 应用上下文对象
     */
    public HCSubmitButton(Context context) {
        this(context, null);
    }

    public HCSubmitButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCSubmitButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes must be read before initViews, which applies textSize and text. initViews
        // must run before applyButtonType, whose style methods use buttonText, loadingView and
        // parentLayout.
        initAttributes(attrs, defStyleAttr);
        initViews();
        applyButtonType();
    }
    
    /**
     * 停止加载动画，恢复可点击
     *
     * @param activity 上层activity传来的activity
     */
    public void stopLoading(Activity activity) {
        // With a null, finishing or destroyed activity nothing changes, and loading keeps its
        // value.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            loading = false;
            // Lifts the no-touch flag that startLoading set on the window, so both calls need the
            // same activity.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            buttonText.setVisibility(View.VISIBLE);
            loadingView.setVisibility(GONE);
            // Clearing the animation ends the rotation that startLoading attached.
            loadingView.clearAnimation();
        }
    }

    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.HCSubmitButton, defStyleAttr, 0);
        buttonType = arr.getInt(R.styleable.HCSubmitButton_button_type, buttonType);
        sizeType = arr.getInt(R.styleable.HCSubmitButton_size_type, sizeType);
        // The padding default depends on size: 20dp for a large button, 15dp for a small one. The
        // padding_left_and_right attribute, read as a plain integer of dp, then overrides either.
        paddingLeftAndRight = sizeType == SIZE_TYPE_LARGE ? 20 : 15;
        text = arr.getString(R.styleable.HCSubmitButton_text);
        paddingLeftAndRight = arr.getInt(R.styleable.HCSubmitButton_padding_left_and_right, paddingLeftAndRight);
        // The dimension is read in px and converted back through DensityUtils. The default goes
        // 16dp to px and back, so it lands near 16. TextView.setTextSize later treats this number
        // as sp.
        textSize = DensityUtils.pxToDp(context, arr.getDimension(R.styleable.HCSubmitButton_button_text_size, DensityUtils.dpToPx(context, FONT_SIZE_MIDDLE)));
        // The TypedArray goes back for reuse, so no read may follow this.
        arr.recycle();
    }

    /**
     * 初始化view
     */
    public final void initViews() {
        // Inflating with this as root adds the layout's views as children of this LinearLayout,
        // and the lookups below search inside it.
        LayoutInflater.from(context).inflate(R.layout.button_submit, this);
        buttonText = (TextView) findViewById(R.id.buttonText);
        parentLayout = (RelativeLayout) findViewById(R.id.rl_parent);
        loadingView = (ImageView) findViewById(R.id.iv_loading);
        buttonText.setTextSize(textSize);
        // Text from the attribute is set as is, without the six-character cut that setText applies
        // to small buttons.
        if (!StringUtils.isEmpty(text)) {
            buttonText.setText(text);
        }
    }

    public final void applyButtonType() {
        // Types 1 to 8 each pick one style method, and any other value, 0 included, gets the
        // default style. Each style sets only what it touches, so changing type later keeps what
        // an earlier style left, such as padding, text color or loading image sizes.
        switch (buttonType) {
            case 2:
                applyTransparentStyle();
                break;
            case 6:
                applyStressStyle();
                break;
            case 1:
                applyMinorStyle();
                break;
            case 7:
                applyBlackStyle();
                break;
            case 4:
                applyMinorBlackStyle();
                break;
            case 3:
                applyBannerStyle();
                break;
            case 5:
                applyVerifiedCodeStyle();
                break;
            case BUTTON_FONT_TYPE:
                applyNewVersionStyle();
                break;
            default:
                applyDefaultStyle();
                break;
        }
    }
    
    /**
     * 是否正在加载
     *
     * @return true 正在加载，false没在加载
     */
    public boolean isLoading() {
        return loading;
    }
    
    public final void applyStressStyle() {
        setBackgroundResource(R.drawable.selector_commit_button_stress);
        // Padding from the layout file or an earlier style is kept. Only a zero left padding is
        // replaced, using paddingLeftAndRight passed through DensityUtils.dpToPx on both sides.
        if (getPaddingLeft() == 0) {
            setPadding(
                    DensityUtils.dpToPx(getContext(), paddingLeftAndRight), getPaddingTop(),
                    DensityUtils.dpToPx(getContext(), paddingLeftAndRight), getPaddingBottom());
        }
        
        // A color state list, so the text color follows the enabled state that updateEnabled sets.
        buttonText.setTextColor(
                AppCompatResources.getColorStateList(getContext(), R.color.selector_commit_button_black_stress_color));
        loadingView.setBackground(AppCompatResources.getDrawable(getContext(), R.mipmap.icon_loading_white));
        
        setGravity(Gravity.CENTER);
        // Re-applies submitStatus, so a status set before the type changed still holds.
        updateEnabled();
    }
    
    public final void updateEnabled() {
        setEnabled(submitStatus != COMMIT_DISABLE_CLICK);
    }
    
    /**
     * Unlike the stress, default and black styles, this one sets no padding and leaves the enabled
     * state and the loading image unchanged.
     */
    public final void applyMinorBlackStyle() {
        setBackgroundResource(R.drawable.bg_submit_button_minor_black);
        
        buttonText.setTextColor(getContext().getResources().getColor(R.color.hc_color_c0));
        setGravity(Gravity.CENTER);
    }
    
    public final void applyBannerStyle() {
        setBackgroundResource(R.drawable.selector_commit_button_banner);
        
        buttonText.setTextColor(
                AppCompatResources.getColorStateList(getContext(), R.color.selector_commit_button_minor_text));
        loadingView.setBackground(AppCompatResources.getDrawable(getContext(), R.mipmap.loading_stress_button));
        
        setGravity(Gravity.CENTER);
    }
    
    public final void applyMinorStyle() {
        setBackgroundResource(R.drawable.selector_commit_button_minor);
        
        // The color is a fixed value, picked from submitStatus when this runs. setSubmitButtonType
        // does not call this method, so a later status change alters only the enabled state.
        int textColor = submitStatus == COMMIT_DISABLE_CLICK
                ? getResources().getColor(R.color.hc_color_c6a20) : getResources().getColor(R.color.hc_color_c6);
        
        loadingView.setBackground(AppCompatResources.getDrawable(getContext(), R.mipmap.loading_stress_button));
        buttonText.setTextColor(textColor);
        setGravity(Gravity.CENTER);
    }

    public final void applyDefaultStyle() {
        setBackgroundResource(R.drawable.selector_commit_button_4dp);
        if (getPaddingLeft() == 0) {
            setPadding(
                    DensityUtils.dpToPx(getContext(), paddingLeftAndRight), getPaddingTop(),
                    DensityUtils.dpToPx(getContext(), paddingLeftAndRight), getPaddingBottom());
        }
        // A single color rather than a state list, so the text keeps this color when disabled.
        buttonText.setTextColor(getResources().getColor(R.color.hc_color_c4));
        loadingView.setBackground(AppCompatResources.getDrawable(getContext(), R.mipmap.icon_loading_white));
        
        setGravity(Gravity.CENTER);
        updateEnabled();
    }
    
    public final void applyTransparentStyle() {
        // Uses a plain background color instead of a drawable, and sets no padding or enabled
        // state.
        setBackgroundColor(getResources().getColor(R.color.hc_color_c0a0));
        buttonText.setTextColor(
                AppCompatResources.getColorStateList(getContext(), R.color.selector_commit_button_text));
        setGravity(Gravity.CENTER);
        loadingView.setBackground(AppCompatResources.getDrawable(getContext(), R.mipmap.loading_stress_button));
    }

    /**
     * 设置loading尺寸，应用于待定尺寸
     * @param width 图标的宽度
     * @param height 图标的高度
     */
    public void setLoadingSize(int width, int height) {
        // The cast needs the loading image to sit in a RelativeLayout. Width and height arrive in
        // dp and are converted before they are stored.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)loadingView.getLayoutParams();
        layoutParams.width = DensityUtils.dpToPx(context, width);
        layoutParams.height = DensityUtils.dpToPx(context, height);
        loadingView.setLayoutParams(layoutParams);
    }
    
    public final void applyBlackStyle() {
        setBackgroundResource(R.drawable.selector_submit_button_black);
        if (getPaddingLeft() == 0) {
            setPadding(
                    DensityUtils.dpToPx(getContext(), paddingLeftAndRight), getPaddingTop(),
                    DensityUtils.dpToPx(getContext(), paddingLeftAndRight), getPaddingBottom());
        }
        buttonText.setTextColor(
                AppCompatResources.getColorStateList(getContext(),
                R.color.selector_commit_button_new_version_black_stress_color));
        setGravity(Gravity.CENTER);
        updateEnabled();
    }
    
    public final void applyNewVersionStyle() {
        // Only the typeface and the background change. Text color, gravity, padding and enabled
        // state stay as the previous style or the layout left them.
        buttonText.setTypeface(FontsUtil.getTypeface(getContext()));
        setBackground(null);
    }
    
    public final void applyVerifiedCodeStyle() {
        setBackgroundResource(R.drawable.selector_commit_button_verified_code);
        // Sets the parent's height to 30dp and the loading image to 20 by 20dp. No other style
        // method resets these sizes, so they stay after a type change.
        ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
        params.height = DensityUtils.dpToPx(context, BUTTON_LOADING_HEIGHT_SECOND);
        parentLayout.setLayoutParams(params);
        ViewGroup.LayoutParams loadingParams = loadingView.getLayoutParams();
        loadingParams.height = DensityUtils.dpToPx(context, BUTTON_LOADING_HEIGHT);
        loadingParams.width = DensityUtils.dpToPx(context, BUTTON_LOADING_HEIGHT);
        loadingView.setLayoutParams(loadingParams);
        loadingView.setBackground(AppCompatResources.getDrawable(getContext(), R.mipmap.icon_loading_primary));
        buttonText.setTextColor(
                AppCompatResources.getColorStateList(getContext(), R.color.selector_commit_button_verified_code));
        setGravity(Gravity.CENTER);
    }
    
    /**
     * 开启动画不可点击
     *
     * @param activity 上层activity传来的activity
     */
    public void startLoading(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // An early return while loading keeps a second call from restarting the animation or
            // setting the flag again.
            if (loading) {
                return;
            }
            loading = true;
            buttonText.setVisibility(View.GONE);
            loadingView.setVisibility(VISIBLE);
            // A full turn around the image's own center.
            final RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // One turn every 1000 ms, run once and repeated 1000 more times, so the image spins
            // for about 1001 seconds in all.
            rotate.setRepeatCount(1000);
            rotate.setDuration(1000);
            rotate.setInterpolator(new LinearInterpolator());
            loadingView.setAnimation(rotate);
            // Blocks touches to the whole activity window, not only this button, until stopLoading
            // clears the flag.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * 设置按钮文本颜色
     * @param textColor 文本颜色
     */
    public void setButtonTextColor(int textColor) {
        // Takes a color value, whereas setTextColor takes a resource id.
        buttonText.setTextColor(textColor);
    }

    /**
     * 设置按钮文本大小
     * @param textSize 按钮文本大小
     */
    public void setButtonTextSize(int textSize) {
        // TextView reads the number as sp. The textSize field is left unchanged.
        buttonText.setTextSize(textSize);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Passes the state to the text view, so its color state list shows the disabled colors
        // too.
        buttonText.setEnabled(enabled);
    }

    /**
     * 设置新版本按钮的类型
     * @param type 新版本按钮的类型
     */
    public void setNewVersionButton(int type) {
        // Stretches the parent to full height before the type is applied, which replaces the fixed
        // height from the verified-code style. For type 8, applyNewVersionStyle then sets the
        // typeface again.
        ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        parentLayout.setLayoutParams(params);
        buttonText.setTypeface(FontsUtil.getTypeface(getContext()));
        setType(type);
    }

    /**
     * 设置提交按钮的类型
     * @param submitStatus 1 不可点击，其他可点击
     */
    public void setSubmitButtonType(Integer submitStatus) {
        // The argument is unboxed for this comparison, so a null fails here. An unchanged status
        // skips updateEnabled.
        if (this.submitStatus != submitStatus) {
            this.submitStatus = submitStatus;
            updateEnabled();
        }
    }

    /**
     * 设置按钮的文本内容
     * @param contextText 按钮上的文本内容
     */
    public void setText(String contextText) {
        // A null is ignored and leaves the current text.
        if (contextText == null) {
            return;
        }
        // Small buttons keep the first six UTF-16 characters, so "Submitting" becomes "Submit".
        // Large buttons keep the full text.
        if (sizeType != SIZE_TYPE_LARGE && contextText.length() > 6){
            HCLog.i("HCSubmitButton", "small button contextText length is too long subString (0,6)");
            contextText = contextText.substring(0, 6);
        }
        this.text = contextText;
        buttonText.setText(contextText);
    }

    /**
     * 设置按钮文本内容的颜色
     * @param textColor 按钮文本内容的颜色资源id
     */
    public void setTextColor(int textColor) {
        // The argument is a color resource id, resolved through context before it is applied.
        if (buttonText != null) {
            buttonText.setTextColor(context.getResources().getColor(textColor));
        }
    }
    
    /**
     * 设置类型
     *
     * @param buttonType 设置类型
     */
    public void setType(int buttonType) {
        // Stores the type and restyles at once.
        this.buttonType = buttonType;
        applyButtonType();
    }
}
