/*
 * Lays out child views left to right, wrapping to a new row when the next child plus its
 * horizontal margins would exceed the width inside the padding, and aligns each row by tagGravity.
 * onMeasure applies that rule to sum row heights and find the widest row, which set the view's
 * size unless a spec is EXACTLY. onLayout repeats the wrapping with measured sizes, filling lines,
 * lineWidths and lineHeights by row index, then setView positions each child. The lists are
 * rebuilt on every layout pass.
 */
package com.ralrerel.hcwidget.nps.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;

import com.ralrerel.hcwidget.R;

import com.ralrerel.hcmiddleware.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class HCFlowLayout extends ViewGroup {
    /**
     * Per-row sum of child widths plus left and right margins, padding excluded.
     */
    public List<Integer> lineWidths = new ArrayList<>();

    /**
     * Rows of children in order; setView may reverse a row list in place.
     */
    public List<List<View>> lines = new ArrayList<>();

    /**
     * Per-row height: the tallest child in the row plus its top and bottom margins.
     */
    public List<Integer> lineHeights = new ArrayList<>();

    /**
     * Row being filled in onLayout; setView reuses it for the row being placed.
     */
    public List<View> currentLine = new ArrayList<>();

    /**
     * -1 left, 0 center, 1 right
     */
    public int tagGravity;

    public HCFlowLayout(Context context) {
        this(context, null);
    }

    public HCFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public HCFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Gravity falls back to -1 (left) when tag_gravity is absent; recycle afterwards returns
        // the TypedArray.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        tagGravity = array.getInt(R.styleable.TagFlowLayout_tag_gravity, -1);
        // In an RTL locale, left (-1) becomes right (1), which takes the right branch with
        // reversed order. Right becomes left; center stays centered.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            if (tagGravity == -1) {
                tagGravity = 1;
            } else if (tagGravity == 1) {
                tagGravity = -1;
            }
        }
        array.recycle();
    }

    /**
     * Places rows top to bottom and picks each row's starting x from tagGravity. Example: maxWidth
     * 300, padding 10 each side, row width 200: left gravity starts at 10, center at 10 + (300 -
     * 200) / 2 = 60, right at 300 - (200 + 10) - 10 = 80.
     */
    private void setView(int maxWidth) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineSize = lines.size();
        for (int i = 0; i < lineSize; i++) {
            currentLine = lines.get(i);
            int height = lineHeights.get(i);
            int width = lineWidths.get(i);
            if (tagGravity == -1) {
                left = getPaddingLeft();
            } else if (tagGravity == 0) {
                left = getPaddingLeft() + (maxWidth - width) / 2;
            } else if (tagGravity == 1) {
                left = maxWidth - (width + getPaddingLeft()) - getPaddingRight();
                // Reversing puts the first child rightmost, because children are still placed
                // moving rightwards; the stored row changes, but onLayout builds new rows on the
                // next pass.
                Collections.reverse(currentLine);
            } else {
                Logger.log("HCFlowLayout", "nothing");
            }
            for (int j = 0; j < currentLine.size(); j++) {
                View view = currentLine.get(j);
                if (view.getVisibility() != View.GONE) {
                    MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
                    int childLeft = left + lp.leftMargin;
                    int childTop = top + lp.topMargin;
                    int childRight = childLeft + view.getMeasuredWidth();
                    int childBottom = childTop + view.getMeasuredHeight();
                    view.layout(childLeft, childTop, childRight, childBottom);
                    // Advances by the child's width plus both margins, the same amount onLayout
                    // added to lineWidths.
                    left += view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                }
            }
            // Rows stack by stored height, which already includes vertical margins.
            top += height;
        }
    }

    /**
     * These overrides give every child MarginLayoutParams, which the casts in onMeasure, onLayout
     * and setView depend on.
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
    public LayoutParams generateLayoutParams(LayoutParams lp) {
        return new MarginLayoutParams(lp);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        // currentLine still points at a row list from the previous pass; clearing it lets it serve
        // as the first row of this pass.
        currentLine.clear();
        int maxWidth = getWidth();
        int height = 0;
        int width = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int leftMargin = lp.leftMargin;
            int rightMargin = lp.rightMargin;
            int topMargin = lp.topMargin;
            int bottomMargin = lp.bottomMargin;
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Example: inner width 280, row width 250, next child 40 wide with no margins: 290 >
            // 280, so the row is saved and the child starts a new one. A first child wider than
            // the inner width records an empty row of height 0 first.
            if ((width + childWidth + leftMargin + rightMargin) > (maxWidth - getPaddingLeft() - getPaddingRight())) {
                lineHeights.add(height);
                lines.add(currentLine);
                lineWidths.add(width);
                width = 0;
                height = topMargin + childHeight + bottomMargin;
                currentLine = new ArrayList<>();
            }
            width += childWidth + leftMargin + rightMargin;
            height = Math.max(height, childHeight + topMargin + bottomMargin);
            currentLine.add(child);
        }
        // The last row is saved after the loop; with no visible children this records one row of
        // width and height 0.
        lineHeights.add(height);
        lineWidths.add(width);
        lines.add(currentLine);
        setView(maxWidth);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // A GONE last child never reaches the closing check below, so the final row is
                // counted here instead.
                if (i == cCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }
            // measureChild subtracts this view's padding from the specs, but not the child's
            // margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                // the child starts a new line
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth = lineWidth + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // Counts the final row once, after the last child has joined it.
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }
        // Example: AT_MOST 300, two rows 200 and 150 wide, each 40 tall, padding 10 on every side:
        // the view measures 200 + 20 = 220 by 80 + 20 = 100.
        setMeasuredDimension(
                modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom());
    }
}
