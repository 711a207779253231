/*
 * A LinearLayout subclass with no behaviour of its own yet; every constructor funnels into the
 * three-argument one, which only calls the LinearLayout constructor.
 */
package com.ralrerel.hccommonui.designtoken.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class DTButton extends LinearLayout {
    public DTButton(Context context) {
        // Creation from code passes no XML attributes and style 0 down the same chain.
        this(context, null);
    }

    public DTButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DTButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
