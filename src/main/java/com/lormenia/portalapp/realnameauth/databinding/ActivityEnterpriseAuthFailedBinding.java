/*
 * Binds the four child views of the activity_enterprise_auth_failed layout, which has a
 * RelativeLayout at its root, to typed final fields. inflate builds the layout and passes its root
 * to bind. bind looks up btn_restart, iv_failed_icon, tv_failed_message and tv_failed_title in
 * that order. If one is missing, it throws and names the first id it could not find, rather than
 * return a partial binding.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.garrador.core.view.HCSubmitButton;
import com.lormenia.portalapp.realnameauth.R;

public final class ActivityEnterpriseAuthFailedBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final HCSubmitButton btnRestart;

    @NonNull
    public final AppCompatImageView ivFailedIcon;

    @NonNull
    public final TextView tvFailedMessage;

    @NonNull
    public final TextView tvFailedTitle;

    /**
     * Only stores the references and does no null or type checks; bind supplies values it has
     * already found.
     */
    public ActivityEnterpriseAuthFailedBinding(@NonNull RelativeLayout rootView,
                                               @NonNull HCSubmitButton btnRestart, @NonNull AppCompatImageView ivFailedIcon,
                                               @NonNull TextView tvFailedMessage, @NonNull TextView tvFailedTitle) {
        this.rootView = rootView;
        this.btnRestart = btnRestart;
        this.ivFailedIcon = ivFailedIcon;
        this.tvFailedMessage = tvFailedMessage;
        this.tvFailedTitle = tvFailedTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnterpriseAuthFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnterpriseAuthFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so layout params are generated for the root. Attaching is forced
        // off so inflate returns the RelativeLayout itself.
        View root = inflater.inflate(R.layout.activity_enterprise_auth_failed, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnterpriseAuthFailedBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it naming the failed view. For example,
        // if btn_restart and iv_failed_icon are found but tv_failed_message is not, id equals
        // R.id.tv_failed_message at the break, and tv_failed_title is never looked up.
        missingId: {
            id = R.id.btn_restart;
            HCSubmitButton btnRestart = ViewBindings.findChildViewById(rootView, id);
            if (btnRestart == null) {
                break missingId;
            }

            id = R.id.iv_failed_icon;
            AppCompatImageView ivFailedIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFailedIcon == null) {
                break missingId;
            }

            id = R.id.tv_failed_message;
            TextView tvFailedMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvFailedMessage == null) {
                break missingId;
            }

            id = R.id.tv_failed_title;
            TextView tvFailedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFailedTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ActivityEnterpriseAuthFailedBinding((RelativeLayout) rootView, btnRestart,
                    ivFailedIcon, tvFailedMessage, tvFailedTitle);
        }
        // Converts the int id into its full package:type/entry name so the exception message tells
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
