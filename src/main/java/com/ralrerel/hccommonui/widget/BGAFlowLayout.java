/*
 * Arranges children in left-to-right rows that wrap when the next child would overflow the
 * available width, like words in a paragraph. onMeasure rebuilds the rows list from scratch, with
 * each FlowRow tracking its children, used width and tallest child. onLayout then walks those same
 * rows from top to bottom, so a measure pass must come before layout. Optionally, the leftover
 * width of each non-final row is split across its children, which widens them. Both gaps default
 * to 10 dp and can be overridden by XML attributes.
 */
package com.ralrerel.hccommonui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ralrerel.hccommonui.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;

/**
 * 流式布局自适应的布局
 *
 */
public class BGAFlowLayout extends ViewGroup {

    /**
     * Filled by onMeasure and only read by onLayout, so layout always reflects the last measure
     * pass.
     */
    public List<FlowRow> rows = new ArrayList<>();
    public int horizontalGap;
    public int verticalGap;
    // 是否将每一行的剩余空间均匀的分配给子View，默认为true
    public boolean distributeWhiteSpace = true;

    public BGAFlowLayout(Context context) {
        this(context, null);
    }

    public BGAFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGAFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults must be set first, because applyAttribute passes the current value as the
        // fallback for each attribute.
        initDefaultGaps(context);
        readAttributes(context, attrs);
    }

    public static int getHorizontalGap(BGAFlowLayout layout) {
        return layout.horizontalGap;
    }

    public final void applyAttribute(int attr, TypedArray array) {
        if (attr == R.styleable.BGAFlowLayout_fl_horizontalChildGap) {
            horizontalGap = array.getDimensionPixelOffset(attr, horizontalGap);
        } else if (attr == R.styleable.BGAFlowLayout_fl_verticalChildGap) {
            verticalGap = array.getDimensionPixelOffset(attr, verticalGap);
        } else if (attr == R.styleable.BGAFlowLayout_fl_isDistributionWhiteSpacing) {
            distributeWhiteSpace = array.getBoolean(attr, distributeWhiteSpace);
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BGAFlowLayout);
        // getIndexCount and getIndex visit only the attributes actually set, so any attribute left
        // unset keeps its default.
        for (int i = 0, n = array.getIndexCount(); i < n; i++) {
            applyAttribute(array.getIndex(i), array);
        }
        array.recycle();
    }

    public final void initDefaultGaps(Context context) {
        horizontalGap = DensityUtils.dpToPx(context, 10);
        verticalGap = DensityUtils.dpToPx(context, 10);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int rowCount = rows.size();
        int currentTop = getPaddingTop();
        for (int i = 0; i < rowCount; i++) {
            FlowRow row = rows.get(i);
            // The last row is never stretched, so a short final line stays packed to the left.
            if (distributeWhiteSpace) {
                if (i != rowCount - 1) {
                    row.layoutChildren(true, currentTop);
                } else {
                    row.layoutChildren(false, currentTop);
                }
            } else {
                row.layoutChildren(false, currentTop);
            }

            currentTop = currentTop + FlowRow.getLineHeight(row) + verticalGap;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken from the spec as is in every mode, and rows wrap against it minus the
        // horizontal padding.
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        rows.clear();

        FlowRow currentRow = new FlowRow(viewWidth);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Children must be measured before tryAddChild, which reads their measured width and
            // height.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            boolean add = currentRow.tryAddChild(child);
            
            // 新起一行
            if (!add) {
                // A child that would overflow closes the current row and starts a new one. The
                // first child of a row is always accepted, even if it is wider than the row.
                rows.add(currentRow);
                currentRow = new FlowRow(viewWidth);
                currentRow.tryAddChild(child);
            }
        }

        // The final row has not been appended yet at this point. With no children, this adds one
        // empty row of height 0.
        if (!rows.contains(currentRow)) {
            rows.add(currentRow);
        }

        int rowCount = rows.size();
        int totalHeight = 0;
        // Adds a gap only between rows. For example, rows of 40 and 30 px with a 10 px gap give 80
        // px before padding.
        for (int i = 0; i < rowCount; i++) {
            totalHeight = totalHeight + FlowRow.getLineHeight(rows.get(i));
            if (i != rowCount - 1) {
                totalHeight += verticalGap;
            }
        }

        // Under EXACTLY the parent's height wins. Otherwise the content height plus vertical
        // padding is used, even if that exceeds an AT_MOST limit.
        if (heightMode != MeasureSpec.EXACTLY) {
            totalHeight += getPaddingTop() + getPaddingBottom();
            viewHeight = totalHeight;
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * One line of children. fitsWidth stores the would-be width in candidateWidth, and tryAddChild
     * commits it to lineUsedWidth.
     */
    public class FlowRow {
        public int lineHeight;
        public List<View> children = new ArrayList<>();
        public int maxWidth;
        public int lineUsedWidth;
        public int candidateWidth;

        public FlowRow(int maxWidth) {
            this.maxWidth = maxWidth - getPaddingLeft() - getPaddingRight();
        }

        public static int getLineHeight(FlowRow row) {
            return row.lineHeight;
        }

        public boolean tryAddChild(View child) {
            // fitsWidth returns true when the child would overflow, and it also refreshes
            // candidateWidth, which is used just below.
            if (fitsWidth(child.getMeasuredWidth()) && children.size() != 0) {
                return false;
            }

            children.add(child);
            lineUsedWidth = candidateWidth;
            int childHeight = child.getMeasuredHeight();
            lineHeight = lineHeight >= childHeight ? lineHeight : childHeight;
            return true;
        }

        // 返回true表示加入该子View后会超出本行可用宽度
        public final boolean fitsWidth(int childMeasuredWidth) {
            int canUseWidth = lineUsedWidth;
            if (children.size() != 0) {
                // A gap is added only before a non-first child. For example, used 120, gap 10 and
                // child 50 give 180, which overflows a 170 px row.
                canUseWidth += horizontalGap;
            }

            canUseWidth += childMeasuredWidth;
            candidateWidth = canUseWidth;
            return canUseWidth > maxWidth;
        }

        public void layoutChildren(boolean distributionWhiteSpace, int top) {
            int childCount = children.size();
            if (childCount == 0) {
                return;
            }

            int currentLeft = getPaddingLeft();
            // Each child gets an integer share of the leftover width. For example, 300 available,
            // 260 used and 3 children give 13 px each, with 1 px left unused.
            int spaceSize = (maxWidth - lineUsedWidth) / childCount;

            for (int i = 0; i < childCount; i++) {
                View child = children.get(i);
                int childViewWidth = child.getMeasuredWidth();
                int childViewHeight = child.getMeasuredHeight();
                if (distributionWhiteSpace) {
                    childViewWidth += spaceSize;
                    // The new width is written into the layout params, so later measureChild calls
                    // keep the stretched width. The child is re-measured with EXACTLY only when
                    // the extra space is positive.
                    child.getLayoutParams().width = childViewWidth;
                    if (spaceSize > 0) {
                        int widthSpec = MeasureSpec.makeMeasureSpec(childViewWidth, MeasureSpec.EXACTLY);
                        int heightSpec = MeasureSpec.makeMeasureSpec(childViewHeight, MeasureSpec.EXACTLY);
                        child.measure(widthSpec, heightSpec);
                    }
                }

                // Centres the child vertically, rounding half up. For example, lineHeight 40 and a
                // child of 25 give an offset of 8.
                int childCurrentTop = (int) ((lineHeight - childViewHeight) / 2.0 + 0.5);
                childCurrentTop += top;
                child.layout(currentLeft, childCurrentTop, currentLeft + childViewWidth, childCurrentTop + childViewHeight);
                currentLeft = currentLeft + childViewWidth + horizontalGap;
            }
        }
    }
}
