/*
 * Gives typed, non-null access to a LinearLayout-rooted view and its one required TextView; bind
 * does the lookup and throws rather than return a partial binding.
 */
package com.ralrerel.hcsearch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hcsearch.R;

public final class SearchItemFilterDocumentChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView childTitle;

  public SearchItemFilterDocumentChildBinding(@NonNull LinearLayout root,
      @NonNull TextView childTitle) {
    this.root = root;
    this.childTitle = childTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchItemFilterDocumentChildBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming the missing view, which the
    // exception below reports by resource name.
    missingId: {
      id = R.id.tv_child_title;
      TextView childTitle = (TextView) rootView.findViewById(id);
      if (childTitle == null) {
        break missingId;
      }

      return new SearchItemFilterDocumentChildBinding((LinearLayout) rootView, childTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
