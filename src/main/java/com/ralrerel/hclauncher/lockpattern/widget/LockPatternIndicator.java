/*
 * Draws a small 3x3 grid of circles that mirrors a gesture pattern: a cell whose index matches a
 * LockPatternView.PatternCell index is filled, and the rest are drawn as rings. Cells are built at
 * construction while width is still 0, so their radius and positions only become real in
 * onMeasure, which recomputes the sizes and moves each cell. setIndicator marks cells and reset
 * clears them, and both end with postInvalidate so onDraw repaints from the cell states.
 */
package com.ralrerel.hclauncher.lockpattern.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;

import com.ralrerel.hclauncher.R;

import java.util.List;

/**
 * 类作用描述    手势密码指示器
 */
public class LockPatternIndicator extends View {

    private int width;

    private int height;

    private Paint normalPaint;

    private Paint selectedPaint;

    /**
     * Row-major grid in which cell (i, j) gets index i*3+j+1. The indexes 1 to 9 line up with
     * PatternCell indexes; for example, row 1, column 2 is 6.
     */
    private IndicatorCell[][] cells=new IndicatorCell[3][3];

    /**
     * Inset in pixels kept before the first ring on the left and top.
     */
    private int padding=2;

    private int radius;

    private  int spacing;

    public LockPatternIndicator(Context context) {
        this(context,null);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        calculateDimensions();
        initPaints();
        createCells();
    }

    /**
     * 计算cell及cell间距的尺寸
     */
    private void calculateDimensions() {
        // Radius is 16/154 of the inner width and spacing is a third of it. For a width of 158 the
        // inner width is 154, giving radius 16 and spacing 51. Before measuring, width is 0, so
        // radius comes out 0 and spacing -1.
        radius = ((width - padding * 2) * 16 / 154);
        spacing = (width - padding * 2) / 3;
    }

    /**
     * 初始化画笔
     */
    private void initPaints(){
        normalPaint = new Paint();
        normalPaint.setColor(getResources().getColor(R.color.hc_color_c3));
        normalPaint.setStrokeWidth(3f);
        normalPaint.setStyle(Style.STROKE);
        normalPaint.setAntiAlias(true);
        selectedPaint = new Paint();
        selectedPaint.setColor(getResources().getColor(R.color.hc_color_c0));
        selectedPaint.setStrokeWidth(3f);
        selectedPaint.setStyle(Style.FILL);
        selectedPaint.setAntiAlias(true);
    }

    /**
     * 创建Cell
     */
    private void createCells() {
        // Centre-to-centre step of spacing plus (spacing/2 - radius). With spacing 51 and radius
        // 16 it is 60, putting centres at 18, 78 and 138; the last ring then ends at 154, inside a
        // width of 158.
        int distance = spacing +(spacing/2 - radius);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                cells[i][j] = new IndicatorCell(distance * j + radius + padding , distance*i +radius + padding ,i*3+j+1);
            }
        }
    }

    /**
     * Only marks cells as selected and never unmarks them; call reset() first to drop an
     * earlier pattern. A null list throws.
     */
    public void setIndicator(List<LockPatternView.PatternCell> pattern){
        for(LockPatternView.PatternCell cell : pattern){
            for (int i = 0; i < this.cells.length; i++) {
                for (int j = 0; j < this.cells[i].length; j++) {
                    // Matches only on the 1 to 9 index, so the order in which the pattern was
                    // drawn is ignored.
                    if(cell.getIndex() == this.cells[i][j].getIndex()){
                        this.cells[i][j].setState(1);
                    }
                }
            }
        }
        this.postInvalidate();
    }

    /**
     * Sets all nine cells back to state 0. postInvalidate lets this be called from a thread other
     * than the UI thread.
     */
    public void reset(){
        for (int i = 0; i < this.cells.length; i++) {
            for (int j = 0; j < this.cells[i].length; j++) {
                this.cells[i][j].setState(0);
            }
        }
        this.postInvalidate();
    }

    /**
     * 更新Cell位置
     */
    private void updateCellPositions() {
        // Same formula as createCells, applied to the existing cells so their states survive a
        // re-measure.
        int distance = spacing +(spacing/2 - radius);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                cells[i][j].setX(distance * j + radius + padding);
                cells[i][j].setY(distance *i +radius + padding);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCells(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The grid is sized from the measured width: dimensions are recomputed, then the cells are
        // moved to match.
        width=getMeasuredWidth();
        height = getMeasuredHeight();
        calculateDimensions();
        updateCellPositions();
        invalidate();
    }

    /**
     * 绘制图案
     *
     * @param canvas 画布
     */
    private void drawCells(Canvas canvas) {
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                // State 0 draws a ring with normalPaint and state 1 a filled disc with
                // selectedPaint; any other state draws nothing.
                if(cells[i][j].getState() == 0){
                    canvas.drawCircle(cells[i][j].getX(), cells[i][j].getY(), radius, normalPaint);
                }else if(cells[i][j].getState() == 1){
                    canvas.drawCircle(cells[i][j].getX(), cells[i][j].getY(), radius, selectedPaint);
                }

            }
        }
    }

    /**
     * <图案点对象>
     */
    public class IndicatorCell {
        /**
         * x坐标
         */
        private int x;
        /**
         * y坐标
         */
        private int y;

        /**
         * cell状态0表示默认 1表示选中
         */
        private int state=0;

        /**
         * Grid number 1 to 9 set by createCells and compared with PatternCell.getIndex in
         * setIndicator.
         */
        private int index;

        public IndicatorCell(int x, int y ,int index){
            this.x = x;
            this.y = y;
            this.index = index;
        }

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }


        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getIndex() {
            return index;
        }
    }

}
