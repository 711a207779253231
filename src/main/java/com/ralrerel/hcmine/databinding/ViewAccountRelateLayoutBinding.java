/*
 * View binding for the view_account_relate_layout layout, exposing its root LinearLayout and the
 * image, text and layout children found inside it. inflate creates the root unattached, optionally
 * adds it to the parent, and passes it to bind. bind checks each required ID in turn, from avatar
 * first to program level last, and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing ID. containerLayout is not looked up; it
 * is the root itself.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ViewAccountRelateLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout accountRelateLayout;

    @NonNull
    public final TextView accountName;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView childName;

    /**
     * This is the same object as rootView, since bind passes the cast root for both fields.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final LinearLayout partnerInfoLayout;

    @NonNull
    public final TextView partnerProgram;

    @NonNull
    public final TextView programLevel;

    @NonNull
    public final AppCompatImageView rightArrow;

    /**
     * The parameter order differs from the field order. Callers must pass views by position: root,
     * avatar, arrow, the three layouts, then the four text views.
     */
    public ViewAccountRelateLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
                                           @NonNull AppCompatImageView rightArrow,
                                           @NonNull LinearLayout accountRelateLayout,
                                           @NonNull LinearLayout partnerInfoLayout,
                                           @NonNull LinearLayout containerLayout, @NonNull TextView accountName,
                                           @NonNull TextView childName, @NonNull TextView partnerProgram,
                                           @NonNull TextView programLevel) {
        this.rootView = rootView;
        this.accountRelateLayout = accountRelateLayout;
        this.accountName = accountName;
        this.avatar = avatar;
        this.childName = childName;
        this.containerLayout = containerLayout;
        this.partnerInfoLayout = partnerInfoLayout;
        this.partnerProgram = partnerProgram;
        this.programLevel = programLevel;
        this.rightArrow = rightArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAccountRelateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing false returns the layout root itself instead of the parent, which bind needs.
        // Attaching happens on the next lines.
        View root = inflater.inflate(R.layout.view_account_relate_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAccountRelateLayoutBinding bind(@NonNull View rootView) {
        // Tracks the ID being checked, so the exception below can name whichever lookup failed.
        int id;
        // Every break leaves this block early, bypassing the return and reaching the throw.
        missingId:
        {
            id = R.id.iv_avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.ll_account_relate;
            LinearLayout accountRelateLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountRelateLayout == null) {
                break missingId;
            }

            id = R.id.ll_partner_info;
            LinearLayout partnerInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (partnerInfoLayout == null) {
                break missingId;
            }

            // The root is reused here with no lookup; a root of another type throws
            // ClassCastException.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.tv_account_name;
            TextView accountName = ViewBindings.findChildViewById(rootView, id);
            if (accountName == null) {
                break missingId;
            }

            id = R.id.tv_child_name;
            TextView childName = ViewBindings.findChildViewById(rootView, id);
            if (childName == null) {
                break missingId;
            }

            id = R.id.tv_partner_program;
            TextView partnerProgram = ViewBindings.findChildViewById(rootView, id);
            if (partnerProgram == null) {
                break missingId;
            }

            id = R.id.tv_program_level;
            TextView programLevel = ViewBindings.findChildViewById(rootView, id);
            if (programLevel == null) {
                break missingId;
            }

            // This line is reached only when all eight lookups returned non-null views.
            return new ViewAccountRelateLayoutBinding((LinearLayout) rootView, avatar, rightArrow,
                    accountRelateLayout, partnerInfoLayout, containerLayout, accountName, childName, partnerProgram,
                    programLevel);
        }
        // For example, a layout lacking tv_child_name gives a message ending in
        // ":id/tv_child_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
