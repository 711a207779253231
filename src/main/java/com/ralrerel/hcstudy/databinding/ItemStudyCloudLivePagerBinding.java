/*
 * Wraps the views of a cloud-live pager page: a status icon, a top background image and four text
 * fields under a RelativeLayout root. bind checks six child IDs one after another and stops at the
 * first absent one, throwing an exception that names it. Only when all six are found does it build
 * the instance, so every field is non-null afterwards.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcstudy.R;

public final class ItemStudyCloudLivePagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final ImageView topBackground;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView title;

    /**
     * The constructor does no checks of its own; the non-null guarantee comes from bind, which
     * verifies each view before calling it.
     */
    public ItemStudyCloudLivePagerBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView statusIcon,
                                           @NonNull ImageView topBackground, @NonNull TextView statusText, @NonNull TextView subTitle,
                                           @NonNull TextView timeText, @NonNull TextView title) {
        this.rootLayout = rootView;
        this.statusIcon = statusIcon;
        this.topBackground = topBackground;
        this.statusText = statusText;
        this.subTitle = subTitle;
        this.timeText = timeText;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemStudyCloudLivePagerBinding bind(@NonNull View rootView) {
        // Holds the ID under test at each step, and a break leaves it pointing at the missing
        // child. For example, a layout without tv_time passes the first four checks, fails at the
        // fifth, and the error names tv_time.
        int id;
        missingId:
        {
            // findChildViewById searches below rootView, so each target must be a descendant of
            // the root, not the root itself.
            id = R.id.iv_status;
            AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
            if (topBackground == null) {
                break missingId;
            }

            id = R.id.tv_status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; it runs only after all six
            // lookups succeed.
            return new ItemStudyCloudLivePagerBinding((RelativeLayout) rootView, statusIcon, topBackground,
                    statusText, subTitle, timeText, title);
        }
        // Shared failure path for all six breaks; the message carries the readable resource name
        // of the last ID tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
