/*
 * Draws a grouped bar chart in which each map entry is one equal-width column of bars, with the
 * entry's key as the text under it. setData copies the map, records the key order into labels and
 * scans the overall min and max values. Drawing derives the zero axis position and bar lengths
 * from those extremes. Each frame paints the highlight, then the grid, then the bars, then the
 * text. Touches map x to a column index that picks the highlight and the selected text colour, and
 * reports that column's key to the listener. Both constructors run init, which every draw relies
 * on.
 */
package com.ralrerel.hccommonui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.ralrerel.hccommonui.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import unnamed.ArrayUtils;
import unnamed.FontSizeFitter;
import unnamed.MapUtils;
import unnamed.ResourceSafeUtils;
import unnamed.DensityUtils;

/**
 * 柱状图
 */
public class HCBarChart extends View {
    /**
     * 柱子画笔
     */
    public Paint barPaint;

    /**
     * 0坐标轴画笔
     */
    public Paint axisPaint;

    /**
     * 网格画笔
     */
    public Paint gridPaint;

    /**
     * 高亮背景块的画笔
     */
    public Paint highlightPaint;

    /**
     * 下方说明文字画笔
     */
    public Paint labelPaint;

    /**
     * 点击的柱子的坐标（按0开始计算）
     */
    public int currentIndex;

    /**
     * x轴文字选中时的颜色
     */
    public int selectedLabelColor;

    /**
     * x轴文字未选中时的颜色
     */
    public int labelColor;

    /**
     * 每个柱子的颜色
     */
    public List<Integer> barColors;

    /**
     * 每个柱子的x坐标的说明文字
     */
    public List<String> labels;

    /**
     * 图表数据
     */
    public Map<String, List<Float>> data;

    /**
     * {@link HCBarChart}的最小值
     */
    public float minValue;

    /**
     * {@link HCBarChart}的最大值
     */
    public float maxValue;

    /**
     * OnBarClickListener
     */
    public OnBarClickListener listener;

    /**
     * 是否为圆头（默认为是）
     */
    public boolean roundCap;

    public HCBarChart(Context context) {
        super(context);
        this.init(context);
    }

    public HCBarChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    /**
     * 计算0坐标轴的y坐标 由于X轴文字在底部，因此最大值大于0时，0轴在L某个位置
     * 
     * @return 0坐标轴的y坐标
     */
    private float getAxisY() {
        // Places the zero axis on one of the grid lines at 1/4, 1/2 or 3/4 of the plot height.
        // Example: max 30, min -10 gives f = 30/40 = 0.75 and the 3/4 line; max 10, min -30 gives
        // f = 0.25 and the 1/4 line. All non-negative values put the axis at the bottom, and all
        // negative values put it at the top.
        final float bottomY = this.getLabelDividerY();
        if (MapUtils.isNullOrEmpty(this.data)) {
            // 如果没有数据，取中间
            return bottomY / 2;
        } else {
            if (this.minValue >= 0 && this.maxValue >= 0) {
                return bottomY;
            } else if (this.minValue < 0 && this.maxValue < 0) {
                return 0f;
            } else {
                // 分数, 如1/3
                final float f = this.maxValue / (this.maxValue - this.minValue);
                if (f <= 0.25f) {
                    return bottomY * 0.25f;
                } else if (f > 0.25f && f < 0.75f) {
                    return bottomY * 0.5f;
                } else {
                    return bottomY * 0.75f;
                }
            }
        }
    }

    /**
     * 获取文字的descent
     * 
     * @return descent
     */
    private float getLabelDescent() {
        return this.labelPaint.getFontMetrics().descent;
    }

    /**
     * 底部文字顶部的y坐标
     * 
     * @return 轴线的y坐标
     */
    private float getLabelDividerY() {
        // The bottom 44dp is reserved for the column text; bars and grid stay above it.
        return this.getHeight() - DensityUtils.dpToPx(getContext(), 44);
    }

