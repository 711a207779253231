/*
 * Binds the permission description dialog layout to typed fields. inflate inflates the layout
 * without attaching it and, if asked, adds it to the parent afterwards; it then hands the root to
 * bind, which looks up the two text views by ID and wraps them together with the root.
 */
package com.ralrerel.hclauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hclauncher.R;

public final class DialogPermissionDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPermission;

  public DialogPermissionDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means bind gets the
    // layout's own root, not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // searched for, so a single error path can name it; for example, if tv_description is found
    // but tv_permission is not, the message names tv_permission.
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      // The root must be a LinearLayout, as the dialog layout's root is; any other view type
      // throws ClassCastException here.
      return new DialogPermissionDescriptionBinding((LinearLayout) rootView, tvDescription,
          tvPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
