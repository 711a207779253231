/*
 * View binding for the item_account_plant layout, holding typed references to the root
 * LinearLayout and the child views that calling code fills. inflate builds the layout without
 * attaching it, optionally adds it to the parent, and then hands the root to bind. bind looks up
 * each required child by ID in a fixed order and builds the binding only if every lookup succeeds.
 * The first missing view raises a NullPointerException naming its resource ID. The root is stored
 * twice, as rootView and as rootLayout.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ItemAccountPlantBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivPlanIcon;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final RelativeLayout rlPlanIcon;

    /**
     * This is the same object as rootView, because bind casts the inflated root and passes it for
     * both fields.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView rvPlanList;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final View viewTitleLine;

    public ItemAccountPlantBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivPlanIcon,
                                    @NonNull TextView rightText, @NonNull RelativeLayout rlItem,
                                    @NonNull RelativeLayout rlPlanIcon, @NonNull LinearLayout rootLayout,
                                    @NonNull RecyclerView rvPlanList, @NonNull TextView tvLeft,
                                    @NonNull View viewTitleLine) {
        this.rootView = rootView;
        this.ivPlanIcon = ivPlanIcon;
        this.rightText = rightText;
        this.rlItem = rlItem;
        this.rlPlanIcon = rlPlanIcon;
        this.rootLayout = rootLayout;
        this.rvPlanList = rvPlanList;
        this.tvLeft = tvLeft;
        this.viewTitleLine = viewTitleLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountPlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, while
        // the parent still supplies layout parameters. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_account_plant, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountPlantBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so after a break it names the view that was not
        // found.
        int id;
        // Any break out of this labelled block skips the return and falls through to the exception
        // below.
        missingId:
        {
            id = R.id.iv_plan_icon;
            AppCompatImageView ivPlanIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPlanIcon == null) {
                break missingId;
            }

            id = R.id.right_text;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.rl_item;
            RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.rl_plan_icon;
            RelativeLayout rlPlanIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlPlanIcon == null) {
                break missingId;
            }

            // The root itself is used here, with no lookup; a root that is not a LinearLayout
            // throws ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.rv_plan_list;
            RecyclerView rvPlanList = ViewBindings.findChildViewById(rootView, id);
            if (rvPlanList == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.view_title_line;
            View viewTitleLine = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleLine == null) {
                break missingId;
            }

            return new ItemAccountPlantBinding((LinearLayout) rootView, ivPlanIcon, rightText, rlItem, rlPlanIcon,
                    rootLayout, rvPlanList, tvLeft, viewTitleLine);
        }
        // getResourceName gives the full resource name, so a missing tv_left yields a message
        // ending in ":id/tv_left".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
