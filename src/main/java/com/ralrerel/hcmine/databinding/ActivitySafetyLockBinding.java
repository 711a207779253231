/*
 * Binds the safety lock screen, whose three option rows and gesture change row each pair a
 * RelativeLayout with a message text, three of them also with an image. bind finds twelve required
 * child views in a fixed order under an inflated root and throws naming the first one absent.
 * Otherwise it casts the root to LinearLayout and passes every reference to the constructor for
 * direct access through public final fields.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

/**
 * Keeps no state beyond the view references set once at construction; getRoot and the fields
 * perform no lookups.
 */
public final class ActivitySafetyLockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView fingerImage;

  @NonNull
  public final AppCompatImageView gestureImage;

  @NonNull
  public final AppCompatImageView noImage;

  @NonNull
  public final RelativeLayout fingerLayout;

  @NonNull
  public final RelativeLayout gestureLayout;

  @NonNull
  public final RelativeLayout gestureChangeLayout;

  @NonNull
  public final RelativeLayout noLayout;

  @NonNull
  public final TextView fingerMessageText;

  @NonNull
  public final TextView gestureMessageText;

  @NonNull
  public final TextView gestureChangeMessageText;

  @NonNull
  public final TextView noMessageText;

  @NonNull
  public final TextView safeMessageText;

  /**
   * Stores the arguments without validation. Only bind guarantees they are non-null and found
   * under one root.
   */
  public ActivitySafetyLockBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView fingerImage, @NonNull AppCompatImageView gestureImage,
      @NonNull AppCompatImageView noImage, @NonNull RelativeLayout fingerLayout,
      @NonNull RelativeLayout gestureLayout, @NonNull RelativeLayout gestureChangeLayout,
      @NonNull RelativeLayout noLayout, @NonNull TextView fingerMessageText,
      @NonNull TextView gestureMessageText, @NonNull TextView gestureChangeMessageText,
      @NonNull TextView noMessageText, @NonNull TextView safeMessageText) {
    this.rootLayout = rootLayout;
    this.fingerImage = fingerImage;
    this.gestureImage = gestureImage;
    this.noImage = noImage;
    this.fingerLayout = fingerLayout;
    this.gestureLayout = gestureLayout;
    this.gestureChangeLayout = gestureChangeLayout;
    this.noLayout = noLayout;
    this.fingerMessageText = fingerMessageText;
    this.gestureMessageText = gestureMessageText;
    this.gestureChangeMessageText = gestureChangeMessageText;
    this.noMessageText = noMessageText;
    this.safeMessageText = safeMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySafetyLockBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup breaks from this labeled block with id still holding that view's id.
    // Control skips the constructor call and reaches the throw, and no later ids are tried.
    missingId: {
      id = R.id.iv_finger;
      // findChildViewById yields null when no child of rootView has this id. The assignment also
      // casts the result, so a view of another class throws ClassCastException here.
      AppCompatImageView fingerImage = ViewBindings.findChildViewById(rootView, id);
      if (fingerImage == null) {
        break missingId;
      }

      id = R.id.iv_gesture;
      AppCompatImageView gestureImage = ViewBindings.findChildViewById(rootView, id);
      if (gestureImage == null) {
        break missingId;
      }

      id = R.id.iv_no;
      AppCompatImageView noImage = ViewBindings.findChildViewById(rootView, id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.rl_finger;
      RelativeLayout fingerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerLayout == null) {
        break missingId;
      }

      id = R.id.rl_gesture;
      RelativeLayout gestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureLayout == null) {
        break missingId;
      }

      id = R.id.rl_gesture_change;
      RelativeLayout gestureChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureChangeLayout == null) {
        break missingId;
      }

      id = R.id.rl_no;
      RelativeLayout noLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.tv_message_finger;
      TextView fingerMessageText = ViewBindings.findChildViewById(rootView, id);
      if (fingerMessageText == null) {
        break missingId;
      }

      id = R.id.tv_message_gesture;
      TextView gestureMessageText = ViewBindings.findChildViewById(rootView, id);
      if (gestureMessageText == null) {
        break missingId;
      }

      id = R.id.tv_message_gesture_change;
      TextView gestureChangeMessageText = ViewBindings.findChildViewById(rootView, id);
      if (gestureChangeMessageText == null) {
        break missingId;
      }

      id = R.id.tv_message_no;
      TextView noMessageText = ViewBindings.findChildViewById(rootView, id);
      if (noMessageText == null) {
        break missingId;
      }

      id = R.id.tv_safe_message;
      TextView safeMessageText = ViewBindings.findChildViewById(rootView, id);
      if (safeMessageText == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // LinearLayout fails here instead of at the error below.
      return new ActivitySafetyLockBinding((LinearLayout) rootView, fingerImage, gestureImage,
          noImage, fingerLayout, gestureLayout, gestureChangeLayout, noLayout, fingerMessageText,
          gestureMessageText, gestureChangeMessageText, noMessageText, safeMessageText);
    }
    // Resolves the int id to its full resource name, so the thrown message names the first missing
    // view, such as one ending in id/rl_no, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
