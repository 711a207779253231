/*
 * Wraps an inflated EditText with a title label, a clear button, an arrow button and a password
 * eye button, and can regroup typed digits with spaces into 3-4-4 phone form. The constructor
 * inflates the layout and attaches every listener first, then applies XML attributes, so an
 * initial hcedit_text already passes through the text watcher. Each edit flows through
 * onTextChanged (title, clear button, external listener) and then afterTextChanged (phone
 * formatting, then the focus-dependent clear button). Phone formatting rewrites the field from
 * inside afterTextChanged and relies on mRawText to end the nested watcher pass that its own
 * setText causes. Focus queries and clearing are answered by the inner EditText rather than by
 * this container.
 */
package com.ralrerel.hccommonui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;

import java.lang.reflect.Method;

import unnamed.ClickDebouncer;

/**
 * 自定义输入框，支持清除按钮、密码显示切换与电话号码格式化
 */

public class HCEditText extends LinearLayout
{
    /**
     * Tag passed to HCLog when the reflective text-size call fails.
     */
    private static final String TAG = "HCEditText";

    /**
     * Root container; a click anywhere in it focuses the input and asks for the soft keyboard.
     */
    private RelativeLayout mLlRoot;

    /**
     * Shows the hint text as a label; the watcher keeps it visible only while the field has
     * content.
     */
    private TextView mTvTitle;

    private EditText mEtTxt;

    /**
     * Ends up visible only while the input is focused and non-empty.
     */
    private ImageButton mBtnClear;

    /**
     * Each click flips mIsExpand and swaps its arrow icon; nothing else in this class reacts to
     * it.
     */
    private ImageButton mBtnMore;

    private ImageButton mBtnPwd;

    /**
     * Optional external listener, may be null; it is called from onTextChanged with the raw
     * watcher arguments.
     */
    private OnTextChangedListener mOnTextChangedListener;

    /**
     * Holds the last formatted phone text; besides being the rebuild buffer, it is compared with
     * the incoming editable to recognise the watcher call caused by this class's own setText.
     */
    private final StringBuilder mRawText = new StringBuilder();

    private final Context mContext;

    /**
     * Only selects which arrow icon mBtnMore shows.
     */
    private boolean mIsExpand = false;

    /**
     * Off by default and turned on only through setIsShowPhoneNumberBlank.
     */
    private boolean mIsPhoneFormat;

    /**
     * Zero means formatPhoneNumber does no truncation; a positive value is also installed as a
     * LengthFilter.
     */
    private int mMaxLength;

    /**
     * False means masked; flipped on each click of mBtnPwd before updatePasswordVisibility applies
     * it.
     */
    private boolean mPwdShowable;

    public HCEditText(final Context context)
    {
        this(context, null);
    }