    /**
     * 根据当前点击的x坐标判断当前选中的柱子
     *
     * @param x x坐标
     */
    private void setCurrentIndex(final float x) {
        if (MapUtils.isNullOrEmpty(this.data)) {
            this.currentIndex = 0;
        } else {
            // Columns are equal slices of the width, using integer division. If there are more
            // columns than pixels the slice is 0 and the previous selection is kept rather than
            // dividing by zero.
            final int width = this.getWidth() / this.data.size();
            if (width == 0) {
                return;
            }

            this.currentIndex = (int) (x / width);
        }
    }

    /**
     * 绘制网格
     */
    public final void drawGrid(Canvas canvas) {
        // 说明文字的顶部y坐标
        final float bottomY = this.getLabelDividerY();
        // The five lines sit at 0, 1/4, 2/4, 3/4 and the bottom, the same fractions getAxisY
        // chooses from, so the zero axis always overlays a grid line.
        final float gridMarginHorizontal = bottomY / 4;

        // 绘制5条虚线
        canvas.drawLine(0, 0, this.getWidth(), 0, this.gridPaint);
        canvas.drawLine(0, gridMarginHorizontal, this.getWidth(), gridMarginHorizontal, this.gridPaint);
        canvas.drawLine(0, 2 * gridMarginHorizontal, this.getWidth(), 2 * gridMarginHorizontal, this.gridPaint);
        canvas.drawLine(0, 3 * gridMarginHorizontal, this.getWidth(), 3 * gridMarginHorizontal, this.gridPaint);
        canvas.drawLine(0, bottomY, this.getWidth(), bottomY, this.gridPaint);

        // 0点的轴线
        final float y = this.getAxisY();
        canvas.drawLine(0, y, this.getWidth(), y, this.axisPaint);
    }

    /**
     * 绘制柱子
     */
    public final void drawBars(Canvas canvas) {
        if (MapUtils.isNullOrEmpty(this.data)) {
            return;
        }

        // 每一个大柱子的宽度
        final float wholeBarWidth = this.getWidth() * 0.998f / this.data.size();
        // 取全部值中的最大值-最小值
        final float maxValue = Math.max(this.maxValue, 0);
        final float minValue = Math.min(this.minValue, 0);
        final float chartHeight = maxValue - minValue;
        final float axisY = this.getAxisY();

        // This also prevents dividing by a zero range below, as happens when all values are 0 or
        // every list is empty.
        if (Math.abs(chartHeight) < 0.01f) {
            // 各项值都很小，几乎可以认为是0了，所以不用画
            return;
        }

        int wholeBarIndex = 0;
        for (final Entry<String, List<Float>> entry : this.data.entrySet()) {
            // 每个柱子的宽度
            final float barWidth = Math.max(1f, wholeBarWidth / (entry.getValue().size() + 3.2f));
            int barIndex = 0;
            for (final Float f : entry.getValue()) {
                // A zero value draws nothing but still advances barIndex, so later bars keep their
                // slot and their colour.
                if (f == 0) {
                    // 值是0，忽略
                    ++barIndex;
                    continue;
                }

                // 当前值占全部值范围的比例(分数)
                final float rate = f / chartHeight;
                final float bcl;
                // Symmetric data uses the full half-height scale; otherwise 0.75 applies, and 0.9
                // leaves headroom. Example: max 10, min -10 puts the axis at B/2 (B is the label
                // divider), and value 10 ends at B/2 - B*1*0.5*0.9 = 0.05B. For max 100, min 0,
                // value 100 ends at B - B*0.75*0.9 = 0.325B.
                if (this.maxValue + this.minValue == 0) {
                    bcl = 1;
                } else {
                    bcl = 0.75f;
                }
                final float val = axisY - this.getLabelDividerY() * bcl * rate * (0.9f);
                // 如果圆头，加上圆头高度
                final float realValue;
                if (this.roundCap) {
                    // Moving the end outward by half the stroke width makes the round cap drawn at
                    // that point extend the bar rather than overlap it.
                    realValue = val + this.barPaint.getStrokeWidth() * (f > 0 ? 0.5f : -0.5f);
                } else {
                    realValue = val;
                }

                final float x = wholeBarIndex * wholeBarWidth + (barIndex + 1.9f) * barWidth + this.barPaint.getStrokeWidth() / 8;
                this.barPaint.setColor(this.getBarColor(barIndex));
                // Reset per bar, because the previous bar may have left the shared paint set to
                // ROUND.
                this.barPaint.setStrokeCap(Cap.BUTT);

                // 只绘制属于自己这一半的
                canvas.save();
                // Positive bars are clipped to the area above the axis and negative bars to the
                // band between the axis and the text. The cap therefore never crosses the axis or
                // spills into the text band, and save/restore keeps the clips from accumulating.
                canvas.clipRect(0, (f > 0 ? 0 : axisY), this.getWidth(), (f > 0 ? axisY : this.getLabelDividerY()));
                canvas.drawLine(x, axisY, x, realValue, this.barPaint);
                if (this.roundCap) {
                    this.barPaint.setStrokeCap(Cap.ROUND);
                    canvas.drawPoint(x, realValue, this.barPaint);
                }
                canvas.restore();

                ++barIndex;
            }

            ++wholeBarIndex;
        }

    }

