/*
 * Implements the touch pad for drawing a gesture on a 3x3 grid. Touches select cells into
 * selectedCells, onDraw paints each cell by its state and joins the selected ones with lines, and
 * a PatternListener hears when drawing starts and ends. A down touch wipes the last pattern and
 * calls onPatternCleared; moves add each circle the finger enters and draw a line to the finger;
 * the up touch hands selectedCells to onPatternDetected. setPattern moves the selected cells
 * between the cleared, normal and error states, and clearPatternDelayed posts clearRunnable to
 * wipe the pad later. Cell positions depend on width, so they are valid only after onMeasure.
 */
package com.ralrerel.hclauncher.lockpattern.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.ralrerel.hclauncher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PatternUtils;

/**
 * 类作用描述    手势密码输入面板
 */
public class LockPatternView extends View {

    private static final String TAG = "LockPatternView";

    /**
     * 宽
     */
    private int width;

    /**
     * 高
     */
    private int height;

    /**
     * Paint对象
     */
    private Paint normalPaint;

    /**
     * Paint对象
     */
    private Paint selectedPaint;

    /**
     * Paint对象
     */
    private Paint errorPaint;

    /**
     * 当前面板是触摸状态还是抬起状态
     */
    private boolean isInProgress = false;

    /**
     * 是否绘制结束，手指抬起后变成true
     */
    private boolean isFinished = true;

    /**
     * 图案显示模式 隐身模式
     */
    private boolean inStealthMode = false;

    /**
     * 是否启用 振动反馈
     */
    private boolean hapticEnabled = false;

    /**
     * 存储的点集合
     */
    private PatternCell[][] cells = new PatternCell[3][3];

    /**
     * 选定的点集合
     */
    private List<PatternCell> selectedCells = new ArrayList<>();

    /**
     * 清除图案的延迟时间
     */
    private long clearDelay = 600;

    /**
     * 绘制结束监听器(可自行实现绘制逻辑)
     */
    private PatternListener patternListener;

    /**
     * While locked (too many wrong patterns), touches draw nothing.
     */
    private boolean locking = false;

    /**
     * Posted by clearPatternDelayed to wipe the pattern back to DEFAULT after a delay; the
     * listener's onPatternStart then puts the page's prompt back.
     */
    private Runnable clearRunnable = new Runnable() {

        @Override
        public void run() {
            setPattern(DisplayMode.DEFAULT);
            if (patternListener != null) {
                patternListener.onPatternStart();
            }
        }
    };

    /**
     * 手指触摸屏幕位置坐标X
     */
    private float downX;

    /**
     * 手指触摸屏幕位置坐标Y
     */
    private float downY;

    /**
     * 图案半径
     */
    private int radius;

    /**
     * 图案内部半径
     */
    private int innerRadius;

    /**
     * 图案间距
     */
    private int spacing;

    /**
     * Inset in pixels around the grid. onMeasure takes it off both sides of the width, and each
     * cell centre adds it back.
     */
    private int padding = 2;

    /**
     * 图案显示模式
     */
    public enum DisplayMode {

        /**
         * 默认
         */
        DEFAULT,

        /**
         * 图案正常时
         */
        NORMAL,

        /**
         * 图案错误时
         */
        ERROR
    }

