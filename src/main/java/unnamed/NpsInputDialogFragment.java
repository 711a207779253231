/*
 * Full-screen dialog in which the user types a free-text NPS answer. newInstance stores the new
 * fragment in a static field, and the setters fill text, hint, length limit, item, callback and
 * the required flag before the dialog is shown. onCreateView builds the views from those values
 * and sets up the focus, text and button listeners plus a KeyboardHelper. Typed text is kept in
 * the text field. The confirm button passes that text, the item with the answer written in, and
 * the required flag to the callback, then hides the keyboard and closes the dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.nps.R;
import com.lormenia.portalapp.nps.databinding.NpsSdkPagerInputBinding;
import com.lormenia.portalapp.nps.model.ResultNpsItem;

/**
 * NPS输入弹窗Fragment
 */
@SuppressLint("ValidFragment,StaticFieldLeak")
public class NpsInputDialogFragment extends DialogFragment implements View.OnClickListener, KeyboardHelper.OnKeyboardListener {
    private static final String TAG = "InputDialogPager";
    public static NpsInputDialogFragment instance;

    /**
     * Becomes true once KeyboardHelper reports the keyboard as shown; it stops the focus listener
     * from requesting the keyboard again.
     */
    public boolean shown;
    public KeyboardHelper keyboardHelper;

    public NpsSdkPagerInputBinding binding;
    public String text;
    public String hint;
    public boolean required;

    /**
     * Limits input through the length filter and is the right-hand number of the counter.
     */
    public int maxLength = 1000;

    public ResultNpsItem item;

    public OnInputConfirmListener callback;

    /**
     * Each call replaces the static instance, so the setters' return value points at the most
     * recently created fragment.
     */
    public static NpsInputDialogFragment newInstance() {
        // 创建实例
        instance = new NpsInputDialogFragment();
        instance.setStyle(DialogFragment.STYLE_NORMAL, R.style.nps_special_dialog_theme);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = NpsSdkPagerInputBinding.inflate(inflater, container, false);
        setupViews();
        // Keeps the soft keyboard visible and resizes the window so the content fits above it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bindListeners();

        return binding.getRoot();
    }

    /**
     * Reads hint, maxLength and text only here, so those setters must run before the view is
     * created. A preset text is shown with the cursor placed after its last character.
     */
    public final void setupViews() {
        binding.contentEditText.setFocusable(true);
        binding.contentEditText.setFocusableInTouchMode(true);
        binding.contentEditText.requestFocus();

        binding.contentEditText.setHint(hint);
        binding.contentEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        if (!StringUtils.isEmpty(text)) {
            binding.contentEditText.setText(text);
            binding.contentEditText.setSelection(text.length());
        }
        updateCounter();
    }

    @Override
    public void onHintDismissed() {
        HCLog.d(TAG, "hint !!!!!");
        // When KeyboardHelper calls onHintDismissed, the flag is cleared and the dialog closes.
        shown = false;
        dismiss();
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        HCLog.d(TAG, "show !!!!!");
        shown = true;
    }

    /**
     * 绑定监听
     */
    public final void bindListeners() {
        binding.contentEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus opens the keyboard only while KeyboardHelper has not yet reported
                // it as shown.
                if (hasFocus) {
                    if (!shown) {
                        showKeyboard(binding.contentEditText);
                    }
                }
            }
        });

        binding.contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // save text
                text = String.valueOf(s);
                updateCounter();
            }
        });
        binding.overButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                if (callback != null) {
                    // text is still null if nothing was typed and no default was set; buildResult
                    // then returns null, so the callback receives null for both, together with the
                    // required flag.
                    callback.onConfirm(text, buildResult(), required);
                }
                KeyboardHelper.hideKeyboard(binding.contentEditText);
                dismiss();
            }
        });
        keyboardHelper = new KeyboardHelper(binding.rootRelativeLayout);
        keyboardHelper.setListener(this);
    }

    /**
     * 更新计数器
     */
    public final void updateCounter() {
        // A null or empty text counts as 0; for example, "abc" with maxLength 1000 shows "3/1000".
        int len = StringUtils.isEmpty(text) ? 0 : text.length();
        String counter = len + "/" + maxLength;
        binding.numberText.setText(counter);
    }

    public final ResultNpsItem buildResult() {
        // An empty answer returns null and leaves item untouched. Otherwise item must already have
        // been set, and it is changed in place and returned.
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        item.setAnswer(text);
        return item;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 全屏显示样式
        Window window = getDialog().getWindow();
        // When the dialog has a window, it is centred and sized to match its parent in both
        // directions.
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        keyboardHelper.unregister();
        super.onDismiss(dialog);
        binding.parentLayout.startAnimation(DialogAnimations.slideOut());
        binding.parentLayout.startAnimation(DialogAnimations.fadeOut());
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 输入确认回调
     */
    public interface OnInputConfirmListener {
        /**
         * 确认回调
         * @param text 输入文本
         * @param result 回调结果
         * @param required 是否必填
         */
        void onConfirm(String text, ResultNpsItem result, boolean required);
    }

    /**
     * 展示键盘
     * @param view 视图
     */
    public final void showKeyboard(View view) {
        Context context = view.getContext();
        if (context == null) {
            return;
        }

        InputMethodManager systemService = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (systemService != null) {
            // Focus is requested before showSoftInput, because the input method shows for the
            // focused view; flag 0 asks for no special behaviour.
            view.requestFocus();
            systemService.showSoftInput(view, 0);
        }
    }

    /**
     * 设置默认值
     * @param defaultText 默认文本
     * @return 实例
     */
    public NpsInputDialogFragment setDefaultText(String defaultText) {
        this.text = defaultText;
        // Returns the static instance, not this. The two are the same object only when this
        // fragment came from newInstance and no newer fragment has been created since. The other
        // setters return the same way.
        return instance;
    }

    /**
     * 设置提示语
     * @param hint 提示语
     * @return 实例
     */
    public NpsInputDialogFragment setHint(String hint) {
        this.hint = hint;
        return instance;
    }

    /**
     * 设置数据体
     * @param item 数据体
     * @return 实例
     */
    public NpsInputDialogFragment setItem(ResultNpsItem item) {
        this.item = item;
        return instance;
    }

    /**
     * 设置最大长度
     * @param maxLength 最大长度
     * @return 实例
     */
    public NpsInputDialogFragment setMaxLength(int maxLength) {
        // The length filter reads this value only when the view is built, so a later change
        // reaches the counter but not the filter.
        this.maxLength = maxLength;
        return instance;
    }

    /**
     * 设置回调
     * @param callback 回调
     * @return 实例
     */
    public NpsInputDialogFragment setCallback(OnInputConfirmListener callback) {
        this.callback = callback;
        return instance;
    }

    /**
     * 设置必填
     * @param required 必填
     * @return 实例
     */
    public NpsInputDialogFragment setRequired(boolean required) {
        // The flag is not checked inside the dialog; it is only passed on to the callback on
        // confirm.
        this.required = required;
        return instance;
    }
}
