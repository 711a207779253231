/*
 * Sizes an expandable list to fit its content the first time it is measured, then keeps that size.
 * getMaxWidthOfChild measures every group view and every child view from the adapter to find the
 * widest one, and adds up the heights of the group views only. onMeasure clamps that width between
 * one third and two thirds of the screen width and caps the height at 375dp. It then forces both
 * results on the list as exact sizes. An adapter must be set before the first measure pass,
 * because the adapter is read there.
 */
package com.ralrerel.hcconsole.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import unnamed.DensityUtils;

public class HCAdaptiveListView extends ExpandableListView {

    //适应后的宽度
    private int adaptiveWidth;

    //适应后的高度
    private int adaptiveHeight;

    public HCAdaptiveListView(Context context) {
        super(context);
    }

    public HCAdaptiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HCAdaptiveListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Both cached values are computed at most once while they stay positive, so later adapter
        // changes do not resize the list. With no groups the height comes out as 0, and the sizing
        // runs again on the next pass.
        if (adaptiveHeight <= 0 || adaptiveWidth <= 0) {
            //x轴最大值
            int xMax = getMaxWidthOfChild()[0];

            //y轴最大值，即所有父节点高度之和
            int yMax = getMaxWidthOfChild()[1];

            //最大高度
            int MAX_HEIGHT = DensityUtils.dpToPx(getContext(), 375);

            //最小宽度
            int MIN_WIDTH = getContext().getResources().getDisplayMetrics().widthPixels / 3;

            //最大宽度
            int MAX_WIDTH = MIN_WIDTH * 2;

            // Example on a 1080 px wide screen: MIN_WIDTH is 360 and MAX_WIDTH is 720, so a widest
            // item of 900 gives 720, 200 gives 360, and 500 stays 500.
            if (xMax > MAX_WIDTH) {
                adaptiveWidth = MAX_WIDTH;
            } else if (xMax < MIN_WIDTH) {
                adaptiveWidth = MIN_WIDTH;
            } else {
                adaptiveWidth = xMax;
            }

            // Only group heights are summed, so expanded children are not counted here; a larger
            // sum is cut to 375dp.
            adaptiveHeight = Math.min(yMax, MAX_HEIGHT);
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(adaptiveWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(adaptiveHeight, MeasureSpec.EXACTLY));
    }

    /**
     * 获取适配器中child的最大宽度，主要是用来计算ListView的宽度，该宽度即为child的最大宽度
     *
     * @return 数组：[0]为child的最大宽度，[1]为所有父节点高度之和
     */
    private int[] getMaxWidthOfChild() {
        //父节点个数
        int groupCount = getExpandableListAdapter().getGroupCount();

        int width = 0;
        int height = 0;

        for (int i = 0; i < groupCount; i++) {
            //第i个父节点的view
            View groupView = getExpandableListAdapter().getGroupView(i, false, null, this);
            // Passing 0 for both specs means UNSPECIFIED with size 0, so each view reports the
            // size it wants with no parent limit.
            groupView.measure(0, 0);

            if (groupView.getMeasuredWidth() > width) {
                width = groupView.getMeasuredWidth();
            }

            height += groupView.getMeasuredHeight();

            //i节点下的所有子节点
            int childCount = getExpandableListAdapter().getChildrenCount(i);
            for (int j = 0; j < childCount; j++) {

                //获取位于i个之上，位于j个之下view
                View childView = getExpandableListAdapter().getChildView(i, j, false, null, this);
                childView.measure(0, 0);

                if (childView.getMeasuredWidth() > width) {
                    width = childView.getMeasuredWidth();
                }
            }
        }
        return new int[]{width, height};
    }
}
