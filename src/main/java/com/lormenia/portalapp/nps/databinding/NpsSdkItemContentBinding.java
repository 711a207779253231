/*
 * Connects the nps_sdk_item_content layout to typed fields for its LinearLayout root, title text,
 * content text and icon. inflate builds the view, optionally adds it to parent, then calls bind.
 * bind looks up each child by id and either returns the binding or throws NullPointerException
 * naming the first id not found.
 */
package com.lormenia.portalapp.nps.databinding;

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

import com.lormenia.portalapp.nps.R;

public final class NpsSdkItemContentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /** content text. */
    @NonNull
    public final TextView contentText;

    /** need icon. */
    @NonNull
    public final AppCompatImageView isNeedIcon;

    /** title text. */
    @NonNull
    public final TextView titleText;

    public NpsSdkItemContentBinding(@NonNull LinearLayout rootLayout, @NonNull TextView contentText,
        @NonNull AppCompatImageView isNeedIcon, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.isNeedIcon = isNeedIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NpsSdkItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, not parent, so bind
        // gets the LinearLayout; parent only supplies layout params.
        View root = inflater.inflate(R.layout.nps_sdk_item_content, parent, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NpsSdkItemContentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id just
        // searched. Lookups run tv_content, tv_isneed, tv_title, so if several are absent the
        // first in that order is reported.
        missingId: {
            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_isneed;
            AppCompatImageView isNeedIcon = ViewBindings.findChildViewById(rootView, id);
            if (isNeedIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, else ClassCastException.
            return new NpsSdkItemContentBinding((LinearLayout) rootView, contentText, isNeedIcon, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
