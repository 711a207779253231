/*
 * Holds a ConstraintLayout root containing a RecyclerView and two TextViews, one from tv_hint and
 * one from tv_hint_link. bind resolves the three IDs in order and throws a NullPointerException
 * naming the first one that is absent. Otherwise it builds the binding with the root cast to
 * ConstraintLayout.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ActivityPermissionManagementBinding implements ViewBinding {
    @NonNull
    public final RecyclerView permissionList;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView hintLink;

    @NonNull
    public final ConstraintLayout root;

    public ActivityPermissionManagementBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView permissionList, @NonNull TextView hint, @NonNull TextView hintLink) {
        this.root = root;
        this.permissionList = permissionList;
        this.hint = hint;
        this.hintLink = hintLink;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPermissionManagementBinding bind(@NonNull View rootView) {
        int id;
        // If rv_permission is found but tv_hint is not, the break leaves id at R.id.tv_hint, and
        // tv_hint_link is never looked up.
        missingId: {
            id = R.id.rv_permission;
            RecyclerView permissionList = ViewBindings.findChildViewById(rootView, id);
            if (permissionList == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.tv_hint_link;
            TextView hintLink = ViewBindings.findChildViewById(rootView, id);
            if (hintLink == null) {
                break missingId;
            }

            return new ActivityPermissionManagementBinding((ConstraintLayout) rootView, permissionList, hint,
                    hintLink);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
