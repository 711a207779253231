/*
 * Binds the item_interest_label layout below a LinearLayout root: a label name, a TextView named
 * tvAddRemove, a divider, and two plain views named viewTop and viewBottom. inflate builds the
 * tree and feeds the root to bind. bind takes the root itself as container, looks up the other
 * five children, and throws with the first missing id. rootView and container refer to the same
 * object.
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

public final class ItemInterestLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, because bind assigns the root to both, so a change made through one
     * is seen through the other.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvAddRemove;

    @NonNull
    public final TextView tvLabelName;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewTop;

    public ItemInterestLabelBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout container, @NonNull TextView tvAddRemove,
                                     @NonNull TextView tvLabelName, @NonNull View vDivider,
                                     @NonNull View viewBottom, @NonNull View viewTop) {
        this.rootView = rootView;
        this.container = container;
        this.tvAddRemove = tvAddRemove;
        this.tvLabelName = tvLabelName;
        this.vDivider = vDivider;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with the parent only for layout params; when attachToParent is true the root is
     * added by hand, which requires parent to be non-null.
     */
    @NonNull
    public static ItemInterestLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_interest_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInterestLabelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // The container is the root, which findChildViewById cannot return since it searches
            // only below the root. It is cast here, before any lookup, so a root that is not a
            // LinearLayout throws ClassCastException before any missing child is reported.
            LinearLayout container = (LinearLayout) rootView;

            // id is set before each lookup so a break leaves it naming the view just searched for.
            // With tv_add_remove present and tv_label_name missing, the error names tv_label_name.
            id = R.id.tv_add_remove;
            TextView tvAddRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvAddRemove == null) {
                break missingId;
            }

            id = R.id.tv_label_name;
            TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelName == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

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

            // rootView is cast again; the same cast already succeeded above, so it cannot fail
            // here.
            return new ItemInterestLabelBinding((LinearLayout) rootView, container, tvAddRemove,
                    tvLabelName, vDivider, viewBottom, viewTop);
        }
        // Resolves the first missing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
