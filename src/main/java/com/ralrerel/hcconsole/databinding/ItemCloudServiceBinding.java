/*
 * Holds typed references to the views of the item_cloud_service layout, which has a RelativeLayout
 * root, three image views and a title text view. inflate creates the root and hands it to bind.
 * bind finds each child by id and either returns a complete holder or throws.
 */
package com.ralrerel.hcconsole.databinding;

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

import com.ralrerel.hcconsole.R;

public final class ItemCloudServiceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivNewMark;

    @NonNull
    public final AppCompatImageView ivServiceIcon;

    @NonNull
    public final AppCompatImageView ivUpdateIcon;

    @NonNull
    public final TextView tvServiceTitle;

    public ItemCloudServiceBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivNewMark, @NonNull AppCompatImageView ivServiceIcon, @NonNull AppCompatImageView ivUpdateIcon, @NonNull TextView tvServiceTitle) {
        this.rootView = rootView;
        this.ivNewMark = ivNewMark;
        this.ivServiceIcon = ivServiceIcon;
        this.ivUpdateIcon = ivUpdateIcon;
        this.tvServiceTitle = tvServiceTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCloudServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with attach false lets the root's layout params be built for parent while
        // returning the inflated root itself. With attach true, inflate would return parent, which
        // bind could not use. If attachToParent is true, parent must be non-null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_cloud_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCloudServiceBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves id naming the first view not found.
        // Lookups run top to bottom: if both iv_new_mark and tv_service_title are absent, only
        // iv_new_mark is reported.
        missingId: {
            id = R.id.iv_new_mark;
            AppCompatImageView ivNewMark = ViewBindings.findChildViewById(rootView, id);
            if (ivNewMark == null) {
                break missingId;
            }

            id = R.id.iv_service_icon;
            AppCompatImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceIcon == null) {
                break missingId;
            }

            id = R.id.iv_update_icon;
            AppCompatImageView ivUpdateIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateIcon == null) {
                break missingId;
            }

            id = R.id.tv_service_title;
            TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTitle == null) {
                break missingId;
            }

            // Reached only when all four children were found; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ItemCloudServiceBinding((RelativeLayout) rootView, ivNewMark, ivServiceIcon,
                ivUpdateIcon, tvServiceTitle);
        }
        // The failing id is turned into its resource name so the exception message says which
        // child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
