/*
 * Holds typed references to the views of one message category row: a LinearLayout root with an
 * icon, a highlight marker, three RelativeLayout containers, four TextViews and a divider view.
 * inflate creates the row from item_message_category, attaches it to the parent if asked, and
 * hands it to bind. bind looks up all ten children by ID in a fixed order and passes them to the
 * constructor in the same order. Because many fields share a type, that order is the only thing
 * that decides which field each view fills.
 */
package com.ralrerel.hcmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmessage.R;

public final class ItemMessageCategoryBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivCategoryIcon;

    /**
     * Typed as AppCompatImageView, so the element with ID iv_hight_point in the layout must be
     * that class or a subclass, or bind's cast throws.
     */
    @NonNull
    public final AppCompatImageView ivHightPoint;

    @NonNull
    public final RelativeLayout messageItem;

    /**
     * One of three RelativeLayout fields; bind passes messageItem, rlCategroyIcon and rlHighPoint
     * in that order, and a mix-up between them would compile.
     */
    @NonNull
    public final RelativeLayout rlCategroyIcon;

    @NonNull
    public final RelativeLayout rlHighPoint;

    @NonNull
    public final TextView tvCategoryFirstMessage;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvCategoryTime;

    @NonNull
    public final TextView tvUnreadCount;

    /**
     * Typed only as View, so bind casts nothing for it and a view of any type with the view_line
     * ID is accepted.
     */
    @NonNull
    public final View viewLine;

    /**
     * Each argument is stored in the field of the same position without checks; bind is what
     * guarantees that none of them is null.
     */
    public ItemMessageCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCategoryIcon,
                                       @NonNull AppCompatImageView ivHightPoint, @NonNull RelativeLayout messageItem,
                                       @NonNull RelativeLayout rlCategroyIcon, @NonNull RelativeLayout rlHighPoint,
                                       @NonNull TextView tvCategoryFirstMessage, @NonNull TextView tvCategoryName,
                                       @NonNull TextView tvCategoryTime, @NonNull TextView tvUnreadCount,
                                       @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivCategoryIcon = ivCategoryIcon;
        this.ivHightPoint = ivHightPoint;
        this.messageItem = messageItem;
        this.rlCategroyIcon = rlCategroyIcon;
        this.rlHighPoint = rlHighPoint;
        this.tvCategoryFirstMessage = tvCategoryFirstMessage;
        this.tvCategoryName = tvCategoryName;
        this.tvCategoryTime = tvCategoryTime;
        this.tvUnreadCount = tvUnreadCount;
        this.viewLine = viewLine;
    }

    /**
     * The ten children are checked in declaration order, and id always tracks the ID being checked.
     * The first missing view throws NullPointerException naming that ID. The view passed in must
     * be a LinearLayout.
     */
    @NonNull
    public static ItemMessageCategoryBinding bind(@NonNull View view) {
        String missingId;
        int id = R.id.iv_category_icon;
        ImageView ivCategoryIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivCategoryIcon != null) {
            id = R.id.iv_hight_point;
            AppCompatImageView ivHightPoint = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivHightPoint != null) {
                // Three RelativeLayout lookups follow, and like the TextViews their order in the
                // constructor call decides which field each fills.
                id = R.id.message_item;
                RelativeLayout messageItem = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (messageItem != null) {
                    id = R.id.rl_categroy_icon;
                    RelativeLayout rlCategroyIcon = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (rlCategroyIcon != null) {
                        id = R.id.rl_high_point;
                        RelativeLayout rlHighPoint = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (rlHighPoint != null) {
                            id = R.id.tv_category_first_message;
                            // Four TextViews of the same type follow. Their position in the
                            // constructor call decides which field each fills, so reordering
                            // compiles but mislabels the row.
                            TextView tvCategoryFirstMessage = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvCategoryFirstMessage != null) {
                                id = R.id.tv_category_name;
                                TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvCategoryName != null) {
                                    id = R.id.tv_category_time;
                                    TextView tvCategoryTime = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvCategoryTime != null) {
                                        id = R.id.tv_unread_count;
                                        TextView tvUnreadCount = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvUnreadCount != null) {
                                            id = R.id.view_line;
                                            // No cast is needed here, so this lookup can only fail
                                            // by returning null, never by a wrong view type.
                                            View viewLine = ViewBindings.findChildViewById(view, id);
                                            if (viewLine != null) {
                                                // The row root must be a LinearLayout; another root
                                                // type throws ClassCastException rather than the
                                                // missing-view error.
                                                return new ItemMessageCategoryBinding((LinearLayout) view, ivCategoryIcon,
                                                        ivHightPoint, messageItem, rlCategroyIcon, rlHighPoint, tvCategoryFirstMessage, tvCategoryName,
                                                        tvCategoryTime, tvUnreadCount, viewLine);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever lookup failed first; if tv_category_time is missing, for example,
        // id was set to R.id.tv_category_time just before, so the message names it and the unread
        // count and divider are never looked up.
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemMessageCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The layout is inflated unattached so bind sees the row root. With attachToParent true the
        // row is then added to parent, which must not be null in that case.
        View root = inflater.inflate(R.layout.item_message_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to bind, which with attachToParent true is also the
        // child that inflate added to the parent.
        return rootView;
    }
}
