/*
 * Binds the pages_service_contract_chose layout: a RelativeLayout root, also exposed as
 * contractRoot, with two LinearLayouts and five TextViews. It has the same shape as the plain
 * contract binding, but with basic-mode, full-mode and quit texts in place of allow and not-allow.
 * inflate builds the tree, and bind resolves every child or throws.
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

public final class PagesServiceContractChoseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final RelativeLayout contractRoot;

  @NonNull
  public final TextView basicMode;

  @NonNull
  public final TextView contractContent;

  @NonNull
  public final TextView contractTitle;

  @NonNull
  public final TextView fullMode;

  @NonNull
  public final TextView quit;

  public PagesServiceContractChoseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout button,
      @NonNull RelativeLayout contractRoot, @NonNull TextView basicMode,
      @NonNull TextView contractContent, @NonNull TextView contractTitle,
      @NonNull TextView fullMode, @NonNull TextView quit) {
    this.rootView = rootView;
    this.container = container;
    this.button = button;
    this.contractRoot = contractRoot;
    this.basicMode = basicMode;
    this.contractContent = contractContent;
    this.contractTitle = contractTitle;
    this.fullMode = fullMode;
    this.quit = quit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagesServiceContractChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment; the three-argument overload
    // does the work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagesServiceContractChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation so that this method returns the
    // inflated root; when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pages_service_contract_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagesServiceContractChoseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven values come from this block: six found by ID and contractRoot taken from the root.
      // Every lookup sets id first, so a break leaves the failing ID in it.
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

      // The root is reused rather than searched for, because findChildViewById looks only among
      // descendants; the cast fails with ClassCastException for a root that is not a
      // RelativeLayout.
      RelativeLayout contractRoot = (RelativeLayout) rootView;

      id = R.id.tv_basic_mode;
      TextView basicMode = ViewBindings.findChildViewById(rootView, id);
      if (basicMode == null) {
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

      id = R.id.tv_full_mode;
      TextView fullMode = ViewBindings.findChildViewById(rootView, id);
      if (fullMode == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      // tv_quit is checked last, so it is reported only when every earlier child is present.
      TextView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      return new PagesServiceContractChoseBinding((RelativeLayout) rootView, container, button,
          contractRoot, basicMode, contractContent, contractTitle, fullMode, quit);
    }
    // getResourceName converts the numeric id into its full name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
