/*
 * Binds nine required child views of a LinearLayout-rooted layout into final fields: a submit
 * button, two edit texts, three image views, a relative layout and two text views. The static bind
 * method looks each one up by ID in field order and builds the instance; the constructor only
 * stores what it is given. If any lookup returns null, bind throws instead of returning a partly
 * filled binding, so a caller that gets an instance can rely on every field being set. getRoot
 * returns the root for attaching to the screen.
 */
package com.ralrerel.hcauthenticator.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcauthenticator.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;

public final class ActivityAuthAddSecretBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final HCSubmitButton btnAdd;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etCipher;
    @NonNull
    public final AppCompatImageView ivClean;
    @NonNull
    public final AppCompatImageView ivEdit;
    @NonNull
    public final AppCompatImageView ivVisible;
    @NonNull
    public final RelativeLayout rlVisible;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvCipher;

    /**
     * No validation happens here; callers other than bind must make sure every argument is a real
     * view.
     */
    public ActivityAuthAddSecretBinding(@NonNull LinearLayout root, @NonNull HCSubmitButton btnAdd,
            @NonNull EditText etAccount, @NonNull EditText etCipher, @NonNull AppCompatImageView ivClean,
            @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivVisible,
            @NonNull RelativeLayout rlVisible, @NonNull TextView tvAccount, @NonNull TextView tvCipher) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.etAccount = etAccount;
        this.etCipher = etCipher;
        this.ivClean = ivClean;
        this.ivEdit = ivEdit;
        this.ivVisible = ivVisible;
        this.rlVisible = rlVisible;
        this.tvAccount = tvAccount;
        this.tvCipher = tvCipher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAuthAddSecretBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; when a break leaves the block it still names the
        // view that was not found.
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

            id = R.id.et_cipher;
            EditText etCipher = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCipher == null) {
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

            // The resource ID is spelled iv_visiable while the field is ivVisible; a layout edit
            // must keep the ID's spelling or this lookup fails.
            id = R.id.iv_visiable;
            AppCompatImageView ivVisible = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVisible == null) {
                break missingId;
            }

            // Same spelling rule as above: the layout must declare rl_visiable for the field
            // rlVisible.
            id = R.id.rl_visiable;
            RelativeLayout rlVisible = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlVisible == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_cipher;
            TextView tvCipher = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCipher == null) {
                break missingId;
            }

            // Unchecked cast; a root of any other type throws ClassCastException rather than the
            // missing-view exception.
            return new ActivityAuthAddSecretBinding((LinearLayout) rootView, btnAdd, etAccount, etCipher, ivClean,
                    ivEdit, ivVisible, rlVisible, tvAccount, tvCipher);
        }
        // Only reachable through a break, so id is always one of the nine IDs above; for example,
        // if et_cipher is absent the message names et_cipher even when later views are also
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
