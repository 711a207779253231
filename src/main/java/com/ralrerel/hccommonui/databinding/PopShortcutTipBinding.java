/*
 * Binds the shortcut tip popup layout, a RelativeLayout root holding a background image and a
 * content text. The one-argument inflate calls the three-argument one with no parent. That version
 * creates the layout unattached, optionally adds it, and calls bind. bind looks up the background
 * first and the text second, stopping at the first missing id.
 */
package com.ralrerel.hccommonui.databinding;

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

import com.ralrerel.hccommonui.R;

/**
 * 快速进入APP的提示view
 *
 */

public final class PopShortcutTipBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final TextView tvContent;

    /**
     * Stores the three views without checking them. Only bind verifies they exist.
     */
    public PopShortcutTipBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivBg,
                                 @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopShortcutTipBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes produce no LayoutParams until the view
        // is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopShortcutTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_shortcut_tip, parent, false);
        // parent must be non-null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopShortcutTipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Since id is set before each lookup, a missing iv_bg is reported as iv_bg and tv_content
        // is never searched. If only tv_content is missing, it is tv_content that gets named.
        missingId: {
            id = R.id.iv_bg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new PopShortcutTipBinding((RelativeLayout) rootView, ivBg, tvContent);
        }
        // Turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
