/*
 * Binds an alarm category row whose LinearLayout root holds an AppCompatImageView and two
 * TextViews. inflate creates the row from R.layout.item_alarm_category, optionally adds it to a
 * parent, and delegates to bind. bind looks up the three ids in turn and throws, naming the first
 * one missing.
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

/**
 * ItemAlarmCategoryBinding
 *
 */
public final class ItemAlarmCategoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivAlarmCategory;

    @NonNull
    public final TextView tvAlarmCategory;

    @NonNull
    public final TextView tvAlarmCount;

    public ItemAlarmCategoryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivAlarmCategory,
            @NonNull TextView tvAlarmCategory, @NonNull TextView tvAlarmCount) {
        this.rootView = rootView;
        this.ivAlarmCategory = ivAlarmCategory;
        this.tvAlarmCategory = tvAlarmCategory;
        this.tvAlarmCount = tvAlarmCount;
    }

    @NonNull
public static ItemAlarmCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean flag) {
    // Inflating with root but attachToRoot false lets root supply layout parameters for the row's
    // root attributes while leaving the row unattached until the step below.
    View layout = inflater.inflate(R.layout.item_alarm_category, root, false);
    // When flag is true, root must be non-null because addView is called on it; the row is added
    // as root's last child.
    if (flag) {
        root.addView(layout);
    }
    // bind runs after any attach, so a missing id throws after the row has already been added to
    // root.
    return bind(layout);
}
    /**
     * バインドコンポーネント
     *
     * @param rootView {@link View}
     * @return {@link ItemAlarmCategoryBinding}
     */
    @NonNull
    public static ItemAlarmCategoryBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the message below names the first missing view; the
        // order is iv_alarm_category, tv_alarm_category, tv_alarm_count.
        int id = R.id.iv_alarm_category;
        AppCompatImageView ivAlarmCategory = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAlarmCategory != null) {
            id = R.id.tv_alarm_category;
            TextView tvAlarmCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmCategory != null) {
                id = R.id.tv_alarm_count;
                TextView tvAlarmCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvAlarmCount != null) {
                    // The root is cast to LinearLayout only after all three children are found.
                    return new ItemAlarmCategoryBinding((LinearLayout) rootView, ivAlarmCategory,
                            tvAlarmCategory, tvAlarmCount);
                }

            }
        }
        // For example, a row without tv_alarm_count produces a message ending in
        // id/tv_alarm_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * ルートコンポーネントを取得する
     *
     * @return {@link LinearLayout}
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
