/*
 * Holds typed references to the close control, title and open text of a tip layout whose root is a
 * RelativeLayout. bind looks up four children in a fixed order, stops at the first absent one, and
 * passes the found views to the constructor; the root doubles as containerLayout.
 * FragmentExploreRootBinding calls bind on the view found under its layout_basic_tip id, so a
 * failure here surfaces while binding that screen.
 */
package com.ralrerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.R;

public final class LayoutBasicTipBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout closeLayout;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView openTextView;

    /**
     * Parameters follow bind's lookup order, not the field declaration order, so a caller must
     * match this list; no null checks are made here.
     */
    public LayoutBasicTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIcon,
                                  @NonNull LinearLayout closeLayout,
                                  @NonNull RelativeLayout containerLayout,
                                  @NonNull TextView openTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.closeLayout = closeLayout;
        this.containerLayout = containerLayout;
        this.openTextView = openTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBasicTipBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the exception.
        int id;
        // A break skips the return, leaving id at the failed lookup's id for the message below.
        // iv_close is checked first, so if it and tv_title are both missing, iv_close is the one
        // named.
        missingId:
        {
            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.ll_close;
            LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            // The container is the root itself; this cast throws ClassCastException for a root
            // that is not a RelativeLayout, but only after both close lookups succeed.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.tv_open;
            TextView openTextView = ViewBindings.findChildViewById(rootView, id);
            if (openTextView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new LayoutBasicTipBinding((RelativeLayout) rootView, closeIcon,
                    closeLayout, containerLayout, openTextView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
