/*
 * Holds typed references to the root LinearLayout and the four child views of the item_mfa_backup
 * layout. inflate creates the layout unattached, adds it to the parent when asked, and hands the
 * root to bind, which looks up each id in turn and throws naming the first one missing.
 */
package com.ralrerel.hcauthenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcauthenticator.R;

/**
 * Binding for the item_mfa_backup layout; the root LinearLayout is llItemRoot.
 */
public final class ItemMfaBackupBinding implements ViewBinding {
    /**
     * Not looked up by id: the view given to bind, returned by getRoot.
     */
    @NonNull
    public final LinearLayout llItemRoot;

    /**
     * The view under iv_check must be an AppCompatImageView or a subtype.
     */
    @NonNull
    public final AppCompatImageView ivCheck;

    @NonNull
    public final TextView tvMfaAccount;

    @NonNull
    public final TextView tvMfaNumber;

    @NonNull
    public final TextView tvMfaRemarks;

    public ItemMfaBackupBinding(@NonNull LinearLayout llItemRoot, @NonNull AppCompatImageView ivCheck, @NonNull TextView tvMfaAccount, @NonNull TextView tvMfaNumber, @NonNull TextView tvMfaRemarks) {
        this.llItemRoot = llItemRoot;
        this.ivCheck = ivCheck;
        this.tvMfaAccount = tvMfaAccount;
        this.tvMfaNumber = tvMfaNumber;
        this.tvMfaRemarks = tvMfaRemarks;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return llItemRoot;
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, addView
     * throws NullPointerException.
     */
    @NonNull
    public static ItemMfaBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mfa_backup, parent, false);
        // Added by hand so bind gets the layout's own root and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException naming the first id that is not found.
     */
    @NonNull
    public static ItemMfaBackupBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the throw below with id still naming that view.
        missingId: {
            id = R.id.iv_check;
            // A view of another type under this id fails with ClassCastException at this
            // assignment.
            AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_mfa_account;
            TextView tvMfaAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvMfaAccount == null) {
                break missingId;
            }

            id = R.id.tv_mfa_number;
            TextView tvMfaNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMfaNumber == null) {
                break missingId;
            }

            id = R.id.tv_mfa_remarks;
            TextView tvMfaRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvMfaRemarks == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ItemMfaBackupBinding((LinearLayout) rootView, ivCheck, tvMfaAccount, tvMfaNumber, tvMfaRemarks);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if tv_mfa_number is absent, its full resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
