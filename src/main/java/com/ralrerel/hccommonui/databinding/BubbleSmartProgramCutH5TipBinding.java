/*
 * View binding for the bubble_smart_program_cut_h5_tip layout. inflate always inflates without
 * attaching, adds the root to the parent when asked, then passes it to bind. bind looks up the two
 * required children by id and wraps them with the root cast to RelativeLayout. If any child is
 * missing it throws NullPointerException naming that id.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;

public final class BubbleSmartProgramCutH5TipBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final AppCompatImageView rlClose;

    public BubbleSmartProgramCutH5TipBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llParent, @NonNull AppCompatImageView rlClose) {
        this.rootView = rootView;
        this.llParent = llParent;
        this.rlClose = rlClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BubbleSmartProgramCutH5TipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BubbleSmartProgramCutH5TipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root and not the parent;
        // the parent still supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.bubble_smart_program_cut_h5_tip, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BubbleSmartProgramCutH5TipBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out leaves the id of the first missing
        // view for the error message.
        missingId: {
            id = R.id.ll_parent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.rl_close;
            AppCompatImageView rlClose = ViewBindings.findChildViewById(rootView, id);
            if (rlClose == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; any other root throws
            // ClassCastException.
            return new BubbleSmartProgramCutH5TipBinding((RelativeLayout) rootView, llParent, rlClose);
        }
        // getResourceName gives the "package:type/entry" form, for example
        // "com.ralrerel.hccommonui:id/rl_close".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
