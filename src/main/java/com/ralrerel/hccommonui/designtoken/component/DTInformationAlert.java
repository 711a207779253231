/*
 * A LinearLayout subclass that adds nothing to it so far: the one- and two-argument constructors
 * delegate to the three-argument one, which only calls super.
 */
package com.ralrerel.hccommonui.designtoken.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class DTInformationAlert extends LinearLayout {
    public DTInformationAlert(Context context) {
        this(context, null);
    }

    public DTInformationAlert(Context context, @Nullable AttributeSet attrs) {
        // A default style attribute of 0 means no theme-supplied default style is looked up.
        this(context, attrs, 0);
    }

    public DTInformationAlert(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
