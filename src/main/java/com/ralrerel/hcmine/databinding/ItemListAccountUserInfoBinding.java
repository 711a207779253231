/*
 * Wraps the inflated item_list_account_user_info layout in an object that exposes its
 * RelativeLayout root and the RecyclerView inside it. inflate builds the view tree and hands it to
 * bind. bind looks up the RecyclerView by id and throws a NullPointerException naming the id if it
 * is absent.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ItemListAccountUserInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlAccountList;

  @NonNull
  public final RelativeLayout root;

  public ItemListAccountUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlAccountList, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.rlAccountList = rlAccountList;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAccountUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. Attaching
    // happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_account_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAccountUserInfoBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_account_list;
      RecyclerView rlAccountList = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountList == null) {
        break missingId;
      }

      // The root field is the root view itself, taken by cast rather than looked up, because the
      // child search does not match the view it starts from.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemListAccountUserInfoBinding((RelativeLayout) rootView, rlAccountList, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
