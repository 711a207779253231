/*
 * View binding for the comui_tab_view layout, holding the root RelativeLayout, the tab icon (a
 * TabIconImageView) and the tab title. inflate inflates without attaching, optionally adds the
 * root to the parent, and hands it to bind. bind finds both children by id in order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.tabbar.TabIconImageView;

public final class ComuiTabViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TabIconImageView tabImageIcon;

    @NonNull
    public final TextView tabTitle;

    public ComuiTabViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TabIconImageView tabImageIcon, @NonNull TextView tabTitle) {
        this.rootView = rootView;
        this.tabImageIcon = tabImageIcon;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComuiTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComuiTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so bind gets the layout root itself; a non-null parent still provides
        // layout params.
        View root = inflater.inflate(R.layout.comui_tab_view, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent set to true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComuiTabViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The icon is checked first, so if both views are missing the error names
            // tab_image_icon.
            id = R.id.tab_image_icon;
            TabIconImageView tabImageIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabImageIcon == null) {
                break missingId;
            }

            id = R.id.tab_title;
            TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout in the layout file, or this cast throws
            // ClassCastException.
            return new ComuiTabViewBinding((RelativeLayout) rootView, tabImageIcon, tabTitle);
        }
        // Turns the failing id into its "package:id/name" string for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