    /**
     * 绘制高亮选中区域
     */
    public final void drawHighlight(final Canvas canvas) {
        // With no data, getHighlightRect receives max 0 and returns an empty rect, so nothing is
        // painted.
        canvas.drawRect(this.getHighlightRect(this.currentIndex, this.data.size()), this.highlightPaint);
    }

    /**
     * 绘制底部文字
     * 
     * @param canvas canvas
     */
    public final void drawLabels(Canvas canvas) {
        // The first text row's baseline sits 21dp plus the font descent above the bottom edge.
        final float baseLine = this.getHeight() - this.getLabelDescent() - DensityUtils.dpToPx(getContext(), 21);
        final int avgWidth = this.getWidth() / Math.max(1, this.data.size());

        // 绘制底部x轴的文字说明
        int index = 0;
        final float ts = this.labelPaint.getTextSize();
        for (String label : this.data.keySet()) {
            // 如果两个label可以分开显示，则把label拆成上下两行
            final String premise = "##";
            // A key such as "A##B" is drawn as "A" with "B" on a second row 6dp plus one font size
            // lower. Keys without "##" use a single row.
            final boolean rowExists = label.contains(premise);
            final String top;
            final String bottom;
            if (rowExists) {
                // 如果包含上下字符串
                final String[] splits = label.split(premise);
                top = ArrayUtils.getString(splits, 0);
                bottom = ArrayUtils.getString(splits, 1);
            } else {
                top = label;
                bottom = "";
            }

            // The size is fitted to the top row only and reused for the bottom row. It is applied
            // to the shared paint per column, so the original size is restored after the loop.
            final int fontSize = FontSizeFitter.fitTextSize(top, avgWidth, ts);
            this.labelPaint.setTextSize(fontSize);
            this.labelPaint.setColor(index == this.currentIndex ? this.selectedLabelColor : this.labelColor);
            // Each text row is horizontally centred on its column's middle.
            final float startX = index * avgWidth + avgWidth / 2f;
            canvas.drawText(top, startX - this.labelPaint.measureText(top) / 2f, baseLine, this.labelPaint);

            if (rowExists) {
                // 只有当有下行字符串的时候才绘制
                canvas.drawText(bottom, startX - this.labelPaint.measureText(bottom) / 2f, baseLine + fontSize + DensityUtils.dpToPx(getContext(), 6), this.labelPaint);
            }

            ++index;
        }
        this.labelPaint.setTextSize(ts);

    }

    /**
     * 根据索引获取该index处的柱子要绘制的颜色
     * 
     * @param index index
     * @return 要绘制的颜色
     */
    @ColorInt
    public final int getBarColor(int index) {
        //@formatter:off
        @ColorInt final int ret;
        // Colours are indexed by a bar's position within its column, not by column. Positions
        // beyond the supplied list use the default colour resource.
        if (index < 0 || index >= this.barColors.size()) {
            ret = this.getContext().getColor(R.color.bar_chart_paid);
        } else {
            ret = this.barColors.get(index);
        }
        //@formatter:on
        return ret;
    }

