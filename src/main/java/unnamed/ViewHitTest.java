package unnamed;

import android.view.View;

/**
 * 判断点击事件是否在view区域内
 */
public class ViewHitTest {
    /**
     * 判断触摸点坐标（x,y）是否在指定视图内
     * x，y为屏幕坐标系
     *
     * @param view 指定视图
     * @param x    x坐标
     * @param y    y坐标
     *
     * @return 如果（x,y）在指定视图内，则返回true，否则返回false
     */
    public static boolean isPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        // 获取坐标
        int[] location = new int[2];
        // These are screen coordinates, matching the x and y the caller passes.
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];

        // 计算控件的宽高
        int right = left + view.getMeasuredWidth();
        // The edges are inclusive: with left 10 and width 100, x from 10 to 110 is accepted. An
        // unmeasured view has zero size.
        int bottom = top + view.getMeasuredHeight();

        // 区域范围判断
        // 若点击位置在视图中，则直接返回true
        return y >= top && y <= bottom && x >= left && x <= right;
    }
}
