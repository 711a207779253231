/*
 * Wraps the inflated verification-failed layout and gives typed access to its root, button, image
 * and result text. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing view to bind. Both paths end in bind, which looks up each required child by id
 * in a fixed order and throws if any is absent.
 */
package com.lormenia.portalapp.appeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.appeal.R;
import com.lormenia.portalapp.garrador.core.view.HCSubmitButton;

public final class AppealActivityVerifiedFailedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HCSubmitButton btnLiveRecognize;

    @NonNull
    public final AppCompatImageView ivFail;

    @NonNull
    public final TextView tvResult;

    public AppealActivityVerifiedFailedBinding(@NonNull LinearLayout rootView, @NonNull HCSubmitButton btnLiveRecognize, @NonNull AppCompatImageView ivFail, @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.btnLiveRecognize = btnLiveRecognize;
        this.ivFail = ivFail;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppealActivityVerifiedFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is built without layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppealActivityVerifiedFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; attaching is done by hand below, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.appeal_activity_verified_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppealActivityVerifiedFailedBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the child that was
        // missing.
        int id;
        // Each null lookup breaks out of this block to the throw; only when all three children
        // exist does the return run.
        missingId: {
            id = R.id.btn_live_recognize;
            HCSubmitButton btnLiveRecognize = ViewBindings.findChildViewById(rootView, id);
            if (btnLiveRecognize == null) {
                break missingId;
            }

            id = R.id.iv_fail;
            AppCompatImageView ivFail = ViewBindings.findChildViewById(rootView, id);
            if (ivFail == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            // The cast holds only if the layout's top-level view is a LinearLayout.
            return new AppealActivityVerifiedFailedBinding((LinearLayout) rootView, btnLiveRecognize, ivFail,
                    tvResult);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
