/*
 * Binds the views of a layout whose root is a LinearLayout. The static bind method searches that
 * root for ten required view ids in alphabetical id order. The first id that comes back null stops
 * the search and becomes a NullPointerException naming that resource. When every id is found, bind
 * casts the root and passes the root and all found views to the constructor, so callers reach the
 * widgets through final public fields and the root through getRoot.
 */
package com.ralrerel.hcuserverified.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hccommonui.widget.CustomerEditText;
import com.ralrerel.hcuserverified.R;

public final class ActivityIdcardInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnIdCardOcr;

  @NonNull
  public final HCSubmitButton btnNextStep;

  @NonNull
  public final CustomerEditText etIdInputId;

  @NonNull
  public final CustomerEditText etIdInputName;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvIdentifyCard;

  @NonNull
  public final TextView tvInputWarnInfo;

  @NonNull
  public final View viewOrcClick;

  /**
   * Assigns references exactly as passed, with no null checks of its own; only instances built by
   * bind are known to have every view present in rootView's tree.
   */
  public ActivityIdcardInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnIdCardOcr, @NonNull HCSubmitButton btnNextStep,
      @NonNull CustomerEditText etIdInputId, @NonNull CustomerEditText etIdInputName,
      @NonNull AppCompatImageView ivCamera, @NonNull LinearLayout layoutIdCardDesc,
      @NonNull TextView tvErrorName,
      @NonNull TextView tvIdentifyCard, @NonNull TextView tvInputWarnInfo,
      @NonNull View viewOrcClick) {
    this.rootView = rootView;
    this.btnIdCardOcr = btnIdCardOcr;
    this.btnNextStep = btnNextStep;
    this.etIdInputId = etIdInputId;
    this.etIdInputName = etIdInputName;
    this.tvErrorName = tvErrorName;
    this.tvIdentifyCard = tvIdentifyCard;
    this.tvInputWarnInfo = tvInputWarnInfo;
    this.viewOrcClick = viewOrcClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups follow alphabetical id order, so when several views are absent the exception names the
   * alphabetically first one.
   */
  @NonNull
  public static ActivityIdcardInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.btn_id_card_ocr;
      TextView btnIdCardOcr = rootView.findViewById(id);
      if (btnIdCardOcr == null) {
        break missingId;
      }

      id = R.id.btn_user_verified_id_input_next_step;
      HCSubmitButton btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_user_verified_id_input_id;
      CustomerEditText etIdInputId = rootView.findViewById(id);
      if (etIdInputId == null) {
        break missingId;
      }

      id = R.id.et_user_verified_id_input_name;
      CustomerEditText etIdInputName = rootView.findViewById(id);
      if (etIdInputName == null) {
        break missingId;
      }

      // iv_camera and layout_id_card_desc are required like the other ids; a layout lacking either
      // makes bind throw.
      id = R.id.iv_camera;
      AppCompatImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.layout_id_card_desc;
      LinearLayout layoutIdCardDesc = rootView.findViewById(id);
      if (layoutIdCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_name;
      TextView tvErrorName = rootView.findViewById(id);
      if (tvErrorName == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_id_identify_card;
      TextView tvIdentifyCard = rootView.findViewById(id);
      if (tvIdentifyCard == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_id_input_warn_info;
      TextView tvInputWarnInfo = rootView.findViewById(id);
      if (tvInputWarnInfo == null) {
        break missingId;
      }

      id = R.id.view_orc_click;
      View viewOrcClick = rootView.findViewById(id);
      if (viewOrcClick == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-id message.
      return new ActivityIdcardInputBinding((LinearLayout) rootView, btnIdCardOcr, btnNextStep,
          etIdInputId, etIdInputName, ivCamera, layoutIdCardDesc, tvErrorName,
          tvIdentifyCard, tvInputWarnInfo, viewOrcClick);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_error_name yields a
    // message ending in id/tv_error_name after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
