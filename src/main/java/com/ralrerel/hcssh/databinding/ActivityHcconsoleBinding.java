/*
 * Holds typed references to the views of a screen whose root is a RelativeLayout. These include a
 * TerminalViewPager, password and yes/no prompt groups, a view under the framework empty ID, and
 * an included keyboard layout wrapped in its own binding. bind takes an inflated root and finds
 * the nine direct children by ID. It then hands the included root to IncKeyboardBinding.bind and
 * passes everything to the constructor. If any direct child is missing, it throws a
 * NullPointerException naming that ID.
 */
package com.ralrerel.hcssh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcssh.R;
import com.ralrerel.hcssh.core.util.TerminalViewPager;

public final class ActivityHcconsoleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout consoleBooleanGroup;

  /**
   * Typed as the app's own TerminalViewPager, so the view under console_flip must be that class or
   * a subclass; otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TerminalViewPager consoleFlip;

  @NonNull
  public final EditText consolePassword;

  @NonNull
  public final RelativeLayout consolePasswordGroup;

  @NonNull
  public final TextView consolePasswordInstructions;

  @NonNull
  public final TextView consolePrompt;

  @NonNull
  public final Button consolePromptNo;

  @NonNull
  public final Button consolePromptYes;

  /**
   * Bound through the platform ID android.R.id.empty rather than an ID from this app's R class.
   */
  @NonNull
  public final TextView emptyView;

  /**
   * A nested binding object; the view found under include_keyboard is its root.
   */
  @NonNull
  public final IncKeyboardBinding includeKeyboard;

  public ActivityHcconsoleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout consoleBooleanGroup, @NonNull TerminalViewPager consoleFlip,
      @NonNull EditText consolePassword, @NonNull RelativeLayout consolePasswordGroup,
      @NonNull TextView consolePasswordInstructions, @NonNull TextView consolePrompt,
      @NonNull Button consolePromptNo, @NonNull Button consolePromptYes,
      @NonNull TextView emptyView, @NonNull IncKeyboardBinding includeKeyboard) {
    this.rootView = rootView;
    this.consoleBooleanGroup = consoleBooleanGroup;
    this.consoleFlip = consoleFlip;
    this.consolePassword = consolePassword;
    this.consolePasswordGroup = consolePasswordGroup;
    this.consolePasswordInstructions = consolePasswordInstructions;
    this.consolePrompt = consolePrompt;
    this.consolePromptNo = consolePromptNo;
    this.consolePromptYes = consolePromptYes;
    this.emptyView = emptyView;
    this.includeKeyboard = includeKeyboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHcconsoleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break jumps to the throw with id still holding the failed ID; a full pass returns from
    // inside this block.
    missingId: {
      id = R.id.console_boolean_group;
      RelativeLayout consoleBooleanGroup = ViewBindings.findChildViewById(rootView, id);
      if (consoleBooleanGroup == null) {
        break missingId;
      }

      id = R.id.console_flip;
      TerminalViewPager consoleFlip = ViewBindings.findChildViewById(rootView, id);
      if (consoleFlip == null) {
        break missingId;
      }

      id = R.id.console_password;
      EditText consolePassword = ViewBindings.findChildViewById(rootView, id);
      if (consolePassword == null) {
        break missingId;
      }

      id = R.id.console_password_group;
      RelativeLayout consolePasswordGroup = ViewBindings.findChildViewById(rootView, id);
      if (consolePasswordGroup == null) {
        break missingId;
      }

      id = R.id.console_password_instructions;
      TextView consolePasswordInstructions = ViewBindings.findChildViewById(rootView, id);
      if (consolePasswordInstructions == null) {
        break missingId;
      }

      id = R.id.console_prompt;
      TextView consolePrompt = ViewBindings.findChildViewById(rootView, id);
      if (consolePrompt == null) {
        break missingId;
      }

      id = R.id.console_prompt_no;
      Button consolePromptNo = ViewBindings.findChildViewById(rootView, id);
      if (consolePromptNo == null) {
        break missingId;
      }

      id = R.id.console_prompt_yes;
      Button consolePromptYes = ViewBindings.findChildViewById(rootView, id);
      if (consolePromptYes == null) {
        break missingId;
      }

      // Because this ID belongs to the platform, a failure here produces a message naming
      // android:id/empty rather than an ID from this app.
      id = android.R.id.empty;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.include_keyboard;
      View includeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (includeKeyboard == null) {
        break missingId;
      }
      // The nested bind runs last, after all nine direct lookups have passed, so an exception from
      // it means every direct child was found.
      IncKeyboardBinding binding_includeKeyboard = IncKeyboardBinding.bind(includeKeyboard);

      // The cast to RelativeLayout comes only after every lookup and the nested bind succeed, so a
      // wrong root type shows up as ClassCastException here.
      return new ActivityHcconsoleBinding((RelativeLayout) rootView, consoleBooleanGroup,
          consoleFlip, consolePassword, consolePasswordGroup, consolePasswordInstructions,
          consolePrompt, consolePromptNo, consolePromptYes, emptyView, binding_includeKeyboard);
    }
    // Example: if console_prompt_no is absent, id holds R.id.console_prompt_no when the break
    // fires, and the message ends with that ID's package:id/console_prompt_no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
