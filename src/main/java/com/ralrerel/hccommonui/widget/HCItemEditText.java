/*
 * Builds a form row of an optional left title, an EditText and trailing icons (edit pencil,
 * delete, password eye), whose alignment and icons are chosen by an integer edit type from XML.
 * The constructor inflates the layout and binds listeners, then reads attributes, so an XML text
 * is already seen by the watcher. The text field mirrors the EditText content and, together with
 * alignedEnd, passwordMode and focus, drives updateIconVisibility on every text or focus change.
 * Text and focus changes are forwarded to OnEditChangeListener, and gaining focus also reports
 * this row to OnEditTextClickListener.
 */
package com.ralrerel.hccommonui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralrerel.hccommonui.R;

import unnamed.DensityUtils;
import unnamed.StringUtils;

/**
 * 
 * Description: 通过自定义属性，可设置文字、最大长度、editType等
 *
 */

public class HCItemEditText extends LinearLayout
{
    /**
     * Becomes visible only while the field is focused and non-empty.
     */
    private ImageView deleteIcon;

    private EditText editText;

    /**
     * Tapping it focuses the field and opens the keyboard; in password mode it stays hidden.
     */
    private AppCompatImageView editIcon;

    /**
     * Notified when the field gains focus, not on taps.
     */
    private OnEditTextClickListener onEditTextClickListener;

    private TextView leftTitleView;

    private OnEditChangeListener onEditChangeListener;

    /**
     * Press-and-hold reveals the password; shown only in password mode.
     */
    private ImageView pwdToggleIcon;
    private final Context context;
    /**
     * Mirror of the field content, updated by the watcher, setEditText and the text attribute;
     * read for icon visibility and cursor placement.
     */
    private String text = "";

    /**
     * Modes 0 to 4 are handled in applyEditType; any other value leaves the layout as inflated.
     */
    private int editType = 0;

    /**
     * False in modes 1 and 4; then updateIconVisibility hides the pencil at the first text or
     * focus change.
     */
    private boolean alignedEnd = true;

    /**
     * The 1000 default is only stored; a LengthFilter is installed by the attribute or
     * setMaxTextLength.
     */
    private int maxLength = 1000;

    /**
     * Set by setupPasswordMode and never cleared; it enables setPasswordShown and stops
     * updateIconVisibility from touching the pencil.
     */
    private boolean passwordMode = false;

    public HCItemEditText(final Context context)
    {
        this(context, null);
    }

