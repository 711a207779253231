/*
 * Binds the bank-card failure screen's view tree to typed fields. bind looks up eight views by
 * resource ID under a ConstraintLayout root and passes them to the constructor, which keeps the
 * root, the restart button and three text views as public fields. The first lookup that returns
 * null ends the search and throws, naming the missing ID, so bind never returns a binding with a
 * null view.
 */
package com.ralrerel.hcuserverified.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcuserverified.R;

public final class ActivityBankCardFailedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.btn_restart in bind.
     */
    @NonNull
    public final HCSubmitButton restartButton;

    @NonNull
    public final TextView failedMessage;

    @NonNull
    public final TextView failedTitle;

    /**
     * Filled from R.id.tv_other_verified.
     */
    @NonNull
    public final TextView otherVerified;

    public ActivityBankCardFailedBinding(@NonNull ConstraintLayout rootView,
        @NonNull HCSubmitButton restartButton, @NonNull ImageView failedIcon,
        @NonNull TextView failedMessage, @NonNull TextView failedTitle,
        @NonNull TextView otherVerified, @NonNull TextView otherVerifiedMessage,
        @NonNull View lineLeft, @NonNull View lineRight) {
        this.rootLayout = rootView;
        this.restartButton = restartButton;
        this.failedMessage = failedMessage;
        this.failedTitle = failedTitle;
        this.otherVerified = otherVerified;
    }

    /**
     * Returns the root given to bind, already cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBankCardFailedBinding bind(@NonNull View rootView) {
        // Reassigned before each findViewById, so when a lookup fails, the code after the labeled
        // block still knows which ID to report.
        int id;
        // Any failed lookup breaks out of this block. Only a run in which all eight lookups
        // succeed reaches the return inside it.
        missingId: {
            id = R.id.btn_restart;
            HCSubmitButton restartButton = rootView.findViewById(id);
            if (restartButton == null) {
                break missingId;
            }

            id = R.id.iv_failed_icon;
            ImageView failedIcon = rootView.findViewById(id);
            if (failedIcon == null) {
                break missingId;
            }

            id = R.id.tv_failed_message;
            TextView failedMessage = rootView.findViewById(id);
            if (failedMessage == null) {
                break missingId;
            }

            id = R.id.tv_failed_title;
            TextView failedTitle = rootView.findViewById(id);
            if (failedTitle == null) {
                break missingId;
            }

            id = R.id.tv_other_verified;
            TextView otherVerified = rootView.findViewById(id);
            if (otherVerified == null) {
                break missingId;
            }

            id = R.id.tv_other_verified_message;
            TextView otherVerifiedMessage = rootView.findViewById(id);
            if (otherVerifiedMessage == null) {
                break missingId;
            }

            id = R.id.view_line_left;
            View lineLeft = rootView.findViewById(id);
            if (lineLeft == null) {
                break missingId;
            }

            id = R.id.view_line_right;
            View lineRight = rootView.findViewById(id);
            if (lineRight == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout. Any other root type throws
            // ClassCastException here, after every lookup has passed.
            return new ActivityBankCardFailedBinding((ConstraintLayout) rootView, restartButton,
                failedIcon, failedMessage, failedTitle, otherVerified, otherVerifiedMessage, lineLeft,
                lineRight);
        }
        // getResourceName turns the numeric ID into its readable package:type/name form, so the
        // message names the view, for example btn_restart if that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
