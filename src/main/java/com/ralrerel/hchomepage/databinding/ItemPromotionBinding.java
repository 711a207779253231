/*
 * Binds a promotion card: a RelativeLayout root with a title, two subtitle TextViews and two
 * nested detail cards. bind finds each nested card's root view by id and delegates to
 * ItemPromotionDetailBinding.bind, so the outer holder carries full detail bindings rather than
 * bare views. inflate creates the item_promotion tree, optionally adds it to the parent, then
 * calls bind. Lookups run in the alphabetical order of the id names, which decides which missing
 * view is reported first.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

/**
 * item promotion binding类
 */
public final class ItemPromotionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ItemPromotionDetailBinding firstItem;

    @NonNull
    public final ItemPromotionDetailBinding secondItem;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView subTitleExtra;

    @NonNull
    public final TextView title;

    public ItemPromotionBinding(@NonNull RelativeLayout rootView, @NonNull ItemPromotionDetailBinding firstItem,
        @NonNull ItemPromotionDetailBinding secondItem, @NonNull RelativeLayout container,
        @NonNull TextView subTitle, @NonNull TextView subTitleExtra, @NonNull TextView title) {
        this.rootLayout = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.container = container;
        this.subTitle = subTitle;
        this.subTitleExtra = subTitleExtra;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * 创建方法
     *
     * @param inflater       inflater
     * @param parent         parent
     * @param attachToParent attachToParent
     * @return ItemPromotionBinding
     */
    @NonNull
    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing false makes inflate return the card root rather than parent. parent must be
        // non-null when attachToParent is true, because addView is called on it directly.
        View root = inflater.inflate(R.layout.item_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 创建方法
     *
     * @param rootView rootView
     * @return ItemPromotionBinding
     */
    @NonNull
    public static ItemPromotionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.item_first;
            View firstItem = ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) {
                break missingId;
            }
            // The nested bind runs before the next lookup. If a view inside the first card is
            // missing, its own NullPointerException naming the inner id propagates from here, and
            // the outer error message is never built.
            ItemPromotionDetailBinding binding_firstItem = ItemPromotionDetailBinding.bind(firstItem);

            id = R.id.item_second;
            View secondItem = ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) {
                break missingId;
            }
            // Both cards use the same detail binding type, so each of the two nested views must
            // contain the full set of ids that ItemPromotionDetailBinding.bind requires.
            ItemPromotionDetailBinding binding_secondItem = ItemPromotionDetailBinding.bind(secondItem);

            // container is the root itself, cast to RelativeLayout, so it and rootLayout refer to
            // one view.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tv_sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.tv_sub_title_extra;
            TextView subTitleExtra = ViewBindings.findChildViewById(rootView, id);
            if (subTitleExtra == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemPromotionBinding((RelativeLayout) rootView, binding_firstItem, binding_secondItem, container, subTitle,
                subTitleExtra, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
