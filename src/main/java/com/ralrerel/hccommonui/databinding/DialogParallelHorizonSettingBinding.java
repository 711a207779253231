/*
 * View binding for the dialog_parallel_horizon_setting layout. The layout holds two parallel sets
 * of content, a regular one and a "Flodable" one, each with a button, a background image and text,
 * plus a close icon and container layouts. inflate inflates detached, optionally attaches to the
 * parent, then calls bind. bind requires all ten children, checked in a fixed order. The first one
 * missing aborts with a NullPointerException naming its id, and the root is then wrapped as a
 * LinearLayout.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.widget.RoundCircleImageView;

public final class DialogParallelHorizonSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btn;

    @NonNull
    public final TextView btnFlodable;

    @NonNull
    public final RoundCircleImageView ivBgDialog;

    @NonNull
    public final ImageView ivBgFlodable;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llDialogContent;

    @NonNull
    public final LinearLayout llDialogContentFlodable;

    @NonNull
    public final LinearLayout rlParent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContentFlodable;

    /**
     * Takes the ten children in the same order bind finds them; each argument is expected
     * non-null, as bind guarantees.
     */
    public DialogParallelHorizonSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
            @NonNull TextView btnFlodable, @NonNull RoundCircleImageView ivBgDialog,
            @NonNull ImageView ivBgFlodable, @NonNull ImageView ivClose,
            @NonNull LinearLayout llDialogContent, @NonNull LinearLayout llDialogContentFlodable,
            @NonNull LinearLayout rlParent, @NonNull TextView tvContent,
            @NonNull TextView tvContentFlodable) {
        this.rootView = rootView;
        this.btn = btn;
        this.btnFlodable = btnFlodable;
        this.ivBgDialog = ivBgDialog;
        this.ivBgFlodable = ivBgFlodable;
        this.ivClose = ivClose;
        this.llDialogContent = llDialogContent;
        this.llDialogContentFlodable = llDialogContentFlodable;
        this.rlParent = rlParent;
        this.tvContent = tvContent;
        this.tvContentFlodable = tvContentFlodable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogParallelHorizonSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only this three-argument inflate is offered; pass a null parent and false to inflate
        // without a parent.
        View root = inflater.inflate(R.layout.dialog_parallel_horizon_setting, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogParallelHorizonSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup; a break leaves that id for the error message after
        // the block.
        missingId: {
            // Lookups run in declaration order, btn to tv_content_flodable, so the error always
            // names the earliest missing view.
            id = R.id.btn;
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.btn_flodable;
            TextView btnFlodable = ViewBindings.findChildViewById(rootView, id);
            if (btnFlodable == null) {
                break missingId;
            }

            id = R.id.iv_bg_dialog;
            // The found view is assigned to a RoundCircleImageView variable; a view of another
            // class under this id throws ClassCastException.
            RoundCircleImageView ivBgDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivBgDialog == null) {
                break missingId;
            }

            id = R.id.iv_bg_flodable;
            ImageView ivBgFlodable = ViewBindings.findChildViewById(rootView, id);
            if (ivBgFlodable == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_dialog_content;
            LinearLayout llDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (llDialogContent == null) {
                break missingId;
            }

            id = R.id.ll_dialog_content_flodable;
            LinearLayout llDialogContentFlodable = ViewBindings.findChildViewById(rootView, id);
            if (llDialogContentFlodable == null) {
                break missingId;
            }

            id = R.id.rl_parent;
            // rl_parent is taken as a LinearLayout, so the layout must declare it as one or as a
            // subclass.
            LinearLayout rlParent = ViewBindings.findChildViewById(rootView, id);
            if (rlParent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_content_flodable;
            TextView tvContentFlodable = ViewBindings.findChildViewById(rootView, id);
            if (tvContentFlodable == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout for this cast to work.
            return new DialogParallelHorizonSettingBinding((LinearLayout) rootView, btn, btnFlodable,
                    ivBgDialog, ivBgFlodable, ivClose, llDialogContent, llDialogContentFlodable,
                    rlParent, tvContent, tvContentFlodable);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name, for example
        // "com.ralrerel.hccommonui:id/iv_close".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