    public LockPatternView(Context context) {
        this(context,null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LockPatternView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // This runs before measuring, while width is 0, so radius and spacing are 0 and every cell
        // starts at (padding, padding) until onMeasure moves it.
        calculateDimensions();
        createCells();
        initPaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPattern(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        height = getMeasuredHeight();
        // Usable width excludes the padding on both sides; for a measured width of 344 it is 340.
        width = getMeasuredWidth() - padding * 2;
        height = getMeasuredHeight() - padding * 2;
        Log.e(TAG, "(width: " + width + "  ,  " + "height" + height + ")");
        // Order matters: the dimensions are computed first, then the cell centres that depend on
        // them.
        calculateDimensions();
        updateCellPositions();
        Log.v(TAG, "invalidate");
        invalidate();
    }

    /**
     * 绘制图案
     *
     * @param canvas 画布
     */
    private void drawPattern(Canvas canvas) {
        // State 1 draws a ring plus a filled inner disc in selectedPaint, state 0 a plain ring,
        // and state 2 the same two shapes in errorPaint.
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                if (cells[i][j].getState() == 1) {
                    // The style is switched per shape because one paint draws both the ring and
                    // the disc.
                    selectedPaint.setStyle(Style.STROKE);
                    canvas.drawCircle(cells[i][j].getX(), cells[i][j].getY(), radius, selectedPaint);
                    selectedPaint.setStyle(Style.FILL);
                    canvas.drawCircle(cells[i][j].getX(), cells[i][j].getY(), innerRadius, selectedPaint);
                } else if (cells[i][j].getState() == 0) {
                    canvas.drawCircle(cells[i][j].getX(), cells[i][j].getY(), radius, normalPaint);
                } else if (cells[i][j].getState() == 2) {
                    errorPaint.setStyle(Style.STROKE);
                    canvas.drawCircle(cells[i][j].getX(), cells[i][j].getY(), radius, errorPaint);
                    errorPaint.setStyle(Style.FILL);
                    canvas.drawCircle(cells[i][j].getX(), cells[i][j].getY(), innerRadius, errorPaint);
                }
            }
        }
        // Segments join consecutive selected cells in selection order, and the end cell's state
        // picks the paint. After setPattern(ERROR), every segment therefore uses errorPaint.
        if (selectedCells.size() > 0) {
            PatternCell start = selectedCells.get(0);
            for (int i = 1; i < selectedCells.size(); i++) {
                PatternCell end = selectedCells.get(i);
                if (end.getState() == 1) {
                    drawSegment(start, end, canvas, selectedPaint);
                } else if (end.getState() == 2) {
                    drawSegment(start, end, canvas, errorPaint);
                }
                start = end;
            }
            // The trailing line to the finger is drawn only after a move and before the up touch.
            if (isInProgress && !isFinished) {
                drawLineToTouch(start, canvas, selectedPaint);
            }
        }
    }

    /**
     * 计算cell及cell间距的尺寸
     */
    private void calculateDimensions() {
        // Radius is 3/34 of the usable width, the inner disc two thirds of that, and spacing the
        // centre-to-centre step. For a width of 340 this gives radius 30, innerRadius 20 and
        // spacing 80 + 60 = 140, placing centres at 32, 172 and 312. The last ring ends at 342,
        // inside the measured width of 344.
        radius = (width * 3 / 34);
        innerRadius = radius * 2 / 3;
        spacing = ((width - radius * 6) / 2) + radius * 2;
    }

