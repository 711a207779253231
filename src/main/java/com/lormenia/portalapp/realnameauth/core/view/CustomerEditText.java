/*
 * An AppCompatEditText that paints its own underline, right icon, clear button and floating label
 * in onDraw, and takes taps on those icons in onTouchEvent before normal editing sees them.
 * Construction runs init, which reads XML attributes and icons, widens the right padding for the
 * icons and re-applies any initial text. It then adds two text watchers and a focus listener that
 * redraw and animate the label. The pressed and pending flags are shared by the touch handlers
 * across one gesture and reset on UP or CANCEL. The hit boxes in insideClearButton and
 * insideRightIcon repeat onDraw's position arithmetic, so the two must change together.
 */
package com.lormenia.portalapp.realnameauth.core.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.lormenia.portalapp.realnameauth.R;

import unnamed.DensityUtils;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.MaskedCharSequence;

/**
 * 带浮动标签、清空按钮和右侧图标的编辑框
 */
public class CustomerEditText extends AppCompatEditText {
    private static final String TAG = "CustomerEditText";

    // 图标
    public Bitmap rightIcon;
    /**
     * Always decoded from the built-in clean drawable, even when showClearButton is false. It is
     * drawn only when showClearButton is set, the view has focus and the text is non-empty.
     */
    public Bitmap clearIcon;

    // 页边距
    public int paddingLeft;
    /**
     * These padding fields are read from the layout once in initAttrs. onDraw and both hit tests
     * read paddingTop and paddingBottom, so padding passed later through setPadding does not move
     * the label or the icons.
     */
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    // 浮动标签的目标位置
    public int floatingLabelPadding;

    // 下划线
    public boolean hideUnderline;
    public int underlineColor;

    // 小文本
    public int floatingLabelTextSize;
    /**
     * Falls back to the hint when met_floatingLabelText is absent; an empty or null value
     * suppresses drawing of the label.
     */
    public CharSequence floatingLabelText;
    public int floatingLabelColor;
    /**
     * True only when met_floatingLabel is 1; when false the label is neither drawn nor animated,
     * though hasText is still set by initText.
     */
    public boolean floatingLabelShown;

    // 图标触控
    public boolean showClearButton;
    /**
     * Pixel length that icons are scaled to (12dp). It must be set before any icon is decoded,
     * because generateIconBitmaps divides by it.
     */
    public int iconSize;
    /**
     * clearPressed marks a press that began on the clear button and keeps the rest of that gesture
     * away from the EditText. clearPending stays true only while the finger remains on the button,
     * and it decides whether UP empties the text.
     */
    public boolean clearPressed;
    public boolean clearPending;
    public View.OnClickListener rightIconClickListener;

    // 动画
    public boolean animateLabel;
    /**
     * Tracks whether the label is raised or rising. The floating-label watcher flips it only on
     * empty/non-empty transitions, so typing more characters does not restart the animation.
     */
    public boolean hasText;
    /**
     * Right-icon counterparts of clearPressed and clearPending, with the same meaning for presses
     * on the right icon.
     */
    public boolean rightIconPressed;
    public boolean rightIconClickPending;



    /**
     * At 0 the label sits at paddingTop and is fully transparent; at 1 it sits at
     * floatingLabelPadding with its colour's alpha. The animator supplies the values in between.
     */
    public float floatingLabelFraction;  //临时变量---动画公式变量
    public ObjectAnimator labelAnimator;
    public final Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * When true, the right icon becomes a hold-to-reveal toggle (showText on DOWN, hideText on UP
     * or CANCEL), and rightIconClickListener is not called.
     */
    public boolean showHideText = false;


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