    public HCEditText(final Context context, final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public HCEditText(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Views and listeners must exist before initAttributes, which writes hint, text and
        // colours into them.
        initView();

        initAttributes(attrs, defStyleAttr);
    }

    /**
     * Receives the formatted length so far; true at 3 and 8 makes a space follow the third and
     * seventh digit, so 13812345678 becomes 138 1234 5678 (13 characters).
     */
    private boolean isDigitPosition(final int length)
    {
        return length == 3 || length == 8;
    }

    @Override
    public void clearFocus()
    {
        // Clears only the inner EditText and does not call the LinearLayout implementation.
        if (mEtTxt.isFocused())
        {
            mEtTxt.clearFocus();
        }
    }

    public Editable getText()
    {
        return mEtTxt.getText();
    }

    @Override
    public boolean isFocused()
    {
        // Reports the inner EditText's focus, not this container's.
        return mEtTxt.isFocused();
    }

    /**
     * format phone number
     */
    private void formatPhoneNumber(final Editable editable)
    {
        if (!mIsPhoneFormat)
        {
            return;
        }

        // Ends the nested pass: setText below fires the watcher again with exactly mRawText, and
        // this check returns before reformatting it.
        if (TextUtils.equals(editable, mRawText.toString()))
        {
            return;
        }

        mRawText.delete(0, mRawText.length());

        // Cursor is read before setText moves it to the end, so the caret can be restored relative
        // to the old text.
        int cursorPosition = mEtTxt.getSelectionStart();
        final int editableLength = editable.length();

        // Existing spaces are dropped and new ones inserted by digit count, so user-typed or stale
        // spaces never survive.
        for (int index = 0; index < editableLength; index++)
        {
            final char character = editable.charAt(index);
            if (character != ' ')
            {
                mRawText.append(character);
            }
            if (isDigitPosition(mRawText.length()))
            {
                mRawText.append(' ');
            }
        }

        // The cut counts the inserted spaces, so a limit of 13 fits exactly 138 1234 5678 and
        // further digits are dropped.
        if (mMaxLength > 0 && mRawText.length() > mMaxLength)
        {
            mRawText.delete(mMaxLength, mRawText.length());
        }
        int offsetLength = calculateCursorOffset(editable, cursorPosition);
        // This class's setText moves the cursor to the end and re-enters the watcher, which the
        // equality guard absorbs.
        setText(mRawText.toString());

        // Clamped because truncation can leave the shifted cursor beyond the new text.
        mEtTxt.setSelection(Math.min(cursorPosition + offsetLength, mRawText.length()));
    }

    /**
     * Compares old and new text at each index before the cursor: +1 where a space was inserted, -1
     * where one vanished; typing 4 after 138 gives editable 1384, raw 138 4, cursor 4, index 3 is
     * digit vs space, so the offset is +1 and the caret lands at 5, past the new space.
     */
    private int calculateCursorOffset(final Editable editable, final int cursorPostion)
    {
        int offsetResult = 0;
        final int editableLength = editable.length();

        // Stops at the shorter string so neither charAt goes out of range.
        final int maxLength = Math.min(mRawText.length(), editableLength);

        for (int i = 0; i < maxLength; i++)
        {
            // Only indexes before the cursor shift the caret; later changes do not move it.
            if (i > cursorPostion - 1)
            {
                break;
            }
            char charAtEditable = editable.charAt(i);
            char charAtRawText = mRawText.charAt(i);

            if (charAtEditable == ' ' && charAtRawText != ' ')
            {
                offsetResult--;
                continue;
            }

            if (charAtEditable != ' ' && charAtRawText == ' ')
            {
                offsetResult++;
            }
        }

        return offsetResult;
    }

    private void initAttributes(final AttributeSet attrs, final int defStyle)
    {
        // 解析attr属性
        TypedArray hintAttrs = mContext.obtainStyledAttributes(attrs, R.styleable.HCEditText, defStyle, 0);

        // 获取自定义属性个数
        int count = hintAttrs.getIndexCount();
        // getIndex yields only attributes actually set, so unset ones keep the layout's defaults.
        for (int index = 0; index < count; index++)
        {
            int attr = hintAttrs.getIndex(index);
            if (attr == R.styleable.HCEditText_hcedit_hint)
            {
                CharSequence hint = hintAttrs.getText(attr);
                mEtTxt.setHint(hint);
                // The title mirrors the hint so the label names the field once the hint is hidden
                // by text.
                mTvTitle.setText(hint);
            }
            else if (attr == R.styleable.HCEditText_hcedit_text)
            {
                CharSequence text = hintAttrs.getText(attr);
                mEtTxt.setText(text);
            }
            else if (attr == R.styleable.HCEditText_hcedit_enabled)
            {
                // The current enabled state is the fallback.
                boolean enabled = hintAttrs.getBoolean(attr, isEnabled());
                mEtTxt.setEnabled(enabled);
            }
            else if (attr == R.styleable.HCEditText_hcedit_cursorVisible)
            {
                boolean cursorVisible = hintAttrs.getBoolean(attr, true);
                // Only turning the cursor off is applied; true keeps the EditText default.
                if (!cursorVisible)
                {
                    mEtTxt.setCursorVisible(false);
                }
            }
            else if (attr == R.styleable.HCEditText_hcedit_textColor)
            {
                ColorStateList textColor = hintAttrs.getColorStateList(attr);
                mEtTxt.setTextColor(textColor);
            }
            else if (attr == R.styleable.HCEditText_hcedit_textColorHint)
            {
                ColorStateList textColor = hintAttrs.getColorStateList(attr);
                mEtTxt.setHintTextColor(textColor);
            }
            else
            {
                // Text size, input type, digits, max length and title visibility are handled
                // there.
                applyAttribute(hintAttrs, attr);
            }
        }
        // Recycled only after every index has been read.
        hintAttrs.recycle();
    }

    private void bindClickListeners()
    {
        // 展开或折叠下拉框
        mBtnMore.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // 如果展开则设置为折叠，如果折叠则设置为展开
                mIsExpand = !mIsExpand;
                mBtnMore.setBackgroundResource(mIsExpand ? R.mipmap.icon_more_up : R.mipmap.account_more);
            }
        });

        // 清除输入框中输入的内容
        mBtnClear.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // Clearing fires the watcher, which hides the title and the clear button.
                mEtTxt.setText(null);
            }
        });

        mBtnPwd.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                mPwdShowable = !mPwdShowable;
                // The first click shows plain text, because the flag starts false.
                updatePasswordVisibility();
            }
        });

        // 使整个控件可点击，点击后起作用，即输入框获取焦点
        mLlRoot.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                mEtTxt.requestFocus();
                ClickDebouncer.showSoftInput(mEtTxt);

            }
        });
    }

    private void initListeners()
    {
        addTextWatcher();
        setFocusListener();
        bindClickListeners();
    }

    private void addTextWatcher()
    {
        mEtTxt.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void afterTextChanged(final Editable editable)
            {
                // Formatting may rewrite the field first; the following line then limits the clear
                // button to a focused, non-empty field, overriding the unconditional VISIBLE from
                // onTextChanged.
                formatPhoneNumber(editable);
                // 只有在内容有的情况下才会显示清除按钮
                mBtnClear.setVisibility(mEtTxt.isFocused() && editable.length() > 0 ? VISIBLE : GONE);
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
            {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
            {
                // 如果有内容输入，则显示hint
                if (s.length() > 0)
                {
                    // Shown for any content regardless of focus; afterTextChanged corrects the
                    // clear button.
                    mTvTitle.setVisibility(VISIBLE);
                    mBtnClear.setVisibility(VISIBLE);
                }
                else
                {
                    mTvTitle.setVisibility(INVISIBLE);
                    mBtnClear.setVisibility(GONE);
                }

                // With phone formatting on, the nested setText fires this again, so the listener
                // sees both the raw edit and the reformatted text.
                if (mOnTextChangedListener != null)
                {
                    mOnTextChangedListener.onTextChanged(s, start, before, count);
                }
            }
        });
    }

    private void setFocusListener()
    {
        // 为输入框添加焦点监听器
        mEtTxt.setOnFocusChangeListener(new OnFocusChangeListener()
        {

            @Override
            public void onFocusChange(final View v, final boolean hasFocus)
            {
                // 只有获取到焦点且有内容的时候才会显示清除按钮
                if (hasFocus)
                {
                    // Gaining focus shows the button only when there is text; losing focus always
                    // hides it.
                    if (mEtTxt.getText().length() > 0)
                    {
                        mBtnClear.setVisibility(VISIBLE);
                    }
                }
                else
                {
                    mBtnClear.setVisibility(GONE);
                }
            }
        });
    }

    private void initView()
    {
        // Inflated into this layout, so findViewById below searches this view's children.
        LayoutInflater.from(mContext).inflate(R.layout.hcedittext, this);
        mLlRoot = (RelativeLayout)findViewById(R.id.ll_root_edit);
        mTvTitle = (TextView)findViewById(R.id.tv_edit_title);
        mEtTxt = (EditText)findViewById(R.id.et_txt);
        mBtnClear = (ImageButton)findViewById(R.id.btn_clear);
        mBtnMore = (ImageButton)findViewById(R.id.btn_more);
        mBtnPwd = (ImageButton)findViewById(R.id.btn_pwd);

        initListeners();
    }

    public void setFilters(final InputFilter[] inputFilters)
    {
        // Replaces all filters, including any LengthFilter; mMaxLength is kept and still limits
        // phone formatting.
        mEtTxt.setFilters(inputFilters);
    }

    public void setHint(final CharSequence hint)
    {
        mEtTxt.setHint(hint);
        // The title label is updated along with the hint.
        mTvTitle.setText(hint);
    }

    /**
     *
     * Description: 电话号码输入框设置标志
     * 
     */
    public void setIsShowPhoneNumberBlank(final boolean isShowPhoneBlank)
    {
        // Takes effect from the next edit; existing text is not reformatted by this call.
        mIsPhoneFormat = isShowPhoneBlank;
    }

    public void setMaxLength(final int maxLength)
    {
        mMaxLength = maxLength;
        // Replaces every filter currently set, including ones from setFilters.
        mEtTxt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(mMaxLength)
        {
        } });
    }

    public void setOnTextChangedListener(final OnTextChangedListener onTextChangedListener)
    {
        mOnTextChangedListener = onTextChangedListener;
    }

    public void setText(final CharSequence text)
    {
        mEtTxt.setText(text);
        // Caret goes to the end of the new text.
        mEtTxt.setSelection(mEtTxt.getText().length());
    }

    private void applyAttribute(final TypedArray attrs, final int attr)
    {
        if (attr == R.styleable.HCEditText_hcedit_textSize)
        {
            // 读取文字大小
            int defaultSize = attrs.getDimensionPixelSize(attr, 16);
            // Looks one class above the runtime class of the inner EditText.
            Class<?> secondClass = mEtTxt.getClass().getSuperclass();
            Method method;
            try
            {
                method = secondClass.getDeclaredMethod("setRawTextSize", float.class);
                method.setAccessible(true);
                // The pixel value from getDimensionPixelSize is an int that invoke widens to the
                // float parameter.
                method.invoke(mEtTxt, defaultSize);
            }
            catch (Exception e)
            {
                // Any failure, including a missing method, is only logged and the text size stays
                // as it was.
                HCLog.e(TAG, "setAttr occurs exception!");
            }
        }
        else if (attr == R.styleable.HCEditText_android_inputType)
        {
            // 设置输入类型
            int inputType = attrs.getInt(attr, 0);
            mEtTxt.setInputType(inputType);
        }
        else if (attr == R.styleable.HCEditText_hcedit_digits)
        {
            // 设置允许的输入数字列表
            String digits = attrs.getString(attr);
            // Without a digits string the current key listener is kept.
            if (digits != null)
            {
                mEtTxt.setKeyListener(DigitsKeyListener.getInstance(digits));
            }
        }
        else if (attr == R.styleable.HCEditText_max_length)
        {
            // 最大输入长度
            mMaxLength = attrs.getInt(attr, 0);
            // Also read by formatPhoneNumber; zero here disables its truncation.
            mEtTxt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(mMaxLength)
            {
            } });
        }
        else if (attr == R.styleable.HCEditText_hcedit_title_visiable)
        {
            boolean titleVisible = attrs.getBoolean(attr, true);
            // Hidden titles take no space (GONE), not just invisible.
            mTvTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 请求焦点并弹出软键盘
     */
    public void requestFocusAndShowKeyboard()
    {
        // Runs after 200 ms rather than immediately.
        mEtTxt.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                mEtTxt.requestFocus();
                if (mContext != null)
                {
                    // 弹出软键盘
                    InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mEtTxt, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 200L);

    }

    /**
     * 更新密码框的显示与隐藏
     */
    private void updatePasswordVisibility()
    {
        if (mPwdShowable)
        {
            mBtnPwd.setBackgroundResource(R.mipmap.password_show);
            // HideReturnsTransformationMethod shows the characters in plain text.
            mEtTxt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        else
        {
            mBtnPwd.setBackgroundResource(R.mipmap.pwd_invisible);
            mEtTxt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Caret is put at the end after the switch so typing continues after the last character.
        mEtTxt.setSelection(mEtTxt.getText().length());
    }

    /**
     * Receives the raw TextWatcher.onTextChanged arguments for every change, including
     * reformatting passes.
     */
    public interface OnTextChangedListener
    {
        void onTextChanged(final CharSequence text, final int start, final int before, final int count);
    }
}
