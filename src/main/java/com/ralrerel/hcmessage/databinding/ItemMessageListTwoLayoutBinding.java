/*
 * Holds direct references to a message-list row's RelativeLayout root and eleven child views, more
 * than either other row binding. It has both the messageListContent text and messageListImage,
 * plus messageListBottom and messageListItem. inflate builds item_message_list_two_layout and
 * hands it to bind, which resolves all eleven ids before calling the constructor; bind can also
 * wrap a tree inflated elsewhere. Fields are final and set once, so a binding belongs to one view
 * tree.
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

public final class ItemMessageListTwoLayoutBinding implements ViewBinding {
    /**
     * getRoot hands back this view. bind obtains it by casting the view passed in, so the layout's
     * root must be a RelativeLayout.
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
    public final TextView messageListContent;

    @NonNull
    public final RelativeLayout messageListContentLayout;

    @NonNull
    public final ImageView messageListImage;

    @NonNull
    public final RelativeLayout messageListItem;

    /**
     * Takes views that bind has already located and performs no checks of its own, so a direct
     * caller is responsible for passing views from one tree.
     */
    public ItemMessageListTwoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View line,
        @NonNull TextView messageActionTitle, @NonNull ImageView messageContentRedPoint,
        @NonNull TextView messageContentTime, @NonNull TextView messageContentTitle,
        @NonNull RelativeLayout messageListActionLayout, @NonNull RelativeLayout messageListBottom,
        @NonNull TextView messageListContent, @NonNull RelativeLayout messageListContentLayout,
        @NonNull ImageView messageListImage, @NonNull RelativeLayout messageListItem) {
        this.rootView = rootView;
        this.line = line;
        this.messageActionTitle = messageActionTitle;
        this.messageContentRedPoint = messageContentRedPoint;
        this.messageContentTime = messageContentTime;
        this.messageContentTitle = messageContentTitle;
        this.messageListActionLayout = messageListActionLayout;
        this.messageListBottom = messageListBottom;
        this.messageListContent = messageListContent;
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
     * Looks up the eleven child ids one after another and creates the binding only when all of
     * them are present. A single gap throws instead of yielding a partial binding.
     */
    @NonNull
    public static ItemMessageListTwoLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this labelled block with id still holding the id just tried. The
        // block finishes with a return, so control reaches the throw only after a failure.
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

            id = R.id.message_list_bottom;
            RelativeLayout messageListBottom = ViewBindings.findChildViewById(rootView, id);
            if (messageListBottom == null) {
                break missingId;
            }

            id = R.id.message_list_content;
            TextView messageListContent = ViewBindings.findChildViewById(rootView, id);
            if (messageListContent == null) {
                break missingId;
            }

            id = R.id.message_list_content_layout;
            RelativeLayout messageListContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageListContentLayout == null) {
                break missingId;
            }

            // Example: if the first nine lookups succeed and message_list_image is absent, the
            // break leaves id at R.id.message_list_image and the exception names
            // message_list_image. message_list_item is never looked up.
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

            // This runs only once all eleven lookups pass. The cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new ItemMessageListTwoLayoutBinding((RelativeLayout) rootView, line, messageActionTitle,
                messageContentRedPoint, messageContentTime, messageContentTitle, messageListActionLayout,
                messageListBottom, messageListContent, messageListContentLayout, messageListImage,
                messageListItem);
        }
        // getResourceName maps the failed id to its package:type/entry name, so the message points
        // at the precise view that is absent.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    @NonNull
    public static ItemMessageListTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets matching layout params, and false keeps inflation from
        // attaching it. Only the addView step attaches.
        View root = inflater.inflate(R.layout.item_message_list_two_layout, parent, false);
        // If this is true, parent must not be null, since addView is called on it. A null parent
        // works only when this is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
