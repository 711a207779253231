/*
 * Gives typed access to a RelativeLayout-rooted layout with a FilterDialogTitleView header and an
 * ExpandableListView. bind looks up three child IDs in order and throws on the first one missing,
 * reporting its resource name; the root must be a RelativeLayout or the casts throw
 * ClassCastException.
 */
package com.ralrerel.hcsearch.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.presentation.result.view.dialog.base.FilterDialogTitleView;

public final class SearchLayoutDocumentFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FilterDialogTitleView customViewTitle;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final RelativeLayout contentLayout;

  public SearchLayoutDocumentFilterBinding(@NonNull RelativeLayout root,
      @NonNull FilterDialogTitleView customViewTitle,
      @NonNull ExpandableListView expandableList, @NonNull LinearLayout llDocDialogContent,
      @NonNull RelativeLayout contentLayout) {
    this.root = root;
    this.customViewTitle = customViewTitle;
    this.expandableList = expandableList;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchLayoutDocumentFilterBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the return, leaving id on the view that was not found.
    missingId: {
      id = R.id.custom_view_title;
      FilterDialogTitleView customViewTitle = (FilterDialogTitleView) rootView.findViewById(id);
      if (customViewTitle == null) {
        break missingId;
      }

      id = R.id.elv_doc_content;
      ExpandableListView expandableList = (ExpandableListView) rootView.findViewById(id);
      if (expandableList == null) {
        break missingId;
      }

      // A missing ll_doc_dialog_content makes bind throw just like the two lookups above.
      id = R.id.ll_doc_dialog_content;
      LinearLayout llDocDialogContent = (LinearLayout) rootView.findViewById(id);
      if (llDocDialogContent == null) {
        break missingId;
      }

      // This is the root view cast again, not a child, so root and contentLayout refer to the same
      // RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new SearchLayoutDocumentFilterBinding((RelativeLayout) rootView, customViewTitle,
          expandableList, llDocDialogContent, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
