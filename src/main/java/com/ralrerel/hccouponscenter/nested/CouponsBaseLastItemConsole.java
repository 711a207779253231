package com.ralrerel.hccouponscenter.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import unnamed.ScrollStateHost;

/**
 * BaseLastItem
 */
public abstract class CouponsBaseLastItemConsole extends LinearLayout implements ScrollStateHost {
    /**
     * console base
     *
     * @param context Context
     */
    public CouponsBaseLastItemConsole(Context context) {
        // Every constructor funnels into the three-argument one, so setup added there runs however
        // the view is created, whether from code or from a layout.
        this(context, null);
    }

    /**
     * console base 2
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public CouponsBaseLastItemConsole(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * console base 3
     *
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr int
     */
    public CouponsBaseLastItemConsole(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