    /**
     * 获取高亮背景
     * 
     * @param index 当前选中的柱子的坐标
     * @param max 总柱子个数
     * @return 高亮背景的绘制Rect
     */
    public final Rect getHighlightRect(int index, int max) {
        Rect ret;
        // The block is 34dp wide and centred on the column. Example: width 900 with 3 columns
        // gives avgBarWidth 300, so index 1 centres at 300 + 150 = 450, with left = 450 - 17dp.
        // Out-of-range or non-positive counts yield an empty rect.
        if (index >= max || max <= 0) {
            // 越界了或者数目非法
            ret = new Rect();
        } else {
            // 高亮背景块的半边的宽度
            final int xLength = DensityUtils.dpToPx(this.getContext(), 17);
            // 每个大柱子的平均宽度
            final int avgBarWidth = this.getWidth() / max;
            // 大柱子中线相对于左边的偏移
            final int barCenterLine = avgBarWidth / 2;
            ret = new Rect();
            ret.top = 0;
            ret.bottom = (int) this.getLabelDividerY();
            ret.left = (this.getWidth() * index / max + barCenterLine) - xLength;
            ret.right = ret.left + 2 * xLength;
        }
        return ret;
    }

    /**
     * 初始化数据和画笔
     */
    public final void init(Context context) {
        this.barColors = new ArrayList<>();
        this.labels = new ArrayList<>();
        this.data = new LinkedHashMap<>();
        this.listener = null;
        this.currentIndex = 0;

        this.barPaint = new Paint();
        this.axisPaint = new Paint();
        this.gridPaint = new Paint();
        this.highlightPaint = new Paint();
        this.labelPaint = new Paint();

        // 抗锯齿
        this.barPaint.setAntiAlias(true);
        this.axisPaint.setAntiAlias(true);
        this.gridPaint.setAntiAlias(true);
        this.highlightPaint.setAntiAlias(true);
        this.labelPaint.setAntiAlias(true);

        this.barPaint.setStrokeWidth(ResourceSafeUtils.getDimensionSafe(context, R.dimen.console_floor_consumption_bar_chart_bar_width, 8));
        this.highlightPaint.setColor(context.getColor(R.color.bar_chart_highlight));
        this.labelPaint.setTextSize(ResourceSafeUtils.getDimensionSafe(context, R.dimen.HC_Font_H1, 18));
        this.labelPaint.setStrokeWidth(ResourceSafeUtils.getDimensionSafe(context, R.dimen.console_floor_consumption_bar_chart_divider_width, 0.5F));
        this.axisPaint.setColor(context.getColor(R.color.ti_mobile_color_bg_disabled));
        this.axisPaint.setStrokeWidth(DensityUtils.dpToPx(context, 1));
        this.gridPaint.setColor(context.getColor(R.color.ti_mobile_color_bg_disabled));
        this.gridPaint.setStrokeWidth(DensityUtils.dpToPx(context, 1));

        final float dash = DensityUtils.dpToPx(context, 4);
        // Dashes and gaps are each 4dp long.
        this.gridPaint.setPathEffect(new DashPathEffect(new float[] {dash, dash}, 0));

        this.roundCap = true;

        this.selectedLabelColor = context.getColor(R.color.bar_chart_label_selected);
        this.labelColor = context.getColor(R.color.bar_chart_label_gray);
    }

    public boolean getIsRoundCap() {
        return this.roundCap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The highlight is painted first so that the grid, bars and text appear on top of it.
        this.drawHighlight(canvas);
        this.drawGrid(canvas);
        this.drawBars(canvas);
        this.drawLabels(canvas);
    }

