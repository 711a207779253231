package com.ralrerel.hccommonui.coordinator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The common UI module's coordinator layout, the root of the redux page layout.
 */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
