/*
 * Binds the item_console_banner layout, a LinearLayout root holding a fixed banner image and two
 * text views for name and number, to typed fields. The root is exposed twice, as rootView and
 * llContainer. inflate builds the view for a parent and delegates to bind, which resolves the
 * three children or reports the first one absent.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ItemConsoleBannerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivFixedBanner;

    /**
     * Same object as rootView, assigned from the cast root in bind.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    public ItemConsoleBannerBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatImageView ivFixedBanner, @NonNull LinearLayout llContainer,
        @NonNull TextView tvName, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.ivFixedBanner = ivFixedBanner;
        this.llContainer = llContainer;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConsoleBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_console_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConsoleBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The image is looked up before the root is cast. A root lacking iv_fixed_banner
            // therefore gives the missing-view NullPointerException, even if it is not a
            // LinearLayout. Otherwise a root of another type throws ClassCastException at the cast
            // below.
            id = R.id.iv_fixed_banner;
            AppCompatImageView ivFixedBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivFixedBanner == null) {
                break missingId;
            }

            // The container is the root itself, since findChildViewById searches only the root's
            // descendants.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            return new ItemConsoleBannerBinding((LinearLayout) rootView, ivFixedBanner, llContainer,
                tvName, tvNumber);
        }
        // Runs only after a break, with id still holding the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
