/*
 * Binds a RelativeLayout root with a Switch, a TextView and a plain View beneath it. inflate
 * builds item_subscription_subject and hands it to bind. bind looks up sh_subscribe, tv_subject
 * and view_line in that order and builds the binding only if all three exist.
 */
package com.ralrerel.hcmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmessage.R;

public final class ItemSubscriptionSubjectBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * bind assigns the found view to a Switch variable, so a view of another class under
     * sh_subscribe causes a ClassCastException at that assignment.
     */
    @NonNull
    public final Switch shSubscribe;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final View viewLine;

    public ItemSubscriptionSubjectBinding(@NonNull RelativeLayout rootView,
        @NonNull Switch shSubscribe, @NonNull TextView tvSubject, @NonNull View viewLine) {
        this.rootView = rootView;
        this.shSubscribe = shSubscribe;
        this.tvSubject = tvSubject;
        this.viewLine = viewLine;
    }

    @
    Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionSubjectBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out here with id still naming that view. Example: if tv_subject
        // is absent, the exception names tv_subject and view_line is never looked up.
        missingId: {
            id = R.id.sh_subscribe;
            Switch shSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (shSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // This is reached only when all three lookups succeed. The cast requires the root to
            // be a RelativeLayout.
            return new ItemSubscriptionSubjectBinding((RelativeLayout) rootView, shSubscribe, tvSubject,
                viewLine);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    @NonNull
    public static ItemSubscriptionSubjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_subscription_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
