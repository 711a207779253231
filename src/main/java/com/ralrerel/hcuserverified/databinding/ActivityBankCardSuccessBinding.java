/*
 * Binds the bank-card success screen. bind looks up ten views under a ConstraintLayout root in a
 * fixed order and builds the binding from them. The public fields give callers the next button,
 * three label/content text-view pairs (name, number, papers) and a success message. The first view
 * not found stops the search and is reported by resource name in a NullPointerException.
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

public final class ActivityBankCardSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final HCSubmitButton nextButton;

    /**
     * The labels and contents come in ID pairs: tv_name with tv_name_content, tv_number with
     * tv_number_content, and tv_papers with tv_papers_content.
     */
    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView nameContent;

    @NonNull
    public final TextView numberLabel;

    @NonNull
    public final TextView numberContent;

    @NonNull
    public final TextView papersLabel;

    @NonNull
    public final TextView papersContent;

    /**
     * Filled from R.id.tv_success_message.
     */
    @NonNull
    public final TextView successMessage;

    /**
     * Arguments must arrive in bind's order. Seven parameters are TextViews, so swapping two would
     * still compile but would bind the fields to the wrong views.
     */
    public ActivityBankCardSuccessBinding(@NonNull ConstraintLayout rootView,
        @NonNull HCSubmitButton nextButton, @NonNull ImageView successIcon,
        @NonNull TextView nameLabel, @NonNull TextView nameContent, @NonNull TextView numberLabel,
        @NonNull TextView numberContent, @NonNull TextView papersLabel,
        @NonNull TextView papersContent, @NonNull TextView successMessage, @NonNull View viewLine) {
        this.rootLayout = rootView;
        this.nextButton = nextButton;
        this.nameLabel = nameLabel;
        this.nameContent = nameContent;
        this.numberLabel = numberLabel;
        this.numberContent = numberContent;
        this.papersLabel = papersLabel;
        this.papersContent = papersContent;
        this.successMessage = successMessage;
    }

    /**
     * Returns the ConstraintLayout root supplied to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBankCardSuccessBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found.
        int id;
        // A break from any null check skips the return and falls through to the throw below.
        missingId: {
            id = R.id.btn_next;
            HCSubmitButton nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.iv_success_icon;
            ImageView successIcon = rootView.findViewById(id);
            if (successIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameLabel = rootView.findViewById(id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.tv_name_content;
            TextView nameContent = rootView.findViewById(id);
            if (nameContent == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView numberLabel = rootView.findViewById(id);
            if (numberLabel == null) {
                break missingId;
            }

            id = R.id.tv_number_content;
            TextView numberContent = rootView.findViewById(id);
            if (numberContent == null) {
                break missingId;
            }

            id = R.id.tv_papers;
            TextView papersLabel = rootView.findViewById(id);
            if (papersLabel == null) {
                break missingId;
            }

            id = R.id.tv_papers_content;
            TextView papersContent = rootView.findViewById(id);
            if (papersContent == null) {
                break missingId;
            }

            id = R.id.tv_success_message;
            TextView successMessage = rootView.findViewById(id);
            if (successMessage == null) {
                break missingId;
            }

            // view_line is checked last, so the binding is built only when this divider is present
            // as well.
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout. Otherwise ClassCastException is thrown
            // here instead of a binding being returned.
            return new ActivityBankCardSuccessBinding((ConstraintLayout) rootView, nextButton,
                successIcon, nameLabel, nameContent, numberLabel, numberContent, papersLabel,
                papersContent, successMessage, viewLine);
        }
        // Converts the numeric ID to its resource name. If tv_name_content were missing, for
        // example, the message would end with that name, and the later IDs would never be checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
