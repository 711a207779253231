/*
 * Builds a themed dialog from a generated view binding, with a title, a message, two buttons and
 * an optional counted text input. The nested builder records settings through chained setters, and
 * build() inflates the layout, applies every setting, creates the CustomDialog and widens its
 * window. Setters only store values, so changes made after build() do not reach a dialog that was
 * already built, except the input listener and maxLength, which the text watcher reads at each
 * keystroke. The builder keeps the built dialog in a field. getInputText, dismiss and the button
 * handlers act on that field, so they return empty or do nothing before build().
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.garrador.databinding.SdkCustomDialogBinding;
import com.lormenia.portalapp.log.HCLog;

/**
 * Beyond passing a theme to Dialog, the class adds no behaviour; CustomDialogBuilder does all of
 * the setup.
 */
public class CustomDialog extends Dialog {
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class CustomDialogBuilder {
        public final Context context;

        /**
         * Null until build() runs. Each call to build() replaces it with a new dialog, and the
         * other builder methods then act only on the newest one.
         */
        public CustomDialog dialog;

        public CharSequence title;

        public CharSequence message;

        public CharSequence negativeButtonText;

        /**
         * Both cancel flags default to true, so the back key and taps outside close the dialog
         * unless a caller turns them off.
         */
        public boolean cancelable = true;

        public boolean cancelOnTouchOutside = true;

        public boolean hideMessage = false;

        public boolean hideTitle = false;

        public boolean showInput;

        public String inputHint;

        public String inputText;

        /**
         * Serves as the input's hard length limit and as the denominator of the counter, so the
         * default counter reads "0/1000".
         */
        public int maxLength = 1000;

        public InputChangedListener inputChangedListener;

        public CharSequence positiveButtonText;

        public OnClickListener positiveListener;

        public OnClickListener negativeListener;

        /**
         * Has no setter in this builder. A value of 0, the default, makes build() leave the
         * layout's own colour in place; the same holds for messageColor.
         */
        public int titleColor;

        public int messageColor;

        public boolean hideDivider;

        /**
         * Both gravities default to Gravity.CENTER and are applied to the message and title
         * TextViews as they stand.
         */
        public int messageGravity = Gravity.CENTER;

        public int titleGravity = Gravity.CENTER;

        public CustomDialogBuilder(Context context) {
            this.context = context;
        }

        public CustomDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public CustomDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CustomDialogBuilder setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        public CustomDialogBuilder setHideMessage(boolean hideMessage) {
            this.hideMessage = hideMessage;
            return this;
        }

        public CustomDialogBuilder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        public CustomDialogBuilder setTitleGravity(int titleGravity) {
            this.titleGravity = titleGravity;
            return this;
        }

        public CustomDialogBuilder setHideTitle(boolean hideTitle) {
            this.hideTitle = hideTitle;
            return this;
        }

        public CustomDialogBuilder setShowInput(boolean showInput) {
            this.showInput = showInput;
            return this;
        }

        public CustomDialogBuilder setInputHint(String hint) {
            this.inputHint = hint;
            return this;
        }

        public CustomDialogBuilder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public CustomDialogBuilder setInputText(String text) {
            this.inputText = text;
            return this;
        }

        /**
         * The text typed into the input so far; empty before build().
         */
        public String getInputText() {
            if (dialog == null) {
                return "";
            }
            // The field is looked up by id on every call, so the result is whatever the user has
            // typed at that moment.
            android.widget.EditText input = dialog.findViewById(R.id.et_input);
            return input == null ? "" : String.valueOf(input.getText());
        }

        public CustomDialogBuilder setInputChangedListener(InputChangedListener listener) {
            this.inputChangedListener = listener;
            return this;
        }

        public CustomDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public CustomDialogBuilder setPositiveButton(
            CharSequence text, OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveListener = listener;
            return this;
        }

        public CustomDialogBuilder setNegativeButton(
            CharSequence text, OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeListener = listener;
            return this;
        }

        public CustomDialogBuilder setMessageColor(int messageColor) {
            this.messageColor = messageColor;
            return this;
        }

        public CustomDialogBuilder setHideDivider(boolean hideDivider) {
            this.hideDivider = hideDivider;
            return this;
        }

        public CustomDialog build() {
            // A null context yields a null dialog, so callers must check the result before showing
            // it.
            if (context == null) {
                return null;
            }
            SdkCustomDialogBinding binding =
                SdkCustomDialogBinding.inflate(LayoutInflater.from(context));
            // GONE rather than INVISIBLE, so a hidden title or message takes up no space in the
            // layout.
            binding.dialogContent.setVisibility(hideMessage ? View.GONE : View.VISIBLE);
            binding.dialogTitle.setVisibility(hideTitle ? View.GONE : View.VISIBLE);

            binding.customDialogCancel.setTypeface(FontsUtil.getTypeface(context));
            binding.customDialogConfirm.setTypeface(FontsUtil.getTypeface(context));
            binding.dialogTitle.setTypeface(FontsUtil.getTypeface(context));

            // A null title, message or button text is shown as an empty string, so the layout's
            // own text is cleared.
            binding.dialogTitle.setText(title == null ? "" : title);
            binding.dialogTitle.setGravity(titleGravity);
            binding.dialogContent.setText(message == null ? "" : message);
            binding.dialogContent.setGravity(messageGravity);
            binding.cancelLayout.setVisibility(hideDivider ? View.GONE : View.VISIBLE);
            binding.customDialogConfirm.setText(positiveButtonText == null ? "" : positiveButtonText);
            binding.customDialogCancel.setText(negativeButtonText == null ? "" : negativeButtonText);
            // inputText fills tvInputSubtitle and not etInput, so the edit field itself starts
            // empty and only shows inputHint.
            binding.tvInputSubtitle.setText(StringUtils.isEmpty(inputText) ? "" : inputText);
            binding.etInput.setHint(StringUtils.isEmpty(inputHint) ? "" : inputHint);
            binding.etInput.setMaxEms(maxLength);
            // The LengthFilter stops typed or pasted text at maxLength characters. With
            // setMaxLength(20), a 25-character paste keeps only the first 20.
            binding.etInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
            binding.tvNumber.setText("0/" + maxLength);
            if (titleColor != 0) {
                binding.customDialogCancel.setTextColor(titleColor);
            }
            if (messageColor != 0) {
                binding.customDialogConfirm.setTextColor(messageColor);
            }
            // The watcher is attached before the dialog exists. It only reads builder fields when
            // the text changes, so the order is free.
            bindInputWatcher(binding);
            dialog = new CustomDialog(context, R.style.GarraDorDialog);
            // Each click handler reads the dialog field at click time and hands that dialog to the
            // caller's listener.
            bindButtonListeners(binding);
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            dialog.setCancelable(cancelable);
            dialog.setContentView(binding.getRoot());
            // NoOpKeyListener never consumes a key, so back presses still reach Dialog's default
            // handling, which honours setCancelable.
            dialog.setOnKeyListener(new NoOpKeyListener());
            applyDialogWidth(dialog);

            return dialog;
        }

        public final void bindInputWatcher(SdkCustomDialogBinding binding) {
            // With showInput false, no watcher is added, so the counter stays at "0/max" and
            // inputChangedListener never fires.
            if (showInput) {
                binding.llInputParent.setVisibility(View.VISIBLE);
                binding.etInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count,
                        int after) {
                    }

                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onTextChanged(CharSequence charSequence, int start, int before,
                        int count) {
                        String text = String.valueOf(charSequence);
                        // Counts characters after each change. Typing "abc" with the default limit
                        // shows "3/1000".
                        binding.tvNumber.setText(text.length() + "/" + maxLength);
                        if (inputChangedListener != null) {
                            inputChangedListener.onInputChanged(text);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
            }
        }

        public final void bindButtonListeners(SdkCustomDialogBinding binding) {
            // A button without a listener gets no click handler at all, so tapping it does not
            // dismiss the dialog.
            if (positiveListener != null) {
                binding.customDialogConfirm.setOnClickListener(v -> {
                    handlePositiveClick(v);
                });
            }
            if (negativeListener != null) {
                binding.customDialogCancel.setOnClickListener(v -> {
                    handleNegativeClick(v);
                });
            }
        }

        /**
         * The caller's listener runs while the dialog is still showing, and the dialog is
         * dismissed only after it returns.
         */
        private void handlePositiveClick(View v) {
            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            dismiss();
        }

        private void handleNegativeClick(View v) {
            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            dismiss();
        }

        /**
         * Any exception thrown by Dialog.dismiss is logged and not rethrown, so a click handler
         * cannot crash on it. Before build() the call does nothing.
         */
        public void dismiss() {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    HCLog.e("CustomDialog", "dismiss occurs exception!");
                }
            }
        }

        /**
         * Stretches the window to MATCH_PARENT and gives the decor view 16dp of padding on the
         * left and right, keeping its top and bottom padding. The result is a full-width dialog
         * with side margins. If there is no window, the size is left as it is.
         */
        public final void applyDialogWidth(Dialog dialog) {
            Window window = dialog.getWindow();
            if (window == null) {
                HCLog.e("CustomDialog", "setDialogWidth window is null");
                return;
            }

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);

            int sidePadding = DensityUtils.dpToPx(context, 16);
            View decorView = window.getDecorView();
            decorView.setPadding(sidePadding, decorView.getPaddingTop(), sidePadding, decorView.getPaddingBottom());
        }

        public static class NoOpKeyListener implements DialogInterface.OnKeyListener {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        }

        /**
         * Receives the field's full current text after each change, not just the edited part.
         */
        public interface InputChangedListener {
            void onInputChanged(String text);
        }
    }
}
