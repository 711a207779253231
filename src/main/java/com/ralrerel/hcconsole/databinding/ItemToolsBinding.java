/*
 * Binds the item_tools layout, whose LinearLayout root holds four tool slots, each a LinearLayout
 * with a text view and an image view. inflate builds the tree and passes its root to bind. bind
 * checks all twelve child views in slot order, one to four, and only when every one exists does it
 * build the binding, passing them in the constructor's parameter order. The slots are fixed fields
 * rather than a list, so the layout must define all four slots for bind to succeed, even when a
 * page shows fewer tools.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrerel.hcconsole.R;

/**
 * Binds item_tools: one page of the tools card, up to four tools, each an icon and its name.
 */
public final class ItemToolsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final TextView messageOne;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final TextView messageTwo;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final TextView messageThree;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final LinearLayout layoutFour;

    @NonNull
    public final TextView messageFour;

    @NonNull
    public final ImageView imageFour;

    /**
     * Arguments go slot by slot, with layout, then message, then image for each slot. Swapping two
     * arguments of the same type still compiles, so the order here and in bind must match.
     */
    public ItemToolsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutOne, @NonNull TextView messageOne, @NonNull ImageView imageOne, @NonNull LinearLayout layoutTwo, @NonNull TextView messageTwo, @NonNull ImageView imageTwo, @NonNull LinearLayout layoutThree, @NonNull TextView messageThree, @NonNull ImageView imageThree, @NonNull LinearLayout layoutFour, @NonNull TextView messageFour, @NonNull ImageView imageFour) {
        this.rootView = rootView;
        this.layoutOne = layoutOne;
        this.messageOne = messageOne;
        this.imageOne = imageOne;
        this.layoutTwo = layoutTwo;
        this.messageTwo = messageTwo;
        this.imageTwo = imageTwo;
        this.layoutThree = layoutThree;
        this.messageThree = messageThree;
        this.imageThree = imageThree;
        this.layoutFour = layoutFour;
        this.messageFour = messageFour;
        this.imageFour = imageFour;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToolsBinding bind(@NonNull View rootView) {
        // Each of the twelve lookups sets id before searching, so a missing view is reported by
        // its own name. For example, if tv_tool_three is absent, the six views of slots one and
        // two and ll_tool_three are found, and then missing throws naming tv_tool_three.
        int id;
        id = R.id.ll_tool_one;
        LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
        if (layoutOne == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_tool_one;
        TextView messageOne = ViewBindings.findChildViewById(rootView, id);
        if (messageOne == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_tool_one;
        ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
        if (imageOne == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_tool_two;
        LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
        if (layoutTwo == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_tool_two;
        TextView messageTwo = ViewBindings.findChildViewById(rootView, id);
        if (messageTwo == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_tool_two;
        ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
        if (imageTwo == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_tool_three;
        LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
        if (layoutThree == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_tool_three;
        TextView messageThree = ViewBindings.findChildViewById(rootView, id);
        if (messageThree == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_tool_three;
        ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
        if (imageThree == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_tool_four;
        LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
        if (layoutFour == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_tool_four;
        TextView messageFour = ViewBindings.findChildViewById(rootView, id);
        if (messageFour == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_tool_four;
        ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
        if (imageFour == null) {
            return missing(rootView, id);
        }
        // Reached only when all twelve lookups succeeded. The root is cast to LinearLayout, which
        // throws ClassCastException if the layout's root is another type.
        return new ItemToolsBinding((LinearLayout) rootView, layoutOne, messageOne, imageOne, layoutTwo, messageTwo, imageTwo, layoutThree, messageThree, imageThree, layoutFour, messageFour, imageFour);
    }

    /**
     * Generic and always throwing, so each return missing(...) type-checks as the binding type
     * without producing a real value.
     */
    private static <T> T missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
