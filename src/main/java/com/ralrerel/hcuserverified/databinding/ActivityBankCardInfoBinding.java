/*
 * Binds the bank-card details form to a RelativeLayout root. bind searches for nineteen views by
 * ID in a fixed order: two submit buttons, a nested ConstraintLayout, six CustomerEditText inputs,
 * six divider views, a tip layout and three error text views. It then passes them, with the root,
 * to the constructor. The first absent view stops the search and is reported by name in a
 * NullPointerException. The root is stored twice, as rootLayout and as rootView, and both point to
 * the same RelativeLayout when the binding is built through bind.
 */
package com.ralrerel.hcuserverified.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hccommonui.widget.CustomerEditText;
import com.ralrerel.hcuserverified.R;

public final class ActivityBankCardInfoBinding implements ViewBinding {
    /**
     * Holds the same object as rootView below. getRoot returns this one.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final HCSubmitButton nextButton;

    @NonNull
    public final HCSubmitButton verificationButton;

    @NonNull
    public final ConstraintLayout parentLayout;

    /**
     * The six CustomerEditText fields are filled from the et_bankcard_bank_name,
     * et_bankcard_number, et_bankcard_phone_number, et_idcard_name, et_idcard_number and
     * et_verified_code IDs, in that order.
     */
    @NonNull
    public final CustomerEditText bankNameInput;

    @NonNull
    public final CustomerEditText bankCardNumberInput;

    @NonNull
    public final CustomerEditText bankCardPhoneInput;

    @NonNull
    public final CustomerEditText idCardNameInput;

    @NonNull
    public final CustomerEditText idCardNumberInput;

    @NonNull
    public final CustomerEditText verifiedCodeInput;

    @NonNull
    public final View bankNameLine;

    /**
     * Set from the rootView1 argument. bind derives it by casting the root itself, so through bind
     * it equals rootLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout tipLayout;

    /**
     * The three error text views come from tv_error_bank_number_message, tv_error_code_message and
     * tv_error_phone_message.
     */
    @NonNull
    public final TextView bankNumberError;

    @NonNull
    public final TextView codeError;

    @NonNull
    public final TextView phoneError;

    /**
     * Takes every view bind finds, plus the root twice (rootView and rootView1). Many parameters
     * share a type, so a swapped argument would still compile but would point a field at the wrong
     * view. Keep this order in step with bind's return call.
     */
    public ActivityBankCardInfoBinding(@NonNull RelativeLayout rootView,
        @NonNull HCSubmitButton nextButton, @NonNull HCSubmitButton verificationButton,
        @NonNull ConstraintLayout parentLayout, @NonNull CustomerEditText bankNameInput,
        @NonNull CustomerEditText bankCardNumberInput,
        @NonNull CustomerEditText bankCardPhoneInput, @NonNull CustomerEditText idCardNameInput,
        @NonNull CustomerEditText idCardNumberInput, @NonNull CustomerEditText verifiedCodeInput,
        @NonNull View bankNameLine, @NonNull View bankNumberLine, @NonNull View nameLine,
        @NonNull View phoneNumberLine, @NonNull View verifiedLine, @NonNull RelativeLayout rootView1,
        @NonNull RelativeLayout tipLayout, @NonNull TextView bankNumberError,
        @NonNull TextView codeError, @NonNull TextView phoneError, @NonNull View viewLine) {
        this.rootLayout = rootView;
        this.nextButton = nextButton;
        this.verificationButton = verificationButton;
        this.parentLayout = parentLayout;
        this.bankNameInput = bankNameInput;
        this.bankCardNumberInput = bankCardNumberInput;
        this.bankCardPhoneInput = bankCardPhoneInput;
        this.idCardNameInput = idCardNameInput;
        this.idCardNumberInput = idCardNumberInput;
        this.verifiedCodeInput = verifiedCodeInput;
        this.bankNameLine = bankNameLine;
        this.rootView = rootView1;
        this.tipLayout = tipLayout;
        this.bankNumberError = bankNumberError;
        this.codeError = codeError;
        this.phoneError = phoneError;
    }

