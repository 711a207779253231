/*
 * Binds nine child views under a LinearLayout root. bind looks each one up by resource ID in
 * nested order and casts it to its field type. When all are found, it passes them to the
 * constructor, which stores them in public final fields. The shared id variable tracks the ID
 * being tried, so a missing view aborts with a NullPointerException naming it, and getRoot returns
 * the root given to bind.
 */
package com.example.hclogin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.hclogin.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hccommonui.widget.CustomerEditText;

public final class ActivityResetPwdBinding implements ViewBinding {
    @NonNull
    public final CustomerEditText pwdConfirmEdit;
    /**
     * btn_medium_reset, btn_strong_reset and btn_weak_reset only need to be Button instances,
     * while btn_submit must be an HCSubmitButton.
     */
    @NonNull
    public final Button mediumResetButton;
    @NonNull
    public final CustomerEditText pwdResetEdit;
    @NonNull
    public final TextView pwdErrorText;
    @NonNull
    public final TextView resetPwdRuleText;

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button strongResetButton;
    @NonNull
    public final HCSubmitButton submitButton;
    /**
     * Comes from tv_warn_reset_2; the field name drops the _2 suffix.
     */
    @NonNull
    public final TextView warnResetText;
    @NonNull
    public final Button weakResetButton;

    /**
     * Parameters run medium, strong, submit, weak, then the two edits and three texts. Swapping
     * two arguments of the same type compiles but binds the wrong views, so the call in bind must
     * keep this order.
     */
    public ActivityResetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button mediumResetButton, @NonNull Button strongResetButton, @NonNull HCSubmitButton submitButton, @NonNull Button weakResetButton, @NonNull CustomerEditText pwdConfirmEdit, @NonNull CustomerEditText pwdResetEdit, @NonNull TextView pwdErrorText, @NonNull TextView resetPwdRuleText, @NonNull TextView warnResetText) {
        this.rootView = rootView;
        this.mediumResetButton = mediumResetButton;
        this.strongResetButton = strongResetButton;
        this.submitButton = submitButton;
        this.weakResetButton = weakResetButton;
        this.pwdConfirmEdit = pwdConfirmEdit;
        this.pwdResetEdit = pwdResetEdit;
        this.pwdErrorText = pwdErrorText;
        this.resetPwdRuleText = resetPwdRuleText;
        this.warnResetText = warnResetText;
    }

    // Looks up every required child view; throws naming the first one missing.
    @NonNull
    public static ActivityResetPwdBinding bind(@NonNull View rootView) {
        // id is updated before each lookup and read by the throw, so it names the first view that
        // came back null. Lookups run through the four buttons, then the two edits, then the three
        // texts.
        int id = R.id.btn_medium_reset;
        Button mediumResetButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (mediumResetButton != null) {
            id = R.id.btn_strong_reset;
            Button strongResetButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (strongResetButton != null) {
                id = R.id.btn_submit;
                HCSubmitButton submitButton = (HCSubmitButton) ViewBindings.findChildViewById(rootView, id);
                if (submitButton != null) {
                    id = R.id.btn_weak_reset;
                    Button weakResetButton = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (weakResetButton != null) {
                        id = R.id.et_pwd_confirm;
                        CustomerEditText pwdConfirmEdit = (CustomerEditText) ViewBindings.findChildViewById(rootView, id);
                        if (pwdConfirmEdit != null) {
                            id = R.id.et_pwd_reset;
                            CustomerEditText pwdResetEdit = (CustomerEditText) ViewBindings.findChildViewById(rootView, id);
                            if (pwdResetEdit != null) {
                                id = R.id.tv_pwd_error;
                                TextView pwdErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (pwdErrorText != null) {
                                    id = R.id.tv_reset_pwd_rule;
                                    TextView resetPwdRuleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (resetPwdRuleText != null) {
                                        id = R.id.tv_warn_reset_2;
                                        TextView warnResetText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (warnResetText != null) {
                                            // Reached only when all nine lookups succeed; rootView
                                            // must be a LinearLayout or this cast throws
                                            // ClassCastException.
                                            return new ActivityResetPwdBinding((LinearLayout) rootView, mediumResetButton, strongResetButton, submitButton, weakResetButton, pwdConfirmEdit, pwdResetEdit, pwdErrorText, resetPwdRuleText, warnResetText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if all four buttons exist but et_pwd_confirm is missing, id holds
        // R.id.et_pwd_confirm and the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same LinearLayout object that bind passed to the constructor.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
