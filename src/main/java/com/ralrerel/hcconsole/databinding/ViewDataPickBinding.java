/*
 * Creates and binds a date-picking panel rooted in a LinearLayout. The panel holds a
 * CustomDatePicker, a radio group with two radio buttons, three text views for cycle and time
 * labels, tv_cancel and tv_sure texts, and a delete icon. The one-argument inflate delegates with
 * no parent. The three-argument inflate builds the tree, attaches it if asked, then calls bind.
 * bind resolves ten children by id and exposes the root twice, as rootView and as containerLayout.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.ui.customview.CustomDatePicker;

public final class ViewDataPickBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomDatePicker datePicker;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatRadioButton rbDateEnd;

  @NonNull
  public final AppCompatRadioButton rbDateStart;

  @NonNull
  public final RadioGroup rgDateText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectCycle;

  @NonNull
  public final TextView tvSelectTimeLeft;

  @NonNull
  public final TextView tvSelectTimeRight;

  @NonNull
  public final TextView tvSure;

  public ViewDataPickBinding(@NonNull LinearLayout rootView,
      @NonNull CustomDatePicker datePicker, @NonNull AppCompatImageView ivDelete,
      @NonNull LinearLayout containerLayout, @NonNull AppCompatRadioButton rbDateEnd,
      @NonNull AppCompatRadioButton rbDateStart, @NonNull RadioGroup rgDateText,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectCycle,
      @NonNull TextView tvSelectTimeLeft, @NonNull TextView tvSelectTimeRight,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.ivDelete = ivDelete;
    this.containerLayout = containerLayout;
    this.rbDateEnd = rbDateEnd;
    this.rbDateStart = rbDateStart;
    this.rgDateText = rgDateText;
    this.tvCancel = tvCancel;
    this.tvSelectCycle = tvSelectCycle;
    this.tvSelectTimeLeft = tvSelectTimeLeft;
    this.tvSelectTimeRight = tvSelectTimeRight;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the root are not turned into LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static ViewDataPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams matching the
    // parent's type without adding the view. The manual addView below then attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_data_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout file missing any required id fails here
    // with bind's NullPointerException.
    return bind(root);
  }

  /**
   * Ids are checked in the order date_picker, iv_delete, rb_date_end, rb_date_start, rg_date_text,
   * tv_cancel, tv_select_cycle, tv_select_time_left, tv_select_time_right, tv_sure. For example,
   * if both rb_date_start and tv_sure are absent, the message names only rb_date_start.
   */
  @NonNull
  public static ViewDataPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_picker;
      CustomDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast sits after the second lookup, so a root of another type throws ClassCastException
      // only if date_picker and iv_delete both exist.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.rb_date_end;
      AppCompatRadioButton rbDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (rbDateEnd == null) {
        break missingId;
      }

      id = R.id.rb_date_start;
      AppCompatRadioButton rbDateStart = ViewBindings.findChildViewById(rootView, id);
      if (rbDateStart == null) {
        break missingId;
      }

      id = R.id.rg_date_text;
      // The radio buttons were looked up from the root directly rather than through rgDateText, so
      // they are found wherever they sit under the root.
      RadioGroup rgDateText = ViewBindings.findChildViewById(rootView, id);
      if (rgDateText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_cycle;
      TextView tvSelectCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCycle == null) {
        break missingId;
      }

      id = R.id.tv_select_time_left;
      TextView tvSelectTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_select_time_right;
      TextView tvSelectTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeRight == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ViewDataPickBinding((LinearLayout) rootView, datePicker, ivDelete, containerLayout,
          rbDateEnd, rbDateStart, rgDateText, tvCancel, tvSelectCycle, tvSelectTimeLeft,
          tvSelectTimeRight, tvSure);
    }
    // id keeps its last assigned value. Each assignment comes just before its lookup, so this is
    // the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
