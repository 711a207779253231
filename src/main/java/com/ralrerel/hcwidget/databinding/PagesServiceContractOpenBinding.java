/*
 * Binds the pages_service_contract_open layout, whose IDs, field types and lookup order match the
 * plain contract binding: a RelativeLayout root shared with contractRoot, two LinearLayouts and
 * four TextViews. bind either returns a holder with every field set or throws, naming the first
 * child that is absent.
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

public final class PagesServiceContractOpenBinding implements ViewBinding {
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

  public PagesServiceContractOpenBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static PagesServiceContractOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root and it stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagesServiceContractOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated view; attaching is done by addView below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pages_service_contract_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagesServiceContractOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_container;
      // The inferred generic type makes a child with this ID but the wrong type throw
      // ClassCastException, while an absent one returns null and breaks out.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rl_button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // contractRoot aliases rootView; since it is not looked up, it never triggers the missing-ID
      // path.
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

      // Reached only when all six lookups succeed, so every constructor argument is non-null,
      // matching the @NonNull fields.
      return new PagesServiceContractOpenBinding((RelativeLayout) rootView, container, button,
          contractRoot, allow, contractContent, contractTitle, notAllow);
    }
    // Worked case: with ll_container missing, the first check breaks at once, id is
    // R.id.ll_container, and the later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
