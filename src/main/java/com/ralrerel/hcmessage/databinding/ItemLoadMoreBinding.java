package com.ralrerel.hcmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmessage.R;
import com.ralrerel.hcmessage.presentation.view.customview.HCMessageLoadingView;

/**
 * Binding for the load-more list item. Its only child is the loading view.
 */
public final class ItemLoadMoreBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final HCMessageLoadingView hlvLoading;

    public ItemLoadMoreBinding(@NonNull RelativeLayout relativeLayout, @NonNull HCMessageLoadingView hlvLoading) {
        this.rootView = relativeLayout;
        this.hlvLoading = hlvLoading;
    }

    @NonNull
    public static ItemLoadMoreBinding bind(@NonNull View view) {
        int i = R.id.hlv_loading;
        HCMessageLoadingView hCMessageLoadingView = (HCMessageLoadingView) ViewBindings.findChildViewById(view, i);
        if (hCMessageLoadingView != null) {
            return new ItemLoadMoreBinding((RelativeLayout) view, hCMessageLoadingView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The layout is inflated with attachToParent false, so bind receives the item root. When z is
     * true, the view is added to viewGroup afterwards, so viewGroup must then be non-null.
     */
    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                              boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_load_more, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
