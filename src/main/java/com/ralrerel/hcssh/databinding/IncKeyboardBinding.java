/*
 * Gives typed access to a RelativeLayout holding Button views named for Ctrl, Esc, Home, End,
 * PgUp, PgDn and F1 through F12, ImageView views named for the arrows, Tab, slash and keyboard,
 * and a HorizontalScrollView. bind looks up 26 children in a fixed order, stops at the first
 * absent one and throws naming its resource; otherwise it builds a holder whose fields never
 * change. The root is stored twice, as rootView and as rootLayoutAlt, and both refer to the same
 * object.
 */
package com.ralrerel.hcssh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcssh.R;

public final class IncKeyboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; identical to rootLayoutAlt, because bind passes the same cast root for
   * both.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared widget types must match the layout: Ctrl, End, Esc, Home, PgUp, PgDn and the
   * function-key fields are Button, while the down, left, right, up, keyboard, slash and tab
   * fields are ImageView.
   */
  @NonNull
  public final Button buttonCtrl;

  @NonNull
  public final ImageView buttonDown;

  @NonNull
  public final Button buttonEnd;

  @NonNull
  public final Button buttonEsc;

  @NonNull
  public final Button buttonF1;

  @NonNull
  public final Button buttonF10;

  @NonNull
  public final Button buttonF11;

  @NonNull
  public final Button buttonF12;

  @NonNull
  public final Button buttonF2;

  @NonNull
  public final Button buttonF3;

  @NonNull
  public final Button buttonF4;

  @NonNull
  public final Button buttonF5;

  @NonNull
  public final Button buttonF6;

  @NonNull
  public final Button buttonF7;

  @NonNull
  public final Button buttonF8;

  @NonNull
  public final Button buttonF9;

  @NonNull
  public final Button buttonHome;

  @NonNull
  public final ImageView buttonKeyboard;

  @NonNull
  public final ImageView buttonLeft;

  @NonNull
  public final Button buttonPgdn;

  @NonNull
  public final Button buttonPgup;

  @NonNull
  public final ImageView buttonRight;

  @NonNull
  public final ImageView buttonSlash;

  @NonNull
  public final ImageView buttonTab;

  @NonNull
  public final ImageView buttonUp;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it aliases rootView.
   */
  @NonNull
  public final RelativeLayout rootLayoutAlt;

  /**
   * The only scroll container here, looked up last, after rootLayoutAlt is set.
   */
  @NonNull
  public final HorizontalScrollView keyboardHscroll;

  /**
   * Takes views that have already been found, in the declared field order; it performs no lookup
   * or null checks of its own.
   */
  public IncKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCtrl,
      @NonNull ImageView buttonDown, @NonNull Button buttonEnd, @NonNull Button buttonEsc,
      @NonNull Button buttonF1, @NonNull Button buttonF10, @NonNull Button buttonF11,
      @NonNull Button buttonF12, @NonNull Button buttonF2, @NonNull Button buttonF3,
      @NonNull Button buttonF4, @NonNull Button buttonF5, @NonNull Button buttonF6,
      @NonNull Button buttonF7, @NonNull Button buttonF8, @NonNull Button buttonF9,
      @NonNull Button buttonHome, @NonNull ImageView buttonKeyboard,
      @NonNull ImageView buttonLeft, @NonNull Button buttonPgdn, @NonNull Button buttonPgup,
      @NonNull ImageView buttonRight, @NonNull ImageView buttonSlash, @NonNull ImageView buttonTab,
      @NonNull ImageView buttonUp, @NonNull RelativeLayout rootLayoutAlt,
      @NonNull HorizontalScrollView keyboardHscroll) {
    this.rootView = rootView;
    this.buttonCtrl = buttonCtrl;
    this.buttonDown = buttonDown;
    this.buttonEnd = buttonEnd;
    this.buttonEsc = buttonEsc;
    this.buttonF1 = buttonF1;
    this.buttonF10 = buttonF10;
    this.buttonF11 = buttonF11;
    this.buttonF12 = buttonF12;
    this.buttonF2 = buttonF2;
    this.buttonF3 = buttonF3;
    this.buttonF4 = buttonF4;
    this.buttonF5 = buttonF5;
    this.buttonF6 = buttonF6;
    this.buttonF7 = buttonF7;
    this.buttonF8 = buttonF8;
    this.buttonF9 = buttonF9;
    this.buttonHome = buttonHome;
    this.buttonKeyboard = buttonKeyboard;
    this.buttonLeft = buttonLeft;
    this.buttonPgdn = buttonPgdn;
    this.buttonPgup = buttonPgup;
    this.buttonRight = buttonRight;
    this.buttonSlash = buttonSlash;
    this.buttonTab = buttonTab;
    this.buttonUp = buttonUp;
    this.rootLayoutAlt = rootLayoutAlt;
    this.keyboardHscroll = keyboardHscroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncKeyboardBinding bind(@NonNull View rootView) {
    // Keeps the most recent ID tried, so the failure path can name the first child that was not
    // found.
    int id;
    // Lookups run in this order, and any null breaks out, skipping all later ones; for example, if
    // button_f10 is absent, button_ctrl through button_f1 succeed, id is R.id.button_f10 and the
    // exception names it, even if later views such as button_up are also missing.
    missingId: {
      id = R.id.button_ctrl;
      // findChildViewById is generic, so this assignment casts to Button; a child with this ID but
      // an incompatible type throws ClassCastException here instead of taking the null branch.
      Button buttonCtrl = ViewBindings.findChildViewById(rootView, id);
      if (buttonCtrl == null) {
        break missingId;
      }

      id = R.id.button_down;
      ImageView buttonDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonDown == null) {
        break missingId;
      }

      id = R.id.button_end;
      Button buttonEnd = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnd == null) {
        break missingId;
      }

      id = R.id.button_esc;
      Button buttonEsc = ViewBindings.findChildViewById(rootView, id);
      if (buttonEsc == null) {
        break missingId;
      }

      // Function keys are checked in the sequence f1, f10, f11, f12, then f2 to f9, so a failure
      // names whichever absent key comes first in that sequence, not in numeric order.
      id = R.id.button_f1;
      Button buttonF1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF1 == null) {
        break missingId;
      }

      id = R.id.button_f10;
      Button buttonF10 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF10 == null) {
        break missingId;
      }

      id = R.id.button_f11;
      Button buttonF11 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF11 == null) {
        break missingId;
      }

      id = R.id.button_f12;
      Button buttonF12 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF12 == null) {
        break missingId;
      }

      id = R.id.button_f2;
      Button buttonF2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF2 == null) {
        break missingId;
      }

      id = R.id.button_f3;
      Button buttonF3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF3 == null) {
        break missingId;
      }

      id = R.id.button_f4;
      Button buttonF4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF4 == null) {
        break missingId;
      }

      id = R.id.button_f5;
      Button buttonF5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF5 == null) {
        break missingId;
      }

      id = R.id.button_f6;
      Button buttonF6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF6 == null) {
        break missingId;
      }

      id = R.id.button_f7;
      Button buttonF7 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF7 == null) {
        break missingId;
      }

      id = R.id.button_f8;
      Button buttonF8 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF8 == null) {
        break missingId;
      }

      id = R.id.button_f9;
      Button buttonF9 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF9 == null) {
        break missingId;
      }

      id = R.id.button_home;
      Button buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.button_keyboard;
      ImageView buttonKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboard == null) {
        break missingId;
      }

      id = R.id.button_left;
      ImageView buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_pgdn;
      Button buttonPgdn = ViewBindings.findChildViewById(rootView, id);
      if (buttonPgdn == null) {
        break missingId;
      }

      id = R.id.button_pgup;
      Button buttonPgup = ViewBindings.findChildViewById(rootView, id);
      if (buttonPgup == null) {
        break missingId;
      }

      id = R.id.button_right;
      ImageView buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.button_slash;
      ImageView buttonSlash = ViewBindings.findChildViewById(rootView, id);
      if (buttonSlash == null) {
        break missingId;
      }

      id = R.id.button_tab;
      ImageView buttonTab = ViewBindings.findChildViewById(rootView, id);
      if (buttonTab == null) {
        break missingId;
      }

      id = R.id.button_up;
      ImageView buttonUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonUp == null) {
        break missingId;
      }

      // The root is cast here rather than found through an ID lookup; a root of another type
      // throws ClassCastException before keyboard_hscroll is checked.
      RelativeLayout rootLayoutAlt = (RelativeLayout) rootView;

      id = R.id.keyboard_hscroll;
      HorizontalScrollView keyboardHscroll = ViewBindings.findChildViewById(rootView, id);
      if (keyboardHscroll == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the root is passed twice, once as rootView and
      // once as rootLayoutAlt.
      return new IncKeyboardBinding((RelativeLayout) rootView, buttonCtrl, buttonDown, buttonEnd,
          buttonEsc, buttonF1, buttonF10, buttonF11, buttonF12, buttonF2, buttonF3, buttonF4,
          buttonF5, buttonF6, buttonF7, buttonF8, buttonF9, buttonHome, buttonKeyboard, buttonLeft,
          buttonPgdn, buttonPgup, buttonRight, buttonSlash, buttonTab, buttonUp, rootLayoutAlt,
          keyboardHscroll);
    }
    // Only reached by a break; getResourceName turns the stored ID into its qualified
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
