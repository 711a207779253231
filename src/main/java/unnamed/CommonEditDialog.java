/*
 * Builds a dialog with a title, a single text field and two buttons, where the confirm button is
 * enabled only while the typed text is non-empty. A text watcher copies each edit into the text
 * field, and a confirm click passes that text to the registered listener. The setters use binding,
 * which is assigned only in addChildView, so they must run after the view has been inflated.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.databinding.CommonEditDialogBinding;
import com.ralrerel.hccommonui.dialog.dialogbuilder.ThreeButtonDialogBuilder;

public class CommonEditDialog extends ThreeButtonDialogBuilder implements TextWatcher {

    /**
     * May stay null; clickRightButton checks it before calling.
     */
    public OnConfirmListener listener;
    public CommonEditDialogBinding binding;
    /**
     * Holds the current input and is never null: it starts as an empty string and is replaced from
     * setInputText or afterTextChanged.
     */
    public String text = "";

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public CommonEditDialog(Context context) {
        super(context);
    }

    /**
     * set left button text and listener
     *
     * @param btnText button text
     * @param listener button listener
     * @return this
     */
    @Override
    public CommonEditDialog setLeftButton(String btnText, DialogInterface.OnClickListener listener) {
        binding.tvLeftButton.setText(btnText);
        // Keeps the listener in the inherited field that the base builder's clickLeftButton is
        // expected to use.
        this.onLeftButtonClickListener = listener;
        return this;
    }

    /**
     * set right button text and listener
     *
     * @param btnText button text
     * @param listener button listener
     * @return this
     */
    public CommonEditDialog setConfirmButton(String btnText, OnConfirmListener listener) {
        binding.tvRightButton.setText(btnText);
        this.listener = listener;
        return this;
    }

    @Override
    public CommonEditDialog setTitleText(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    /**
     * set edit text hint string
     *
     * @param hint hint string
     * @return this
     */
    public CommonEditDialog setInputHint(String hint) {
        binding.etInput.setHint(hint);
        return this;
    }

    /**
     * set edit text string
     *
     * @param text text string
     * @return this
     */
    public CommonEditDialog setInputText(String text) {
        // Null becomes an empty string, so for example setInputText(null) leaves the confirm
        // button disabled.
        this.text = text != null ? text : "";
        binding.etInput.setText(this.text);
        // Called explicitly so the button state matches even when the watcher is not triggered.
        updateConfirmEnabled();
        return this;
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this dialog as their click listener, so the view id decides which
        // action runs.
        if (v.getId() == R.id.tv_left_button) {
            this.clickLeftButton();
        } else if (v.getId() == R.id.tv_right_button) {
            this.clickRightButton();
        }
    }

    @Override
    public View addChildView() {
        // Assigns binding, which every setter relies on.
        binding = CommonEditDialogBinding.inflate(LayoutInflater.from(context));
        binding.tvLeftButton.setTypeface(FontsUtil.getTypeface(context));
        binding.tvRightButton.setTypeface(FontsUtil.getTypeface(context));
        binding.tvTitle.setTypeface(FontsUtil.getTypeface(context));

        binding.tvLeftButton.setOnClickListener(this);
        binding.tvRightButton.setOnClickListener(this);
        // Registers this dialog as watcher so that typing flows into afterTextChanged.
        binding.etInput.addTextChangedListener(this);
        return binding.getRoot();
    }

    public final void updateConfirmEnabled() {
        // With text "" the button is disabled, and with "a" it is enabled.
        binding.tvRightButton.setEnabled(!StringUtils.isEmpty(text));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps text in step with the field so that the confirm action sends what is shown.
        text = String.valueOf(s);
        updateConfirmEnabled();
    }

    @Override
    public void clickRightButton() {
        // The base builder's handling runs before the listener receives the text.
        super.clickRightButton();
        if (listener != null) {
            listener.onConfirm(text);
        }
    }

    /**
     * 确认按钮回调
     */
    public interface OnConfirmListener {
        /**
         * 确认按钮点击回调
         *
         * @param text String
         */
        void onConfirm(String text);
    }
}