    /**
     * 创建Cell
     */
    private void createCells() {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // Index i*3+j+1 numbers the cells 1 to 9 row by row; row and column are what
                // findIntermediateCell reads.
                cells[i][j] = new PatternCell(spacing * j + radius + padding, spacing * i + radius + padding, i, j, i * 3 + j + 1);
            }
        }
    }

    /**
     * 更新Cell位置
     */
    private void updateCellPositions() {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // Moves the same cell objects, so selections and states survive a re-measure.
                cells[i][j].setX(spacing * j + radius + padding);
                cells[i][j].setY(spacing * i + radius + padding);
            }
        }
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        normalPaint = new Paint();
        normalPaint.setColor(getResources().getColor(R.color.hc_color_c3));
        normalPaint.setStrokeWidth(2f);
        normalPaint.setStyle(Style.STROKE);
        normalPaint.setAntiAlias(true);
        selectedPaint = new Paint();
        selectedPaint.setColor(getResources().getColor(R.color.hc_color_c6));
        selectedPaint.setStrokeWidth(3f);
        selectedPaint.setAntiAlias(true);
        errorPaint = new Paint();
        errorPaint.setColor(getResources().getColor(R.color.hc_color_c6));
        errorPaint.setStrokeWidth(3f);
        errorPaint.setAntiAlias(true);
    }

    /**
     * 绘制两点之间的连线
     *
     * @param start 开始点
     * @param end 结束点
     * @param canvas 画布
     * @param paint 画笔
     */
    private void drawSegment(PatternCell start, PatternCell end, Canvas canvas, Paint paint) {
        // When the line jumps over a cell that is already in the pattern, it is drawn as two
        // pieces through that cell so each piece stops at a ring edge. Otherwise a single line is
        // drawn, passing straight across any unselected middle cell.
        PatternCell mid = findIntermediateCell(start, end);
        if (mid != null && selectedCells.contains(mid)) {
            drawLineBetween(mid, start, canvas, paint);
            drawLineBetween(mid, end, canvas, paint);
        } else {
            drawLineBetween(start, end, canvas, paint);
        }
    }

    private void drawLineBetween(PatternCell from, PatternCell to, Canvas canvas, Paint paint) {
        float distance = PatternUtils.distance(from.getX(), from.getY(), to.getX(), to.getY());
        // Both ends are pulled in by radius along the line, so it starts and stops on the ring
        // edges. With centres 140 apart and radius 30, the line runs from 30/140 to 110/140 of the
        // way.
        canvas.drawLine(from.getX() + radius / distance * (to.getX() - from.getX()), from.getY() + radius / distance * (to.getY() - from.getY()),
                from.getX() + (distance - radius) / distance * (to.getX() - from.getX()), from.getY() + (distance - radius) / distance * (to.getY() - from.getY()),
                paint);
    }

    /**
     * 查找两点连线经过的中间点
     *
     * @param start 开始点
     * @param end 结束点
     * @return 返回
     */
    private PatternCell findIntermediateCell(PatternCell start, PatternCell end) {
        // 之间连接的线略过另一个PatternCell
        if (start.getRow() == end.getRow()) {
            // Same row, two columns apart, returns the middle cell of that row; for example, (0,0)
            // to (0,2) gives (0,1).
            if (Math.abs(end.getColumn() - start.getColumn()) > 1) {
                return cells[start.getRow()][1];
            }
        } else if (start.getColumn() == end.getColumn()) {// 垂直方向
            // Same column, two rows apart, returns the middle cell of that column; for example,
            // (0,1) to (2,1) gives (1,1).
            if (Math.abs(end.getRow() - start.getRow()) > 1) {
                return cells[1][start.getColumn()];
            }
        } else if (Math.abs(end.getColumn() - start.getColumn()) > 1 && Math.abs(end.getRow() - start.getRow()) > 1) {// 对角线
            return cells[1][1];
        }
        return null;
    }

    /**
     * 绘制最后一个点到手指位置的连线
     *
     * @param patternCell patternCell对象
     * @param canvas 画布
     * @param paint 画笔
     */
    private void drawLineToTouch(PatternCell patternCell, Canvas canvas, Paint paint) {
        float distance = PatternUtils.distance(patternCell.getX(), patternCell.getY(), downX, downY);
        // Nothing is drawn while the finger is still inside the last cell's circle; otherwise the
        // line runs from the ring edge to the finger.
        if (distance > radius) {
            canvas.drawLine(patternCell.getX() + radius / distance * (downX - patternCell.getX()), patternCell.getY() + radius / distance * (downY - patternCell.getY()),
                    downX, downY, paint);
        }
    }

    // 重写onTouchEvent，监听触摸事件
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked, every touch is consumed and ignored, and the pattern on screen stays as it
        // is.
        if (locking) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(x, y);
                break;
            case MotionEvent.ACTION_UP:
                handleTouchUp();
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(x, y);
                break;
            default:
                break;
        }
        // Returning true for the down event keeps the rest of the gesture, its MOVE and UP events,
        // coming to this view.
        return true;
    }

    /**
     * 触摸按下
     *
     * @param x x坐标
     * @param y y坐标
     */
    private void handleTouchDown(float x, float y) {
        // isInProgress stays false until the first move, so a bare tap shows no trailing line.
        // setPattern(DEFAULT) wipes the previous drawing before the listener hears of the new one.
        isInProgress = false;
        isFinished = false;
        setPattern(DisplayMode.DEFAULT);

        // 通知绘制开始
        if (patternListener != null) {
            patternListener.onPatternCleared();
        }
        // A touch that starts between circles selects nothing until a move enters one.
        PatternCell patternCell = getCellAt(x, y);
        if (patternCell != null) {
            addCellToPattern(patternCell);
        }
    }

    /**
     * 触摸移动
     *
     * @param x x坐标
     * @param y y坐标
     */
    private void handleTouchMove(float x, float y) {
        isInProgress = true;
        // Latest finger position, read by drawLineToTouch despite the field names.
        downX = x;
        downY = y;

        PatternCell patternCell = getCellAt(x, y);
        if (patternCell != null) {
            // Only cells the finger actually enters are added; a jumped-over cell is not added,
            // though drawSegment may draw across it.
            addCellToPattern(patternCell);
        }
        // NORMAL changes no cell state; it only requests a redraw.
        setPattern(DisplayMode.NORMAL);
    }

    /**
     * 触摸抬起
     */
    private void handleTouchUp() {
        isInProgress = false;
        isFinished = true;
        setPattern(DisplayMode.NORMAL);

        if (patternListener != null) {
            // The listener gets the view's own list, which the next setPattern(DEFAULT) empties,
            // so it must use or copy the cells during the call. A tap that touched no circle
            // delivers an empty list.
            patternListener.onPatternDetected(selectedCells);
        }
    }

    private PatternCell getCellAt(float x, float y) {
        PatternCell cellAt;
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                cellAt = cells[i][j];
                // Returns the first cell in row-major order whose circle PatternUtils.isInCircle
                // accepts, or null when the point lies between circles.
                if (PatternUtils.isInCircle(cellAt.x, cellAt.y, radius, x, y)) {
                    return cellAt;
                }
            }
        }
        return null;
    }

    /**
     * 添加选中的cell
     *
     * @param patternCellAt 触摸的cell
     */
    private void addCellToPattern(PatternCell patternCellAt) {
        // Re-entering a selected cell does nothing, so each cell appears at most once and vibrates
        // once.
        if (!selectedCells.contains(patternCellAt)) {
            patternCellAt.setState(1);
            performHaptic();
            selectedCells.add(patternCellAt);
        }
        setPattern(DisplayMode.NORMAL);
    }

    /**
     * 执行震动
     */
    private void performHaptic() {
        if (hapticEnabled) {
            // These flags make the vibration happen even when the view or system haptic setting is
            // off; it runs only while hapticEnabled is set.
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
    }


    /**
     * 设置图案显示模式
     * @param displayMode 显示模式
     */
    public void setPattern(DisplayMode displayMode) {
        // DEFAULT resets the selected cells to state 0 and empties the list; ERROR marks them
        // state 2 but keeps them; NORMAL changes nothing. Every mode ends with a redraw request.
        switch (displayMode) {
            case DEFAULT:
                for (PatternCell patternCell : selectedCells) {
                    patternCell.setState(0);
                }
                selectedCells.clear();
                break;
            case ERROR:
                for (PatternCell patternCell : selectedCells) {
                    patternCell.setState(2);
                }
                break;
            default:
                break;
        }
        invalidatePattern();
    }

    private void invalidatePattern() {
        // While inStealthMode is set, this method requests no redraw.
        if (!inStealthMode) {
            Log.v(TAG, "postInvalidate");
            postInvalidate();
        }
    }

    /**
     * Drops a clear posted by clearPatternDelayed; if none is pending, nothing happens.
     */
    public void cancelDelayedClear() {
        // 绘图前取消延迟执行的任务
        removeCallbacks(clearRunnable);
    }

    /**
     * 启动Runnable任务，使DisplayMode变成默认状态
     *
     * @param delay 时间
     */
    public void clearPatternDelayed(long delay) {
        // A negative delay keeps the previous value, 600 ms by default, so clearPatternDelayed(-1)
        // still waits 600 ms if no other delay was set.
        if (delay >= 0) {
            clearDelay = delay;
        }
        // Any pending clear is removed before posting, so this method leaves at most one queued.
        cancelDelayedClear();

        postDelayed(clearRunnable, clearDelay);
    }

    /**
     * Wipes the pattern back to DEFAULT at once.
     */
    public void clearPattern() {
        setPattern(DisplayMode.DEFAULT);
    }

    public void setLocking(boolean locking) {
        // Changing the lock does not clear or redraw the current pattern.
        this.locking = locking;
    }

    /**
     * 设置绘图结束监听
     *
     * @param patternListener 绘图监听
     */
    public void setOnPatternListener(PatternListener patternListener) {
        this.patternListener = patternListener;
    }


    /**
     * 手势密码绘图结束监听
     */
    public interface PatternListener {

        /**
         * The pattern was wiped by a delayed clear (after a wrong drawing): the pages put their
         * prompt back.
         */
        void onPatternStart();

        /**
         * A touch starts a new drawing: the last one is cleared and a pending delayed clear is
         * dropped.
         */
        void onPatternCleared();

        /**
         * 绘制结束
         *
         * @param pattern 选中的cell
         */
        void onPatternDetected(List<PatternCell> pattern);
    }

    /**
     * <图案点对象>
     */
    public class PatternCell {
        /**
         * x坐标
         */
        private int x;
        /**
         * y坐标
         */
        private int y;

        /**
         * Grid row 0 to 2, read by findIntermediateCell.
         */
        private int row;

        /**
         * Grid column 0 to 2, read by findIntermediateCell.
         */
        private int column;

        /**
         * cell状态0表示默认 1表示选中 2表示错误
         */
        private int state=0;

        /**
         * Grid number 1 to 9 set by createCells; LockPatternIndicator matches its own cells on
         * this value.
         */
        private int index;

        public PatternCell(int x, int y, int row, int column, int index){
            this.x = x;
            this.y = y;
            this.row = row;
            this.column = column;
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

        public int getRow() {
            return row;
        }
        public int getColumn() {
            return column;
        }

        public int getIndex() {
            return index;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
