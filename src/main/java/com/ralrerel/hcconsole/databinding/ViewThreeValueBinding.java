/*
 * Binds the view_three_value layout, a LinearLayout root with three columns: left, center and
 * right. Each column is made of title, value and unit texts and a space view. inflate builds the
 * tree and calls bind, which resolves all twelve children column by column and then constructs the
 * binding. Every column has the same four fields, so code that fills the view can treat the
 * columns alike through the matching field names.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrerel.hcconsole.R;

/**
 * Binds view_three_value: three values side by side (left, centre, right), each with its title, unit and tap area.
 */
public final class ViewThreeValueBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleLeft;

    @NonNull
    public final TextView valueLeft;

    @NonNull
    public final TextView unitLeft;

    /**
     * The space views are plain View fields, so bind accepts any view class for these ids.
     */
    @NonNull
    public final View spaceLeft;

    @NonNull
    public final TextView titleCenter;

    @NonNull
    public final TextView valueCenter;

    @NonNull
    public final TextView unitCenter;

    @NonNull
    public final View spaceCenter;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView valueRight;

    @NonNull
    public final TextView unitRight;

    @NonNull
    public final View spaceRight;

    /**
     * Nine of the twelve parameters are TextViews, so a swap still compiles. The order is title,
     * value, unit and space for the left column, then for the center, then for the right, matching
     * bind.
     */
    public ViewThreeValueBinding(@NonNull LinearLayout rootView, @NonNull TextView titleLeft, @NonNull TextView valueLeft, @NonNull TextView unitLeft, @NonNull View spaceLeft, @NonNull TextView titleCenter, @NonNull TextView valueCenter, @NonNull TextView unitCenter, @NonNull View spaceCenter, @NonNull TextView titleRight, @NonNull TextView valueRight, @NonNull TextView unitRight, @NonNull View spaceRight) {
        this.rootView = rootView;
        this.titleLeft = titleLeft;
        this.valueLeft = valueLeft;
        this.unitLeft = unitLeft;
        this.spaceLeft = spaceLeft;
        this.titleCenter = titleCenter;
        this.valueCenter = valueCenter;
        this.unitCenter = unitCenter;
        this.spaceCenter = spaceCenter;
        this.titleRight = titleRight;
        this.valueRight = valueRight;
        this.unitRight = unitRight;
        this.spaceRight = spaceRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewThreeValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_three_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewThreeValueBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_title_left;
        TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
        if (titleLeft == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_value_left;
        TextView valueLeft = ViewBindings.findChildViewById(rootView, id);
        if (valueLeft == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_unit_left;
        TextView unitLeft = ViewBindings.findChildViewById(rootView, id);
        if (unitLeft == null) {
            return missing(rootView, id);
        }
        id = R.id.v_space_left;
        View spaceLeft = ViewBindings.findChildViewById(rootView, id);
        if (spaceLeft == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_title_center;
        TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
        if (titleCenter == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_value_center;
        TextView valueCenter = ViewBindings.findChildViewById(rootView, id);
        if (valueCenter == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_unit_center;
        TextView unitCenter = ViewBindings.findChildViewById(rootView, id);
        if (unitCenter == null) {
            return missing(rootView, id);
        }
        id = R.id.v_space_center;
        View spaceCenter = ViewBindings.findChildViewById(rootView, id);
        if (spaceCenter == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_title_right;
        TextView titleRight = ViewBindings.findChildViewById(rootView, id);
        if (titleRight == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_value_right;
        TextView valueRight = ViewBindings.findChildViewById(rootView, id);
        if (valueRight == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_unit_right;
        TextView unitRight = ViewBindings.findChildViewById(rootView, id);
        if (unitRight == null) {
            return missing(rootView, id);
        }
        id = R.id.v_space_right;
        View spaceRight = ViewBindings.findChildViewById(rootView, id);
        if (spaceRight == null) {
            return missing(rootView, id);
        }
        // Reached only when all twelve views exist. The root must be a LinearLayout, or the cast
        // throws ClassCastException.
        return new ViewThreeValueBinding((LinearLayout) rootView, titleLeft, valueLeft, unitLeft, spaceLeft, titleCenter, valueCenter, unitCenter, spaceCenter, titleRight, valueRight, unitRight, spaceRight);
    }

    /**
     * Never returns: it always throws NullPointerException with the resource name of id, looked up
     * through the root's Resources. The generic return type lets bind write return missing(...).
     */
    private static <T> T missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
