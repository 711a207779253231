/*
 * A LinearLayout that inflates a view-binding layout holding a labelled input field, a clear
 * button, an underline, a description, an error text and a verify-code button, and exposes setters
 * for them. Each text change stores the trimmed text in inputText, refreshes the clear button and
 * forwards the text to the OnTextChangeListener. Each focus change refreshes the clear button and
 * forwards to the OnFocusStateListener. showError, setNormalState and hideError move hasError and
 * the line and error views between states.
 */
package com.lormenia.portalapp.realnameauth.core.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.databinding.ViewUserVerifiedInputBinding;

import unnamed.FontsUtil;
import unnamed.StringUtils;

/**
 * 自定义的输入框
 *
 */
public class UserVerifiedInput extends LinearLayout {

    public Context context;

    public ViewUserVerifiedInputBinding binding;

    // 是否有错误
    public boolean hasError = false;
    //输入框的input
    public String inputText;

    /**
     * One listener at a time; addOnTextChangeListener replaces the previous one rather than
     * adding.
     */
    public OnTextChangeListener textChangeListener;

    //焦点监听
    public OnFocusStateListener focusListener;

    public UserVerifiedInput(Context context) {
        this(context, null);
    }

    public UserVerifiedInput(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserVerifiedInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * 统一清空按钮触控处理器
     * @param view 这里其实没用
     */
    private void clearInput(View view) {
        // setText("") runs the text watcher, which stores "" in inputText, hides the clear button
        // and notifies the listener with "".
        binding.etInput.setText("");
    }

    /**
     * 统一输入框焦点处理器
     * @param v 这里其实没用
     * @param hasFocus true有焦点 false失去焦点
     */
    private void onInputFocusChanged(View v, boolean hasFocus) {

        // The clear button's visibility depends on focus as well as text, so it is refreshed here.
        updateClearButton();

        if (focusListener != null) {
            focusListener.onFocusChanged(hasFocus);
        }
    }


    public void addOnTextChangeListener(OnTextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public void setFocusListener(OnFocusStateListener focusListener) {
        this.focusListener = focusListener;
    }


    public EditText getEtTextView() {
        return binding.etInput;
    }

    /**
     * 清空焦点
     */
    public void clearInputFocus() {
        binding.etInput.clearFocus();
    }


    /**
     * 是否处于错误状态
     * @return true：是 false：否
     */
    public boolean hasError() {
        return hasError;
    }

    /**
     * 重置状态
     */
    public void setNormalState() {
        hasError = false;
        // Unlike hideError, this leaves the line visible and only restores its normal colour.
        binding.viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.real_name_user_user_verified_line_normal_color));
        binding.tvError.setVisibility(View.GONE);
    }

    /**
     * 隐藏错误界面
     */
    public void hideError() {
        hasError = false;
        // hideError hides the line entirely; a later showError makes it visible again.
        binding.viewLine.setVisibility(View.GONE);
        binding.tvError.setVisibility(GONE);
    }

    /**
     * 有文本且输入框有焦点时显示清空按钮
     */
    public final void updateClearButton() {
        // Shown only when the trimmed text is non-empty and the field is focused, so input of only
        // spaces keeps the button hidden.
        binding.rlClean.setVisibility(!StringUtils.isEmpty(inputText) && binding.etInput.hasFocus() ? VISIBLE : GONE);

    }

    /**
     * 禁用输入功能
     */
    public void disableInput() {
        // Blocks taps and focus so the user cannot edit, while setInputText still changes the
        // text.
        binding.etInput.setClickable(false);
        binding.etInput.setFocusable(false);
        binding.etInput.setFocusableInTouchMode(false);
    }
    /**
     * 设置提示文字
     */

    public void showTip(String content) {
        binding.tvDesc.setText(content);
        binding.tvDesc.setVisibility(VISIBLE);
    }

    /**
     * 显示错误（内容+状态）
     *
     * @param content   内容
     * @param errorType 错误级别
     */
    public void showError(String content, int errorType) {
        hasError = true;
        binding.viewLine.setVisibility(VISIBLE);
        binding.viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.real_name_user_user_verified_line_error_color));
        // The line always turns the error colour; the message text uses it only for errorType 2,
        // and any other value uses the normal input colour.
        binding.tvError.setTextColor(ContextCompat.getColor(context, errorType == 2 ? R.color.real_name_user_user_verified_line_error_color : R.color.real_name_user_user_verified_input_text_normal_color));
        binding.tvError.setText(content);
        binding.tvError.setVisibility(VISIBLE);
    }

    /**
     * 初始化界面, inflate
     */
    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Attaching to this layout places the inflated views directly under it.
        binding = ViewUserVerifiedInputBinding.inflate(inflater, this, true);

        binding.tvName.setTypeface(FontsUtil.getTypeface(context));
        binding.tvPhoneCode.setTypeface(FontsUtil.getTypeface(context));

        // The verify-code button, description and error stay hidden until showVerifyCode, showTip
        // or showError is called.
        binding.llGetVerifyCode.setVisibility(GONE);
        binding.etInput.setHint(context.getString(R.string.real_name_id_card_input_hint));
        binding.tvDesc.setVisibility(GONE);
        binding.tvError.setVisibility(GONE);

        binding.rlClean.setVisibility(GONE);
        binding.rlClean.setOnClickListener(this::clearInput);

        //编辑框监听事件
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming here means a listener never sees leading or trailing spaces. This also
                // fires for setInputText and clearInput, not only for typing.
                inputText = s.toString().trim();
                updateClearButton();
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged2(inputText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 焦点变化 : 回调
        binding.etInput.setOnFocusChangeListener((v, hasFocus) -> onInputFocusChanged(v, hasFocus));
    }

    public void setDigits(String digits) {
        binding.etInput.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    public void setEtHint(String hint) {
        binding.etInput.setHint(hint);
    }

    public void setInputSelection(int selection) {
        binding.etInput.setSelection(selection);
    }

    public void setInputText(String inputText) {
        binding.etInput.setText(inputText);
    }

    public void setInputType(int inputType) {
        binding.etInput.setInputType(inputType);
    }

    public void setLeftText(String leftText) {
        binding.tvName.setText(leftText);
    }

    /**
     * 设置输入上限 , 小于 0 不限制
     * @param maxLength 输入上限
     */
    public void setMaxLength(int maxLength) {
        // A negative value leaves existing filters alone; zero or more replaces all filters with
        // one length filter, so 0 blocks all input.
        if (maxLength >= 0) {
            binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    public interface OnFocusStateListener {
        void onFocusChanged(boolean hasFocus);
    }

    public interface OnTextChangeListener {
        void onTextChanged2(String s);
    }

    /**
     * 验证码按钮的文字内容
     * @param codeText 文字内容
     */
    public void setVerifyCodeText(String codeText) {
        binding.tvPhoneCode.setText(codeText);
    }

    public void setVerifyCodeClick(View.OnClickListener listener) {
        binding.llGetVerifyCode.setOnClickListener(listener);
    }

    public void setVerifyCodeEnabled(boolean enable) {
        // Both the container and its text are toggled so the label's enabled styling follows the
        // button.
        binding.llGetVerifyCode.setEnabled(enable);
        binding.tvPhoneCode.setEnabled(enable);
    }

    /**
     * 展示验证码按钮
     *
     */
    public void showVerifyCode() {
        binding.llGetVerifyCode.setVisibility(VISIBLE);
    }
}
