/*
 * Binds a search component whose views hang below a root passed in as a plain View: an EditText,
 * two images and two RelativeLayout containers. Only bind is offered, so the caller inflates the
 * layout itself and hands over the root. bind finds the five children by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class LabelSearchComponentBinding implements ViewBinding {
  /**
   * The root is typed as View, not a layout class, so bind stores it without any cast and accepts
   * any root type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchInput;

  public LabelSearchComponentBinding(@NonNull View rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull AppCompatImageView ivSearch,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlSearchInput) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.rlSearchInput = rlSearchInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelSearchComponentBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The child search only looks inside a ViewGroup. If rootView is not one, this first lookup
      // returns null and the error names et_search.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_input;
      RelativeLayout rlSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchInput == null) {
        break missingId;
      }

      return new LabelSearchComponentBinding(rootView, etSearch, ivClear, ivSearch, rlSearch,
          rlSearchInput);
    }
    // The id left from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
