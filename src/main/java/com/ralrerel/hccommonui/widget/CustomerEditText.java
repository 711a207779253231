/*
 * Extends the edit text with a drawn underline, a floating label, an optional right-hand icon and
 * an optional clear button, all painted in onDraw before the normal text. Construction reads
 * attributes, reserves right padding for the icons, and then adds text and focus listeners that
 * drive the label animation and redraws. Touches go first to normalTouch for the clear button,
 * then to noRightIcon for the right icon, and only then to default handling. Icon positions are
 * computed the same way for drawing and for hit testing. The right icon can also reveal masked
 * text while it is pressed.
 */
package com.ralrerel.hccommonui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;

import unnamed.MaskedCharSequence;
import unnamed.DensityUtils;

public class CustomerEditText extends AppCompatEditText {
    public static final int FLOATING_LABEL_NONE = 0;
    public static final int FLOATING_LABEL_NORMAL = 1;
    private static final String TAG = "CustomerEditText";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private boolean customerFloatingLabelEnabled;
    /**
     * Records whether the label was last animated in, so the watcher acts only on empty and
     * non-empty transitions.
     */
    private boolean customerFloatingLabelShown;
    /**
     * Runs from 0, where the label is invisible at the top padding line, to 1, where it is fully
     * shown and raised to floatingLabelPadding.
     */
    private float floatingLabelFraction;
    private boolean floatingLabelAnimating;
    private int floatingLabelTextColor;
    private int floatingLabelTextSize;
    private int floatingLabelPadding;
    private CharSequence floatingLabelText;
    private ObjectAnimator labelAnimator;
    private Bitmap clearButton;
    private Bitmap rightIcon;
    private boolean showClearButton;
    /**
     * Touched means the gesture began on the clear button, and clicking means it has not left the
     * button since. Only a release while clicking clears the text.
     */
    private boolean clearButtonTouched;
    private boolean clearButtonClicking;
    private boolean rightIconTouched;
    private boolean rightIconClicking;
    /**
     * The padding actually applied to the view. The right value grows in initPadding to make room
     * for the icons.
     */
    private int innerPaddingLeft;
    private int innerPaddingTop;
    private int innerPaddingRight;
    private int innerPaddingBottom;
    private int iconSize;
    private int underlineColor;
    private boolean hideUnderline;
    // 右侧图标的点击回调
    private OnClickListener rightIconListener;
    public CustomerEditText(Context context) {
        super(context);
        init(context, null);
    }

    public CustomerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private Bitmap generateIconBitmaps(@DrawableRes int resId) {
        // -1 is the default passed to getResourceId when no icon is set, and it means no icon.
        // iconSize must already be set before this is called.
        if (resId == -1) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the bounds, so the sampling factor is chosen before any
        // pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        int max = Math.max(options.outWidth, options.outHeight);
        // Uses the integer ratio of the longer side to iconSize. For example, 200 px with an
        // iconSize of 72 gives 2. Images no larger than iconSize decode at full size.
        options.inSampleSize = (max > iconSize) ? max / iconSize : 1;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }


    private Bitmap generateIconBitmaps(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // Rasterises at the intrinsic size, which must be positive for createBitmap, and then
        // scales to an iconSize square, ignoring the aspect ratio.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, false);
    }

    private ObjectAnimator getLabelAnimator() {
        if (labelAnimator == null) {
            // The animator reaches setFloatingLabelFraction by property name, so that setter must
            // keep its name.
            labelAnimator = ObjectAnimator.ofFloat(this, "floatingLabelFraction", 0.0F, 1.0F);
        }
        // With animation off the duration is 0, so the label jumps straight to its end state.
        labelAnimator.setDuration(floatingLabelAnimating ? 300 : 0);
        return labelAnimator;
    }

    // 供属性动画"floatingLabelFraction"调用
    public void setFloatingLabelFraction(float fraction) {
        floatingLabelFraction = fraction;
        invalidate();
    }

