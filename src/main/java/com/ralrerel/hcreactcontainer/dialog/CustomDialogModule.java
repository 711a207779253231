/*
 * A React Native native module, registered as "CustomDialogModule", that shows several kinds of
 * alert dialog over the current activity and reports button presses back to JavaScript through a
 * callback. Each show method first checks that the current activity is alive, then builds a dialog
 * with AlertDialogBuilder, stores the builder in mDialog and shows it. mDialog is shared by all
 * methods: dismiss closes whichever dialog was built last, and the edit-text and checkbox
 * listeners read their values from it when clicked.
 */
package com.ralrerel.hcreactcontainer.dialog;

import android.content.DialogInterface;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import unnamed.AlertDialogBuilder;

public class CustomDialogModule extends ReactContextBaseJavaModule {

    public CustomDialogModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "CustomDialogModule";
    }

    /**
     * Holds only the most recently built dialog. Each show call replaces it without closing the
     * earlier one.
     */
    public AlertDialogBuilder.Builder mDialog;

    @ReactMethod
    public void showSingleContentDialog(String title, String message, String leftBtnText,
            String rightBtnText, final Callback callback) {

        // No dialog is shown when there is no current activity or it is finishing or destroyed. In
        // that case the callback is never invoked, so the JavaScript side gets no answer.
        if (getCurrentActivity() == null || getCurrentActivity().isFinishing() || getCurrentActivity().isDestroyed()) {
            return;
        }

        // A new builder is made on each call, tied to whichever activity is current at that
        // moment.
        mDialog = new AlertDialogBuilder.Builder(getCurrentActivity());
        mDialog
                .setTitle(title)
                .setMessage(message)
                .setSingleContentMode(true)
                .setNegativeButton(leftBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The left button reports true and the right button reports false, so
                        // JavaScript can tell which one was pressed.
                        callback.invoke(true);
                    }
                })
                .setPositiveButton(rightBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(false);
                    }
                })
                .create().show();
    }

    @ReactMethod
    public void showPrivacyAgreementDialog(String title, String message, String leftBtnText, String rightBtnText,
        final Callback callback) {
        if (getCurrentActivity() == null || getCurrentActivity().isFinishing() || getCurrentActivity().isDestroyed()) {
            return;
        }
        // Calling setCancelable(false) and adding the agreement listener below are what set this
        // dialog apart from the single-content one.
        mDialog = new AlertDialogBuilder.Builder(getCurrentActivity());
        mDialog
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPrivacyAgreementMode(true)
            .setNegativeButton(leftBtnText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The second argument identifies the source of the click: 0 for the two
                    // buttons, and 1 or 2 from the agreement listener.
                    callback.invoke(true, 0);
                }
            })
            .setPositiveButton(rightBtnText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.invoke(false, 0);
                }
            })
            .setAgreementClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Agreement clicks always report false first. A which value of BUTTON_POSITIVE
                    // gives 1 and any other value gives 2, so BUTTON_NEGATIVE (-2) yields (false,
                    // 2).
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        callback.invoke(false, 1);
                    } else {
                        callback.invoke(false, 2);
                    }
                }
            }).create().show();
    }

    @ReactMethod
    public void showMutiContentDialog(String title, String content, String leftBtnText, String midBtnText, String rightBtnText, final Callback callback) {
        if (getCurrentActivity() == null || getCurrentActivity().isFinishing() || getCurrentActivity().isDestroyed()) {
            return;
        }

        mDialog = new AlertDialogBuilder.Builder(getCurrentActivity());
        mDialog
                .setTitle(title)
                .setMultiContent(leftBtnText, content)
                .setNegativeButton(midBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The middle button reports true and the right button reports false. No
                        // button reports leftBtnText.
                        callback.invoke(true);
                    }
                })
                .setPositiveButton(rightBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(false);
                    }
                })
                .create().show();
    }

    @ReactMethod
    public void showNoContentDialog(String title, String leftBtnText, String rightBtnText, final Callback callback) {
        if (getCurrentActivity() == null || getCurrentActivity().isFinishing() || getCurrentActivity().isDestroyed()) {
            return;
        }

        mDialog = new AlertDialogBuilder.Builder(getCurrentActivity());
        mDialog
                .setTitle(title)
                .setNoContentMode(true)
                .setNegativeButton(leftBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(true);
                    }
                })
                .setPositiveButton(rightBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(false);
                    }
                })
                .create().show();
    }

    @ReactMethod
    public void showForceUpgradeDialog(String title, String content, String leftBtnText, boolean isCanceled,
            boolean isTouchCanceled, final Callback callback) {
        if (getCurrentActivity() == null || getCurrentActivity().isFinishing() || getCurrentActivity().isDestroyed()) {
            return;
        }

        mDialog = new AlertDialogBuilder.Builder(getCurrentActivity());
        mDialog
                .setTitle(title)
                .setMessage(content)
                .setCancelable(isCanceled)
                .setLayoutStyle(1)
                .setForceUpgrade(true)
                .setCancelOutsideDisabled(!isTouchCanceled)
                .setPositiveButton(leftBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke();
                    }
                })
                .create().show();
    }

    @ReactMethod
    public void showEditTextDialog(String title, String hint, String content, String leftBtnText,String rightBtnText,
            final Callback callback) {
        if (getCurrentActivity() == null || getCurrentActivity().isFinishing() || getCurrentActivity().isDestroyed()) {
            return;
        }

        mDialog = new AlertDialogBuilder.Builder(getCurrentActivity());
        mDialog
                .setTitle(title)
                .setShowEditItem(true)
                .setEditHint(hint)
                .setEditTextContent(content)
                .setNegativeButton(leftBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is read from the builder at click time, so it reflects what the
                        // user typed. The right button reports false with no text.
                        String editTextContent = mDialog.getEditContent();
                        callback.invoke(true, editTextContent);
                    }
                })
                .setPositiveButton(rightBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(false);
                    }
                })
                .create().show();
    }

    @ReactMethod
    public void showCheckboxDialog(String title, String content, String checkboxLabel, String checkbox2Label,
        String leftBtnText,String rightBtnText, final Callback callback) {
        if (getCurrentActivity() == null || getCurrentActivity().isFinishing() || getCurrentActivity().isDestroyed()) {
            return;
        }

        mDialog = new AlertDialogBuilder.Builder(getCurrentActivity());
        mDialog
            .setTitle(title)
            .setShowCheckbox(true)
            .setMessage(content)
            .setCheckboxText(checkboxLabel)
            .setSecondCheckboxText(checkbox2Label)
            .setNegativeButton(leftBtnText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Both checkbox states are read at click time and sent after true. For
                    // example, the callback gets (true, true, false) when only the first box is
                    // ticked.
                    boolean isChecked = mDialog.isChecked();
                    boolean isChecked2 = mDialog.isSecondChecked();
                    callback.invoke(true, isChecked, isChecked2);
                }
            })
            .setPositiveButton(rightBtnText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.invoke(false);
                }
            })
            .create().show();
    }

    @ReactMethod
    public void dismiss() {
        // Skips dismissal when the activity is gone, in the same way the show methods skip
        // showing.
        if (getCurrentActivity() == null || getCurrentActivity().isFinishing() || getCurrentActivity().isDestroyed()) {
            return;
        }
        // Does nothing if no dialog has been built yet or if the last one is already closed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
