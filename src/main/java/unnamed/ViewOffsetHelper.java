/*
 * Keeps a view shifted by a chosen top and left offset from where layout last placed it.
 * onViewLayout records the laid-out position. applyOffsets then moves the view by the difference
 * between the wanted offset and its current shift.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * 布局偏移处理类
 *
 */
public class ViewOffsetHelper {
    public final View view;

    public int layoutTop;

    public int layoutLeft;

    public int offsetTop;

    public int offsetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * offset工具类绑定到view
     * 每次redraw前，必须调用
     */
    public void onViewLayout() {
        // Record the layout positions
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();

        // Now offset ourselves
        applyOffsets();
    }

    /**
     * 获取top偏移
     *
     * @return 偏移
     */
    public int getOffsetTop() {
        return offsetTop;
    }

    /**
     * 设置上偏移
     *
     * @param offsetTop 偏移
     * @return Boolean
     */
    public boolean setOffsetTop(int offsetTop) {
        // An unchanged value returns false and moves nothing.
        if (this.offsetTop != offsetTop) {
            this.offsetTop = offsetTop;
            applyOffsets();
            return true;
        }
        return false;
    }

    /**
     * 设置左偏移
     *
     * @param offsetLeft 偏移
     * @return Boolean
     */
    public boolean setOffsetLeft(int offsetLeft) {
        if (this.offsetLeft != offsetLeft) {
            this.offsetLeft = offsetLeft;
            applyOffsets();
            return true;
        }
        return false;
    }

    public final void applyOffsets() {
        // With layoutTop 100, the view now at 110 and offsetTop 30, it moves by 30 - 10 = 20 to
        // 130, so repeated calls never stack offsets.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
    }
}
