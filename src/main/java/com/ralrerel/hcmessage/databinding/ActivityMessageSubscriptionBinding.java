/*
 * Holds typed references to the views of the message subscription screen: the root LinearLayout,
 * an HCRefreshLayout and the RecyclerView of subscriptions. bind finds the refresh layout first
 * and then the list, and throws naming the first ID it cannot find. getRoot returns the view that
 * was passed to bind.
 */
package com.ralrerel.hcmessage.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.refresh.HCRefreshLayout;
import com.ralrerel.hcmessage.R;

public final class ActivityMessageSubscriptionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HCRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvMessageSubscription;

    public ActivityMessageSubscriptionBinding(@NonNull LinearLayout linearLayout,
                                               @NonNull HCRefreshLayout refreshLayout, @NonNull RecyclerView rvMessageSubscription) {
        this.rootView = linearLayout;
        this.refreshLayout = refreshLayout;
        this.rvMessageSubscription = rvMessageSubscription;
    }

    @NonNull
    public static ActivityMessageSubscriptionBinding bind(@NonNull View view) {
        String missingId;
        // If refresh_layout is missing, i still holds its ID at the throw, so the list is never
        // looked up and the message names refresh_layout.
        int i = R.id.refresh_layout;
        HCRefreshLayout hCRefreshLayout = (HCRefreshLayout) ViewBindings.findChildViewById(view, i);
        if (hCRefreshLayout != null) {
            i = R.id.rv_message_subscription;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                // The bound view must be a LinearLayout, or the cast throws ClassCastException.
                return new ActivityMessageSubscriptionBinding((LinearLayout) view, hCRefreshLayout, recyclerView);
            }
        }
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
