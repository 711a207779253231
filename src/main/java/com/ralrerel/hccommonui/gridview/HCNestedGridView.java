/*
 * A GridView that asks for the largest AT_MOST height when measured, so it lays out every row
 * instead of scrolling when nested in another scrolling view.
 */
package com.ralrerel.hccommonui.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class HCNestedGridView extends GridView {
    public HCNestedGridView(Context context) {
        super(context);
    }

    public HCNestedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HCNestedGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大高度测量，使所有行在嵌套时完全展开
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST) + 30;
        // Width passes through unchanged; only height is expanded.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
