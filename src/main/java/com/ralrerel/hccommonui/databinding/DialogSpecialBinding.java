/*
 * Holds typed references to the eleven views of the special-case dialog layout: a custom submit
 * button, three images, two linear layouts, an inner relative layout and three text views under a
 * RelativeLayout root. inflate creates the layout without attaching it, adds it to the parent only
 * on request, and delegates to bind. bind checks the ten children one by one and stops at the
 * first missing id, reporting that id through a NullPointerException. The constructor accepts
 * already-found views directly and performs no checks of its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;

/**
 * 特殊情况提示对话框DialogSpecialBinding
 *
 */
public final class DialogSpecialBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from R.id.btn. A missing button is reported under the name btn, not submitButton.
     */
    @NonNull
    public final HCSubmitButton submitButton;

    @NonNull
    public final ImageView ivBgDialog;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivWriteBg;

    @NonNull
    public final LinearLayout llDialog;

    @NonNull
    public final LinearLayout llDialogContent;

    @NonNull
    public final RelativeLayout rlBgDialog;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    public DialogSpecialBinding(@NonNull RelativeLayout rootView, @NonNull HCSubmitButton submitButton,
                                @NonNull ImageView ivBgDialog, @NonNull ImageView ivClose,
                                @NonNull ImageView ivWriteBg, @NonNull LinearLayout llDialog,
                                @NonNull LinearLayout llDialogContent, @NonNull RelativeLayout rlBgDialog,
                                @NonNull TextView tvContent, @NonNull TextView tvSubtitle,
                                @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.ivBgDialog = ivBgDialog;
        this.ivClose = ivClose;
        this.ivWriteBg = ivWriteBg;
        this.llDialog = llDialog;
        this.llDialogContent = llDialogContent;
        this.rlBgDialog = rlBgDialog;
        this.tvContent = tvContent;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent, if given, only supplies layout parameters here. Attaching happens separately
        // below, so the returned root is always the dialog layout itself, not the parent.
        View root = inflater.inflate(R.layout.dialog_special, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpecialBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The ten lookups run from btn to tv_title. Because id is overwritten before each search,
        // a break always leaves it equal to the id that was not found. If tv_subtitle is missing,
        // the seven lookups before it succeed, and the error reports tv_subtitle while tv_title is
        // never searched.
        missingId: {
            id = R.id.btn;
            // The HCSubmitButton type is inferred from the variable, so a view with this id of an
            // incompatible class throws ClassCastException rather than the missing-view error.
            HCSubmitButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.iv_bg_dialog;
            ImageView ivBgDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivBgDialog == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_write_bg;
            ImageView ivWriteBg = ViewBindings.findChildViewById(rootView, id);
            if (ivWriteBg == null) {
                break missingId;
            }

            id = R.id.ll_dialog;
            LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
            if (llDialog == null) {
                break missingId;
            }

            id = R.id.ll_dialog_content;
            LinearLayout llDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (llDialogContent == null) {
                break missingId;
            }

            id = R.id.rl_bg_dialog;
            RelativeLayout rlBgDialog = ViewBindings.findChildViewById(rootView, id);
            if (rlBgDialog == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The root must be a RelativeLayout or the
            // cast throws.
            return new DialogSpecialBinding((RelativeLayout) rootView, submitButton, ivBgDialog, ivClose, ivWriteBg,
                    llDialog, llDialogContent, rlBgDialog, tvContent, tvSubtitle, tvTitle);
        }
        // Converts the stored numeric id into its resource name so the message identifies the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
