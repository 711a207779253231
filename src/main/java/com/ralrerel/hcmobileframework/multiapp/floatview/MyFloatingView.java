/*
 * A floating view built by inflating a layout into itself, then looking up an icon image and a
 * number badge by id. The layout is either the default one or one the caller gives, which must
 * contain both ids.
 */
package com.ralrerel.hcmobileframework.multiapp.floatview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.ralrerel.hcmobileframework.R;

/**
 * Floating view showing an icon and a number badge.
 */
public class MyFloatingView extends FloatingView {
    public final ImageView iconView;
    public final TextView numberView;

    public MyFloatingView(@NonNull final Context context) {
        this(context, R.layout.layout_floating_view);
    }

    public MyFloatingView(@NonNull final Context context,
            @LayoutRes final int layoutId) {
        super(context, null);
        // Inflating with this view as root attaches the layout's views as children, so the lookups
        // below find them.
        View.inflate(context, layoutId, this);
        iconView = findViewById(R.id.icon);
        numberView = findViewById(R.id.number);
    }

    public void setIconImage(@DrawableRes final int iconId) {
        iconView.setImageResource(iconId);
    }

    public void setNumber(final int number) {
        // Zero or a negative number hides the badge but keeps its space; the text is set either
        // way.
        numberView.setVisibility(number > 0 ? VISIBLE : INVISIBLE);
        numberView.setText(String.valueOf(number));
    }
}
