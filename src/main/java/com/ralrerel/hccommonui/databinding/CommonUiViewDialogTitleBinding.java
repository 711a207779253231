/*
 * Inflates a layout whose LinearLayout root holds a cancel image and a title text, then binds
 * those views. inflate builds the tree without attaching it, adds the root to the parent only when
 * asked, and passes it to bind. bind looks up the two children by ID and reuses the root itself as
 * llTitle. A missing child ends in a NullPointerException that names its ID.
 */
package com.ralrerel.hccommonui.databinding;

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

import com.ralrerel.hccommonui.R;

public final class CommonUiViewDialogTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ibFilterCancel;

  /**
   * Refers to the same LinearLayout as rootView, since bind assigns it from the root instead of a
   * lookup.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvFilterTitle;

  public CommonUiViewDialogTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ibFilterCancel, @NonNull LinearLayout llTitle,
      @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.ibFilterCancel = ibFilterCancel;
    this.llTitle = llTitle;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUiViewDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, yet a non-null parent still supplies layout
    // params for the root. The return value is then the layout's own root, which bind needs to
    // cast.
    View root = inflater.inflate(R.layout.common_ui_view_dialog_title, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUiViewDialogTitleBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ib_filter_cancel;
      AppCompatImageView ibFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibFilterCancel == null) {
        break missingId;
      }

      // Because the root doubles as llTitle, a root that is not a LinearLayout throws
      // ClassCastException here, after the cancel image is found but before the title text is
      // searched.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      return new CommonUiViewDialogTitleBinding((LinearLayout) rootView, ibFilterCancel, llTitle,
          tvFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
