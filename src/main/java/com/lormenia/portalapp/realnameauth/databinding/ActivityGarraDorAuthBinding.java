/*
 * Binds the views of the activity_live_detect_auth layout into typed fields: a SurfaceView
 * preview, two custom progress views, text prompts, image views and their containers. inflate
 * creates the hierarchy and passes its root to bind. bind looks up each ID in sequence and builds
 * the binding only when all of them are present. Otherwise it throws a NullPointerException naming
 * the first missing ID. Several fields take their views from IDs whose names differ from the field
 * names, so map them through bind rather than by name.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.view.OutRoundProgressBarView;
import com.lormenia.portalapp.realnameauth.core.view.RoundProgressBarView;

/**
 * Root is a RelativeLayout; every field is final and set once in the constructor.
 */
public final class ActivityGarraDorAuthBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView actionAnim;

  @NonNull
  public final LinearLayout barContent;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivSucceed;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final OutRoundProgressBarView progressBar;

  @NonNull
  public final SurfaceView sfvPreview;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final AppCompatImageView faceImage;

  /**
   * Filled from the view with ID ll_voice, so renaming that ID in the layout requires changing the
   * lookup in bind.
   */
  @NonNull
  public final LinearLayout faceLayout;

  /**
   * Assigned from the constructor's rlFaceMessage parameter, which bind fills from the view with
   * ID rl_face_message.
   */
  @NonNull
  public final RelativeLayout faceMessageLayout;

  @NonNull
  public final RoundProgressBarView rbv;

  /**
   * Parameters are positional and several share a type, so this order must match the call in bind
   * exactly.
   */
  public ActivityGarraDorAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionAnim, @NonNull LinearLayout barContent,
      @NonNull RelativeLayout barTitle, @NonNull ImageView ivReturn, @NonNull ImageView ivSucceed,
      @NonNull ImageView ivVoice, @NonNull OutRoundProgressBarView progressBar,
      @NonNull SurfaceView sfvPreview, @NonNull TextView tvRemind, @NonNull TextView tvVoice,
      @NonNull AppCompatImageView faceImage, @NonNull LinearLayout faceLayout,
      @NonNull RoundProgressBarView rbv, @NonNull RelativeLayout rlFaceMessage) {
    this.rootView = rootView;
    this.actionAnim = actionAnim;
    this.barContent = barContent;
    this.ivReturn = ivReturn;
    this.ivSucceed = ivSucceed;
    this.ivVoice = ivVoice;
    this.progressBar = progressBar;
    this.sfvPreview = sfvPreview;
    this.tvRemind = tvRemind;
    this.tvVoice = tvVoice;
    this.faceImage = faceImage;
    this.faceLayout = faceLayout;
    this.rbv = rbv;
    this.faceMessageLayout = rlFaceMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarraDorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarraDorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_live_detect_auth, not a name derived from this class, so
    // search for this resource when editing the layout.
    View root = inflater.inflate(R.layout.activity_live_detect_auth, parent, false);
    // When true, parent must be non-null because the root is added to it by hand after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarraDorAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after this block; id then still holds the ID that
    // failed.
    missingId: {
      id = R.id.htjc_action_anim;
      ImageView actionAnim = (ImageView) rootView.findViewById(id);
      if (actionAnim == null) {
        break missingId;
      }

      id = R.id.htjc_bar_content;
      LinearLayout barContent = (LinearLayout) rootView.findViewById(id);
      if (barContent == null) {
        break missingId;
      }

      id = R.id.htjc_bar_title;
      RelativeLayout barTitle = (RelativeLayout) rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.htjc_iv_return;
      ImageView ivReturn = (ImageView) rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.htjc_iv_succeed;
      ImageView ivSucceed = (ImageView) rootView.findViewById(id);
      if (ivSucceed == null) {
        break missingId;
      }

      id = R.id.htjc_iv_voice;
      ImageView ivVoice = (ImageView) rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.htjc_progress_bar;
      // Casts to the project's own view classes; if the layout declares another class under this
      // ID, the cast throws ClassCastException rather than the missing-view error.
      OutRoundProgressBarView progressBar = (OutRoundProgressBarView) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.htjc_sfv_preview;
      SurfaceView sfvPreview = (SurfaceView) rootView.findViewById(id);
      if (sfvPreview == null) {
        break missingId;
      }

      id = R.id.htjc_tv_remind;
      TextView tvRemind = (TextView) rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.htjc_tv_voice;
      TextView tvVoice = (TextView) rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.iv_face;
      AppCompatImageView faceImage = (AppCompatImageView) rootView.findViewById(id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout faceLayout = (LinearLayout) rootView.findViewById(id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.rbv_smail;
      RoundProgressBarView rbv = (RoundProgressBarView) rootView.findViewById(id);
      if (rbv == null) {
        break missingId;
      }

      id = R.id.rl_face_message;
      RelativeLayout rlFaceMessage = (RelativeLayout) rootView.findViewById(id);
      if (rlFaceMessage == null) {
        break missingId;
      }

      // Swapping two same-typed arguments (for example ivReturn and ivSucceed) would still compile
      // but would put views in the wrong fields, so keep this call aligned with the constructor.
      return new ActivityGarraDorAuthBinding((RelativeLayout) rootView, actionAnim, barContent,
          barTitle, ivReturn, ivSucceed, ivVoice, progressBar, sfvPreview, tvRemind, tvVoice,
          faceImage, faceLayout, rbv, rlFaceMessage);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
