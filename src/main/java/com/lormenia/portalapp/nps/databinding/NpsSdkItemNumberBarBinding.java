/*
 * Connects the nps_sdk_item_number_bar layout to typed fields: a LinearLayout root, add, click and
 * number LinearLayouts, an icon and a title. inflate creates the view detached, optionally
 * attaches it, and calls bind. bind resolves each child by id and throws NullPointerException
 * naming the first id it cannot find.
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

public final class NpsSdkItemNumberBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /** add layout. */
    @NonNull
    public final LinearLayout addLayout;

    /** click layout. */
    @NonNull
    public final LinearLayout clickLayout;

    /** number layout. */
    @NonNull
    public final LinearLayout numberLayout;

    /** need icon. */
    @NonNull
    public final AppCompatImageView needIcon;

    /** title text. */
    @NonNull
    public final TextView titleText;

    public NpsSdkItemNumberBarBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout addLayout,
        @NonNull LinearLayout clickLayout, @NonNull LinearLayout numberLayout, @NonNull AppCompatImageView needIcon,
        @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.addLayout = addLayout;
        this.clickLayout = clickLayout;
        this.numberLayout = numberLayout;
        this.needIcon = needIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NpsSdkItemNumberBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, which bind must receive;
        // parent only lends layout params.
        View root = inflater.inflate(R.layout.nps_sdk_item_number_bar, parent, false);
        // Requires a non-null parent when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NpsSdkItemNumberBarBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of the labeled block with id left at the failing id. The
        // order ll_add, ll_click, ll_number, tv_need, tv_title decides which one is reported when
        // several are absent.
        missingId: {
            id = R.id.ll_add;
            LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
            if (addLayout == null) {
                break missingId;
            }

            id = R.id.ll_click;
            LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
            if (clickLayout == null) {
                break missingId;
            }

            id = R.id.ll_number;
            LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
            if (numberLayout == null) {
                break missingId;
            }

            id = R.id.tv_need;
            // findChildViewById is generic, so the result is cast to AppCompatImageView on
            // assignment; a tv_need view of another class throws ClassCastException instead of
            // reaching the missing-id path.
            AppCompatImageView needIcon = ViewBindings.findChildViewById(rootView, id);
            if (needIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new NpsSdkItemNumberBarBinding((LinearLayout) rootView, addLayout, clickLayout, numberLayout,
                needIcon, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
