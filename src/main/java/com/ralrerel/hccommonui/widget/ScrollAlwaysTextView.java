/*
 * A SimpleTextView that always reports itself focused, which TextView checks before running
 * marquee scrolling.
 */
package com.ralrerel.hccommonui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ScrollAlwaysTextView extends SimpleTextView {
    public ScrollAlwaysTextView(Context context) {
        super(context, null);
    }

    public ScrollAlwaysTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
