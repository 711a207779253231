/*
 * Binds the pages_service_contract layout: a RelativeLayout root with two LinearLayouts and four
 * TextViews, with the root also exposed as contractRoot. Callers inflate, optionally into a
 * parent, and bind then looks up each child in turn. It throws on the first one missing, so no
 * field is ever left null.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

public final class PagesServiceContractBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final RelativeLayout contractRoot;

  @NonNull
  public final TextView allow;

  @NonNull
  public final TextView contractContent;

  @NonNull
  public final TextView contractTitle;

  @NonNull
  public final TextView notAllow;

  public PagesServiceContractBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout button,
      @NonNull RelativeLayout contractRoot, @NonNull TextView allow,
      @NonNull TextView contractContent, @NonNull TextView contractTitle,
      @NonNull TextView notAllow) {
    this.rootView = rootView;
    this.container = container;
    this.button = button;
    this.contractRoot = contractRoot;
    this.allow = allow;
    this.contractContent = contractContent;
    this.contractTitle = contractTitle;
    this.notAllow = notAllow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static PagesServiceContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagesServiceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly; the optional addView below does it, which keeps the
    // returned root the inflated view rather than parent.
    View root = inflater.inflate(R.layout.pages_service_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagesServiceContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order container, button, allow, content, title, not-allow; id is
      // updated before each, so the exception below names the first missing one.
      id = R.id.ll_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rl_button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // contractRoot is the root cast, not a looked-up child, so it equals rootView; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout contractRoot = (RelativeLayout) rootView;

      id = R.id.tv_allow;
      TextView allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.tv_contract_content;
      TextView contractContent = ViewBindings.findChildViewById(rootView, id);
      if (contractContent == null) {
        break missingId;
      }

      id = R.id.tv_contract_title;
      TextView contractTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_allow;
      TextView notAllow = ViewBindings.findChildViewById(rootView, id);
      if (notAllow == null) {
        break missingId;
      }

      return new PagesServiceContractBinding((RelativeLayout) rootView, container, button,
          contractRoot, allow, contractContent, contractTitle, notAllow);
    }
    // Example: if only tv_allow is missing, the block breaks with id equal to R.id.tv_allow, and
    // the message gives that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
