/*
 * Binds a layout whose root LinearLayout contains an image view, a row layout, a text view and a
 * RecyclerView. bind looks each child up by id in turn and, once all four are found, builds a
 * holder whose final fields give callers direct access to them. getRoot returns the root.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ActivityCollectedDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView collectedList;
    @NonNull
    public final AppCompatImageView timeUpDownIcon;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView timeText;

    /**
     * Arguments arrive in a different order from the field declarations: icon, row layout, list,
     * then text. Callers must keep that order, because the compiler cannot catch a swap of the two
     * LinearLayout arguments.
     */
    public ActivityCollectedDetailBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.timeUpDownIcon = appCompatImageView;
        this.timeLayout = linearLayout2;
        this.collectedList = recyclerView;
        this.timeText = textView;
    }

    /**
     * The variable i is reassigned before each lookup, so when the chain stops, the exception
     * names the first missing id. For example, if ll_time is absent, i still holds R.id.ll_time
     * and the later ids are never searched.
     */
    @NonNull
    public static ActivityCollectedDetailBinding bind(@NonNull View view) {
        int i = R.id.iv_time_up_down_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.ll_time;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.rv_collected;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.tv_time_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        return new ActivityCollectedDetailBinding((LinearLayout) view, appCompatImageView, linearLayout, recyclerView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
