/*
 * Holds direct references to a message-list row's RelativeLayout root and ten child views. Among
 * them are messageListImage, messageListBottom and messageListItem, but there is no
 * messageListContent text view. inflate builds the tree from item_message_list_three_layout and
 * passes it to bind, which resolves all ten ids before calling the constructor; bind can also wrap
 * a tree inflated elsewhere. Every field is final, so a binding stays tied to one view tree.
 */
package com.ralrerel.hcmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmessage.R;

public final class ItemMessageListThreeLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind fills it by casting the view it is given, so the layout's
     * root has to be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final TextView messageActionTitle;

    @NonNull
    public final ImageView messageContentRedPoint;

    @NonNull
    public final TextView messageContentTime;

    @NonNull
    public final TextView messageContentTitle;

    @NonNull
    public final RelativeLayout messageListActionLayout;

    @NonNull
    public final RelativeLayout messageListBottom;

    @NonNull
    public final RelativeLayout messageListContentLayout;

    @NonNull
    public final ImageView messageListImage;

    @NonNull
    public final RelativeLayout messageListItem;

    /**
     * Stores views that bind has already found and checks nothing itself, so a direct caller must
     * supply views taken from the same tree as rootView.
     */
    public ItemMessageListThreeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View line,
        @NonNull TextView messageActionTitle, @NonNull ImageView messageContentRedPoint,
        @NonNull TextView messageContentTime, @NonNull TextView messageContentTitle,
        @NonNull RelativeLayout messageListActionLayout, @NonNull RelativeLayout messageListBottom,
        @NonNull RelativeLayout messageListContentLayout, @NonNull ImageView messageListImage,
        @NonNull RelativeLayout messageListItem) {
        this.rootView = rootView;
        this.line = line;
        this.messageActionTitle = messageActionTitle;
        this.messageContentRedPoint = messageContentRedPoint;
        this.messageContentTime = messageContentTime;
        this.messageContentTitle = messageContentTitle;
        this.messageListActionLayout = messageListActionLayout;
        this.messageListBottom = messageListBottom;
        this.messageListContentLayout = messageListContentLayout;
        this.messageListImage = messageListImage;
        this.messageListItem = messageListItem;
    }

    @
    Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves the ten child ids in a fixed order and constructs the binding only once every one
     * is found. Any gap ends in an exception, never a partial binding.
     */
    @NonNull
    public static ItemMessageListThreeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to that lookup's
        // id. The block ends in a return, so the throw below runs only after a failure.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.message_action_title;
            TextView messageActionTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageActionTitle == null) {
                break missingId;
            }

            id = R.id.message_content_red_point;
            ImageView messageContentRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (messageContentRedPoint == null) {
                break missingId;
            }

            id = R.id.message_content_time;
            TextView messageContentTime = ViewBindings.findChildViewById(rootView, id);
            if (messageContentTime == null) {
                break missingId;
            }

            id = R.id.message_content_title;
            TextView messageContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageContentTitle == null) {
                break missingId;
            }

            id = R.id.message_list_action_layout;
            RelativeLayout messageListActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageListActionLayout == null) {
                break missingId;
            }

            // Example: if the first six lookups succeed but message_list_bottom is absent, id is
            // left at R.id.message_list_bottom and the exception names it. The remaining three ids
            // are never looked up.
            id = R.id.message_list_bottom;
            RelativeLayout messageListBottom = ViewBindings.findChildViewById(rootView, id);
            if (messageListBottom == null) {
                break missingId;
            }

            id = R.id.message_list_content_layout;
            RelativeLayout messageListContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageListContentLayout == null) {
                break missingId;
            }

            id = R.id.message_list_image;
            ImageView messageListImage = ViewBindings.findChildViewById(rootView, id);
            if (messageListImage == null) {
                break missingId;
            }

            id = R.id.message_list_item;
            RelativeLayout messageListItem = ViewBindings.findChildViewById(rootView, id);
            if (messageListItem == null) {
                break missingId;
            }

            // This is reached only after all ten lookups succeed. The cast throws
            // ClassCastException if rootView is not a RelativeLayout.
            return new ItemMessageListThreeLayoutBinding((RelativeLayout) rootView, line,
                messageActionTitle, messageContentRedPoint, messageContentTime, messageContentTitle,
                messageListActionLayout, messageListBottom, messageListContentLayout, messageListImage,
                messageListItem);
        }
        // getResourceName turns the failed id into its package:type/entry name, so the message
        // identifies the exact view that was not found.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    @NonNull
    public static ItemMessageListThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent lets the root receive layout params suited to it, while false stops
        // inflation from attaching it; attaching is left to addView.
        View root = inflater.inflate(R.layout.item_message_list_three_layout, parent, false);
        // When this is true, parent must be non-null because addView is called on it directly. A
        // null parent is fine only when this is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
