/*
 * Builds and shows a configurable dialog from the custom_dialog layout. Callers set public fields
 * through chained setters, then call create, which inflates the binding, styles the title,
 * message, input and buttons, and then hands off to buildDialog for the Dialog itself. The outer
 * class is that Dialog, stretched to fill its window each time it starts. Builder keeps the
 * binding and the dialog as shared state, so its getters and click handlers work only after
 * create. Most button taps call the registered listener first and then dismiss, and styling values
 * left at 0 or -1 keep the layout's own size or color.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.IntRange;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.databinding.CustomDialogBinding;
import com.ralrerel.hccommonui.widget.HCItemEditText;

public class AlertDialogBuilder extends Dialog {
    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Runs on every start, so any gravity or size set on the window before show is overwritten
     * here.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // The attributes are written back with setAttributes so the window picks up the
            // change. The window is centered and MATCH_PARENT in both width and height.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(attributes);
        }
    }

    /**
     * Holds every option as a public field with a chained setter, and the initial values below are
     * what create uses when no setter is called. One Builder owns one binding and one dialog at a
     * time, and calling create again replaces both, so dismiss and isShowing then act only on the
     * newest dialog.
     */
    public static class Builder {
        /**
         * True stops taps outside the dialog from cancelling it, because buildDialog passes the
         * negation to setCanceledOnTouchOutside.
         */
        public boolean cancelOutsideDisabled;
        /**
         * Size in dp for the bottom button of the three-button style; 0 or below keeps the
         * layout's size.
         */
        public float tripleNegativeTextSize;
        /**
         * Size in dp for customDialogConfirm only; 0 or below keeps the layout's size.
         */
        public float positiveTextSize;
        /**
         * When non-null, create applies this list to the confirm button instead of
         * positiveTextColor, so its color can follow the enabled state that
         * checkboxControlsPositive toggles.
         */
        public ColorStateList positiveTextColorList;
        // When set, the positive button is only enabled while the checkbox is checked
        public boolean checkboxControlsPositive;
        /**
         * Hides the confirm button and the divider, and makes create give the cancel button
         * negativeSingleBackgroundRes instead of negativeBackgroundRes.
         */
        public boolean hidePositive;
        /**
         * Added to llContent by create after initContent has run, so it also hides the message
         * view that initMessage may have shown.
         */
        public View customView;
        /**
         * Has no setter here; when true, initContent shows llInputParent and keeps its character
         * counter up to date.
         */
        public boolean showInput;
        /**
         * Written to tvInputSubtitle by create, with an empty string whenever StringUtils.isEmpty
         * reports this empty; inputHint is treated the same way for etInput.
         */
        public String inputLabel;
        public String inputHint;
        /**
         * Set by buildDialog and null until then, which is why isShowing and dismiss check for
         * null.
         */
        public AlertDialogBuilder dialog;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public CharSequence neutralText;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener neutralListener;
        public DialogInterface.OnClickListener negativeListener;
        public CharSequence editHint;
        public CharSequence editTip;
        public CharSequence checkboxText;
        public CharSequence secondCheckboxText;
        public CharSequence editContent;
        public DialogInterface.OnClickListener agreementListener;
        /**
         * Assigned by create; every init method and getter dereferences it, so none of them may
         * run before create.
         */
        public CustomDialogBinding binding;
        /**
         * Drawable resources for the two-button row: cancel takes negativeSingleBackgroundRes when
         * hidePositive is set and negativeBackgroundRes otherwise, and confirm always takes
         * positiveBackgroundRes.
         */
        public int negativeSingleBackgroundRes = R.drawable.selector_custom_dialog_bottom;
        public int negativeBackgroundRes = R.drawable.bg_custom_dialog_bottom_left;
        public int positiveBackgroundRes = R.drawable.bg_custom_dialog_bottom_right;
        public int dialogBackgroundRes = R.drawable.custom_dialog_bg;
        /**
         * False is passed to Dialog.setCancelable, and onKeyDown then consumes every key.
         */
        public boolean cancelable = true;
        /**
         * Only affects the single-button style: a tap still calls positiveListener but then greys
         * out and disables the button, and the dialog stays open.
         */
        public boolean forceUpgrade = false;
        public boolean showEditItem = false;
        public boolean showCheckbox = false;
        /**
         * When true, create gives the title a minimum height of 90, which TextView.setMinHeight
         * takes in pixels.
         */
        public boolean titleMinHeight = false;
        public boolean noContent = false;
        /**
         * Turns the agreement and privacy labels in the message into links; see linkAgreements.
         */
        public boolean privacyAgreement = false;

        public boolean hideTitle = false;

        /**
         * Gravity of the message; 0 keeps the layout's own.
         */
        public int messageGravity = 0;
        /**
         * Only makes initMessage set LinkMovementMethod again, since create already installs it on
         * the message view for every dialog.
         */
        public boolean messageLinkEnabled = false;
        // 1: single button, 2: two buttons, 3: three buttons
        public int buttonStyle = 2;
        /**
         * Size in dp; the default 0 keeps the layout's size.
         */
        public float messageTextSize = 0.0f;
        /**
         * Caps the input field through a LengthFilter and forms the counter's denominator. For
         * example, 7 typed characters show 7/1000.
         */
        public int inputMaxLength = 1000;
        /**
         * -1 means unset and leaves the layout's color. Since -1 is also 0xFFFFFFFF, opaque white,
         * passing Color.WHITE leaves the layout color as well, and the same holds for the other -1
         * color fields.
         */
        public int titleColor = -1;
        public float titleTextSize = 0.0f;
        public float leftTitleTextSize = 0.0f;
        public int leftTitleColor = -1;
        public float editTextSize = 0.0f;
        public int editTextColor = -1;
        public int editHintColor = -1;
        public float editTipTextSize = 0.0f;
        public int editLineColor = -1;
        /**
         * Passed as is to setLeftTitleText by initEditItem.
         */
        public String leftTitle = "";
        public final Context context;
        public int negativeTextColor;
        public int positiveTextColor;
        public int singleButtonTextColor;
        public int messageColor;
        public Typeface titleTypeface;
        public int editTipColor;

        /**
         * Resolves the default colors from resources at once, so context must be non-null here;
         * the themeless Resources.getColor(int) is used for each of them.
         */
        public Builder(Context context) {
            this.context = context;
            this.negativeTextColor = context.getResources().getColor(R.color.hc_color_c1);
            this.positiveTextColor = context.getResources().getColor(R.color.hc_color_c6);
            this.singleButtonTextColor = context.getResources().getColor(R.color.hc_color_c6);
            this.messageColor = context.getResources().getColor(R.color.hc_color_c1);
            this.titleTypeface = Typeface.DEFAULT;
            this.editTipColor = context.getResources().getColor(R.color.hc_color_c3);
        }

        /**
         * The listener runs while the dialog is still showing, so it can still read isChecked or
         * getEditContent before dismiss closes the dialog.
         */
        private void onPositiveClick(View view) {
            this.positiveListener.onClick(this.dialog, DialogInterface.BUTTON_POSITIVE);
            dismiss();
        }

        /**
         * Bound to customDialogUpgrade, the only button of style 1. The listener is always called
         * first, and only the forceUpgrade flag decides between keeping the dialog open and
         * dismissing it.
         */
        private void onCloseClick(View view) {
            this.positiveListener.onClick(this.dialog, DialogInterface.BUTTON_POSITIVE);
            if (this.forceUpgrade) {
                this.binding.customDialogUpgrade.setTextColor(this.context.getResources().getColor(R.color.force_upgrade_text));
                this.binding.customDialogUpgrade.setEnabled(false);
            } else {
                dismiss();
            }
        }

        private void onTriplePositiveClick(View view) {
            this.positiveListener.onClick(this.dialog, DialogInterface.BUTTON_POSITIVE);
            dismiss();
        }

        private void onNeutralClick(View view) {
            this.neutralListener.onClick(this.dialog, DialogInterface.BUTTON_POSITIVE);
            dismiss();
        }

        private void onNegativeClick(View view) {
            this.negativeListener.onClick(this.dialog, DialogInterface.BUTTON_NEGATIVE);
            dismiss();
        }

        private void onTripleNegativeClick(View view) {
            this.negativeListener.onClick(this.dialog, DialogInterface.BUTTON_NEGATIVE);
            dismiss();
        }

        /**
         * Installed as the cancel listener; any cancel of the dialog reaches the negative listener
         * with BUTTON_NEGATIVE, and with no listener nothing more happens.
         */
        private void onCancel(DialogInterface dialogInterface) {
            DialogInterface.OnClickListener onClickListener = this.negativeListener;
            if (onClickListener != null) {
                onClickListener.onClick(this.dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        }

        /**
         * Returning true consumes the key. When not cancelable, every key is swallowed. Back is
         * acted on only for its first event (repeat count 0), so holding the key notifies the
         * negative listener once, dismisses and returns false; any other key is consumed.
         */
        private boolean onKeyDown(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            if (!this.cancelable) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                DialogInterface.OnClickListener onClickListener = this.negativeListener;
                if (onClickListener != null) {
                    onClickListener.onClick(this.dialog, DialogInterface.BUTTON_NEGATIVE);
                }
                dismiss();
                return false;
            }
            return true;
        }

        /**
         * Posted from create because getLineCount gives 0 before layout. Fixing the line count to
         * the wrapped count keeps the title at the height of its current text.
         */
        private void adjustTitleLines() {
            TextView titleView = this.binding.dialogTitle;
            titleView.setLines(titleView.getLineCount());
        }

        // Caps the custom view container at half of the screen height
        private void limitCustomViewHeight() {
            ViewGroup.LayoutParams layoutParams = this.binding.llContent.getLayoutParams();
            DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
            // Reads the laid-out height, which is why create posts this method instead of calling
            // it at once; before layout getHeight returns 0.
            int height = this.binding.llContent.getHeight();
            int screenHeight = displayMetrics.heightPixels;
            // Example: with heightPixels 2000 the cap is 1000, so a 1200 px container is set to
            // 1000 and an 800 px one is left unchanged.
            if (height >= ((int) (((double) screenHeight) * 0.5d))) {
                layoutParams.height = (int) (((double) screenHeight) * 0.5d);
                this.binding.llContent.setLayoutParams(layoutParams);
            }
        }

        /**
         * Valid only after create, since binding is assigned there; isSecondChecked has the same
         * requirement.
         */
        public boolean isChecked() {
            return this.binding.firstCheckbox.isChecked();
        }

        public boolean isSecondChecked() {
            return this.binding.secondCheckbox.isChecked();
        }

        /**
         * Any value outside 1 to 3 makes initButtons return early, leaving every button row as the
         * layout declares it.
         */
        public Builder setLayoutStyle(@IntRange(from = 1L, to = 3L) int buttonStyle) {
            this.buttonStyle = buttonStyle;
            return this;
        }

        public Builder setBottomLeftBackgroundRes(int backgroundRes) {
            this.negativeBackgroundRes = backgroundRes;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setBottomRightBackgroundRes(int backgroundRes) {
            this.positiveBackgroundRes = backgroundRes;
            return this;
        }

        public Builder setMessageColor(int color) {
            this.messageColor = color;
            return this;
        }

        /**
         * Parses the text as a size in dp, as do the other String size setters. For example, "15"
         * gives 15 dp and "0" keeps the layout's size, while Float.parseFloat throws
         * NumberFormatException for non-numeric text and NullPointerException for null.
         */
        public Builder setMessageTextSize(String textSize) {
            this.messageTextSize = Float.parseFloat(textSize);
            return this;
        }

        public Builder setDialogBackgroundRes(int backgroundRes) {
            this.dialogBackgroundRes = backgroundRes;
            return this;
        }

        public Builder setEditHintColor(int color) {
            this.editHintColor = color;
            return this;
        }

        public Builder setLeftTitleColor(int color) {
            this.leftTitleColor = color;
            return this;
        }

        public Builder setLeftTitleTextSize(String textSize) {
            this.leftTitleTextSize = Float.parseFloat(textSize);
            return this;
        }

        public Builder setLeftTitle(String leftTitle) {
            this.leftTitle = leftTitle;
            return this;
        }

        public Builder setEditLineColor(int color) {
            this.editLineColor = color;
            return this;
        }

        public Builder setEditTextColor(int color) {
            this.editTextColor = color;
            return this;
        }

        public Builder setEditTextSize(String textSize) {
            this.editTextSize = Float.parseFloat(textSize);
            return this;
        }

        public Builder setCheckboxText(CharSequence text) {
            this.checkboxText = text;
            return this;
        }

        public Builder setSecondCheckboxText(CharSequence text) {
            this.secondCheckboxText = text;
            return this;
        }

        /**
         * The text the edit item starts with.
         */
        public Builder setEditTextContent(CharSequence content) {
            this.editContent = content;
            return this;
        }

        /* 默认加载时 编辑出现的提示语 */
        public Builder setEditHint(CharSequence hint) {
            this.editHint = hint;
            return this;
        }

        public Builder setTitleHasMinHeight(boolean hasMinHeight) {
            this.titleMinHeight = hasMinHeight;
            return this;
        }

        public Builder setShowCheckbox(boolean show) {
            this.showCheckbox = show;
            return this;
        }

        public Builder setShowEditItem(boolean show) {
            this.showEditItem = show;
            return this;
        }

        public Builder setCancelOutsideDisabled(boolean disabled) {
            this.cancelOutsideDisabled = disabled;
            return this;
        }

        public Builder setForceUpgrade(boolean forceUpgrade) {
            this.forceUpgrade = forceUpgrade;
            return this;
        }

        /**
         * Sets only negativeTextColor, which create applies to customDialogCancel.
         */
        public Builder setButtonTextColor(int color) {
            this.negativeTextColor = color;
            return this;
        }

        public Builder setTripleNegativeTextSize(String textSize) {
            this.tripleNegativeTextSize = Float.parseFloat(textSize);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
            this.negativeText = text;
            this.negativeListener = onClickListener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
            this.positiveText = text;
            this.positiveListener = onClickListener;
            return this;
        }

        public Builder setEditTip(CharSequence tip) {
            this.editTip = tip;
            return this;
        }

        public Builder setEditTipColor(int color) {
            this.editTipColor = color;
            return this;
        }

        public Builder setEditTipTextSize(String textSize) {
            this.editTipTextSize = Float.parseFloat(textSize);
            return this;
        }

        /**
         * Has no effect on the confirm button when setPositiveTextColorList has supplied a
         * non-null list.
         */
        public Builder setDefaultPositiveTextColor(int color) {
            this.positiveTextColor = color;
            return this;
        }

        // Shows the buttons of the chosen button style and sets their texts
        public final void initButtons() {
            int style = this.buttonStyle;
            TextView button;
            CharSequence text;
            // Style 1 shows customDialogRlLay with customDialogUpgrade holding positiveText. Style
            // 2 shows customDialogLlLay with confirm holding positiveText and cancel holding
            // negativeText. Style 3 shows customDialogLlThree with top, center and bottom holding
            // the positive, neutral and negative texts.
            if (style != 1) {
                if (style != 2) {
                    if (style != 3) {
                        return;
                    }
                    this.binding.customDialogRlLay.setVisibility(View.GONE);
                    this.binding.customDialogLlLay.setVisibility(View.GONE);
                    this.binding.customDialogLlThree.setVisibility(View.VISIBLE);
                    this.binding.customDialogBtnCenter.setText(this.neutralText);
                    // The center button has no text of its own to fall back on, so it disappears
                    // whenever neutralText is null.
                    this.binding.customDialogBtnCenter.setVisibility(this.neutralText == null ? View.GONE : View.VISIBLE);
                    this.binding.customDialogBtnTop.setText(this.positiveText);
                    button = this.binding.customDialogBtnBottom;
                } else {
                    this.binding.customDialogLlLay.setVisibility(View.VISIBLE);
                    this.binding.customDialogRlLay.setVisibility(View.GONE);
                    this.binding.customDialogLlThree.setVisibility(View.GONE);
                    this.binding.customDialogConfirm.setText(this.positiveText);
                    button = this.binding.customDialogCancel;
                }
                text = this.negativeText;
            } else {
                this.binding.customDialogRlLay.setVisibility(View.VISIBLE);
                this.binding.customDialogLlLay.setVisibility(View.GONE);
                this.binding.customDialogLlThree.setVisibility(View.GONE);
                button = this.binding.customDialogUpgrade;
                text = this.positiveText;
            }
            button.setText(text);
        }

        public Builder setPositiveTextColorList(ColorStateList colorStateList) {
            this.positiveTextColorList = colorStateList;
            return this;
        }

        /**
         * With a checkbox, the message is capped at 5 lines and made scrollable, which replaces
         * any LinkMovementMethod set earlier. The row shows only for non-null, non-empty
         * checkboxText, and tapping anywhere in it toggles the box; the second row likewise for
         * secondCheckboxText. checkboxTip is always hidden.
         */
        public final void initCheckbox() {
            this.binding.dialogContent.setMaxLines(5);
            this.binding.dialogContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            CharSequence text = this.checkboxText;
            if (text != null && !text.equals("")) {
                this.binding.firstCheckboxDesc.setText(this.checkboxText);
                this.binding.firstCheckboxLayout.setVisibility(View.VISIBLE);
                this.binding.firstCheckboxLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.firstCheckbox.setChecked(!binding.firstCheckbox.isChecked());
                    }
                });
                // The only listener on the first checkbox; when checkboxControlsPositive is set,
                // it keeps the confirm button's enabled state in step with the box.
                this.binding.firstCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (checkboxControlsPositive) {
                            binding.customDialogConfirm.setEnabled(isChecked);
                        }
                    }
                });
            } else {
                this.binding.firstCheckboxLayout.setVisibility(View.GONE);
            }
            CharSequence secondText = this.secondCheckboxText;
            if (secondText != null && !secondText.equals("")) {
                this.binding.secondCheckboxDesc.setText(secondText);
                this.binding.secondCheckboxLayout.setVisibility(View.VISIBLE);
                // The second checkbox gets no change listener, so callers read its state through
                // isSecondChecked.
                this.binding.secondCheckboxLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.secondCheckbox.setChecked(!binding.secondCheckbox.isChecked());
                    }
                });
            } else {
                this.binding.secondCheckboxLayout.setVisibility(View.GONE);
            }
        }

        public Builder setPositiveTextSize(String textSize) {
            this.positiveTextSize = Float.parseFloat(textSize);
            return this;
        }

        /**
         * Must run after the dialog exists, since it installs the cancel and key listeners on it;
         * buildDialog calls it straight after constructing the dialog. A null listener leaves its
         * buttons without a click handler, so tapping them neither notifies anyone nor dismisses.
         */
        public final void initListeners() {
            if (this.positiveListener != null) {
                // The positive listener is bound to the positive button of all three styles; the
                // rows that initButtons hides never receive taps.
                this.binding.customDialogConfirm.setOnClickListener(view -> onPositiveClick(view));
                this.binding.customDialogUpgrade.setOnClickListener(view -> onCloseClick(view));
                this.binding.customDialogBtnTop.setOnClickListener(view -> onTriplePositiveClick(view));
            }
            if (this.neutralListener != null) {
                this.binding.customDialogBtnCenter.setOnClickListener(view -> onNeutralClick(view));
            }
            if (this.negativeListener != null) {
                this.binding.customDialogCancel.setOnClickListener(view -> onNegativeClick(view));
                this.binding.customDialogBtnBottom.setOnClickListener(view -> onTripleNegativeClick(view));
            }
            this.dialog.setOnCancelListener(dialogInterface -> onCancel(dialogInterface));
            this.dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> onKeyDown(dialogInterface, keyCode, keyEvent));
        }

        public Builder setHidePositive(boolean hidePositive) {
            this.hidePositive = hidePositive;
            return this;
        }

        /**
         * Runs the message first, then the input counter, the initial confirm state, the checkbox,
         * the edit item and last the buttons. Because initCheckbox runs after initMessage, its
         * settings for the message view are the ones that remain.
         */
        public final void initContent() {
            initMessage();
            if (this.showInput) {
                this.binding.llInputParent.setVisibility(View.VISIBLE);
                this.binding.etInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    @SuppressLint({"SetTextI18n"})
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        String text = String.valueOf(charSequence);
                        // Counts UTF-16 chars, the same unit the LengthFilter caps. For example,
                        // typing "hello" with the default cap shows 5/1000.
                        binding.tvNumber.setText(text.length() + "/" + inputMaxLength);
                    }
                });
            }
            if (this.checkboxControlsPositive) {
                CustomDialogBinding binding = this.binding;
                // Starts confirm in step with the box's current state, so an unchecked box leaves
                // confirm disabled until it is ticked.
                binding.customDialogConfirm.setEnabled(binding.firstCheckbox.isChecked());
            }
            if (this.showCheckbox) {
                initCheckbox();
            } else {
                // Without a checkbox the message may take 10 lines instead of the 5 that
                // initCheckbox allows.
                this.binding.dialogContent.setMaxLines(10);
                this.binding.firstCheckboxLayout.setVisibility(View.GONE);
            }
            if (this.showEditItem) {
                initEditItem();
            } else {
                this.binding.editTextView.setVisibility(View.GONE);
                this.binding.viewEditLine.setVisibility(View.GONE);
            }
            initButtons();
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public final void initMessage() {
            // A null or empty message, or the no-content mode, hides the view entirely.
            if (this.noContent || TextUtils.isEmpty(this.message)) {
                this.binding.dialogContent.setVisibility(View.GONE);
            } else {
                this.binding.dialogContent.setVisibility(View.VISIBLE);
                if (this.messageLinkEnabled) {
                    this.binding.dialogContent.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // Only the privacy-agreement mode wraps the message in spans; otherwise the
                // CharSequence is shown as given.
                this.binding.dialogContent.setText(this.privacyAgreement ? linkAgreements(this.message) : this.message);
                this.binding.dialogContent.setTextColor(this.messageColor);
                float textSize = this.messageTextSize;
                // Treats the size as dp; the default of 0 leaves the layout's size.
                if (textSize > 0.0f) {
                    this.binding.dialogContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                }
            }
        }

        /**
         * Privacy-agreement mode: the first custom_dialog_agreement and custom_dialog_privacy label
         * in the message become links. A tap hands agreementListener -1 (BUTTON_POSITIVE) for the
         * agreement or -2 (BUTTON_NEGATIVE) for the privacy statement, then dismisses, as a
         * button does. A label the message lacks stays plain text.
         */
        private CharSequence linkAgreements(CharSequence message) {
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            linkAgreement(text, this.context.getString(R.string.custom_dialog_agreement), DialogInterface.BUTTON_POSITIVE);
            linkAgreement(text, this.context.getString(R.string.custom_dialog_privacy), DialogInterface.BUTTON_NEGATIVE);
            return text;
        }

        /**
         * Links only the first occurrence of the label. For example, in "Read A and B" the label
         * "A" starts at index 5, so the span covers 5 to 6, and a later "A" stays plain.
         */
        private void linkAgreement(SpannableStringBuilder text, String label, int which) {
            int start = text.toString().indexOf(label);
            if (start < 0) {
                return;
            }
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    agreementListener.onClick(dialog, which);
                    dismiss();
                }
            }, start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * Sets the message and the link flag together; the one-argument setMessage leaves
         * messageLinkEnabled as it was.
         */
        public Builder setMessage(CharSequence message, boolean linkEnabled) {
            this.messageLinkEnabled = linkEnabled;
            this.message = message;
            return this;
        }

        /**
         * The tip row shows only for non-null, non-empty editTip, but its color is applied either
         * way. Sizes are applied only when above 0 and colors only when not -1, otherwise the
         * widget keeps its own.
         */
        public final void initEditItem() {
            CharSequence tip = this.editTip;
            // contentEquals compares characters, so an empty non-String CharSequence such as an
            // empty SpannableString also hides the tip row.
            if (tip != null && !"".contentEquals(tip)) {
                this.binding.editRemindView.setVisibility(View.VISIBLE);
                this.binding.editRemindView.setText(this.editTip);
            } else {
                this.binding.editRemindView.setVisibility(View.GONE);
            }
            this.binding.editRemindView.setTextColor(this.editTipColor);
            float tipTextSize = this.editTipTextSize;
            if (tipTextSize > 0.0f) {
                this.binding.editRemindView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tipTextSize);
            }
            int lineColor = this.editLineColor;
            if (lineColor != -1) {
                this.binding.viewEditLine.setBackgroundColor(lineColor);
            }
            this.binding.editTextView.setHint(this.editHint);
            this.binding.editTextView.setLeftTitleText(this.leftTitle);
            // Rejects any insertion that StringUtils.isBlank reports blank and caps the field at
            // 400 chars, independent of inputMaxLength.
            this.binding.editTextView.setFilters(new InputFilter[]{new BlankInputFilter(), new InputFilter.LengthFilter(400)});
            this.binding.editTextView.setText(this.editContent);
            int leftTitleColor = this.leftTitleColor;
            if (leftTitleColor != -1) {
                this.binding.editTextView.setLeftTitleTextColor(leftTitleColor);
            }
            float leftTitleTextSize = this.leftTitleTextSize;
            if (leftTitleTextSize > 0.0f) {
                // HCItemEditText takes sizes as Strings, so for example 16f is passed as "16.0".
                this.binding.editTextView.setLeftTitleTextSize(String.valueOf(leftTitleTextSize));
            }
            float editTextSize = this.editTextSize;
            if (editTextSize > 0.0f) {
                this.binding.editTextView.setEditTextSize(String.valueOf(editTextSize));
            }
            int editTextColor = this.editTextColor;
            if (editTextColor != -1) {
                this.binding.editTextView.setEditTextColor(editTextColor);
            }
            int editHintColor = this.editHintColor;
            if (editHintColor != -1) {
                this.binding.editTextView.setEditTextHintColor(editHintColor);
            }
            this.binding.editTextView.setVisibility(View.VISIBLE);
            this.binding.viewEditLine.setVisibility(View.VISIBLE);
        }

        /**
         * A view shown in place of the message.
         */
        public Builder setContentView(View view) {
            this.customView = view;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * The message alone between title and buttons: no checkbox, no edit item.
         */
        public Builder setSingleContentMode(boolean singleContent) {
            // Passing false changes nothing: the checkbox and edit flags keep whatever their own
            // setters gave them.
            if (singleContent) {
                this.showCheckbox = false;
                this.showEditItem = false;
            }
            return this;
        }

        /**
         * Two texts in the message's place, the second under the first.
         */
        public Builder setMultiContent(CharSequence first, CharSequence second) {
            // TextUtils.concat keeps any spans of the two parts. For example, "A" and "B" become
            // "A\nB".
            this.message = TextUtils.concat(first, "\n", second);
            return this;
        }

        /**
         * Title and buttons only: the message is hidden.
         */
        public Builder setNoContentMode(boolean noContent) {
            // initMessage checks this before the message text, so it hides the message even when
            // one is set.
            this.noContent = noContent;
            return this;
        }

        public Builder setPrivacyAgreementMode(boolean privacyAgreement) {
            this.privacyAgreement = privacyAgreement;
            return this;
        }

        public Builder setAgreementClickListener(DialogInterface.OnClickListener onClickListener) {
            this.agreementListener = onClickListener;
            return this;
        }

        /**
         * Returns null when there is no context or no LayoutInflater, so callers must check the
         * result. Each call inflates a new binding and ends in buildDialog.
         */
        public AlertDialogBuilder create() {
            Context context = this.context;
            if (context == null) {
                return null;
            }
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
            if (layoutInflater == null) {
                return null;
            }
            this.binding = CustomDialogBinding.inflate(layoutInflater);
            this.binding.llDialog.setBackgroundResource(this.dialogBackgroundRes);
            // Both views depend on hidePositive, so that the cancel button is left alone in the
            // two-button row.
            this.binding.customDialogConfirm.setVisibility(this.hidePositive ? View.GONE : View.VISIBLE);
            this.binding.viewButtonDivider.setVisibility(this.hidePositive ? View.GONE : View.VISIBLE);
            this.binding.customDialogConfirm.setBackgroundResource(this.positiveBackgroundRes);
            this.binding.customDialogCancel.setBackgroundResource(this.hidePositive ? this.negativeSingleBackgroundRes : this.negativeBackgroundRes);
            // Clickable spans, such as the agreement links, respond to taps only with
            // LinkMovementMethod installed. The transparent highlight hides the tint a pressed
            // link would otherwise get.
            this.binding.dialogContent.setMovementMethod(LinkMovementMethod.getInstance());
            this.binding.dialogContent.setHighlightColor(Color.TRANSPARENT);
            this.binding.dialogTitle.setText(this.title);
            this.binding.dialogTitle.setVisibility(this.hideTitle ? View.GONE : View.VISIBLE);
            if (this.messageGravity != 0) {
                this.binding.dialogContent.setGravity(this.messageGravity);
            }
            int titleColor = this.titleColor;
            if (titleColor != -1) {
                this.binding.dialogTitle.setTextColor(titleColor);
            }
            float titleTextSize = this.titleTextSize;
            if (titleTextSize > 0.0f) {
                this.binding.dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
            }
            this.binding.dialogTitle.setTypeface(this.titleTypeface);
            // Posted so that adjustTitleLines runs after the title has been laid out and has a
            // real line count.
            this.binding.dialogTitle.post(() -> adjustTitleLines());
            this.binding.customDialogCancel.setTextColor(this.negativeTextColor);
            if (this.tripleNegativeTextSize > 0.0f) {
                this.binding.customDialogBtnBottom.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.tripleNegativeTextSize);
            }
            this.binding.tvInputSubtitle.setText(StringUtils.isEmpty(this.inputLabel) ? "" : this.inputLabel);
            this.binding.etInput.setHint(!StringUtils.isEmpty(this.inputHint) ? this.inputHint : "");
            // The counter starts at zero, and the TextWatcher in initContent updates it only when
            // showInput is true.
            this.binding.tvNumber.setText("0/" + this.inputMaxLength);
            this.binding.etInput.setMaxEms(this.inputMaxLength);
            this.binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.inputMaxLength)});
            ColorStateList colorStateList = this.positiveTextColorList;
            if (colorStateList != null) {
                this.binding.customDialogConfirm.setTextColor(colorStateList);
            } else {
                this.binding.customDialogConfirm.setTextColor(this.positiveTextColor);
            }
            float positiveTextSize = this.positiveTextSize;
            if (positiveTextSize > 0.0f) {
                this.binding.customDialogConfirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, positiveTextSize);
            }
            this.binding.customDialogUpgrade.setTextColor(this.singleButtonTextColor);
            if (this.titleMinHeight) {
                // Applies only when setTitleHasMinHeight(true) was called.
                this.binding.dialogTitle.setMinHeight(90);
            }
            // Runs after the static styling because it reads the fields set above and decides
            // which views stay visible.
            initContent();
            View view = this.customView;
            if (view != null) {
                this.binding.llContent.addView(view);
                // Deferred so that limitCustomViewHeight sees the container's laid-out height.
                this.binding.llContent.post(() -> limitCustomViewHeight());
                this.binding.llContent.setVisibility(View.VISIBLE);
                this.binding.dialogContent.setVisibility(View.GONE);
            }
            return buildDialog();
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        /**
         * Needs binding from create, since it sets the content view from binding.getRoot and the
         * listeners reference binding views. Each call makes a new dialog and replaces the one
         * held in this.dialog.
         */
        public final AlertDialogBuilder buildDialog() {
            this.dialog = new AlertDialogBuilder(this.context, R.style.Dialog);
            initListeners();
            // Outside touches cancel the dialog unless cancelOutsideDisabled is set, and
            // setCancelable(false) also stops the Dialog from cancelling itself.
            this.dialog.setCanceledOnTouchOutside(!this.cancelOutsideDisabled);
            this.dialog.setCancelable(this.cancelable);
            this.dialog.setContentView(this.binding.getRoot());
            this.dialog.setOnKeyListener(new NoOpKeyListener());
            return this.dialog;
        }

        public Builder setTitleTextSize(String textSize) {
            this.titleTextSize = Float.parseFloat(textSize);
            return this;
        }

        public boolean isShowing() {
            // False before buildDialog has run, since dialog is still null then.
            return this.dialog != null && this.dialog.isShowing();
        }

        /**
         * Any exception thrown by Dialog.dismiss is logged under the tag CustomDialog and not
         * rethrown.
         */
        public void dismiss() {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    HCLog.e("CustomDialog", "dismiss occurs exception!");
                }
            }
        }

        public Builder setTitleTypeface(Typeface typeface) {
            this.titleTypeface = typeface;
            return this;
        }

        /**
         * This getter, getEditContent and getPositiveButton all require create to have run first.
         */
        public HCItemEditText getItemEditText() {
            return this.binding.editTextView;
        }

        public Builder setHideTitle(boolean hideTitle) {
            this.hideTitle = hideTitle;
            return this;
        }

        /**
         * Takes Gravity flags; 0 leaves the layout's gravity on the message view.
         */
        public Builder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        public Builder setSingleButtonTextColor(int color) {
            this.singleButtonTextColor = color;
            return this;
        }

        public String getEditContent() {
            return this.binding.editTextView.getText().toString();
        }

        public TextView getPositiveButton() {
            return this.binding.customDialogConfirm;
        }

        public interface TextChangeCallback {
        }

        /**
         * Returning false for every key leaves each event to the dialog's own key handling.
         */
        public static class NoOpKeyListener implements DialogInterface.OnKeyListener {
            public NoOpKeyListener() {
            }

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                return false;
            }
        }

        public static class BlankInputFilter implements InputFilter {
            public BlankInputFilter() {
            }

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" drops the whole insertion when its text is blank, and returning
                // null keeps the input unchanged.
                if (StringUtils.isBlank(source.toString())) {
                    return "";
                }
                return null;
            }
        }
    }
}
