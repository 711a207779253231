/*
 * Inflates and binds a layout with three parallel groups (pravince, city, county), each a
 * LinearLayout with an icon and a text, inside an address container. The layout also holds a
 * RecyclerView list, a title, a subtitle, a cancel image and two bottom-line views. inflate builds
 * the tree detached, attaches it by hand only if asked, then passes it to bind. bind collects all
 * 16 children by ID in alphabetical order. A missing child produces a NullPointerException naming
 * it, and a root that is not a RelativeLayout produces a ClassCastException.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;

public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivCounty;

  /**
   * Unlike ivCity and ivCounty, which are plain ImageViews, this field is an AppCompatImageView.
   * The view at iv_pravince must be of that class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivPravince;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llCounty;

  @NonNull
  public final LinearLayout llPravince;

  @NonNull
  public final RecyclerView rvAddressList;

  /**
   * An AppCompatImageView, not a TextView, so only image calls apply to it.
   */
  @NonNull
  public final AppCompatImageView tvAddressCancle;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvAddressCounty;

  @NonNull
  public final TextView tvAddressPravince;

  @NonNull
  public final TextView tvAddressSubtitle;

  @NonNull
  public final TextView tvAddressTitle;

  /**
   * Only the pravince and city groups have a bottom-line view; the county group has none in this
   * binding.
   */
  @NonNull
  public final View viewCityBottomLine;

  @NonNull
  public final View viewPravinceBottomLine;

  public DialogAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCity,
      @NonNull ImageView ivCounty, @NonNull AppCompatImageView ivPravince,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCity, @NonNull LinearLayout llCounty,
      @NonNull LinearLayout llPravince, @NonNull RecyclerView rvAddressList,
      @NonNull AppCompatImageView tvAddressCancle, @NonNull TextView tvAddressCity,
      @NonNull TextView tvAddressCounty, @NonNull TextView tvAddressPravince,
      @NonNull TextView tvAddressSubtitle, @NonNull TextView tvAddressTitle,
      @NonNull View viewCityBottomLine, @NonNull View viewPravinceBottomLine) {
    this.rootView = rootView;
    this.ivCity = ivCity;
    this.ivCounty = ivCounty;
    this.ivPravince = ivPravince;
    this.llAddress = llAddress;
    this.llCity = llCity;
    this.llCounty = llCounty;
    this.llPravince = llPravince;
    this.rvAddressList = rvAddressList;
    this.tvAddressCancle = tvAddressCancle;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressCounty = tvAddressCounty;
    this.tvAddressPravince = tvAddressPravince;
    this.tvAddressSubtitle = tvAddressSubtitle;
    this.tvAddressTitle = tvAddressTitle;
    this.viewCityBottomLine = viewCityBottomLine;
    this.viewPravinceBottomLine = viewPravinceBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload in this class, so callers always pass a parent and the
   * attach flag; with a null parent the flag must be false.
   */
  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout root that bind casts, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // If several children are missing, the first ID in alphabetical order is reported. For
    // example, with rv_address_list and tv_address_title both absent, the message names
    // rv_address_list.
    missingId: {
      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_county;
      ImageView ivCounty = ViewBindings.findChildViewById(rootView, id);
      if (ivCounty == null) {
        break missingId;
      }

      id = R.id.iv_pravince;
      AppCompatImageView ivPravince = ViewBindings.findChildViewById(rootView, id);
      if (ivPravince == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_county;
      LinearLayout llCounty = ViewBindings.findChildViewById(rootView, id);
      if (llCounty == null) {
        break missingId;
      }

      id = R.id.ll_pravince;
      LinearLayout llPravince = ViewBindings.findChildViewById(rootView, id);
      if (llPravince == null) {
        break missingId;
      }

      id = R.id.rv_address_list;
      RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.tv_address_cancle;
      AppCompatImageView tvAddressCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCancle == null) {
        break missingId;
      }

      id = R.id.tv_address_city;
      TextView tvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_address_county;
      TextView tvAddressCounty = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCounty == null) {
        break missingId;
      }

      id = R.id.tv_address_pravince;
      TextView tvAddressPravince = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPravince == null) {
        break missingId;
      }

      id = R.id.tv_address_subtitle;
      TextView tvAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.view_city_bottom_line;
      View viewCityBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCityBottomLine == null) {
        break missingId;
      }

      id = R.id.view_pravince_bottom_line;
      View viewPravinceBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPravinceBottomLine == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is reported before a wrong root type would be.
      return new DialogAddressBinding((RelativeLayout) rootView, ivCity, ivCounty, ivPravince,
          llAddress, llCity, llCounty, llPravince, rvAddressList, tvAddressCancle, tvAddressCity,
          tvAddressCounty, tvAddressPravince, tvAddressSubtitle, tvAddressTitle,
          viewCityBottomLine, viewPravinceBottomLine);
    }
    // Reached only by a break, with id left at the failed lookup. getResourceName maps that number
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
