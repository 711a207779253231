package com.ralrerel.hccommonui.dialog;

import androidx.fragment.app.DialogFragment;

import unnamed.DismissibleDialog;

/**
 * Base of the app's own dialog fragments (filters and the like), which their title bar can close
 */
public abstract class BaseCloudDialogFragment extends DialogFragment implements DismissibleDialog {
}
