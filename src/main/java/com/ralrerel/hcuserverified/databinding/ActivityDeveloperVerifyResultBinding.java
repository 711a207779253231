/*
 * Binding whose only member is a ScrollView root; with no constructor or bind method to set it,
 * getRoot returns what callers assign.
 */
package com.ralrerel.hcuserverified.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDeveloperVerifyResultBinding implements ViewBinding {
  @NonNull
  public ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

}
