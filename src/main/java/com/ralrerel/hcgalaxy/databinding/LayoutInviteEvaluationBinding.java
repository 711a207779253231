/*
 * Gives typed access to the invite evaluation layout. inflate builds the view tree, and bind finds
 * the submit button, the close view and the title text by id and stores them with the root.
 * container is the root RelativeLayout itself rather than a child. bind throws as soon as one
 * required child is absent, naming that id, so later lookups are not attempted.
 */
package com.ralrerel.hcgalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcgalaxy.R;

public final class LayoutInviteEvaluationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final HCSubmitButton btnOpenEvaluation;

  @NonNull
  public final View rlInviteClose;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView inviteTitle;

  public LayoutInviteEvaluationBinding(@NonNull RelativeLayout root,
      @NonNull HCSubmitButton btnOpenEvaluation, @NonNull View rlInviteClose,
      @NonNull RelativeLayout container, @NonNull TextView inviteTitle) {
    this.root = root;
    this.btnOpenEvaluation = btnOpenEvaluation;
    this.rlInviteClose = rlInviteClose;
    this.container = container;
    this.inviteTitle = inviteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutInviteEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand when attachToParent is true; in that
    // case parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_invite_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteEvaluationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order: btn_open_evaluation, rl_invite_close, then tv_invite_title. If
    // both the button and the title are absent, only btn_open_evaluation is reported, because the
    // first break ends the block.
    missingId: {
      id = R.id.btn_open_evaluation;
      HCSubmitButton btnOpenEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenEvaluation == null) {
        break missingId;
      }

      id = R.id.rl_invite_close;
      // rlInviteClose is kept as a plain View, so any view type carrying that id satisfies the
      // lookup.
      View rlInviteClose = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteClose == null) {
        break missingId;
      }

      // container needs no lookup; it is the root cast to RelativeLayout, so root and container
      // always refer to the same object.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_invite_title;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      return new LayoutInviteEvaluationBinding((RelativeLayout) rootView, btnOpenEvaluation,
          rlInviteClose, container, inviteTitle);
    }
    // Reached only through a break; the id then holds the last id tried, which getResourceName
    // turns into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
