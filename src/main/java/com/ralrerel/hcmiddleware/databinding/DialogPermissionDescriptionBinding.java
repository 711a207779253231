/*
 * View binding for the dialog_permission_description layout. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up both TextViews by ID and wraps them with the
 * root, so a layout missing either view fails here rather than on later use.
 */
package com.ralrerel.hcmiddleware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmiddleware.R;

/**
 * <p>
 *     类似授权描述
 */
public final class DialogPermissionDescriptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView permissionText;

    /**
     * Takes views that have already been found and does no lookup or null check itself, which is
     * why bind checks both views before calling it.
     */
    public DialogPermissionDescriptionBinding(@NonNull LinearLayout root,
                                              @NonNull TextView descriptionText, @NonNull TextView permissionText) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.permissionText = permissionText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater and the view is added by hand afterwards, so the
        // returned root is the layout root, never the parent. parent must be non-null whenever
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.dialog_permission_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break out of this labeled block it names the
        // view that was missing. For example, a layout without tv_permission gives a message
        // ending in that view's full resource name, of the form "<package>:id/tv_permission".
        missingId:
        {
            id = R.id.tv_description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tv_permission;
            TextView permissionText = ViewBindings.findChildViewById(rootView, id);
            if (permissionText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogPermissionDescriptionBinding((LinearLayout) rootView, descriptionText,
                    permissionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
