/*
 * Binds the floor title layout: a LinearLayout root holding title and subtitle rows, title and
 * subtitle text views, and an enter-more icon. inflate inflates detached, optionally adds the view
 * to the parent, then delegates to bind. bind finds five children by id in sequence and constructs
 * the binding only when all of them exist. getRoot returns rootLayout, the same object also stored
 * as containerLayout.
 */
package com.ralrerel.hcstudy.databinding;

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

import com.ralrerel.hcstudy.R;

/**
 * Class representing your XML file.
 **/
public final class ViewFloorTitleViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView enterMoreIcon;
    @NonNull
    public final TextView headerSubTitle;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final LinearLayout subtitleLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final LinearLayout containerLayout;

    public ViewFloorTitleViewBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatImageView enterMoreIcon,
                                     @NonNull TextView headerSubTitle, @NonNull TextView headerTitle,
                                     @NonNull LinearLayout subtitleLayout, @NonNull LinearLayout titleLayout,
                                     @NonNull LinearLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.enterMoreIcon = enterMoreIcon;
        this.headerSubTitle = headerSubTitle;
        this.headerTitle = headerTitle;
        this.subtitleLayout = subtitleLayout;
        this.titleLayout = titleLayout;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewFloorTitleViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind requires;
        // when attachToParent is true, that root is then added to parent as its last child.
        View root = inflater.inflate(R.layout.view_floor_title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFloorTitleViewBinding bind(@NonNull View rootView) {
        // Lookup order: enter_more_icon, header_sub_title, header_title, subtitle_layout,
        // title_Layout. Each success reassigns id before the next lookup, so the first null leaves
        // id set to that view's id.
        int id = R.id.enter_more_icon;
        AppCompatImageView enterMoreIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (enterMoreIcon != null) {
            id = R.id.header_sub_title;
            TextView headerSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerSubTitle != null) {
                id = R.id.header_title;
                TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (headerTitle != null) {
                    id = R.id.subtitle_layout;
                    LinearLayout subtitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleLayout != null) {
                        id = R.id.title_Layout;
                        LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (titleLayout != null) {
                            // With all five children found, the root is cast and passed twice,
                            // filling both rootLayout and containerLayout.
                            LinearLayout rootLayout1 = (LinearLayout) rootView;
                            return new ViewFloorTitleViewBinding(rootLayout1, enterMoreIcon, headerSubTitle, headerTitle,
                                    subtitleLayout, titleLayout, rootLayout1);
                        }
                    }
                }
            }
        }

        // Example: a layout lacking only subtitle_layout passes the first three checks and fails
        // the fourth, so the message carries the resource name of R.id.subtitle_layout and
        // title_Layout is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