    /**
     * Returns the RelativeLayout passed as the first constructor argument.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBankCardInfoBinding bind(@NonNull View rootView) {
        // Always holds the ID currently being searched for, so a break leaves the offending ID in
        // place for the error message.
        int id;
        // Each null result breaks here. The return inside is reached only when all nineteen
        // lookups succeed.
        missingId: {
            id = R.id.btn_next;
            HCSubmitButton nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.btn_verification;
            HCSubmitButton verificationButton = rootView.findViewById(id);
            if (verificationButton == null) {
                break missingId;
            }

            // parentLayout is a ConstraintLayout nested inside the RelativeLayout root and is
            // found like any other child.
            id = R.id.cl_parent;
            ConstraintLayout parentLayout = rootView.findViewById(id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.et_bankcard_bank_name;
            CustomerEditText bankNameInput = rootView.findViewById(id);
            if (bankNameInput == null) {
                break missingId;
            }

            id = R.id.et_bankcard_number;
            CustomerEditText bankCardNumberInput = rootView.findViewById(id);
            if (bankCardNumberInput == null) {
                break missingId;
            }

            id = R.id.et_bankcard_phone_number;
            CustomerEditText bankCardPhoneInput = rootView.findViewById(id);
            if (bankCardPhoneInput == null) {
                break missingId;
            }

            id = R.id.et_idcard_name;
            CustomerEditText idCardNameInput = rootView.findViewById(id);
            if (idCardNameInput == null) {
                break missingId;
            }

            id = R.id.et_idcard_number;
            CustomerEditText idCardNumberInput = rootView.findViewById(id);
            if (idCardNumberInput == null) {
                break missingId;
            }

            id = R.id.et_verified_code;
            CustomerEditText verifiedCodeInput = rootView.findViewById(id);
            if (verifiedCodeInput == null) {
                break missingId;
            }

            id = R.id.line_bank_name;
            View bankNameLine = rootView.findViewById(id);
            if (bankNameLine == null) {
                break missingId;
            }

            id = R.id.line_bank_number;
            View bankNumberLine = rootView.findViewById(id);
            if (bankNumberLine == null) {
                break missingId;
            }

            id = R.id.line_name;
            View nameLine = rootView.findViewById(id);
            if (nameLine == null) {
                break missingId;
            }

            id = R.id.line_phone_number;
            View phoneNumberLine = rootView.findViewById(id);
            if (phoneNumberLine == null) {
                break missingId;
            }

            id = R.id.line_verified;
            View verifiedLine = rootView.findViewById(id);
            if (verifiedLine == null) {
                break missingId;
            }

            // This cast runs between lookups. A root that is not a RelativeLayout throws
            // ClassCastException before rl_tip and the later IDs are checked, so a missing one of
            // those would not be reported.
            RelativeLayout rootView1 = (RelativeLayout) rootView;

            id = R.id.rl_tip;
            RelativeLayout tipLayout = rootView.findViewById(id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.tv_error_bank_number_message;
            TextView bankNumberError = rootView.findViewById(id);
            if (bankNumberError == null) {
                break missingId;
            }

            id = R.id.tv_error_code_message;
            TextView codeError = rootView.findViewById(id);
            if (codeError == null) {
                break missingId;
            }

            id = R.id.tv_error_phone_message;
            TextView phoneError = rootView.findViewById(id);
            if (phoneError == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root appears twice in this call, as the first argument and as rootView1, and
            // each becomes its own field.
            return new ActivityBankCardInfoBinding((RelativeLayout) rootView, nextButton,
                verificationButton, parentLayout, bankNameInput, bankCardNumberInput, bankCardPhoneInput,
                idCardNameInput, idCardNumberInput, verifiedCodeInput, bankNameLine, bankNumberLine,
                nameLine, phoneNumberLine, verifiedLine, rootView1, tipLayout, bankNumberError,
                codeError, phoneError, viewLine);
        }
        // Reached only through a break, when id holds the first missing view's ID. If both rl_tip
        // and view_line were absent, only rl_tip would be named, because the search stops there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