    private int getPixel(int dp) {
        return DensityUtils.dpToPx(getContext(), dp);
    }

    private void setFloatingLabelInternal(int mode) {
        customerFloatingLabelEnabled = mode == FLOATING_LABEL_NORMAL;
    }

    private void init(Context context, AttributeSet attrs) {
        // In the layout editor preview all setup is skipped.
        if (isInEditMode()) {
            return;
        }

        // Order matters. iconSize is needed to decode and scale the icons in initAttrs, and
        // initPadding reads rightIcon and showClearButton. initText runs before the label watcher
        // is added, so existing text shows the label without animation.
        iconSize = getPixel(24);
        initAttrs(context, attrs);
        setBackground(null);
        initPadding();
        initText();
        initFloatingLabel();
        initTextWatcher();
        initFocus();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // 获取自定义属性的具体值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomerEditText);    //从自己定义的styleable属性处获取其相应的各个属性的值
        setFloatingLabelInternal(typedArray.getInt(R.styleable.CustomerEditText_met_floatingLabel, FLOATING_LABEL_NONE));
        floatingLabelText = typedArray.getString(R.styleable.CustomerEditText_met_floatingLabelText);
        if (floatingLabelText == null) {
            // Without an explicit label text, the hint is reused.
            floatingLabelText = getHint();
        }
        floatingLabelPadding = typedArray.getDimensionPixelSize(R.styleable.CustomerEditText_met_floatingLabelPadding, getPixel(25));
        floatingLabelTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomerEditText_met_floatingLabelTextSize, getPixel(12));
        floatingLabelTextColor = typedArray.getColor(R.styleable.CustomerEditText_met_floatingLabelTextColor, getResources().getColor(R.color.hc_color_c2a50));
        floatingLabelAnimating = typedArray.getBoolean(R.styleable.CustomerEditText_met_floatingLabelAnimating, true);
        hideUnderline = typedArray.getBoolean(R.styleable.CustomerEditText_met_hideUnderline, false);
        underlineColor = typedArray.getColor(R.styleable.CustomerEditText_met_underlineColor, getResources().getColor(R.color.hc_color_c12));
        // scaleIcon brings the decoded bitmap's size toward iconSize.
        rightIcon = scaleIcon(generateIconBitmaps(typedArray.getResourceId(R.styleable.CustomerEditText_met_iconRight, -1)));
        showClearButton = typedArray.getBoolean(R.styleable.CustomerEditText_met_clearButton, false);
        clearButton = scaleIcon(generateIconBitmaps(R.mipmap.clean));
        isShowHideEidtText = typedArray.getBoolean(R.styleable.CustomerEditText_met_show_hide_text, false);
        typedArray.recycle();

