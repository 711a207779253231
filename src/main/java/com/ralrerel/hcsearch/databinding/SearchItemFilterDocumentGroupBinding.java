/*
 * Gives typed, non-null access to a LinearLayout-rooted view that holds an ImageView and a
 * TextView. bind looks both up in order and throws on the first one missing, so it never returns a
 * partial binding.
 */
package com.ralrerel.hcsearch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hcsearch.R;

public final class SearchItemFilterDocumentGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView groupTitle;

  public SearchItemFilterDocumentGroupBinding(@NonNull LinearLayout root,
      @NonNull ImageView indicator, @NonNull TextView groupTitle) {
    this.root = root;
    this.indicator = indicator;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchItemFilterDocumentGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before calling findViewById, so a break leaves id on the view that
    // failed; for example, if the indicator is found but the title is not, the message names
    // tv_group_title.
    missingId: {
      id = R.id.iv_indicator;
      ImageView indicator = (ImageView) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView groupTitle = (TextView) rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      return new SearchItemFilterDocumentGroupBinding((LinearLayout) rootView, indicator,
          groupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
