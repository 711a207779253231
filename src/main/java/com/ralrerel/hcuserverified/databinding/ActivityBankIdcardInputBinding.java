/*
 * Binds the identity-input form to a LinearLayout root. bind resolves fourteen views by ID and
 * then builds the binding: name and ID-number CustomerEditText inputs, an agreement CheckBox and
 * its layout, a next button, OCR-related views and several message texts. Lookups go in a fixed
 * order. The first missing view aborts the search with a NullPointerException that carries its
 * resource name.
 */
package com.ralrerel.hcuserverified.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hccommonui.widget.CustomerEditText;
import com.ralrerel.hcuserverified.R;

public final class ActivityBankIdcardInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Found under R.id.btn_id_card_ocr yet held as a TextView, so the view at that ID must be a
     * TextView or a subclass of it.
     */
    @NonNull
    public final TextView ocrText;

    @NonNull
    public final HCSubmitButton nextButton;

    /**
     * Filled from R.id.cb_choice. agreeLayout comes from R.id.cl_agree_content.
     */
    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final ConstraintLayout agreeLayout;

    /**
     * Filled from R.id.et_user_verified_id_input_id, and nameInput from the matching _name ID. The
     * two share a type, so their constructor order matters.
     */
    @NonNull
    public final CustomerEditText idNumberInput;

    @NonNull
    public final CustomerEditText nameInput;

    @NonNull
    public final TextView bankCardMessage;

    @NonNull
    public final TextView messageText;

    /**
     * The message text views come from tv_bank_card_message, tv_message, tv_name_error and
     * tv_user_verified_id_input_warn_info.
     */
    @NonNull
    public final TextView nameError;

    @NonNull
    public final TextView warnInfo;

    /**
     * Bound to R.id.view_orc_click. Search the layout for that exact ID when tracing this field.
     */
    @NonNull
    public final View ocrClickView;

    /**
     * Argument order mirrors bind's lookup order. Among the several same-typed TextViews and
     * CustomerEditTexts, a positional mistake compiles silently.
     */
    public ActivityBankIdcardInputBinding(@NonNull LinearLayout rootView, @NonNull TextView ocrText,
        @NonNull HCSubmitButton nextButton, @NonNull CheckBox agreeCheckBox,
        @NonNull ConstraintLayout agreeLayout, @NonNull CustomerEditText idNumberInput,
        @NonNull CustomerEditText nameInput, @NonNull AppCompatImageView cameraIcon,
        @NonNull LinearLayout descLayout, @NonNull RelativeLayout checkLayout,
        @NonNull TextView bankCardMessage, @NonNull TextView messageText, @NonNull TextView nameError,
        @NonNull TextView warnInfo, @NonNull View ocrClickView) {
        this.rootLayout = rootView;
        this.ocrText = ocrText;
        this.nextButton = nextButton;
        this.agreeCheckBox = agreeCheckBox;
        this.agreeLayout = agreeLayout;
        this.idNumberInput = idNumberInput;
        this.nameInput = nameInput;
        this.bankCardMessage = bankCardMessage;
        this.messageText = messageText;
        this.nameError = nameError;
        this.warnInfo = warnInfo;
        this.ocrClickView = ocrClickView;
    }

    /**
     * Returns the LinearLayout root handed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBankIdcardInputBinding bind(@NonNull View rootView) {
        // Reassigned ahead of each lookup, so after a break it holds the ID that returned null.
        int id;
        // Leaving this block early always leads to the throw. Only when all fourteen views are
        // found is the return inside it reached.
        missingId: {
            id = R.id.btn_id_card_ocr;
            TextView ocrText = rootView.findViewById(id);
            if (ocrText == null) {
                break missingId;
            }

            id = R.id.btn_next;
            HCSubmitButton nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.cb_choice;
            CheckBox agreeCheckBox = rootView.findViewById(id);
            if (agreeCheckBox == null) {
                break missingId;
            }

            id = R.id.cl_agree_content;
            ConstraintLayout agreeLayout = rootView.findViewById(id);
            if (agreeLayout == null) {
                break missingId;
            }

            id = R.id.et_user_verified_id_input_id;
            CustomerEditText idNumberInput = rootView.findViewById(id);
            if (idNumberInput == null) {
                break missingId;
            }

            id = R.id.et_user_verified_id_input_name;
            CustomerEditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }

            // The result is cast to AppCompatImageView, so the view under iv_camera must be that
            // type or a subclass. Otherwise a ClassCastException follows.
            id = R.id.iv_camera;
            AppCompatImageView cameraIcon = rootView.findViewById(id);
            if (cameraIcon == null) {
                break missingId;
            }

            id = R.id.layout_id_card_desc;
            LinearLayout descLayout = rootView.findViewById(id);
            if (descLayout == null) {
                break missingId;
            }

            id = R.id.rl_check;
            RelativeLayout checkLayout = rootView.findViewById(id);
            if (checkLayout == null) {
                break missingId;
            }

            id = R.id.tv_bank_card_message;
            TextView bankCardMessage = rootView.findViewById(id);
            if (bankCardMessage == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_name_error;
            TextView nameError = rootView.findViewById(id);
            if (nameError == null) {
                break missingId;
            }

            id = R.id.tv_user_verified_id_input_warn_info;
            TextView warnInfo = rootView.findViewById(id);
            if (warnInfo == null) {
                break missingId;
            }

            id = R.id.view_orc_click;
            View ocrClickView = rootView.findViewById(id);
            if (ocrClickView == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws after every lookup has
            // succeeded.
            return new ActivityBankIdcardInputBinding((LinearLayout) rootView, ocrText, nextButton,
                agreeCheckBox, agreeLayout, idNumberInput, nameInput, cameraIcon, descLayout,
                checkLayout, bankCardMessage, messageText, nameError, warnInfo, ocrClickView);
        }
        // Produces the error message from the missing ID's resource name. If cb_choice were
        // absent, that name is reported and the eleven lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
