/*
 * Abstract LinearLayout base that also implements ScrollStateHost and adds no members of its own;
 * the one- and two-argument constructors chain to the three-argument one with null attributes and
 * a zero default style attribute.
 */
package com.ralrerel.hcstudy.presentation.view.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import unnamed.ScrollStateHost;

public abstract class BaseLastItem extends LinearLayout implements ScrollStateHost {
    public BaseLastItem(Context context) {
        this(context, null);
    }

    public BaseLastItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLastItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
