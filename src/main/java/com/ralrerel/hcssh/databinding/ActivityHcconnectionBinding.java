/*
 * Holds typed references to the twenty child views of a screen whose root is a RelativeLayout:
 * buttons, HCItemEditText inputs, a framework Switch, a container, an image and many TextViews.
 * bind takes an inflated root and looks up each child by ID in a fixed order. It then builds the
 * instance through the constructor, which stores the views in the same order. A missing child
 * stops the lookups and raises a NullPointerException that names its ID. No nested bindings are
 * involved, and the fields stay fixed once built.
 */
package com.ralrerel.hcssh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.widget.HCItemEditText;
import com.ralrerel.hcssh.R;

/**
 * Every field is final and public, so code holding this object reads the views directly; none of
 * them is replaced after construction.
 */
public final class ActivityHcconnectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final HCItemEditText etAddress;

  @NonNull
  public final HCItemEditText etNickname;

  @NonNull
  public final HCItemEditText etPort;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llChooseContainer;

  /**
   * Declared as android.widget.Switch, so the view under sh_key must be that class or a subclass;
   * anything else makes the lookup's assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Switch shKey;

  @NonNull
  public final TextView tvAccountCer;

  @NonNull
  public final TextView tvAccountCerRequired;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressRequired;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvCerName;

  @NonNull
  public final TextView tvConnectType;

  @NonNull
  public final TextView tvConnectTypeHint;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvPortRequired;

  @NonNull
  public final TextView tvUseKey;

  @NonNull
  public final TextView tvUseKeyRequired;

  /**
   * Takes twenty-one arguments in field order. Sixteen of them are TextView, and the four input
   * fields are all HCItemEditText, so an argument put in the wrong place compiles without
   * complaint and wires the wrong view to a field.
   */
  public ActivityHcconnectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConnect,
      @NonNull TextView btnSave, @NonNull HCItemEditText etAddress,
      @NonNull HCItemEditText etNickname, @NonNull HCItemEditText etPort,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llChooseContainer, @NonNull Switch shKey,
      @NonNull TextView tvAccountCer, @NonNull TextView tvAccountCerRequired,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressRequired, @NonNull TextView tvAlias,
      @NonNull TextView tvCerName, @NonNull TextView tvConnectType,
      @NonNull TextView tvConnectTypeHint, @NonNull TextView tvPort,
      @NonNull TextView tvPortRequired, @NonNull TextView tvUseKey,
      @NonNull TextView tvUseKeyRequired) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etNickname = etNickname;
    this.etPort = etPort;
    this.ivArrow = ivArrow;
    this.llChooseContainer = llChooseContainer;
    this.shKey = shKey;
    this.tvAccountCer = tvAccountCer;
    this.tvAccountCerRequired = tvAccountCerRequired;
    this.tvAddress = tvAddress;
    this.tvAddressRequired = tvAddressRequired;
    this.tvAlias = tvAlias;
    this.tvCerName = tvCerName;
    this.tvConnectType = tvConnectType;
    this.tvConnectTypeHint = tvConnectTypeHint;
    this.tvPort = tvPort;
    this.tvPortRequired = tvPortRequired;
    this.tvUseKey = tvUseKey;
    this.tvUseKeyRequired = tvUseKeyRequired;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHcconnectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // When a lookup fails, the break leaves this block with id still set to the failed ID. A
    // complete pass returns before the throw.
    missingId: {
      // The lookup order decides which view is reported when several are absent. If both btn_save
      // and tv_port are missing, btn_save is checked first, so its ID appears in the message and
      // tv_port is never looked up.
      id = R.id.btn_connect;
      TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_address;
      HCItemEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      HCItemEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_port;
      HCItemEditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_choose_container;
      LinearLayout llChooseContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChooseContainer == null) {
        break missingId;
      }

      id = R.id.sh_key;
      // The generic lookup takes Switch from this variable's type, so a type mismatch surfaces
      // here as ClassCastException, not as a null.
      Switch shKey = ViewBindings.findChildViewById(rootView, id);
      if (shKey == null) {
        break missingId;
      }

      id = R.id.tv_account_cer;
      TextView tvAccountCer = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCer == null) {
        break missingId;
      }

      id = R.id.tv_account_cer_required;
      TextView tvAccountCerRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCerRequired == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_required;
      TextView tvAddressRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressRequired == null) {
        break missingId;
      }

      id = R.id.tv_alias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tv_cer_name;
      TextView tvCerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCerName == null) {
        break missingId;
      }

      id = R.id.tv_connect_type;
      TextView tvConnectType = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectType == null) {
        break missingId;
      }

      id = R.id.tv_connect_type_hint;
      TextView tvConnectTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tv_port_required;
      TextView tvPortRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPortRequired == null) {
        break missingId;
      }

      id = R.id.tv_use_key;
      TextView tvUseKey = ViewBindings.findChildViewById(rootView, id);
      if (tvUseKey == null) {
        break missingId;
      }

      id = R.id.tv_use_key_required;
      TextView tvUseKeyRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvUseKeyRequired == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twenty lookups pass. The argument list
      // must match the constructor order exactly, for the reason given there.
      return new ActivityHcconnectionBinding((RelativeLayout) rootView, btnConnect, btnSave,
          etAddress, etNickname, etPort, ivArrow, llChooseContainer, shKey, tvAccountCer,
          tvAccountCerRequired, tvAddress, tvAddressRequired, tvAlias, tvCerName, tvConnectType,
          tvConnectTypeHint, tvPort, tvPortRequired, tvUseKey, tvUseKeyRequired);
    }
    // getResourceName turns the stored id into a package:id/name string. If id were unknown to the
    // resources, it would throw Resources.NotFoundException instead of building this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