    public HCItemEditText(final Context context, @Nullable final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public HCItemEditText(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Views must exist before attributes write into them; listeners bound here see the XML
        // text.
        initViews();
        initAttributes(attrs, defStyleAttr);
    }

    public EditText getEdText()
    {
        // Returns the inner EditText itself, so callers can change it directly; those edits still
        // pass through the watcher.
        return editText;
    }

    public Editable getText()
    {
        return editText.getText();
    }

    private void initAttributes(final AttributeSet attrs, final int defStyle)
    {
        if (context == null)
        {
            return;
        }

        TypedArray hintAttr = context.obtainStyledAttributes(attrs, R.styleable.HCItemEditText, defStyle, 0);

        // 获取自定义属性个数
        int count = hintAttr.getIndexCount();
        // Attributes are applied in index order; only those actually set appear.
        for (int index = 0; index < count; index++)
        {
            int attr = hintAttr.getIndex(index);
            if (attr == R.styleable.HCItemEditText_hcitemedit_text)
            {
                text = String.valueOf(hintAttr.getText(attr));
                // The watcher also updates the mirror from this setText.
                editText.setText(text);
            }
            else if (attr == R.styleable.HCItemEditText_hcitemedit_textColor)
            {
                // 输入框输入字体颜色
                ColorStateList textColor = hintAttr.getColorStateList(attr);
                editText.setTextColor(textColor);
            }
            else if (attr == R.styleable.HCItemEditText_hcitemedit_textColorHint)
            {
                // 输入框hint字体颜色
                ColorStateList textColorHint = hintAttr.getColorStateList(attr);
                editText.setHintTextColor(textColorHint);
            }
            else if (attr == R.styleable.HCItemEditText_hcitemedit_textSize)
            {
                // 读取输入框文字大小
                int defaultSize = hintAttr.getDimensionPixelSize(attr, 14);
                // Pixel value from the dimension is applied in pixels, avoiding a second density
                // scale.
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSize);
            }
            else if (attr == R.styleable.HCItemEditText_hcitemedit_leftTextSize)
            {
                // 读取左侧标题文字大小
                int defaultSize = hintAttr.getDimensionPixelSize(attr, 14);
                leftTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSize);
            }
            else if (attr == R.styleable.HCItemEditText_android_inputType)
            {
                // 设置输入类型
                int inputType = hintAttr.getInt(attr, 0);
                // Mode 3 sets its own input type, so whichever of the two is processed later wins.
                editText.setInputType(inputType);
            }
            else if (attr == R.styleable.HCItemEditText_hcitemedit_max_length)
            {
                // 输入最大长度
                maxLength = hintAttr.getInt(attr, 0);
                editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength)
                {
                } });
            }
            else if (attr == R.styleable.HCItemEditText_hcitemedit_edit_type)
            {
                // Falls back to the current type, 0.
                editType = hintAttr.getInt(attr, editType);
                applyEditType();
            }
        }

        hintAttr.recycle();
    }

    private void applyEditType()
    {
        switch (editType)
        {
            // Right-aligned with the pencil; the left title keeps its inflated visibility.
            case 0:
                editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                alignedEnd = true;
                editIcon.setVisibility(VISIBLE);
                deleteIcon.setVisibility(GONE);
                break;
            // Left-aligned without title; the pencil shows now but disappears at the first icon
            // update since alignedEnd is false.
            case 1:
                leftTitleView.setVisibility(GONE);
                editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                alignedEnd = false;
                editIcon.setVisibility(VISIBLE);
                deleteIcon.setVisibility(GONE);
                break;
            // Like mode 0 without the title, plus a fixed width.
            case 2:
                setupNormalMode();
                break;
            case 3:
                // 密码输入模式
                setupPasswordMode();
                break;
            // Title shown, left-aligned, with neither pencil nor delete icon.
            case 4:
                leftTitleView.setVisibility(VISIBLE);
                editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                alignedEnd = false;
                editIcon.setVisibility(GONE);
                deleteIcon.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    private void bindListeners()
    {
        editIcon.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                requestFocusAndShowKeyboard();
            }
        });

        deleteIcon.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // Clearing fires the watcher, which empties the mirror and hides the delete icon.
                editText.setText("");
                if (context != null)
                {
                    // Makes the field focusable again before requesting focus, so the keyboard can
                    // open after clearing.
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    InputMethodManager im = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 弹出软键盘
                    im.showSoftInput(editText, 0);
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void afterTextChanged(final Editable s)
            {
                // Mirror is updated first so updateIconVisibility and the callback see the new
                // text.
                text = String.valueOf(s);
                updateIconVisibility();
                if (null != onEditChangeListener)
                {
                    onEditChangeListener.onTextChanged(text);
                }
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
            {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
            {
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus)
            {
                updateIconVisibility();
                if (onEditChangeListener != null)
                {
                    onEditChangeListener.onFocusChanged(hasFocus);
                }

                // Passes this row, not the inner EditText, and only when focus is gained.
                if (onEditTextClickListener != null && hasFocus)
                {
                    onEditTextClickListener.onEditTextClick(HCItemEditText.this);
                }
            }
        });
    }

    private void initViews()
    {
        // Inflated into this layout, so findViewById searches this view's children.
        LayoutInflater.from(context).inflate(R.layout.item_edit, this);
        leftTitleView = (TextView)findViewById(R.id.left_title);
        editText = (EditText)findViewById(R.id.et_text);
        editIcon = (AppCompatImageView)findViewById(R.id.iv_edit);
        deleteIcon = (ImageView)findViewById(R.id.iv_delete);
        pwdToggleIcon = (ImageView)findViewById(R.id.iv_pwd_visiable);

        bindListeners();
    }

    private void setPasswordShown(final boolean isShown)
    {
        // Outside password mode this does nothing.
        if (passwordMode)
        {
            editText.setTransformationMethod(isShown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod
                    .getInstance());
            pwdToggleIcon.setImageResource(isShown ? R.mipmap.password_show : R.mipmap.pwd_invisible);
        }
    }

    /**
     * 请求焦点并弹出软键盘
     */
    public void requestFocusAndShowKeyboard()
    {
        // Runs after 100 ms rather than immediately.
        editText.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                editText.requestFocus();
                if (!StringUtils.isEmpty(text))
                {
                    // Places the caret after the mirrored text.
                    editText.setSelection(text.length());
                }
                if (context != null)
                {
                    // 弹出软键盘
                    InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 100L);
    }

    public void setHintWithSize(final String hint, final int size)
    {

        if (editText != null)
        {
            SpannableString spannableString = new SpannableString(hint);
            @SuppressLint("Range")
            AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(size, true);
            // The dip flag makes size a dp value over the whole hint, so setHintText's 12 means 12
            // dp whatever the input text size.
            spannableString.setSpan(textSize, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.setHint(new SpannedString(spannableString));
        }
    }

    private void setupNormalMode()
    {
        leftTitleView.setVisibility(GONE);
        editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        alignedEnd = true;
        editIcon.setVisibility(VISIBLE);
        deleteIcon.setVisibility(GONE);
        ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
        // Two thirds of the screen width in integer arithmetic, e.g. 1080 px gives 720 px.
        layoutParams.width = DensityUtils.getScreenWidth(context) * 2 / 3;
        editText.setLayoutParams(layoutParams);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupPasswordMode()
    {
        leftTitleView.setVisibility(GONE);
        editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // 修改输入类型
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        passwordMode = true;
        editIcon.setVisibility(GONE);
        deleteIcon.setVisibility(GONE);
        pwdToggleIcon.setVisibility(VISIBLE);
        // Starts masked.
        setPasswordShown(false);

        ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(context) * 2 / 3;
        editText.setLayoutParams(layoutParams);

        pwdToggleIcon.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(final View v, final MotionEvent event)
            {
                // Down and move reveal the text and up masks it again; the listener always returns
                // true, so the icon consumes every touch event.
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)
                {
                    // 按下图片时，切换到“明文”模式
                    setPasswordShown(true);
                    return true;
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    // 松开图片时，切换回“密码”模式
                    setPasswordShown(false);
                }
                return true;
            }
        });
    }

    private void updateIconVisibility()
    {
        // Delete icon shown only when the mirror has text and the field has focus.
        deleteIcon.setVisibility(StringUtils.isEmpty(text) || !editText.hasFocus() ? GONE : VISIBLE);

        if (!passwordMode)
        {
            // Pencil shown only when right-aligned and either unfocused or empty, e.g. in mode 0
            // typing a while focused swaps the pencil for the delete icon.
            editIcon.setVisibility(!alignedEnd || (!StringUtils.isEmpty(text) && editText.hasFocus()) ? GONE : VISIBLE);
        }
    }

    public void setEditText(final String inputText)
    {
        if (editText != null)
        {
            // Mirror is set first; the watcher then writes the same value back. Unlike setText,
            // the caret is not moved.
            this.text = inputText;
            editText.setText(text);
        }
    }

    public void setEditTextColor(final int color)
    {
        if (null != editText)
        {
            editText.setTextColor(color);
        }
    }

    public void setEditTextHintColor(final int color)
    {
        if (null != editText)
        {
            editText.setHintTextColor(color);
        }
    }

    public void setEditTextSize(final String size)
    {
        if (editText != null)
        {
            // The string is parsed as a dp size; non-numeric input throws NumberFormatException.
            float fontSize = Float.parseFloat(size);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        }
    }

    public void setFilters(final InputFilter[] inputFilters)
    {
        // Replaces every filter, including the LengthFilter from maxLength.
        editText.setFilters(inputFilters);
    }

    public void setHint(final CharSequence hint)
    {
        editText.setHint(hint);
    }

    public void setHintText(final String hintText)
    {
        // Hint is drawn at 12 dp.
        setHintWithSize(hintText, 12);
    }

    public void setLeftTitleText(final String title)
    {
        if (leftTitleView != null)
        {
            leftTitleView.setText(title);
        }
    }

    public void setLeftTitleTextColor(final int color)
    {

        if (null != leftTitleView)
        {
            leftTitleView.setTextColor(color);
        }
    }

    public void setLeftTitleTextSize(final String size)
    {
        if (leftTitleView != null)
        {
            // Parsed as dp, with the same exception on bad input.
            float fontSize = Float.parseFloat(size);
            leftTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        }
    }

    public void setMaxTextLength(final int maxLength)
    {
        HCItemEditText.this.maxLength = maxLength;
        // Replaces any filters set through setFilters.
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(this.maxLength)
        {
        } });
    }

    public void setOnEditChangeListener(final OnEditChangeListener onTxtChangeListener)
    {
        onEditChangeListener = onTxtChangeListener;
    }

    public void setOnEditTextClickListener(final OnEditTextClickListener onEditTextClickListener)
    {
        this.onEditTextClickListener = onEditTextClickListener;
    }

    public void setText(final CharSequence text)
    {
        editText.setText(text);
        // Caret goes to the end of the new text.
        editText.setSelection(editText.getText().length());
    }

    public interface OnEditChangeListener
    {
        /**
         * 
         * Description: 文本变化回调
         * 
         * @param text 输入框内容
         */
        void onTextChanged(final String text);

        /**
         * 
         * Description: 输入框焦点变化
         * 
         * @param isFocus true-获取焦点 false-失去焦点
         */
        void onFocusChanged(boolean isFocus);
    }

    public interface OnEditTextClickListener
    {
        /**
         * Receives the HCItemEditText row itself when its field gains focus.
         */
        void onEditTextClick(View editText);
    }
}
