/*
 * Holds typed references to five child views of a layout whose root is a LinearLayout: a submit
 * button, an edit text, two image views and a text view. The static bind method finds each child
 * by ID and passes them to the constructor, which only stores them. Every field is final, so the
 * references never change after binding. A caller obtains the root view, passes it to bind, and
 * uses getRoot to attach or show it.
 */
package com.ralrerel.hcauthenticator.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcauthenticator.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;

public final class ActivityAuthAddAccountBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final HCSubmitButton btnAdd;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final AppCompatImageView ivClean;
    @NonNull
    public final AppCompatImageView ivEdit;
    @NonNull
    public final TextView tvAccount;

    /**
     * Nothing is checked here; the NonNull annotations are hints only, so any caller other than
     * bind must supply real views itself.
     */
    public ActivityAuthAddAccountBinding(@NonNull LinearLayout root, @NonNull HCSubmitButton btnAdd,
                                         @NonNull EditText etAccount, @NonNull AppCompatImageView ivClean,
                                         @NonNull AppCompatImageView ivEdit, @NonNull TextView tvAccount) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.etAccount = etAccount;
        this.ivClean = ivClean;
        this.ivEdit = ivEdit;
        this.tvAccount = tvAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in field order and stop at the first absent view, so only one missing ID is
     * reported even when several are absent.
     */
    @NonNull
    public static ActivityAuthAddAccountBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that, after a break, it still holds the ID that
        // failed.
        int id;
        missingId: {
            id = R.id.btn_add;
            HCSubmitButton btnAdd = (HCSubmitButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.et_account;
            EditText etAccount = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            AppCompatImageView ivClean = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            AppCompatImageView ivEdit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            // The root is cast without a check; a root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view error.
            return new ActivityAuthAddAccountBinding((LinearLayout) rootView, btnAdd, etAccount, ivClean,
                    ivEdit, tvAccount);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
