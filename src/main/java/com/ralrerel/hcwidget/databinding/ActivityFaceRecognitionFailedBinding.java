/*
 * Binds the activity_face_recognition_failed layout: a RelativeLayout root with a submit button
 * for recognizing again, a failure image and a result text. The one-argument inflate delegates to
 * the three-argument form, which inflates the layout and passes the root to bind. bind looks up
 * the three children in a fixed order and returns a binding holding them all, or throws naming the
 * first id that is missing.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.garrador.core.view.HCSubmitButton;
import com.ralrerel.hcwidget.R;

public final class ActivityFaceRecognitionFailedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HCSubmitButton recognizeButton;

  @NonNull
  public final ImageView failImage;

  @NonNull
  public final TextView resultText;

  public ActivityFaceRecognitionFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull HCSubmitButton recognizeButton, @NonNull ImageView failImage,
      @NonNull TextView resultText) {
    this.rootView = rootView;
    this.recognizeButton = recognizeButton;
    this.failImage = failImage;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root.
   */
  @NonNull
  public static ActivityFaceRecognitionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceRecognitionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added
    // here instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_recognition_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceRecognitionFailedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId:
    {
      // id holds the child being checked, so if iv_fail is the first one absent the block breaks
      // with id equal to R.id.iv_fail.
      id = R.id.btn_live_recognize;
      HCSubmitButton recognizeButton = ViewBindings.findChildViewById(rootView, id);
      if (recognizeButton == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView failImage = ViewBindings.findChildViewById(rootView, id);
      if (failImage == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws a ClassCastException
      // here.
      return new ActivityFaceRecognitionFailedBinding((RelativeLayout) rootView, recognizeButton,
          failImage, resultText);
    }
    // Only reached through a break, turning the missing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
