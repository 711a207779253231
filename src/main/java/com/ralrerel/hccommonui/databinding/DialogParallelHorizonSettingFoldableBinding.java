/*
 * View binding for the dialog_parallel_horizon_setting_foldable layout, holding a RelativeLayout
 * root, close and route-setting controls, a background image and a background container. inflate
 * inflates without attaching, adds the root to the parent if asked, then calls bind. bind finds
 * the four children in a fixed order and throws NullPointerException naming the first missing id.
 * The root is cast to RelativeLayout.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;

public final class DialogParallelHorizonSettingFoldableBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as plain View, so the layout may use any view class for this control.
     */
    @NonNull
    public final View btnClose;

    @NonNull
    public final View btnRouteSetting;

    @NonNull
    public final ImageView ivBgFlodable;

    @NonNull
    public final RelativeLayout rlParentBg;

    /**
     * Arguments follow the order bind looks them up in: close, route setting, background image,
     * background container.
     */
    public DialogParallelHorizonSettingFoldableBinding(@NonNull RelativeLayout rootView,
            @NonNull View btnClose, @NonNull View btnRouteSetting, @NonNull ImageView ivBgFlodable,
            @NonNull RelativeLayout rlParentBg) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnRouteSetting = btnRouteSetting;
        this.ivBgFlodable = ivBgFlodable;
        this.rlParentBg = rlParentBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogParallelHorizonSettingFoldableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind receives the layout root; a given parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_parallel_horizon_setting_foldable, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogParallelHorizonSettingFoldableBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id just searched, so after a break it names the missing view.
        missingId: {
            id = R.id.btn_close;
            // A generic View lookup cannot fail on type; only a missing id stops binding here.
            View btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_route_setting;
            View btnRouteSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnRouteSetting == null) {
                break missingId;
            }

            id = R.id.iv_bg_flodable;
            ImageView ivBgFlodable = ViewBindings.findChildViewById(rootView, id);
            if (ivBgFlodable == null) {
                break missingId;
            }

            id = R.id.rl_parent_bg;
            // rl_parent_bg must be a RelativeLayout or subclass, or the assignment throws
            // ClassCastException.
            RelativeLayout rlParentBg = ViewBindings.findChildViewById(rootView, id);
            if (rlParentBg == null) {
                break missingId;
            }

            // The root cast needs the layout file's top element to be a RelativeLayout.
            return new DialogParallelHorizonSettingFoldableBinding((RelativeLayout) rootView, btnClose,
                    btnRouteSetting, ivBgFlodable, rlParentBg);
        }
        // Produces the "package:id/name" string used in the exception, for example
        // "com.ralrerel.hccommonui:id/btn_close".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
