/*
 * Binds a screen whose root is a NestedScrollView holding two text views and a RecyclerView. Only
 * bind is provided, so the caller supplies a view tree already inflated. bind looks up
 * btn_change_account, btn_destory and lv_account in that order and exits at the first missing one
 * with a NullPointerException naming it; otherwise it returns all of them with the root.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class UserAccountInfoActivityBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView btnChangeAccount;

  @NonNull
  public final TextView btnDestory;

  @NonNull
  public final RecyclerView lvAccount;

  @NonNull
  public final NestedScrollView scrollContainer;

  public UserAccountInfoActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnChangeAccount, @NonNull TextView btnDestory,
      @NonNull RecyclerView lvAccount, @NonNull NestedScrollView scrollContainer) {
    this.rootView = rootView;
    this.btnChangeAccount = btnChangeAccount;
    this.btnDestory = btnDestory;
    this.lvAccount = lvAccount;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAccountInfoActivityBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // If this first lookup fails, id keeps btn_change_account's value, so the exception names it
      // and the two later ids are never searched.
      id = R.id.btn_change_account;
      TextView btnChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAccount == null) {
        break missingId;
      }

      id = R.id.btn_destory;
      TextView btnDestory = ViewBindings.findChildViewById(rootView, id);
      if (btnDestory == null) {
        break missingId;
      }

      id = R.id.lv_account;
      RecyclerView lvAccount = ViewBindings.findChildViewById(rootView, id);
      if (lvAccount == null) {
        break missingId;
      }

      // scrollContainer is the root itself, obtained by cast because the child lookups never match
      // the view they start from. Both fields refer to the same object, and a root that is not a
      // NestedScrollView throws ClassCastException.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      return new UserAccountInfoActivityBinding((NestedScrollView) rootView, btnChangeAccount,
          btnDestory, lvAccount, scrollContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