        // 读取系统的padding属性
        typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.padding, android.R.attr.paddingLeft, android.R.attr.paddingTop, android.R.attr.paddingRight, android.R.attr.paddingBottom});
        innerPaddingLeft = typedArray.getDimensionPixelSize(1, 0);
        innerPaddingTop = typedArray.getDimensionPixelSize(2, getPixel(35));
        innerPaddingRight = typedArray.getDimensionPixelSize(3, 0);
        innerPaddingBottom = typedArray.getDimensionPixelSize(4, getPixel(10));
        typedArray.recycle();
    }

    private void initFloatingLabel() {
        addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // 有内容时显示浮动标签，清空时隐藏
                        if (customerFloatingLabelEnabled) {
                            // Only these transitions change state. Further typing does not restart
                            // the animator, and reverse() fades the label out when the field
                            // empties.
                            if (s.length() == 0) {
                                if (customerFloatingLabelShown) {
                                    customerFloatingLabelShown = false;
                                    getLabelAnimator().reverse();
                                }
                            } else if (!customerFloatingLabelShown) {
                                customerFloatingLabelShown = true;
                                getLabelAnimator().start();
                            }
                        }
                    }
                }
        );
    }

    private void initFocus() {
        setOnFocusChangeListener(
                new OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // The clear button is drawn only while focused, so every focus change must
                        // repaint.
                        invalidate();
                    }
                }
        );
    }

    private void initPadding() {
        if (rightIcon != null) {
            // For example, with an iconSize of 24 dp and both icons, the right padding grows by
            // 24+10+24+4 = 62 dp on top of any XML value.
            innerPaddingRight += iconSize + getPixel(10);
        }
        if (showClearButton) {
            innerPaddingRight += iconSize + getPixel(4);
        }
        super.setPadding(innerPaddingLeft, innerPaddingTop, innerPaddingRight, innerPaddingBottom);
    }

    private void initText() {
        if (!TextUtils.isEmpty(getText())) {
            CharSequence text = getText();
            // Sets the same text again with the cursor at the end. The label watcher is not
            // registered yet, so the label state is set directly here.
            setText(null);
            setText(text);
            setSelection(text.length());
            floatingLabelFraction = 1.0F;
            customerFloatingLabelShown = true;
        }
    }

    private void initTextWatcher() {
        addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        HCLog.d(TAG, "beforeTextChanged !");
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        HCLog.d(TAG, "onTextChanged !");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Redraws after each edit, so the clear button appears and disappears with
                        // the text.
                        invalidate();

                    }
                }
        );
    }

    private boolean insideClearButton(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // The clear button sits at the far right, or one iconSize plus 4 dp further left when a
        // right icon exists, matching onDraw.
        int left1 = getWidth() - iconSize;
        if (rightIcon != null) {
            left1 -= iconSize + getPixel(4);
        }
        int right1 = left1 + iconSize;
        int bottom1 = getScrollY() + getHeight();
        // Measured up from the bottom edge by the bottom padding, the icon size and half the gap
        // between font height and icon size. For example, height 200, padding 30, font 40 and icon
        // 24 give a top of 200-8-24-30 = 138.
        int top1 = bottom1 - (getFontHeight(getTextSize()) - iconSize) / 2 - iconSize - innerPaddingBottom;
        return x >= left1 && x < right1 && y >= top1 && y <= top1 + iconSize;
    }

    private boolean insideRightIcon(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int left1 = getWidth() - iconSize;
        int right1 = left1 + iconSize;
        int bottom1 = getScrollY() + getHeight();
        int top1 = bottom1 - (getFontHeight(getTextSize()) - iconSize) / 2 - iconSize - innerPaddingBottom;
        return x >= left1 && x < right1 && y >= top1 && y <= top1 + iconSize;
    }

    /**
     * Returns true when it consumes a right-icon touch. With no right icon it always returns
     * false.
     */
    private boolean noRightIcon(MotionEvent event) {
        if (rightIcon != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A press outside the icon falls through to the move case, which consumes the
                    // event only if an earlier press began on the icon.
                    if (insideRightIcon(event)) {
                        rightIconTouched = true;
                        rightIconClicking = true;
                        // 按下时显示密码明文
                        showText();
                        return true;
                    }
                case MotionEvent.ACTION_MOVE:
                    if (rightIconClicking) {
                        if (!insideRightIcon(event)) {
                            rightIconClicking = false;
                        }
                    }
                    if (rightIconTouched) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (rightIconTouched) {
                        // performClick runs for any gesture that began on the icon, even one that
                        // slid off before release.
                        performClick();
                    }
                    if (rightIconClicking) {
                        // The listener fires only on a release over the icon while show/hide mode
                        // is off.
                        if (rightIconListener != null && !isShowHideEidtText) {
                            rightIconListener.onClick(this);
                        }
                        rightIconClicking = false;
                    }
                    if (rightIconTouched) {
                        rightIconTouched = false;
                        // Releasing restores the masking. Cancel does the same, so the text does
                        // not stay revealed after the gesture.
                        hideText();
                        return true;
                    }
                    clearButtonTouched = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    hideText();
                    rightIconTouched = false;
                    rightIconClicking = false;
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Mirrors noRightIcon for the clear button. onTouchEvent calls it only when the field is
     * focused and enabled and the clear button is turned on.
     */
    private boolean normalTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (insideClearButton(event)) {
                    clearButtonTouched = true;
                    clearButtonClicking = true;
                    return true;
                }
            case MotionEvent.ACTION_MOVE:
                if (clearButtonClicking) {
                    if (!insideClearButton(event)) {
                        clearButtonClicking = false;
                    }
                }
                if (clearButtonTouched) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (clearButtonTouched) {
                    performClick();
                }
                if (clearButtonClicking) {
                    if (!TextUtils.isEmpty(getText())) {
                        // Empties the field only when released over the button. The label watcher
                        // then hides the label.
                        setText(null);
                    }
                    clearButtonClicking = false;
                }
                if (clearButtonTouched) {
                    clearButtonTouched = false;
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearButtonTouched = false;
                clearButtonClicking = false;
                break;
            default:
                break;
        }
        return false;
    }

    private Bitmap scaleIcon(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int max = Math.max(width, height);
        if (max == iconSize) {
            return bitmap;
        }
        // If the width exceeds iconSize, the width is clamped and the height follows, so 48x32
        // becomes 24x16 for an iconSize of 24. Otherwise the height is set to iconSize, so 16x32
        // becomes 12x24.
        if (width > iconSize) {
            width = iconSize;
            height = (int) (width * (bitmap.getHeight() / ((float) bitmap.getWidth())));
        } else {
            height = iconSize;
            width = (int) (height * (bitmap.getWidth() / ((float) bitmap.getHeight())));
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }

    /**
     * 获取指定字号的文字高度
     */
    public int getFontHeight(float fontSize) {
        // Uses a fresh default paint, so only the size counts. The result is ceil(descent - top) +
        // 2; for example, top -20.1 and descent 5.2 give 28.
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return ((int) Math.ceil(fontMetrics.descent - fontMetrics.top) + 2);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        int left = getScrollX();
        int right = getScrollX() + getWidth();
        // Keeps 1 dp below bottom so the 1 dp underline fits inside the view.
        int bottom = getScrollY() + getHeight() - getPixel(1);
        // Alpha is reset on each draw, because the setColor for the underline leaves its own alpha
        // on this shared paint.
        paint.setAlpha(255);
        if (rightIcon != null) {
            canvas.drawBitmap(rightIcon, right - rightIcon.getWidth(), bottom - (getFontHeight(getTextSize()) - rightIcon.getHeight()) / 2 - rightIcon.getHeight() - innerPaddingBottom, paint);
        }
        // The clear button needs the option turned on, non-empty text and focus.
        if (showClearButton && !TextUtils.isEmpty(getText()) && hasFocus()) {
            paint.setAlpha(255);
            int left2 = right - iconSize;
            if (rightIcon != null) {
                left2 -= iconSize + getPixel(4);
            }
            canvas.drawBitmap(clearButton, left2, bottom - (getFontHeight(getTextSize()) - iconSize) / 2 - iconSize - innerPaddingBottom, paint);
        }
        if (!hideUnderline) {
            paint.setColor(underlineColor);
            canvas.drawRect(left, bottom, right, bottom + getPixel(1), paint);
        }
        if (customerFloatingLabelEnabled && !TextUtils.isEmpty(floatingLabelText)) {
            textPaint.setTextSize(floatingLabelTextSize);
            textPaint.setColor(floatingLabelTextColor);
            // Moves from innerPaddingTop at fraction 0 to floatingLabelPadding at fraction 1, plus
            // half the text size. For example, 35 dp and 25 dp at fraction 0.5 give 30 dp.
            float textY = innerPaddingTop - (innerPaddingTop - floatingLabelPadding) * floatingLabelFraction + floatingLabelTextSize / 2.0F + getScrollY();
            float alpha = floatingLabelFraction * 255.0F;
            // Also scaled by the colour's own alpha. For example, fraction 1 and an alpha of 128
            // give 127. A colour of -1 skips this factor.
            alpha = alpha * (floatingLabelTextColor == -1 ? 1.0F : Color.alpha(floatingLabelTextColor) / 256.0F);
            textPaint.setAlpha((int) alpha);
            canvas.drawText(floatingLabelText.toString(), left, (int) textY, textPaint);
        }
        // Custom parts are painted first, so the text and cursor draw on top of them.
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The clear button gets first chance at the event, then the right icon, then default
        // editing.
        if (hasFocus() && showClearButton && isEnabled() && normalTouch(event)) {
            return true;
        }
        if (noRightIcon(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setLoginPwdVisible(boolean visible) {
        // When hidden, each character is shown through MaskedCharSequence. When visible, the
        // platform method that only hides line returns is used.
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() :
                new MaskingTransformation());
    }

    /**
     * 实现自定义的密码掩码显示
     */
    public static class MaskingTransformation implements TransformationMethod {

        public MaskingTransformation() {
        }

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new MaskedCharSequence(source);
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        }
    }

    /**
     * Final so subclasses cannot alter it. Calling it replaces the padding set in initPadding,
     * including the room reserved for the icons.
     */
    @Override
    @Deprecated
    public final void setPadding(int aLeft, int aTop, int aRight, int aBottom) {
        super.setPadding(aLeft, aTop, aRight, aBottom);
    }

    public void setRightIcon(@DrawableRes int drawable) {
        // Only the bitmap changes, and the right padding reserved at construction is not
        // recomputed. postInvalidate also works off the main thread.
        rightIcon = scaleIcon(generateIconBitmaps(drawable));
        postInvalidate();
    }

    public void setRightIconListener(OnClickListener listener) {
        rightIconListener = listener;
    }

    /**
     * 是否启用登录密码的显示/隐藏
     */
    private boolean isShowHideEidtText = false;

    /**
     * 显示密码
     */
    private void showText() {
        // Has an effect only in show/hide mode. It swaps the icon, lifts the masking and puts the
        // cursor at the end of the text.
        if (isShowHideEidtText) {
            setRightIcon(R.mipmap.password_show);
            setLoginPwdVisible(true);
            if (getText() != null) {
                setSelection(getText().length());
            }
        }
    }

    /**
     * 隐藏密码
     */
    private void hideText() {
        if (isShowHideEidtText) {
            setRightIcon(R.mipmap.pwd_invisible);
            setLoginPwdVisible(false);
            if (getText() != null) {
                setSelection(getText().length());
            }
        }
    }

    /**
     * 控制自定义的软键盘出现时，点击回退键，全部删除逻辑，默认不开启
     */
    private boolean softKeyBoardCleanAll;

    /**
     * Arms a one-shot clear. It has an effect only once addSoftKeyBoardCleanAll has installed the
     * listener, and installing it resets this flag.
     */
    public void needSoftKeyBoardCleanAll() {
        softKeyBoardCleanAll = true;
    }

    public void addSoftKeyBoardCleanAll() {
        softKeyBoardCleanAll = false;
        // Replaces any earlier key listener. The first delete key-down while armed clears all the
        // text and consumes the event, so no single character is removed. It then disarms the
        // flag, so later delete keys behave normally.
        setOnKeyListener(
                (v, keyCode, event) -> {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // 判断如果是删除键则清空输入框内容
                        if (keyCode == KeyEvent.KEYCODE_DEL && softKeyBoardCleanAll) {
                            setText("");
                            softKeyBoardCleanAll = false;
                            return true;
                        }
                    }
                    return false;
                }
        );
    }
}
