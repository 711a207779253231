/*
 * Holds a LinearLayout root with an ImageView, an account RecyclerView and a title TextView. bind
 * looks up the three by ID in that order and throws a NullPointerException naming the first one
 * that is missing. Otherwise it casts the root to LinearLayout and constructs the binding.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ActivityMoreAccountBinding implements ViewBinding {
    @NonNull
    public final ImageView eyeIcon;

    @NonNull
    public final RecyclerView accountList;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout root;

    public ActivityMoreAccountBinding(@NonNull LinearLayout root, @NonNull ImageView eyeIcon,
            @NonNull RecyclerView accountList, @NonNull TextView title) {
        this.root = root;
        this.eyeIcon = eyeIcon;
        this.accountList = accountList;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMoreAccountBinding bind(@NonNull View rootView) {
        int id;
        // The break jumps past the return with id left at the failed ID, for instance
        // R.id.tv_more_account_title when only the title is absent. The code after the block then
        // turns it into a resource name for the message.
        missingId: {
            id = R.id.iv_eye;
            ImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
            if (eyeIcon == null) {
                break missingId;
            }

            id = R.id.rv_more_account_list;
            RecyclerView accountList = ViewBindings.findChildViewById(rootView, id);
            if (accountList == null) {
                break missingId;
            }

            id = R.id.tv_more_account_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new ActivityMoreAccountBinding((LinearLayout) rootView, eyeIcon, accountList, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
