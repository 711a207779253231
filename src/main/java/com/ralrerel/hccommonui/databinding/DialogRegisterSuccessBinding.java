/*
 * Holds typed references to the views of the register-success dialog layout: a RelativeLayout root
 * holding a text button, an arrow image, an inner RelativeLayout and two text views. inflate
 * builds the layout unattached, optionally adds it to the parent, then passes it to bind. bind
 * finds each child by id in a fixed order. It either returns a holder whose fields are final or
 * throws, naming the first id it could not find.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;

public final class DialogRegisterSuccessBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnKnow;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final RelativeLayout rlVerified;

    @NonNull
    public final TextView tvBlackText;

    @NonNull
    public final TextView tvMessage;

    /**
     * Stores the six views without checking them. Only bind confirms that each one exists in the
     * layout.
     */
    public DialogRegisterSuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnKnow,
                                        @NonNull ImageView ivArrow, @NonNull RelativeLayout rlVerified,
                                        @NonNull TextView tvBlackText, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.btnKnow = btnKnow;
        this.ivArrow = ivArrow;
        this.rlVerified = rlVerified;
        this.tvBlackText = tvBlackText;
        this.tvMessage = tvMessage;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing parent with false lets the parent turn the root's layout attributes into
        // LayoutParams without attaching the view. The view is added by hand afterwards, so bind
        // always works on the standalone root.
        View root = inflater.inflate(R.layout.dialog_register_success, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRegisterSuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes its id into id before searching, so a break leaves id holding the
        // failing one. For example, if iv_arrow is absent, btn_know passes, id becomes
        // R.id.iv_arrow, the break fires, and the exception names that resource. No later lookups
        // run.
        missingId: {
            id = R.id.btn_know;
            TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
            if (btnKnow == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.rl_verified;
            RelativeLayout rlVerified = ViewBindings.findChildViewById(rootView, id);
            if (rlVerified == null) {
                break missingId;
            }

            id = R.id.tv_black_text;
            TextView tvBlackText = ViewBindings.findChildViewById(rootView, id);
            if (tvBlackText == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new DialogRegisterSuccessBinding((RelativeLayout) rootView, btnKnow, ivArrow, rlVerified,
                    tvBlackText, tvMessage);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
