/*
 * Binds the view_floor_title_view layout. inflate creates it and can attach it; bind resolves six
 * child views by id before building the binding. The root RelativeLayout is stored twice, as
 * rootView and rootLayout, and both refer to the same instance; getRoot returns rootView. A
 * missing child aborts bind with a NullPointerException naming the first absent id in lookup
 * order.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.textview.BoldTextView;

public final class ViewFloorTitleViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView enterMoreIcon;

  @NonNull
  public final TextView headerSubTitle;

  @NonNull
  public final BoldTextView headerTitle;

  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final AppCompatImageView textMoreIcon;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  public ViewFloorTitleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView enterMoreIcon, @NonNull TextView headerSubTitle,
      @NonNull BoldTextView headerTitle, @NonNull LinearLayout subtitleLayout,
      @NonNull AppCompatImageView textMoreIcon, @NonNull LinearLayout titleLayout,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.enterMoreIcon = enterMoreIcon;
    this.headerSubTitle = headerSubTitle;
    this.headerTitle = headerTitle;
    this.subtitleLayout = subtitleLayout;
    this.textMoreIcon = textMoreIcon;
    this.titleLayout = titleLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloorTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root instead of parent, while parent
    // still supplies layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_floor_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloorTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id at the view that was missing. For
    // example, if header_title is absent, enter_more_icon and header_sub_title are found first, id
    // becomes header_title, and the message names it.
    missingId: {
      id = R.id.enter_more_icon;
      AppCompatImageView enterMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterMoreIcon == null) {
        break missingId;
      }

      id = R.id.header_sub_title;
      TextView headerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubTitle == null) {
        break missingId;
      }

      id = R.id.header_title;
      BoldTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.subtitle_layout;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.text_more_icon;
      AppCompatImageView textMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (textMoreIcon == null) {
        break missingId;
      }

      id = R.id.title_Layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Both casts throw ClassCastException unless the root is a RelativeLayout.
      return new ViewFloorTitleViewBinding((RelativeLayout) rootView, enterMoreIcon,
          headerSubTitle, headerTitle, subtitleLayout, textMoreIcon, titleLayout,
          (RelativeLayout) rootView);
    }
    // Reached only through a break; the resource name in the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
