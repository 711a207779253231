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

/**
 * Binding for one message category row. Field names follow the layout IDs, including
 * iv_hight_point and rl_categroy_icon, so renaming an ID changes the field name too.
 */
public final class ItemMessageCategoryBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivCategoryIcon;

    @NonNull
    public final AppCompatImageView ivHightPoint;

    @NonNull
    public final RelativeLayout messageItem;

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

    @NonNull
    public final View viewLine;

    public ItemMessageCategoryBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView ivCategoryIcon,
                                       @NonNull AppCompatImageView ivHightPoint, @NonNull RelativeLayout messageItem,
                                       @NonNull RelativeLayout rlCategroyIcon, @NonNull RelativeLayout rlHighPoint,
                                       @NonNull TextView tvCategoryFirstMessage, @NonNull TextView tvCategoryName,
                                       @NonNull TextView tvCategoryTime, @NonNull TextView tvUnreadCount,
                                       @NonNull View viewLine) {
        this.rootView = linearLayout;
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
     * The ten children are checked in declaration order, and i always tracks the ID being checked.
     * The first missing view throws NullPointerException naming that ID. The view passed in must
     * be a LinearLayout.
     */
    @NonNull
    public static ItemMessageCategoryBinding bind(@NonNull View view) {
        String missingId;
        int i = R.id.iv_category_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_hight_point;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = R.id.message_item;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = R.id.rl_categroy_icon;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout2 != null) {
                        i = R.id.rl_high_point;
                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (relativeLayout3 != null) {
                            i = R.id.tv_category_first_message;
                            // Four TextViews of the same type follow. textView is the first
                            // message, textView2 the name, textView3 the time and textView4 the
                            // unread count. Their position in the constructor call decides which
                            // field each fills, so reordering compiles but mislabels the row.
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tv_category_name;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.tv_category_time;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        i = R.id.tv_unread_count;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            i = R.id.view_line;
                                            View findViewById = ViewBindings.findChildViewById(view, i);
                                            if (findViewById != null) {
                                                return new ItemMessageCategoryBinding((LinearLayout) view, imageView,
                                                        appCompatImageView, relativeLayout, relativeLayout2, relativeLayout3, textView, textView2,
                                                        textView3, textView4, findViewById);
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
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemMessageCategoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                                     boolean z) {
        // The layout is inflated unattached so bind sees the row root. With z true the row is then
        // added to viewGroup, which must not be null in that case.
        View inflate = layoutInflater.inflate(R.layout.item_message_category, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