    @SuppressLint ("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 点击事件触发时旧的currentIndex
        int oldIndex = this.currentIndex;
        // DOWN and MOVE report to the listener only when the column changes. UP and CANCEL always
        // report the final column, and the index is range-checked against labels first.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setCurrentIndex(event.getX());
                if (oldIndex != this.currentIndex) {
                    // 重绘
                    invalidate();
                    if (this.listener != null && (this.currentIndex >= 0 && this.currentIndex < this.labels.size())) {
                        // 如果旧的位置和新的位置不同，则触发onBarClick
                        this.listener.onBarClick(this.labels.get(this.currentIndex));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // performClick runs for CANCEL as well as UP, before the final index is taken from
                // the event's x.
                performClick();
                setCurrentIndex(event.getX());
                if (oldIndex != this.currentIndex) {
                    // 重绘
                    invalidate();
                }
                if (this.listener != null && (this.currentIndex >= 0 && this.currentIndex < this.labels.size())) {
                    // 抬起或取消时总是触发onBarClick
                    this.listener.onBarClick(this.labels.get(this.currentIndex));
                }
                break;
            default:
                break;
        }

        // MOVE, UP and CANCEL arrive only if this returns true for DOWN, so DOWN is always claimed,
        // even when the view is not clickable.
        return super.onTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;

    }

    /**
     * 设置柱子的颜色
     *
     * @param colors 要设置的柱子的颜色，可以比实际柱子少，则多余的柱子颜色同默认已付款的颜色
     */
    public void setBarColor(List<Integer> colors) {
        // Null is ignored. Otherwise the colours are copied into the view's own list, replacing
        // the previous ones.
        if (colors == null) {
            return;
        }

        this.barColors.clear();
        this.barColors.addAll(colors);
        invalidate();
    }

    /**
     * 设置柱子对应的数据
     *
     * @param data 柱子对应的数据。<br/>
     * key为x坐标说明文字。如果大柱子下小柱子比较多，分两行显示，请用“##”隔开
     * @attention 暂时不支持某个数值特别大的时候自动缩小的操作
     */
    public void setData(Map<String, List<Float>> data) {
        if (data == null) {
            return;
        }

        // New data always reselects the first column.
        this.currentIndex = 0;
        this.data.clear();
        this.data.putAll(data);
        this.labels.clear();

        // Sentinels make the first value set both extremes. If every list is empty they stay in
        // place, and drawBars then sees a 0..0 range and draws no bars.
        this.minValue = Float.MAX_VALUE;
        this.maxValue = -Float.MAX_VALUE;
        for (Entry<String, List<Float>> entry : this.data.entrySet()) {
            this.labels.add(entry.getKey());
            for (final float f : entry.getValue()) {
                this.minValue = Math.min(this.minValue, f);
                this.maxValue = Math.max(this.maxValue, f);
            }
        }

        invalidate();
    }

    /**
     * 设置是否为圆头
     * 
     * @param isRoundCap 如果传入true，则是圆头<br/>
     * 如果传入false，则是方头
     */
    public void setIsRoundCap(boolean isRoundCap) {
        // No invalidate here, so the change appears on the next redraw.
        this.roundCap = isRoundCap;
    }

    /**
     * 设置文字大小 单位：像素
     * 
     * @param textSize 文字大小 单位：像素
     */
    public void setLabelTextSizePixel(float textSize) {
        // Zero is accepted here, unlike the sp variant.
        if (textSize < 0) { // 不能小于0
            return;
        }
        this.labelPaint.setTextSize(textSize);
        invalidate();
    }

    /**
     * 设置文字大小 单位：sp
     * 
     * @param textSize 文字大小 单位：sp
     */
    public void setLabelTextSizeSp(int textSize) {
        if (textSize <= 0) { // 不能小于1
            return;
        }
        // 一个sp对应多少个像素
        final float sp = this.getResources().getDisplayMetrics().scaledDensity;
        this.labelPaint.setTextSize(sp * textSize);
        invalidate();
    }

    /**
     * 设置柱子的点击监听器
     * 
     * @param listener 点击监听器
     */
    public void setOnBarClickListener(OnBarClickListener listener) {
        // Null removes the listener; every call site checks for null before use.
        this.listener = listener;
    }

    /**
     * 柱子的点击监听器
     */
    public interface OnBarClickListener {
        /**
         * @param key 当前点击的位置对应的Data的Key
         */
        void onBarClick(String key);
    }

}
