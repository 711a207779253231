/*
 * An expandable list that sizes itself to its content. On a measure pass where either public size
 * field is not positive, it builds and measures every group and child view from the adapter. It
 * keeps the widest view's width within one to two thirds of the screen width, and caps the summed
 * group heights at 375dp. It stores the results in the public fields and forces both as exact
 * sizes. Setting both fields to positive values beforehand skips the content scan.
 */
package com.ralrerel.hccommonui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import unnamed.ArrayUtils;
import unnamed.DensityUtils;

public class HCAdaptiveListView extends ExpandableListView {
    /**
     * listview的宽（像素）
     */
    public int maxWidth;

    /**
     * listview的高（像素）
     */
    public int maxHeight;

    public HCAdaptiveListView(Context context) {
        super(context);
    }

    public HCAdaptiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HCAdaptiveListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds a fresh view for each group and child from the adapter, with no recycled view, and
     * measures each with unspecified (0) specs. Returns {largest width of any group or child, sum
     * of group heights only}: child rows can widen the list but never add height. An adapter must
     * be set before the first measure.
     */
    private int[] getMaxWidthOfChild() {
        int maxWidth = 0;
        int maxHeight = 0;
        int groupCount = this.getExpandableListAdapter().getGroupCount();
        View child;
        for (int i = 0; i < groupCount; i++) {
            child = this.getExpandableListAdapter().getGroupView(i, false, null, this);
            child.measure(0, 0);
            if (child.getMeasuredWidth() > maxWidth) {
                maxWidth = child.getMeasuredWidth();
            }
            maxHeight += child.getMeasuredHeight();

            int count = this.getExpandableListAdapter().getChildrenCount(i);
            for (int j = 0; j < count; j++) {
                child = this.getExpandableListAdapter().getChildView(i, j, false, null, this);
                child.measure(0, 0);
                if (child.getMeasuredWidth() > maxWidth) {
                    maxWidth = child.getMeasuredWidth();
                }
            }
        }
        return new int[] {maxWidth, maxHeight};
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The result is cached in the fields, so this scan repeats on later passes only while a
        // field is still zero or negative, such as when content height came out 0.
        if (maxHeight <= 0 || maxWidth <= 0) {

            final int[] maxWidthOfChild = getMaxWidthOfChild();

            int maxContentWidth = ArrayUtils.getIntOrDefault(maxWidthOfChild, 0, 1);

            int maxContentHeight = ArrayUtils.getIntOrDefault(maxWidthOfChild, 1, 1);

            final int initMaxHeight = DensityUtils.dpToPx(getContext(), 375);

            int initMinWidth = getContext().getResources().getDisplayMetrics().widthPixels / 3;

            final int initMaxWidth = initMinWidth * 2;

            // Example: on a 1080px-wide screen initMinWidth is 360 and initMaxWidth is 720, so
            // content 900 gives 720, content 200 gives 360 and content 500 stays 500.
            if (maxContentWidth > initMaxWidth) {
                maxWidth = initMaxWidth;
            } else if (maxContentWidth < initMinWidth) {
                maxWidth = initMinWidth;
            } else {
                maxWidth = maxContentWidth;
            }
            // 高度不超过375dp
            maxHeight = Math.min(maxContentHeight, initMaxHeight);
        }
        // EXACTLY specs make the parent's width and height specs irrelevant; the view always takes
        // the stored size.
        int expandSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        super.onMeasure(expandSpec, heightSpec);
    }
}
