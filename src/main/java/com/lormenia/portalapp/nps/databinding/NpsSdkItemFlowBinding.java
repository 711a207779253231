/*
 * Connects the nps_sdk_item_flow layout to typed fields: a LinearLayout root, a tag flow layout, a
 * content RelativeLayout, and title, content, max-count text and icon views. inflate builds the
 * view detached, optionally adds it to parent, and passes it to bind. bind checks each child id in
 * turn and either builds the binding or throws NullPointerException naming the first id it could
 * not find.
 */
package com.lormenia.portalapp.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.nps.R;
import com.lormenia.portalapp.nps.view.flowview.HCTagFlowLayout;

public final class NpsSdkItemFlowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /** flow layout. */
    @NonNull
    public final HCTagFlowLayout flowLayout;

    /** parent layout (the root view itself). */
    @NonNull
    public final LinearLayout parentLayout;

    /** content relative layout. */
    @NonNull
    public final RelativeLayout contentLayout;

    /** content text. */
    @NonNull
    public final TextView contentText;

    /** need icon. */
    @NonNull
    public final AppCompatImageView isNeedIcon;

    /** max text. */
    @NonNull
    public final TextView maxText;

    /** title text. */
    @NonNull
    public final TextView titleText;

    public NpsSdkItemFlowBinding(@NonNull LinearLayout rootLayout, @NonNull HCTagFlowLayout flowLayout,
        @NonNull LinearLayout parentLayout, @NonNull RelativeLayout contentLayout, @NonNull TextView contentText,
        @NonNull AppCompatImageView isNeedIcon, @NonNull TextView maxText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.flowLayout = flowLayout;
        this.parentLayout = parentLayout;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.isNeedIcon = isNeedIcon;
        this.maxText = maxText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NpsSdkItemFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which bind requires;
        // parent is still used for layout params.
        View root = inflater.inflate(R.layout.nps_sdk_item_flow, parent, false);
        // A true attachToParent needs a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NpsSdkItemFlowBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out here with id set to that lookup's id, which the
        // code after the block turns into the error message.
        missingId: {
            // Order decides which id is reported when several are absent: id_flowlayout, then
            // rl_content, tv_content, tv_isneed, tv_max, tv_title.
            id = R.id.id_flowlayout;
            HCTagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            // parentLayout is not looked up: it is the root cast to LinearLayout, so it and
            // rootLayout are the same object, and id stays unchanged at this step.
            LinearLayout parentLayout = (LinearLayout) rootView;

            id = R.id.rl_content;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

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

            id = R.id.tv_max;
            TextView maxText = ViewBindings.findChildViewById(rootView, id);
            if (maxText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast again for rootLayout; a root of another type would already have
            // thrown ClassCastException at the earlier cast.
            return new NpsSdkItemFlowBinding((LinearLayout) rootView, flowLayout, parentLayout, contentLayout,
                contentText, isNeedIcon, maxText, titleText);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
