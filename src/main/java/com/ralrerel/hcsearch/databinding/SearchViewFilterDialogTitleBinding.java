/*
 * Binds the title bar layout that FilterDialogTitleView uses: a LinearLayout root holding a cancel
 * image and a title TextView. inflate creates the layout and optionally adds it to a parent before
 * handing it to bind, which resolves both children and throws with the first missing ID.
 */
package com.ralrerel.hcsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hcsearch.R;

public final class SearchViewFilterDialogTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final TextView titleText;

  public SearchViewFilterDialogTitleBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView cancelButton, @NonNull LinearLayout rootFilterTitle,
      @NonNull TextView titleText) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchViewFilterDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout itself rather than parent, while parent
    // still supplies its layout params; the explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.search_view_filter_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewFilterDialogTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_filter_cancel;
      AppCompatImageView cancelButton = (AppCompatImageView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException before the title is checked.
      LinearLayout rootFilterTitle = (LinearLayout) rootView;

      id = R.id.tv_filter_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new SearchViewFilterDialogTitleBinding(rootFilterTitle, cancelButton,
          rootFilterTitle, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
