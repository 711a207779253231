/*
 * Binds the stretch action dialog layout: inflate creates the view tree and bind resolves three
 * required children, a RoundWebView and two RelativeLayouts. The root RelativeLayout is kept as
 * both rootView and rlRoot. Lookups run in order and stop at the first missing view, so a layout
 * that drops or renames one of these IDs fails at bind time rather than later.
 */
package com.ralrerel.hcgalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.panguagent.strecthsheet.RoundWebView;

public final class StretchActionDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundWebView ghWebView;

    @NonNull
    public final RelativeLayout rlDialog;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlTop;

    public StretchActionDialogBinding(@NonNull RelativeLayout rootView, @NonNull RoundWebView ghWebView, @NonNull RelativeLayout rlDialog, @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTop) {
        this.rootView = rootView;
        this.ghWebView = ghWebView;
        this.rlDialog = rlDialog;
        this.rlRoot = rlRoot;
        this.rlTop = rlTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StretchActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StretchActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and attached below, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.stretch_action_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StretchActionDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to that view's ID, which the message
        // below turns into a resource name.
        missingId: {
            id = R.id.gh_web_view;
            RoundWebView ghWebView = ViewBindings.findChildViewById(rootView, id);
            if (ghWebView == null) {
                break missingId;
            }

            id = R.id.rl_dialog;
            RelativeLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
            if (rlDialog == null) {
                break missingId;
            }

            // rlRoot aliases the root view instead of coming from a child lookup.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            return new StretchActionDialogBinding((RelativeLayout) rootView, ghWebView, rlDialog,
                    rlRoot, rlTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
