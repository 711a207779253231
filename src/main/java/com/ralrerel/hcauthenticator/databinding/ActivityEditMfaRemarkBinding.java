/*
 * Binds the remark-editing layout the same way: bind looks up five required children by id under
 * the root and wraps them with the root, cast to LinearLayout, in a holder whose getRoot returns
 * that root. The ids and field names match the change-account binding, so both screens drive their
 * views through the same names. The first missing view ends the search with a NullPointerException
 * naming its resource.
 */
package com.ralrerel.hcauthenticator.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcauthenticator.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;

/**
 * Instances are normally made through bind; the public constructor stores the views as given
 * without checking them.
 */
public final class ActivityEditMfaRemarkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HCSubmitButton btnChange;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final ImageView ivClean;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final TextView tvAccount;

    public ActivityEditMfaRemarkBinding(@NonNull LinearLayout rootView, @NonNull HCSubmitButton btnChange,
                                         @NonNull EditText etAccount, @NonNull ImageView ivClean, @NonNull ImageView ivEdit,
                                         @NonNull TextView tvAccount) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.etAccount = etAccount;
        this.ivClean = ivClean;
        this.ivEdit = ivEdit;
        this.tvAccount = tvAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in a fixed order, btn_change first and tv_account last, and id always holds the
     * one just tried.
     */
    @NonNull
    public static ActivityEditMfaRemarkBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below
        int id;
        missingId: {
            id = R.id.btn_change;
            HCSubmitButton btnChange = ViewBindings.findChildViewById(rootView, id);
            if (btnChange == null) {
                break missingId;
            }

            id = R.id.et_account;
            EditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ActivityEditMfaRemarkBinding((LinearLayout) rootView, btnChange, etAccount,
                    ivClean, ivEdit, tvAccount);
        }
        // After a break, getResourceName turns the held id into its resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
