/*
 * A concrete last item for the nested control layout that adds nothing to its base. It exists so
 * the item can be created and typed as a CloudProductBaseLastItem.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class FloorPagerLinearLayout extends CloudProductBaseLastItem {
    public FloorPagerLinearLayout(Context context) {
        this(context, null);
    }

    public FloorPagerLinearLayout(Context context, @Nullable AttributeSet attrs) {
        // The two-argument form is the one layout inflation uses. It chains down to the
        // three-argument constructor.
        this(context, attrs, 0);
    }

    public FloorPagerLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
