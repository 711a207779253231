/*
 * Draws a ring of coloured arcs from a list of segment values, beginning at the top and going
 * clockwise. setSegments stores a copy of the list and the total, then asks for a redraw, and
 * onDraw shares each segment's value out of that total.
 */
package com.ralrerel.hcconsole.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ralrerel.hcconsole.datamodel.HCSegmentsData;

import java.util.ArrayList;
import java.util.List;

/**
 * The threat alert ring: each segment takes its share of the total as an arc in its colour (a
 * colour resource); with a total of 0 the ring is drawn grey.
 */
public class HCSegmentRingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF bounds = new RectF();

    private final List<HCSegmentsData> segments = new ArrayList<>();

    private int total;

    public HCSegmentRingView(Context context) {
        this(context, null);
    }

    public HCSegmentRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setSegments(List<HCSegmentsData> data, int total) {
        segments.clear();
        if (data != null) {
            segments.addAll(data);
        }
        this.total = total;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stroke is a tenth of the shorter side; a 200×200 view draws a 20 px ring inside bounds
        // from 20 to 180.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // A total of 0 or less would make the sweep divide by zero or turn negative, so a plain
        // grey circle is drawn and the segments are ignored.
        if (total <= 0) {
            paint.setColor(Color.LTGRAY);
            canvas.drawArc(bounds, 0, 360, false, paint);
            return;
        }
        // -90° is the 12 o'clock position, so the first segment begins at the top.
        float start = -90;
        for (HCSegmentsData segment : segments) {
            // Each sweep is the segment's share of 360°: values 3 and 1 with total 4 give 270° and
            // 90°. When the total is larger than the sum of the values, the remaining part of the
            // ring is left empty.
            float sweep = 360f * segment.getValue() / total;
            // The stored colour is a resource id, turned into a colour value with the view's
            // context on each draw.
            paint.setColor(getContext().getColor(segment.getColor()));
            canvas.drawArc(bounds, start, sweep, false, paint);
            start += sweep;
        }
    }
}
