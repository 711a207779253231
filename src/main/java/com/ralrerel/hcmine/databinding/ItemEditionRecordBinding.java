/*
 * Binds the item_edition_record layout, exposing three text views for edition, date and
 * description plus two plain views named viewTop and viewBottom. inflate builds the tree from the
 * layout and hands the root to bind. bind looks up each id below the root in a fixed order and
 * throws, naming the first one missing. Once built, the fields are final and keep pointing at the
 * same views.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ItemEditionRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvEdition;

    @NonNull
    public final TextView tvEditionDate;

    @NonNull
    public final TextView tvEditionDesc;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewTop;

    /**
     * Assigns the five children and root unchecked; bind is the path that verifies each was
     * present.
     */
    public ItemEditionRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEdition,
            @NonNull TextView tvEditionDate, @NonNull TextView tvEditionDesc,
            @NonNull View viewBottom, @NonNull View viewTop) {
        this.rootView = rootView;
        this.tvEdition = tvEdition;
        this.tvEditionDate = tvEditionDate;
        this.tvEditionDesc = tvEditionDesc;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToParent false and adding afterwards gives the root the parent's layout
     * params while keeping the add explicit. A true flag with a null parent fails at addView.
     */
    @NonNull
    public static ItemEditionRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_edition_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditionRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.tv_edition;
            TextView tvEdition = ViewBindings.findChildViewById(rootView, id);
            if (tvEdition == null) {
                break missingId;
            }

            id = R.id.tv_edition_date;
            TextView tvEditionDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEditionDate == null) {
                break missingId;
            }

            id = R.id.tv_edition_desc;
            TextView tvEditionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEditionDesc == null) {
                break missingId;
            }

            // Example: with all three texts present but view_bottom absent, id holds view_bottom's
            // id when the break happens, and view_top is never looked up.
            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // All five were found. The root is cast to LinearLayout here, so a layout with another
            // root type throws ClassCastException at this point rather than the missing-view
            // error.
            return new ItemEditionRecordBinding((LinearLayout) rootView, tvEdition, tvEditionDate,
                    tvEditionDesc, viewBottom, viewTop);
        }
        // Maps the stored id to its resource name, giving a readable message instead of a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
