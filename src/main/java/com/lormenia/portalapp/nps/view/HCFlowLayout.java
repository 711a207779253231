/*
 * Lays out child views in rows the way text wraps. Each row takes children in order until the next
 * child, with its horizontal margins, would not fit inside the padding, and then a new row begins.
 * onMeasure runs this wrapping on freshly measured children to size the group when its own size is
 * not exact. onLayout repeats the wrapping on the final width and stores each row's views, width
 * and height in the shared lists. setView then places the rows from top to bottom, starting each
 * row at the left, the centre or the right as gravity says.
 */
package com.lormenia.portalapp.nps.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.nps.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class HCFlowLayout extends ViewGroup {

    /**
     * Row alignment is -1 for left, 0 for centre and 1 for right. Any other value only logs in
     * setView and does not reset a row's start point, so the row starts where the previous row's
     * placement ended.
     */
    public int gravity;
    /**
     * 用于记录当前行的View
     */
    public List<View> currentLine;
    /**
     * 用于记录每一行View的宽
     */
    public List<Integer> lineWidths = new ArrayList<>();

    /**
     * onLayout fills this with each row's views in order, and index i here matches index i in
     * lineWidths and lineHeights.
     */
    public List<List<View>> lines = new ArrayList<>();

    public List<Integer> lineHeights = new ArrayList<>();

    public HCFlowLayout(Context context) {
        this(context, null);
    }

    public HCFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public HCFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        currentLine = new ArrayList<>();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);

        gravity = ta.getInt(R.styleable.TagFlowLayout_tag_gravity, -1);

        Locale locale = Locale.getDefault();
        int layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(locale);
        // 是否为从右到左的布局方向
        boolean isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;

        // 如果是从右开始显示的，则int值转换一下
        if (isRtl) {
            // In a right-to-left locale, left (-1) becomes right (1) and right becomes left (-1).
            // Centre stays centre.
            if (gravity == -1) {
                gravity = 1;
            } else if (gravity == 1) {
                gravity = -1;
            }
        }
        ta.recycle();
    }

    /**
     * Needs the three row lists filled by onLayout. Each row's top is the previous top plus that
     * row's height, and the first row starts at the top padding.
     */
    private void setView(int width) {
        // 设置子View的位置
        int lineTop = getPaddingTop();
        int lineLeft = getPaddingLeft();

        // 行数
        int size = lines.size();
        for (int i = 0; i < size; i++) {
            // 当前行的views和高度
            currentLine = lines.get(i);
            int lineHeight = lineHeights.get(i).intValue();
            int lineWidth = lineWidths.get(i).intValue();

            // left，top为Tag布局的起点
            if (gravity == -1) { // 左对齐
                lineLeft = getPaddingLeft();
            } else if (gravity == 0) { // 居中对齐
                // Example: with width 300, left padding 10 and a row width of 200, the row starts
                // at (300 - 200) / 2 + 10 = 60.
                lineLeft = (width - lineWidth) / 2 + getPaddingLeft();
            } else if (gravity == 1) { // 右对齐
                lineLeft = (width - lineWidth - getPaddingLeft()) - getPaddingRight();
                // Reversing the row's list in place puts its last child first, so the row reads in
                // reverse order from its start point; onLayout rebuilds the list on every pass.
                Collections.reverse(currentLine);
            } else {
                HCLog.d("HCFlowLayout", "nothing");
            }
            // 遍历所有View，设置它们的位置
            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int leftX = lineLeft + lp.leftMargin;
                int rightY = lineTop + lp.topMargin;
                // 为子View进行布局
                child.layout(leftX, rightY, leftX + child.getMeasuredWidth(), rightY + child.getMeasuredHeight());
                // Moves past the child's whole footprint, margins included, which matches the
                // width onLayout summed for the row.
                lineLeft += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

            }

            lineTop += lineHeight;

        }
    }

    /**
     * 与当前ViewGroup对应的LayoutParams
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The lists are rebuilt on every layout pass, so setView never sees rows from an earlier
        // pass. currentLine still points at the last row that setView used, and clearing it cannot
        // touch any stored row because lines was emptied first.
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();
        // 当前ViewGroup的宽度
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {

            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                continue;
            }

            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            // Example: a width of 300 with padding 10 on each side leaves 280. Three 100-wide
            // children without margins sum to 100, then 200, and the third would reach 300 > 280,
            // so it begins the second row.
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // 如果需要换行
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                // 记录LineHeight
                lineHeights.add(lineHeight);
                // 记录当前行的Views
                lines.add(currentLine);
                // 记录当前行的width
                lineWidths.add(lineWidth);
                // 重置行的宽高
                lineWidth = 0;
                // The child that wraps opens the new row, so its height seeds that row's height.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                // 重置view的集合
                currentLine = new ArrayList<View>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            currentLine.add(child);
        }
        // 处理最后一行
        lineHeights.add(lineHeight);
        // The row still open when the loop ends is recorded here, so there is always at least one
        // row; it is empty when there are no visible children.
        lineWidths.add(lineWidth);
        lines.add(currentLine);

        setView(width);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wraps rows the same way as onLayout, but against the width taken from the spec and after
        // measuring each visible child. width ends as the widest row and height as the sum of the
        // row heights. Each is used, with padding added, only when its spec mode is not EXACTLY.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 如果是warp_content情况下，记录宽和高
        int width = 0;
        int lineWidth = 0;
        int height = 0;
        int lineHeight = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // When the last child is GONE, the closing step at the bottom of the loop is
                // skipped, so the open row is counted here instead.
                if (i == childCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }
            // 测量子View的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 得到LayoutParams
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // 子View占据的宽度
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // 子View占据的高度
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // 换行
            if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                // 对比得到最大宽度,height为每行高度的总和
                width = Math.max(width, lineWidth);
                height += lineHeight;
                // 新的一行从当前子View开始
                lineWidth = childWidth;
                lineHeight = childHeight;

            } else {
                // 否则累加
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // 如果是最后一个，则将当前记录的最大宽度和当前lineWidth作比较
            if (i == childCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;

            }
        }
        // Example: in AT_MOST mode, rows 200 and 150 wide and 40 and 30 tall, with padding 10 on
        // every side, give 220 by 90.
        widthSize = (widthMode == MeasureSpec.EXACTLY) ? widthSize : width + getPaddingLeft() + getPaddingRight();
        heightSize = (heightMode == MeasureSpec.EXACTLY) ? heightSize
                : height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(widthSize, heightSize);
    }


}
