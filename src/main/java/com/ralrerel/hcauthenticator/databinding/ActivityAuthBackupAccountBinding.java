/*
 * Binds six required child views of a layout whose root is a RelativeLayout: a submit button, an
 * image view, two relative layouts, a linear layout and a recycler view. The static bind method
 * finds each child by ID in a fixed order and hands them to the constructor, which stores them in
 * final fields. If a lookup fails, bind throws and names the first missing ID, so no binding
 * exists with a null field. getRoot returns the same RelativeLayout that was passed to bind.
 */
package com.ralrerel.hcauthenticator.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcauthenticator.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;

public final class ActivityAuthBackupAccountBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final HCSubmitButton btnBackupMfa;
    @NonNull
    public final AppCompatImageView cbMfaBackupAll;
    @NonNull
    public final RelativeLayout layoutMfaList;
    @NonNull
    public final RelativeLayout llBottomView;
    @NonNull
    public final LinearLayout llCheckAll;
    @NonNull
    public final RecyclerView recyclerMfa;

    /**
     * Only stores its arguments; the NonNull annotations are not enforced here, so direct callers
     * must supply real views.
     */
    public ActivityAuthBackupAccountBinding(@NonNull RelativeLayout root, @NonNull HCSubmitButton btnBackupMfa,
                                            @NonNull AppCompatImageView cbMfaBackupAll,
                                            @NonNull RelativeLayout layoutMfaList,
                                            @NonNull RelativeLayout llBottomView, @NonNull LinearLayout llCheckAll,
                                            @NonNull RecyclerView recyclerMfa) {
        this.root = root;
        this.btnBackupMfa = btnBackupMfa;
        this.cbMfaBackupAll = cbMfaBackupAll;
        this.layoutMfaList = layoutMfaList;
        this.llBottomView = llBottomView;
        this.llCheckAll = llCheckAll;
        this.recyclerMfa = recyclerMfa;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The root passed in must be a RelativeLayout and must contain all six IDs below.
     */
    @NonNull
    public static ActivityAuthBackupAccountBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the exception after the block can name the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.btn_backup_mfa;
            HCSubmitButton btnBackupMfa = (HCSubmitButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBackupMfa == null) {
                break missingId;
            }

            id = R.id.cb_mfa_backup_all;
            AppCompatImageView cbMfaBackupAll = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (cbMfaBackupAll == null) {
                break missingId;
            }

            id = R.id.layout_mfa_list;
            RelativeLayout layoutMfaList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutMfaList == null) {
                break missingId;
            }

            id = R.id.ll_bottom_view;
            RelativeLayout llBottomView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBottomView == null) {
                break missingId;
            }

            // The view with this ID must be a LinearLayout while its neighbours here are
            // RelativeLayouts; a different type in the layout throws ClassCastException at this
            // cast.
            id = R.id.ll_check_all;
            LinearLayout llCheckAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCheckAll == null) {
                break missingId;
            }

            id = R.id.recycler_mfa;
            RecyclerView recyclerMfa = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerMfa == null) {
                break missingId;
            }

            // Unchecked cast of the root; a root of another type throws ClassCastException here.
            return new ActivityAuthBackupAccountBinding((RelativeLayout) rootView, btnBackupMfa, cbMfaBackupAll,
                    layoutMfaList, llBottomView, llCheckAll, recyclerMfa);
        }
        // Reached only by a break out of the block above; for example, if ll_bottom_view and
        // recycler_mfa are both absent, the message names ll_bottom_view because it is checked
        // first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
