/*
 * Binds the views of a layout whose LinearLayout root holds a StateWebView and an included chrome
 * tip layout. bind resolves both from an existing root by id, wraps the include in its own
 * binding, and then builds the instance. A missing id throws before any instance exists.
 */
package com.ralrerel.hcgalaxy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.databinding.LayoutWebviewChromeTipBinding;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.panguagent.StateWebView;

public final class FragmentPanGuDoerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateWebView webView;

  @NonNull
  public final LayoutWebviewChromeTipBinding chromeTipBinding;

  public FragmentPanGuDoerBinding(@NonNull LinearLayout rootView, @NonNull StateWebView webView,
      @NonNull LayoutWebviewChromeTipBinding chromeTipBinding) {
    this.rootView = rootView;
    this.webView = webView;
    this.chromeTipBinding = chromeTipBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanGuDoerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so the break leaves it naming the view
    // that was not found for the exception message.
    missingId: {
      id = R.id.gh_web_view;
      StateWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.include_chrome_tip;
      View includeChromeTip = ViewBindings.findChildViewById(rootView, id);
      if (includeChromeTip == null) {
        break missingId;
      }
      LayoutWebviewChromeTipBinding chromeTipBinding = LayoutWebviewChromeTipBinding.bind(includeChromeTip);

      // The root must be a LinearLayout, otherwise this cast throws.
      return new FragmentPanGuDoerBinding((LinearLayout) rootView, webView, chromeTipBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
