/*
 * A GridView that measures itself tall enough to show every row inside a scrolling parent, then
 * draws thin divider lines between its cells after the children are drawn. The column count is
 * inferred from the grid width over the first child's width, and extra vertical lines complete a
 * short last row.
 */
package com.ralrerel.hccommonui.gridview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.ralrerel.hccommonui.R;

public class GridViewForScrollView extends GridView {
    public GridViewForScrollView(Context context) {
        super(context);
    }

    public GridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大高度测量，使所有行在滚动视图中完全展开
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST) + 30;
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, as its top two bits
        // carry the mode; with AT_MOST the grid reports its full content height.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public float dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().densityDpi;
        // densityDpi over the 160 dpi baseline gives pixels per dp: at 480 dpi, 0.5 dp becomes 1.5
        // px.
        return density / 160 * dp;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View lastView = getChildAt(0);
        // Guards the column division below against zero and skips drawing before layout.
        if (lastView == null || lastView.getWidth() == 0) {
            return;
        }
        // 获取列数
        int columnNum = getWidth() / lastView.getWidth();
        // 获取Item数
        int childSum = getChildCount();

        Paint baLinePaint = new Paint();
        baLinePaint.setStyle(Paint.Style.STROKE);

        baLinePaint.setStrokeWidth(dpToPx(getContext(), 0.5f));

        baLinePaint.setColor(getContext().getResources().getColor(R.color.hc_color_c12));
        for (int i = 0; i < childSum; i++) {
            View cellView = getChildAt(i);

            // Example: width 300, cells 100, 7 children, so 3 columns. i = 2 and 5 get only a
            // bottom line. i = 6 is in the short last row (7 > 7 - 1) and gets only a right line.
            // The rest get both. With an even count no cell passes the last-row test.
            if (((i + 1) % columnNum) == 0) {
                // 最后一列，画横线
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(), cellView.getBottom(),
                        baLinePaint);

            } else if ((i + 1) > (childSum - (childSum % columnNum))) {
                // 最后一行，列对齐,画竖线
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(), cellView.getBottom(),
                        baLinePaint);

            } else {
                // 画横线和竖线

                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(), cellView.getBottom(),
                        baLinePaint);
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(), cellView.getBottom(),
                        baLinePaint);
            }
        }

        // 行对齐，补上列的竖线
        if ((childSum % columnNum) != 0) {
            // In the example 2 cells are empty, so lines go at the last cell's right edge and one
            // cell width further right.
            int emptyCount = columnNum - (childSum % columnNum);

            for (int j = 0; j < emptyCount; j++) {
                View cellView = getChildAt(childSum - 1);
                canvas.drawLine(cellView.getRight() + cellView.getWidth() * j, cellView.getTop(),
                        cellView.getRight() + cellView.getWidth() * j, cellView.getBottom(), baLinePaint);
            }
        }
    }
}
