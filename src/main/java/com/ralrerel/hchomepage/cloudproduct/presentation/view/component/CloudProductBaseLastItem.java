/*
 * An abstract LinearLayout that adds no behavior and serves as the type the nested control layout
 * keeps as its last item. It reads that view's top to decide the ceiling state.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public abstract class CloudProductBaseLastItem extends LinearLayout {
    public CloudProductBaseLastItem(Context context) {
        // All constructors chain to the three-argument one, so subclasses only need to handle that
        // path.
        this(context, null);
    }

    public CloudProductBaseLastItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudProductBaseLastItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
