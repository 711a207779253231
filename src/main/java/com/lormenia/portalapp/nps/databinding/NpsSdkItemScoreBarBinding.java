/*
 * Connects the nps_sdk_item_score_bar layout to typed fields: a LinearLayout root that doubles as
 * parentLayout, click and number LinearLayouts, a SeekBar score bar, an icon and a title. inflate
 * builds the view detached, optionally adds it to parent, and calls bind. bind resolves children
 * by id and throws NullPointerException naming the first id it cannot find.
 */
package com.lormenia.portalapp.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.nps.R;

public final class NpsSdkItemScoreBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /** click layout. */
    @NonNull
    public final LinearLayout clickLayout;

    /** number layout. */
    @NonNull
    public final LinearLayout numberLayout;

    /** parent layout (the root view itself). */
    @NonNull
    public final LinearLayout parentLayout;

    /** score bar. */
    @NonNull
    public final SeekBar scoreBar;

    /** need icon. */
    @NonNull
    public final AppCompatImageView needIcon;

    /** title text. */
    @NonNull
    public final TextView titleText;

    public NpsSdkItemScoreBarBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout clickLayout,
        @NonNull LinearLayout numberLayout, @NonNull LinearLayout parentLayout, @NonNull SeekBar scoreBar,
        @NonNull AppCompatImageView needIcon, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.clickLayout = clickLayout;
        this.numberLayout = numberLayout;
        this.parentLayout = parentLayout;
        this.scoreBar = scoreBar;
        this.needIcon = needIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NpsSdkItemScoreBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root, which bind needs; parent
        // supplies layout params only.
        View root = inflater.inflate(R.layout.nps_sdk_item_score_bar, parent, false);
        // Attaching requires parent to be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NpsSdkItemScoreBarBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id at the failing id. Checks run ll_click, ll_number,
        // sb_score, tv_need, tv_title, so the first missing one in that order is reported.
        missingId: {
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

            // parentLayout is the root itself cast to LinearLayout, not a lookup, so it cannot
            // fail as missing and id is untouched; a root of another type throws
            // ClassCastException here.
            LinearLayout parentLayout = (LinearLayout) rootView;

            id = R.id.sb_score;
            SeekBar scoreBar = ViewBindings.findChildViewById(rootView, id);
            if (scoreBar == null) {
                break missingId;
            }

            id = R.id.tv_need;
            AppCompatImageView needIcon = ViewBindings.findChildViewById(rootView, id);
            if (needIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootLayout and parentLayout receive the same root instance.
            return new NpsSdkItemScoreBarBinding((LinearLayout) rootView, clickLayout, numberLayout, parentLayout,
                scoreBar, needIcon, titleText);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
