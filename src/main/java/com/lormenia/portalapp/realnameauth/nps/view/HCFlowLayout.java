/*
 * Lays out child views in rows that wrap when the next child, with its side margins, would pass
 * the width inside the padding, and aligns each row left, centre or right by the gravity read from
 * the TagFlowLayout tag_gravity attribute. onMeasure walks the children to size the view from the
 * widest row and the summed row heights. onLayout walks them again, filling lineViews, lineHeights
 * and lineWidths with one entry per row, and setView then places each child from those lists.
 * These lists and currentLine are public fields rebuilt on every layout pass.
 */
package com.lormenia.portalapp.realnameauth.nps.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;

import com.lormenia.portalapp.realnameauth.R;

import com.ralrerel.hcmiddleware.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class HCFlowLayout extends ViewGroup {
    public List<Integer> lineHeights = new ArrayList(); //高度集合
    public List<List<View>> lineViews = new ArrayList(); //视图集合
    public List<Integer> lineWidths = new ArrayList(); //宽度集合
    /**
     * Codes used by setView: -1 left, 0 centred, 1 right; the constructor swaps -1 and 1 under a
     * right-to-left locale.
     */
    public int gravity;

    /**
     * Row being filled in onLayout; the same list object ends up as the last row in lineViews, and
     * setView then points it at each row in turn.
     */
    public List<View> currentLine = new ArrayList(); //行对象

    @SuppressLint("CustomViewStyleable")
    public HCFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray must be released by the recycle call below; when tag_gravity is unset the
        // default -1 gives left alignment, or right under a right-to-left locale.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        this.gravity = typedArray.getInt(R.styleable.TagFlowLayout_tag_gravity, -1);
        // 从右到左的语言环境下镜像对齐方式
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            // Only -1 and 1 swap; 0 stays centred either way.
            if (this.gravity == -1) {
                this.gravity = 1;
            } else if (this.gravity == 1) {
                this.gravity = -1;
            }
        }
        typedArray.recycle();
    }

    /**
     * Places every child from the rows onLayout just built. x starts where the gravity says, each
     * child goes at x plus its left margin and y plus its top margin, x then moves by the child's
     * width and both side margins, and y moves by the row height after each row. Example: width
     * 300, padding 10 on each side and a centred row 200 wide start at (300 - 200) / 2 + 10 = 60.
     */
    private void setView(int width) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int lineCount = this.lineViews.size();
        for (int line = 0; line < lineCount; line++) {
            this.currentLine = this.lineViews.get(line);
            int lineHeight = this.lineHeights.get(line).intValue();
            int lineWidth = this.lineWidths.get(line).intValue();
            int gravity = this.gravity;
            if (gravity == -1) {
                paddingLeft = getPaddingLeft();
            } else if (gravity == 0) {
                paddingLeft = ((width - lineWidth) / 2) + getPaddingLeft();
            } else if (gravity == 1) {
                // Example: width 300, a row 200 wide and paddings of 10 and 10 give a start of 300
                // - 210 - 10 = 80.
                paddingLeft = (width - (lineWidth + getPaddingLeft())) - getPaddingRight();
                // Reversing puts the row's last child at the left so the order reads right to
                // left; it changes the list held in lineViews, which onLayout rebuilds on the next
                // pass.
                Collections.reverse(this.currentLine);
            } else {
                Logger.log("HCFlowLayout", "nothing");
            }
            for (int index = 0; index < this.currentLine.size(); index++) {
                View view = this.currentLine.get(index);
                // Gone children take no space, but INVISIBLE ones still do.
                if (view.getVisibility() != View.GONE) {
                    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) view.getLayoutParams();
                    int left = marginLayoutParams.leftMargin + paddingLeft;
                    int top = marginLayoutParams.topMargin + paddingTop;
                    view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
                    paddingLeft += view.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                }
            }
            // y moves by the full row height, which already includes the tallest child's top and
            // bottom margins.
            paddingTop += lineHeight;
        }
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Every child needs MarginLayoutParams, because layout and measure
        // cast to that type.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Inflated children read their layout_margin attributes into MarginLayoutParams, keeping the
     * casts in measure and layout valid.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new MarginLayoutParams(getContext(), attributeSet);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams layoutParams) {
        return new MarginLayoutParams(layoutParams);
    }

    /**
     * Splits the visible children into rows again, using the measured sizes from onMeasure and the
     * final width from getWidth, then hands the rows to setView. A child starts a new row when its
     * width plus margins plus the row so far is more than the width minus both paddings.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Cleared first because the lists are fields kept between passes; without this, rows from
        // the previous layout would pile up.
        this.lineViews.clear();
        this.lineHeights.clear();
        this.lineWidths.clear();
        this.currentLine.clear();
        int width = getWidth();
        int childCount = getChildCount();
        int lineHeight = 0;
        int lineWidth = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                // A first child wider than the space also triggers this with lineWidth 0, closing
                // an empty row of height 0 ahead of it.
                if (childWidth + lineWidth + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                    this.lineHeights.add(Integer.valueOf(lineHeight));
                    this.lineViews.add(this.currentLine);
                    this.lineWidths.add(Integer.valueOf(lineWidth));
                    // Seeds the new row with this child's height; the max taken below then leaves
                    // it unchanged.
                    lineHeight = marginLayoutParams.topMargin + childHeight + marginLayoutParams.bottomMargin;
                    this.currentLine = new ArrayList();
                    lineWidth = 0;
                }
                lineWidth += childWidth + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                lineHeight = Math.max(lineHeight, childHeight + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin);
                this.currentLine.add(child);
            }
        }
        // The last row is never closed inside the loop, so it is added here; with no visible
        // children this adds one empty row of width 0 and height 0.
        this.lineHeights.add(Integer.valueOf(lineHeight));
        this.lineWidths.add(Integer.valueOf(lineWidth));
        this.lineViews.add(this.currentLine);
        setView(width);
    }

    /**
     * Measures each visible child with measureChild and runs the same wrapping as onLayout to find
     * the widest row (maxWidth) and the sum of row heights (totalHeight). The open row's figures
     * are added only when the loop reaches the final child index.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newLineWidth;
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int childCount = getChildCount();
        int maxWidth = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == View.GONE) {
                // A GONE last child must still close the open row, since the visible branch that
                // normally does so never runs for it.
                if (index == childCount - 1) {
                    maxWidth = Math.max(lineWidth, maxWidth);
                    totalHeight += lineHeight;
                }
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
                int measuredWidth = child.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                int measuredHeight = child.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                int widthWithChild = lineWidth + measuredWidth;
                // On a wrap the finished row's width and height are banked, and the child starts a
                // new row alone.
                if (widthWithChild > size - getPaddingLeft() - getPaddingRight()) {
                    maxWidth = Math.max(maxWidth, lineWidth);
                    totalHeight += lineHeight;
                    newLineWidth = measuredWidth;
                } else {
                    // Same row: its height grows to the tallest child so far, margins included.
                    measuredHeight = Math.max(lineHeight, measuredHeight);
                    newLineWidth = widthWithChild;
                }
                // Example: children 100 and 80 wide, margins included, in 150 of inner width wrap;
                // the first row banks width 100, the last child brings 80, so maxWidth stays 100.
                if (index == childCount - 1) {
                    maxWidth = Math.max(newLineWidth, maxWidth);
                    totalHeight += measuredHeight;
                }
                lineHeight = measuredHeight;
                lineWidth = newLineWidth;
            }
        }
        // Unless EXACTLY, the width shrinks to fit: rows of 120 and
        // 180 with padding 8 and 8 give 196.
        if (mode != MeasureSpec.EXACTLY) {
            size = getPaddingRight() + (maxWidth + getPaddingLeft());
        }
        // Height likewise becomes the summed rows plus top and bottom padding unless EXACTLY;
        // neither dimension is clamped to the spec's size.
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = totalHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(size, heightSize);
    }

    /**
     * Chains to the three-argument constructor so the gravity setup always runs; with null attrs
     * tag_gravity falls back to -1.
     */
    public HCFlowLayout(Context context) {
        this(context, null);
    }

    public HCFlowLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
}
