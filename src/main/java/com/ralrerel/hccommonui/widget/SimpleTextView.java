/*
 * An AppCompatTextView that passes requestLayout on only while parentNeedRequestLayout is true, a
 * flag set through setParentNeedRequestLayout. The flag starts false, so layout requests from this
 * view, such as those made on text changes, are dropped.
 */
package com.ralrerel.hccommonui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SimpleTextView extends AppCompatTextView {

    public boolean parentNeedRequestLayout = false;
    public SimpleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestLayout() {
        // When the flag is false nothing reaches View.requestLayout, so neither this view nor its
        // parents are marked for a new layout pass.
        if (parentNeedRequestLayout) {
            super.requestLayout();
            parentNeedRequestLayout = true;
        }
    }

    /**
     * Need parent View RequestLayout
     * @param needParentReqLayout boolean
     */
    public void setParentNeedRequestLayout(boolean needParentReqLayout) {
        this.parentNeedRequestLayout = needParentReqLayout;
    }
}
