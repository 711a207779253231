/*
 * A frame that lets the base class handle each touch, then always reports the event as consumed,
 * so touches never pass to views beneath it.
 */
package com.ralrerel.hcmessage.stack;

import android.view.MotionEvent;
import android.widget.FrameLayout;

public class HCStackView extends FrameLayout {

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }

    protected HCStackView() {
        super(null);
    }
}
