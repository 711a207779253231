/*
 * Binds the promotion layout: a LinearLayout root holding a RecyclerView of promotions and a title
 * TextView. inflate creates the view detached, adds it to the parent when attachToParent is true,
 * and passes it to bind. bind looks up both children by ID in a fixed order, and returns the
 * binding only when both are found; otherwise it throws a NullPointerException naming the first
 * absent view.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

/**
 *
 * Promotion layout.
 *
 */
public final class ViewPromotionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView promotionList;

    @NonNull
    public final TextView title;

    public ViewPromotionBinding(@NonNull LinearLayout rootView,
                                 @NonNull RecyclerView promotionList,
                                 @NonNull TextView title) {
        this.root = rootView;
        this.promotionList = promotionList;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * ViewPromotionBinding inflate.
     *
     * @param inflater inflater
     * @param parent parent
     * @return ViewPromotionBinding
     */
    @NonNull
    public static ViewPromotionBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_promotion, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewPromotionBinding bind.
     *
     * @param rootView rootView
     * @return ViewPromotionBinding
     */
    @NonNull
    public static ViewPromotionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The list is checked first, so a layout missing both children reports rv_promotion
            // and never looks up tv_title.
            RecyclerView promotion_list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_promotion);
            if (promotion_list == null) {
                id = R.id.rv_promotion;
                break missingId;
            }

            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (title == null) {
                id = R.id.tv_title;
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found; a root of
            // another type fails here with ClassCastException.
            return new ViewPromotionBinding((LinearLayout) rootView, promotion_list, title);
        }
        // getResourceName turns the recorded ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