    public final void init(Context context, AttributeSet attrs) {
        // In the layout editor nothing below runs, so icons stay null and every flag keeps its
        // default.
        if (isInEditMode()) {
            return;
        }
        // 图标大小 12dp
        iconSize=getPixel(12);
        // iconSize must already be set here, since decoding and scaling the icons divide by and
        // compare against it. initPadding must follow, because it reads rightIcon, showClearButton
        // and the padding fields filled in here.
        initAttrs(context, attrs);
        // 清除背景图片
        setBackground(null);
        initPadding();
        // Runs before either watcher is added, so re-setting the initial text here triggers
        // neither redraw nor label animation.
        initText();
        initFloatingLabel();
        initTextWatcher();
        // 焦点变化
        initFocus();
    }

    /**
     * 焦点变化时重绘
     */
    public final void initFocus() {
        // This is the view's single focus listener, so a caller that sets its own replaces it. The
        // clear button would then no longer appear or vanish when focus changes.
        setOnFocusChangeListener((view, hasFocus) -> onFocusStateChanged(view,hasFocus));
    }

    /**
     * 初始化 监听器
     */
    public final void initTextWatcher(){
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.log(TAG, "beforeTextChanged !");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.log(TAG, "onTextChanged !");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraw after each edit so the clear button appears when text becomes non-empty
                // and disappears when it is emptied.
                invalidate();
            }
        });
    }

    /**
     * 焦点统一处理器
     * @param view v
     * @param hasFocus 是否获取焦点
     */
    private void onFocusStateChanged(View view,boolean hasFocus) {
        // 重新页面绘制
        invalidate();
    }

    /**
     * 填充 图标
     */
    public final void initPadding() {
        //如果有右图标，右padding加上图标宽度
        if (rightIcon != null) {
            // The right padding accumulates with +=. At 3px per dp, with both icons and no XML
            // right padding, it becomes 66 + 48 = 114px, so text stops short of both icons. It
            // runs once, from init.
            paddingRight += iconSize + getPixel(10);
        }
        //如果有清除按钮，右padding+
        if (showClearButton) {
            paddingRight += iconSize + getPixel(4);
        }
        // Goes straight to the superclass because this class's own setPadding is final and
        // deprecated.
        super.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * 初始化已有文本，浮动标签直接显示
     */
    public final void initText() {
        CharSequence text = getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        setText(null);
        setText(text);
        // Places the caret at the end of the initial text.
        setSelection(text.length());
        // Starting fully raised with hasText true means the label shows at once, and the next edit
        // does not animate it up again.
        floatingLabelFraction = 1.0f;
        hasText = true;
    }

    /**
     * 初始化浮动标签,
     * 功能：有文本时播放动画，文本清空时复位
     */
    public final void initFloatingLabel() {

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With the label off, hasText is not updated here. If the text goes from "" to
                // "a", start() runs 0 to 1; deleting back to "" runs reverse() from 1 to 0.
                if (floatingLabelShown) {
                    if (s.length() == 0) {
                        if (hasText) {
                            hasText = false;
                            getLabelAnimator().reverse();
                        }
                    } else if (!hasText) {
                        hasText = true;
                        getLabelAnimator().start();
                    }
                }
            }
        });
    }

    /**
     * 读取自定义属性和内边距
     * @param attrs 属性
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomerEditText);
        // Any value other than 1, including the default 0, leaves the floating label off.
        setFloatingLabelInternal(typedArray.getInt(R.styleable.CustomerEditText_met_floatingLabel, 0));

        floatingLabelText = typedArray.getString(R.styleable.CustomerEditText_met_floatingLabelText);
        if (floatingLabelText == null) {
            floatingLabelText = getHint();
        }

        floatingLabelPadding = typedArray.getDimensionPixelSize(
            R.styleable.CustomerEditText_met_floatingLabelPadding,
            getPixel(25));

        floatingLabelTextSize = typedArray.getDimensionPixelSize(
            R.styleable.CustomerEditText_met_floatingLabelTextSize,
            getPixel(12));

        floatingLabelColor = typedArray.getColor(
            R.styleable.CustomerEditText_met_floatingLabelTextColor,
            getResources().getColor(R.color.real_name_color_c2a50));

        animateLabel = typedArray.getBoolean(R.styleable.CustomerEditText_met_floatingLabelAnimating, true);

        // 底线
        hideUnderline = typedArray.getBoolean(R.styleable.CustomerEditText_met_hideUnderline, false);
        underlineColor = typedArray.getColor(R.styleable.CustomerEditText_met_underlineColor,
            getResources().getColor(R.color.real_name_color_c12));

        // input icons
        int iconSrcRight = typedArray.getResourceId(R.styleable.CustomerEditText_met_iconRight, -1);
        // The -1 default means no right icon: generateIconBitmaps and scaleIcon both return null
        // for it, and rightIcon stays null.
        rightIcon = generateIconBitmaps(iconSrcRight);
        rightIcon = scaleIcon(rightIcon);
        showClearButton = typedArray.getBoolean(R.styleable.CustomerEditText_met_clearButton, false);
        clearIcon = generateIconBitmaps(R.drawable.icon_edit_clean);
        clearIcon = scaleIcon(clearIcon);
        //是否显示 显示/隐藏按钮
        showHideText = typedArray.getBoolean(R.styleable.CustomerEditText_met_show_hide_text, false);

        typedArray.recycle();

        // Indices passed to getDimensionPixelSize below follow the position in this array, so
        // index 1 is paddingLeft through index 4 for paddingBottom.
        typedArray = context.obtainStyledAttributes(attrs, new int[] {
            android.R.attr.padding,
            android.R.attr.paddingLeft,
            android.R.attr.paddingTop,
            android.R.attr.paddingRight,
            android.R.attr.paddingBottom,
        });
        paddingLeft = typedArray.getDimensionPixelSize(1, 0);
        // With no XML value, the top gets 35dp of room for the raised label above the text and the
        // bottom gets 10dp under the icons.
        paddingTop = typedArray.getDimensionPixelSize(2, getPixel(35));
        paddingRight = typedArray.getDimensionPixelSize(3, 0);
        paddingBottom = typedArray.getDimensionPixelSize(4, getPixel(10));
        typedArray.recycle();
    }

    /**
     * 尺寸转像素
     * @param dipValue dip
     * @return 像素
     */
    public final int getPixel(int dipValue) {
        return DensityUtils.dip2px(getContext(), dipValue);
    }

    /**
     * 向图标转Bitmap
     * @param resource 资源ID
     */
    public final Bitmap generateIconBitmaps(@DrawableRes int resource) {
       // -1 is the "no icon" value used by initAttrs.
       if(resource==-1){
           return null;
       }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the size. The second decodes downsampled by about the ratio
        // of the longer edge to iconSize, so a large drawable is never decoded at full size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resource, options);
        int maxOut = Math.max(options.outWidth, options.outHeight);
        // Example: a 96px icon with iconSize 36 gives 96/36 = 2. Icons no larger than iconSize use
        // 1, which skips the division by zero that an unset iconSize of 0 would otherwise cause.
        options.inSampleSize = maxOut > iconSize ? maxOut/iconSize : 1;
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeResource(getResources(), resource, options);
    }

    /**
     * 这里单位为sp
     * <p>
     * 获取字体的高度
     *
     * @param size 字体大小
     * @return  高度
     */
    public int getFontHeight(float size) {
        // A fresh Paint holds only the given text size. Callers pass getTextSize(), and the result
        // (ceil(descent - top) + 2) centres icons against one line of text.
        Paint paint1 = new Paint();
        paint1.setTextSize(size);
        Paint.FontMetrics fm = paint1.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.top) + 2;
    }

    /**
     * 缩放大小
     * @param original 原图
     * @return 缩放后图标
     */
    public final Bitmap scaleIcon(Bitmap original) {
        if (original == null) {
            return null;
        }
        int width = original.getWidth();
        int height = original.getHeight();
        int maxEdge = Math.max(width, height);
        // An icon whose longer edge already equals iconSize is returned as is, without copying.
        if (maxEdge == iconSize) {
            return original;
        }

        int newWidth = iconSize;
        int newHeight = iconSize;
        // Keeps the aspect ratio by fitting one edge to iconSize. With iconSize 36, a 48x24 icon
        // becomes 36x18, and a 24x48 icon becomes 18x36.
        if (width > iconSize) {
            newHeight = (int) ((float) iconSize * ((float) height / width));
        } else {
            newWidth = (int) ((float) iconSize * ((float) width / height));
        }
        return Bitmap.createScaledBitmap(original, newWidth, newHeight, false);
    }

    private void setFloatingLabelInternal(int floatingLabelType) {
        floatingLabelShown = floatingLabelType == 1;
    }


    /**
     * 获取动画
     * @return 动画
     */
    @SuppressLint("ObjectAnimatorBinding")
    private ObjectAnimator getLabelAnimator() {
        // Created once and reused, so reverse() after start() runs back from the current fraction.
        // The update listener copies each animated value into floatingLabelFraction and redraws,
        // which is what moves the label.
        if (labelAnimator == null) {
            labelAnimator =
                ObjectAnimator.ofFloat(this, "floatingLabelFraction", 0.0f, 1.0f);
            labelAnimator.addUpdateListener(animation -> {
                floatingLabelFraction = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
        // Duration is applied on every call, so a change to animateLabel takes effect on the next
        // transition. A duration of 0 makes the label jump.
        labelAnimator.setDuration(animateLabel ? 300 : 0);
        return labelAnimator;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The clear button is tried first and only while focused and enabled. The right icon comes
        // next, and anything neither handler consumes falls through to normal EditText handling.
        if (hasFocus() && showClearButton && isEnabled() && normalTouch(event)) {
            return true;
        }

        if (noRightIcon(event)) {
            return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 清空按钮触控
     * @param event 事件
     * @return true有 false没有
     */
    public final boolean normalTouch(MotionEvent event) {
        // DOWN on the button starts tracking, and UP calls performClick when clearPressed is set.
        // CANCEL drops both flags; any action not listed here is left for the next handler.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (insideClearButton(event)) {
                    clearPressed = true;
                    clearPending = true;
                    return true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Don't do anything when we're not listening for the button.
                break;

            // performClick runs here only for a press that began on the button. The text is cleared
            // only if the press started on the button and never moved off it.
            case MotionEvent.ACTION_UP:
                // Fire the clear event if there was an unfired
                // clear pending
                if (clearPressed) {
                    performClick();
                }
                if (clearPending) {
                    // Clear the text and reset the pending flag
                    if (!TextUtils.isEmpty(getText())) {
                        setText(null);
                    }
                    clearPending = false;
                }
                if (clearPressed) {
                    clearPressed = false;
                    return true;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Reset everything to be safe.
                clearPressed = false;
                clearPending = false;
                break;

            default:
                return false;
        }

        // Check if we shall stop listening for the button
        if (clearPending && !insideClearButton(event)) {
            clearPending = false;
        }

        if (clearPressed) {
            return true;
        }

        return false;
    }

    /**
     * 单击按钮触控
     * @param event 事件
     * @return true有 false没有
     */
    public final boolean noRightIcon(MotionEvent event) {
        //if there is no right icon, just return
        if (rightIcon == null) {
            return false;
        }
        // DOWN inside the icon sets both flags and reveals the text; UP calls performClick when
        // rightIconPressed is set, returning directly without the pending check below.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (insideRightIcon(event)) {
                    rightIconPressed = true;
                    rightIconClickPending = true;
                    // 显示隐藏文本
                    showText();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                //fire click event here
                if (rightIconPressed) {
                    performClick();
                }
                if (rightIconClickPending) {
                    // The listener fires only if the finger never left the icon and show/hide mode
                    // is off.
                    if (rightIconClickListener != null && !showHideText) {
                        rightIconClickListener.onClick(this);
                    }
                    // reset the pending flag
                    rightIconClickPending = false;
                }

                if (rightIconPressed) {
                    rightIconPressed = false;
                    // 显示隐藏文本
                    hideText();
                    return true;
                } else {
                    // An UP that did not begin on the right icon returns false, so the EditText
                    // gets it.
                    clearPressed = false;
                    return false;
                }
            case MotionEvent.ACTION_CANCEL:
                // 显示隐藏文本
                hideText();
                // reset the flag
                rightIconPressed = false;
                rightIconClickPending = false;
                break;
            default:
                return false;
        }

        // Check if we shall stop listening for the button
        if (rightIconClickPending && !insideRightIcon(event)) {
            rightIconClickPending = false;
        }

        if (rightIconPressed) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否在清空按钮的内部
     * @param event 事件
     * @return 是否存在
     */
    public final boolean insideClearButton(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        int w = getWidth();
        // The box's bottom edge sits paddingBottom above the view bottom, lifted by half the
        // font-height excess. Example: height 150, scrollY 0, font height 50, iconSize 36,
        // paddingBottom 30 gives top = 150 - 7 - 36 - 30 = 77, a box from 77 to 113.
        float top = (getHeight()
                + getScrollY()) - (getFontHeight(getTextSize()) - iconSize) / 2 - iconSize - paddingBottom;

        // right icon is closer to the right
        float left = w - iconSize;
        if (rightIcon != null) {
            // With a right icon, the clear button moves one icon plus 4dp further left. At width
            // 300, iconSize 36 and 4dp = 12px, its box spans x 216 to 252, while the right icon
            // spans 264 to 300.
            left = w - iconSize - iconSize - getPixel(4);
        }

        return x >= left && x < left + iconSize
            && y >= top && y <= top + iconSize;
    }

    /**
     * 右按钮的边界处理
     * @param event 事件
     * @return 是否在右图标内部
     */
    public final boolean insideRightIcon(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        int w = getWidth();
        float top = (getHeight()
                + getScrollY()) - (getFontHeight(getTextSize()) - iconSize) / 2 - iconSize - paddingBottom;

        float left = w - iconSize;

        return x >= left && x < left + iconSize
            && y >= top && y <= top + iconSize;
    }


    @Override
    public boolean performClick() {
        return super.performClick();
    }


    /**
     * 重绘
     * @param canvas 画布
     */
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // The left and right edges include scrollX, so the decorations stay fixed on screen while
        // the text scrolls. The underline's top sits 1dp above the bottom edge.
        int sl = getScrollX();
        int sr = getScrollX() + getWidth();
        int sb = (getScrollY() + getHeight()) - getPixel(1);

        // The shared paint keeps the underline colour from the previous frame; resetting alpha to
        // 255 draws the icons fully opaque.
        paint.setAlpha(255);

        //右边按钮高度修正
        if (rightIcon != null) {
            // The right icon is drawn at its actual scaled size, right-aligned against the visible
            // edge.
            int left = sr - rightIcon.getWidth();
            int top = sb - (getFontHeight(getTextSize()) - rightIcon.getHeight()) / 2 - rightIcon.getHeight() - paddingBottom;

            canvas.drawBitmap(rightIcon, left, top, paint);
        }

        //清空按钮
        if (showClearButton && !TextUtils.isEmpty(getText()) && hasFocus()) {
            // Focus and text both gate the clear button, which is why the focus listener and the
            // text watcher invalidate.
            paint.setAlpha(255);
            int left = sr - iconSize;
            if (rightIcon != null) {
                left = sr - iconSize - iconSize - getPixel(4);
            }
            int top = sb - (getFontHeight(getTextSize()) - iconSize) / 2 - iconSize - paddingBottom;
            canvas.drawBitmap(clearIcon, left, top, paint);
        }

        //下划线同理
        if (!hideUnderline) {
            // The underline is a 1dp-high rectangle spanning the visible width.
            paint.setColor(underlineColor);
            canvas.drawRect(sl, sb, sr, sb + getPixel(1), paint);
        }

        //浮动标签
        if (floatingLabelShown && !TextUtils.isEmpty(floatingLabelText)) {
            // The label's baseline moves from paddingTop toward floatingLabelPadding as the
            // fraction rises. With paddingTop 105, floatingLabelPadding 75 and text size 36, it is
            // drawn at y 123 at fraction 0 and at y 93 at fraction 1.
            textPaint.setTextSize(floatingLabelTextSize);

            //字体颜色
            textPaint.setColor(floatingLabelColor);

            //随动画比例从 paddingTop 移到 floatingLabelPadding
            int top = (int) (
                paddingTop -
                (paddingTop - floatingLabelPadding) * floatingLabelFraction +
                floatingLabelTextSize / 2.0f +  getScrollY());

            // Alpha scales with the fraction. At fraction 0.5 and an opaque colour other than -1,
            // it is 255 × 0.5 × 255/256, truncated to 127; a colour value of -1 uses factor 1.
            int alpha = (int) (255 * floatingLabelFraction * (floatingLabelColor == -1 ? 1f : (float) Color.alpha(floatingLabelColor) / 256));
            textPaint.setAlpha(alpha);

            // Drawn at the visible left edge, ignoring paddingLeft.
            canvas.drawText(floatingLabelText.toString(), sl, top, textPaint);

        }
        // Runs last so the text is drawn over the decorations.
        super.onDraw(canvas);
    }

    @Override
    @Deprecated
    public final void setPadding(int left, int top, int right, int bottom) {
        // Applies the padding to the view but leaves the padding fields untouched, so onDraw and
        // the hit tests keep using the values from initAttrs.
        super.setPadding(left, top, right, bottom);
    }

    /**
     * 设置右图标
     * @param rightIconResId 右图标资源id
     */
    public void setRightIcon(@DrawableRes int rightIconResId) {
        // The padding is not recomputed here, so the icon may overlap text if none was set at
        // init. postInvalidate schedules the redraw rather than drawing now.
        rightIcon = generateIconBitmaps(rightIconResId);
        rightIcon = scaleIcon(rightIcon);
        postInvalidate();
    }

    /**
     * 设置右图标监听器
     * @param listener 监听器
     */
    public void setRightIconListener(View.OnClickListener listener) {
        // This listener is called on UP only for a press that began and stayed on the right icon,
        // and never while showHideText is true.
        rightIconClickListener = listener;
    }

    /**
     * 设置是否显示该文字内容
     * @param bool true 显示
     * 否则不显示
     */
    public void setLoginPwdVisible(boolean bool) {
        if (bool) {
            // true shows the characters as typed; false wraps the text in PasswordTransformation.
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            setTransformationMethod(new PasswordTransformation());
        }
    }

    public final void hideText() {
        if(showHideText){
            // Does nothing unless showHideText is set. It swaps to the hidden-state icon, masks
            // the text and puts the caret back at the end.
            setRightIcon(R.mipmap.pwd_invisible);
            setLoginPwdVisible(false);

            if(getText()!=null){
                setSelection(getText().length());
            }
        }
    }

    public final void showText() {
        if(showHideText){
            setRightIcon(R.mipmap.password_show);
            setLoginPwdVisible(true);
            if(getText()!=null){
                setSelection(getText().length());
            }
        }
    }

    /**
     * 密码变换
     */
    public static class PasswordTransformation implements TransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            // Masking is left to MaskedCharSequence, and each transformation makes a new
            // wrapper.
            return new MaskedCharSequence(source);
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        }
    }
}
