/*
 * Draws one rounded bar along the bottom of the view and slides it between page titles as the
 * pager reports scroll progress. onPagesChanged supplies the titles' bounds and replays the last
 * known scroll. onPageScrolled then interpolates the bar's edges between the current and next
 * title, picks its color and invalidates, so onDraw paints lineRect. Setters only store values,
 * which show at the next scroll or pages callback.
 */
package com.ralrerel.hccommonui.indicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ItemBounds;
import unnamed.PagerListener;

/**
 * A line under the selected tab title that follows the pager as it scrolls. Mode 0 spans the
 * whole title, mode 1 only its content (the text), mode 2 has the fixed line width.
 */
public class LinePagerIndicator extends View implements PagerListener {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /**
     * Holds one of the MODE_ constants; any value other than 0 or 1 behaves as MODE_EXACTLY in
     * lineLeft and lineRight.
     */
    public int mode;
    public float lineHeight;
    public float lineWidth;
    public float roundRadius;
    public float yOffset;
    /**
     * Insets the bar from both title edges in modes 0 and 1; mode 2 ignores it.
     */
    public float xOffset;
    public List<Integer> colors = new ArrayList<>();
    public List<ItemBounds> positions = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF lineRect = new RectF();
    private int lastPosition;
    private float lastPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // Defaults of 3 and 10 density-independent pixels, converted to pixels with the screen
        // density.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        lastPosition = position;
        lastPositionOffset = positionOffset;
        // Position and offset are stored before this check so that a later onPagesChanged can
        // replay them once bounds arrive.
        if (positions.isEmpty()) {
            return;
        }
        if (!colors.isEmpty()) {
            // Colors cycle by page index, so with three colors page 4 takes colors[1]; the color
            // switches when position changes rather than blending.
            paint.setColor(colors.get(Math.abs(position) % colors.size()));
        }
        // Both indices are clamped into the list, so on the last page current and next are the
        // same title and the bar stays put.
        ItemBounds current = positions.get(Math.min(positions.size() - 1, Math.max(0, position)));
        ItemBounds next = positions.get(Math.min(positions.size() - 1, Math.max(0, position + 1)));
        float currentLeft = lineLeft(current);
        float currentRight = lineRight(current);
        float nextLeft = lineLeft(next);
        float nextRight = lineRight(next);
        // Linear interpolation: a current left of 0, a next left of 100 and a positionOffset of
        // 0.25 give a left of 25.
        lineRect.left = currentLeft + (nextLeft - currentLeft) * positionOffset;
        lineRect.right = currentRight + (nextRight - currentRight) * positionOffset;
        // The bar sits at the bottom of the view, lineHeight tall, raised by yOffset.
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;
        invalidate();
    }

    private float lineLeft(ItemBounds bounds) {
        if (mode == MODE_MATCH_EDGE) {
            return bounds.left + xOffset;
        }
        if (mode == MODE_WRAP_CONTENT) {
            return bounds.contentLeft + xOffset;
        }
        // Mode 2 centres a lineWidth-wide bar on the title: left 100, width 80 and lineWidth 30
        // give 125 to 155.
        return bounds.left + (bounds.width() - lineWidth) / 2;
    }

    private float lineRight(ItemBounds bounds) {
        if (mode == MODE_MATCH_EDGE) {
            return bounds.right - xOffset;
        }
        if (mode == MODE_WRAP_CONTENT) {
            return bounds.contentRight - xOffset;
        }
        return bounds.left + (bounds.width() + lineWidth) / 2;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPagesChanged(List<ItemBounds> pages) {
        // The list is copied, so later changes to the caller's list do not move the bar.
        positions = new ArrayList<>(pages);
        onPageScrolled(lastPosition, lastPositionOffset, 0);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    public Paint getPaint() {
        return paint;
    }
}
