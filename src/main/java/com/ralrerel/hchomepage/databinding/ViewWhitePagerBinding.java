/*
 * Binds the white pager layout: a LinearLayout root holding a left and a right item, each wrapped
 * in an ItemWhitePagerBinding. inflate creates the view detached, optionally adds it to the
 * parent, and calls bind. bind checks the left child and then the right child, throwing right away
 * with the resource name of whichever is missing. The layoutRight field is filled with the root
 * view itself, while the layout_right child is used only to build rightItem.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

/**
 *
 * View white Pager Binding Class.
 *
 */
public final class ViewWhitePagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ItemWhitePagerBinding leftItem;

    @NonNull
    public final LinearLayout layoutRight;

    @NonNull
    public final ItemWhitePagerBinding rightItem;

    public ViewWhitePagerBinding(@NonNull LinearLayout rootView, @NonNull ItemWhitePagerBinding leftItem,
                                  @NonNull LinearLayout layoutRight,
                                  @NonNull ItemWhitePagerBinding rightItem) {
        this.root = rootView;
        this.leftItem = leftItem;
        this.layoutRight = layoutRight;
        this.rightItem = rightItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * view ViewWhitePagerBinding.
     *
     * @param inflater inflater
     * @param parent parent
     * @param attachToParent attachToParent
     * @return ViewWhitePagerBinding
     */
    @NonNull
    public static ViewWhitePagerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_white_pager, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind ViewWhitePagerBinding.
     *
     * @param rootView rootView
     * @return ViewWhitePagerBinding
     */
    @NonNull
    public static ViewWhitePagerBinding bind(@NonNull View rootView) {

        // Each lookup throws immediately rather than breaking to a shared exit; layout_left is
        // checked first, so a layout missing both items reports layout_left.
        int layoutLeftId = R.id.layout_left;
        View layoutLeft = ViewBindings.findChildViewById(rootView, layoutLeftId);
        if (layoutLeft == null) {
            String missingId = rootView.getResources().getResourceName(layoutLeftId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The left item is bound before the right lookup, so a failure inside its nested bind
        // comes before any check of layout_right.
        ItemWhitePagerBinding leftItem = ItemWhitePagerBinding.bind(layoutLeft);

        // This cast takes the root, not a child, so layoutRight and root refer to the same view.
        LinearLayout layoutRight = (LinearLayout) rootView;

        int layoutRightId = R.id.layout_right;
        // The child found under layout_right is held separately and used only to build rightItem.
        View layoutRight2 = ViewBindings.findChildViewById(rootView, layoutRightId);
        if (layoutRight2 == null) {
            String missingId = rootView.getResources().getResourceName(layoutRightId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ItemWhitePagerBinding rightItem = ItemWhitePagerBinding.bind(layoutRight2);

        // The root is cast a second time here; a root that is not a LinearLayout would already
        // have failed at the earlier cast.
        return new ViewWhitePagerBinding((LinearLayout) rootView, leftItem, layoutRight, rightItem);
    }
}
