/*
 * Wraps the views of the empty_console_booth layout so callers reach its icon, title and two text
 * views through typed final fields instead of repeated lookups. Both inflate methods end in bind,
 * and bind can also be handed an already inflated root directly. bind resolves every required
 * child and fails fast if one is absent, so a returned binding never holds a null field.
 */
package com.ralrerel.hcconsole.databinding;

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

import com.ralrerel.hcconsole.R;

public final class EmptyConsoleBoothBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind sets searchNoResultLayout to this same object, so both
   * fields name one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView searchNoResultIcon;

  @NonNull
  public final LinearLayout searchNoResultLayout;

  @NonNull
  public final TextView searchNoResultTitle;

  @NonNull
  public final TextView toCustomConsole;

  public EmptyConsoleBoothBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView searchNoResultIcon, @NonNull LinearLayout searchNoResultLayout,
      @NonNull TextView searchNoResultTitle, @NonNull TextView toCustomConsole) {
    this.rootView = rootView;
    this.searchNoResultIcon = searchNoResultIcon;
    this.searchNoResultLayout = searchNoResultLayout;
    this.searchNoResultTitle = searchNoResultTitle;
    this.toCustomConsole = toCustomConsole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyConsoleBoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is never
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyConsoleBoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view below instead, so bind always receives
    // the layout's own root rather than the parent that inflate would return on attach; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.empty_console_booth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyConsoleBoothBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before testing for null, so a break leaves id naming the
    // first missing view, which the exception after the block reports.
    missingId: {
      id = R.id.iv_search_no_result_icon;
      AppCompatImageView searchNoResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultIcon == null) {
        break missingId;
      }

      LinearLayout searchNoResultLayout = (LinearLayout) rootView;

      id = R.id.tv_search_no_result_title;
      TextView searchNoResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_custom_console;
      TextView toCustomConsole = ViewBindings.findChildViewById(rootView, id);
      if (toCustomConsole == null) {
        break missingId;
      }

      return new EmptyConsoleBoothBinding((LinearLayout) rootView, searchNoResultIcon,
          searchNoResultLayout, searchNoResultTitle, toCustomConsole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
