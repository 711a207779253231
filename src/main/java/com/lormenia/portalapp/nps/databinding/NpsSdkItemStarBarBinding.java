/*
 * Connects the nps_sdk_item_star_bar layout to typed fields: a LinearLayout root, a NiceRatingBar,
 * an icon, a message text and a title. inflate creates the view detached, optionally adds it to
 * parent, and calls bind. bind resolves each child by id and throws NullPointerException naming
 * the first id not found.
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
import com.lormenia.portalapp.nps.view.star.NiceRatingBar;

public final class NpsSdkItemStarBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /** rating bar. */
    @NonNull
    public final NiceRatingBar ratingBar;

    /** need icon. */
    @NonNull
    public final AppCompatImageView isNeedIcon;

    /** message text. */
    @NonNull
    public final TextView messageText;

    /** title text. */
    @NonNull
    public final TextView titleText;

    public NpsSdkItemStarBarBinding(@NonNull LinearLayout rootLayout, @NonNull NiceRatingBar ratingBar,
        @NonNull AppCompatImageView isNeedIcon, @NonNull TextView messageText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
        this.isNeedIcon = isNeedIcon;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NpsSdkItemStarBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing false returns the inflated layout root rather than parent, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.nps_sdk_item_star_bar, parent, false);
        // addView is called on parent directly, so attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NpsSdkItemStarBarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run sbv_bar, tv_isneed, tv_message, tv_title. The first null one breaks out with
        // id still set to it, and only that id is reported.
        missingId: {
            id = R.id.sbv_bar;
            // The generic lookup casts the found view to NiceRatingBar, so a view of another class
            // under sbv_bar throws ClassCastException.
            NiceRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tv_isneed;
            AppCompatImageView isNeedIcon = ViewBindings.findChildViewById(rootView, id);
            if (isNeedIcon == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Succeeds only when the layout root is a LinearLayout.
            return new NpsSdkItemStarBarBinding((LinearLayout) rootView, ratingBar, isNeedIcon, messageText, titleText);
        }
        // Resource name of the failing id, used in the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
