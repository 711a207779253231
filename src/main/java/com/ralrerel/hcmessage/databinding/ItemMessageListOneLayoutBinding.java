/*
 * Holds direct references to a message-list row's RelativeLayout root and its ten child views.
 * inflate builds the tree from item_message_list_one_layout and passes it to bind. bind resolves
 * every child id before calling the constructor, and it can also wrap a tree inflated elsewhere.
 * Unlike the other two row bindings, this one carries llCard and tvInvalid and has no image,
 * bottom or item views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmessage.R;

public final class ItemMessageListOneLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind fills it by casting the view it receives, so the layout's
     * root must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llCard;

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
    public final TextView messageListContent;

    @NonNull
    public final RelativeLayout messageListContentLayout;

    @NonNull
    public final TextView tvInvalid;

    /**
     * Stores views that bind has already looked up and checks nothing itself, so a direct caller
     * must pass views from the same tree as rootView.
     */
    public ItemMessageListOneLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View line,
        @NonNull LinearLayout llCard, @NonNull TextView messageActionTitle,
        @NonNull ImageView messageContentRedPoint, @NonNull TextView messageContentTime,
        @NonNull TextView messageContentTitle, @NonNull RelativeLayout messageListActionLayout,
        @NonNull TextView messageListContent, @NonNull RelativeLayout messageListContentLayout,
        @NonNull TextView tvInvalid) {
        this.rootView = rootView;
        this.line = line;
        this.llCard = llCard;
        this.messageActionTitle = messageActionTitle;
        this.messageContentRedPoint = messageContentRedPoint;
        this.messageContentTime = messageContentTime;
        this.messageContentTitle = messageContentTitle;
        this.messageListActionLayout = messageListActionLayout;
        this.messageListContent = messageListContent;
        this.messageListContentLayout = messageListContentLayout;
        this.tvInvalid = tvInvalid;
    }

    @
    Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the ten child ids in a fixed order and builds the binding only once all of them are
     * found, so it never returns a partly filled binding.
     */
    @NonNull
    public static ItemMessageListOneLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names the first view that could
        // not be found.
        int id;
        // Each failed lookup breaks out of this labelled block. The block ends in a return, so the
        // throw below is reached only after a lookup fails.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_card;
            LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
            if (llCard == null) {
                break missingId;
            }

            // Example: if line and ll_card resolve but message_action_title does not, the break
            // happens here with id left at R.id.message_action_title, and the thrown message ends
            // in that entry name.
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

            id = R.id.tv_invalid;
            TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
            if (tvInvalid == null) {
                break missingId;
            }

            // This runs only after all ten lookups succeed, and the cast throws ClassCastException
            // if rootView is not a RelativeLayout.
            return new ItemMessageListOneLayoutBinding((RelativeLayout) rootView, line, llCard,
                messageActionTitle, messageContentRedPoint, messageContentTime, messageContentTitle,
                messageListActionLayout, messageListContent, messageListContentLayout, tvInvalid);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    @NonNull
    public static ItemMessageListOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root get layout params suited to it, while false keeps inflation
        // from attaching it. Only the addView step below attaches.
        View root = inflater.inflate(R.layout.item_message_list_one_layout, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it. A
        // null parent is accepted only when this is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
