/*
 * Checks whether a point lies over content that can still scroll by walking down the view tree:
 * each level tests the view, then recurses into the visible child that contains the point, with
 * the point shifted into that child's coordinates. A child tagged "fixed" ends the walk with
 * false.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class ViewUtils {

    /**
     * 检测view是否可以向上滚动
     */
    public static boolean canScrollUp(@NonNull View view) {
        return view.canScrollVertically(-1);
    }

    /**
     * 检测view是否可以向下滚动
     */
    public static boolean canScrollDown(@NonNull View view) {
        return view.canScrollVertically(1);
    }

    /**
     * 遍历view的子view,判断x,y是否是子view的区域，如果x,y是某一个子view的区域，则递归判断该子view是否可以向下滚动,
     *
     * @param view       需要判断滚动的view
     * @param p          外部view和子view的坐标偏移
     * @param canSrcolUp 为true时，命中的view不能向下滚动则直接返回true，否则判断该view能否向上滚动
     * @return false, 命中的view可以向下滚动或被标记为fixed
     */
    public static boolean canScrollDownAt(@NonNull View view, PointF p, boolean canSrcolUp) {
        if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Children are searched only when a point is given and IgnoreColor does not flag the view;
        // otherwise the fallback below decides.
        if (view instanceof ViewGroup && p != null && !IgnoreColor.isIgnoredView(view)) {
            ViewGroup viewGroup = (ViewGroup) view;
            final int n = viewGroup.getChildCount();
            PointF op = new PointF();

            // Children are tried from first to last, and only the first one that contains the
            // point decides the result.
            for (int i = 0; i < n; i++) {
                View child = viewGroup.getChildAt(i);
                if (!isPointInChild(viewGroup, child, p.x, p.y, op)) {
                    continue;
                }
                Object tag = child.getTag();
                if ("fixed".equals(tag)) {
                    return false;
                }
                // The point is shifted into the child's coordinates for the recursive call and
                // shifted back afterwards, so the caller's PointF ends unchanged.
                p.offset(op.x, op.y);
                boolean r = canScrollDownAt(child, p, canSrcolUp);
                //恢复父节点坐标
                p.offset(-op.x, -op.y);
                return r;
            }
        }
        // Reached when no visible child is hit; with canSrcolUp true the answer is true outright,
        // otherwise it is whether this view can scroll up.
        return canSrcolUp || canScrollUp(view);
    }

    /**
     * 遍历view的子view,判断x,y是否是子view的区域，如果x,y是某一个子view的区域，则递归判断该子view是否可以向上滚动
     *
     * @param view 需要判断滚动的view
     * @param p    外部view和子view的坐标偏移
     */
    public static boolean canScrollUpAt(@NonNull View view, PointF p) {
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && p != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int n = viewGroup.getChildCount();
            PointF op = new PointF();
            // Unlike canScrollDownAt, children are tried from last to first, so the child with the
            // highest index wins where children overlap.
            for (int i = n; i > 0; i--) {
                View child = viewGroup.getChildAt(i - 1);
                if (!isPointInChild(viewGroup, child, p.x, p.y, op)) {
                    continue;
                }
                Object tag = child.getTag();
                if ("fixed".equals(tag)) {
                    return false;
                }
                p.offset(op.x, op.y);
                boolean r = canScrollUpAt(child, p);
                p.offset(-op.x, -op.y);
                return r;
            }
        }
        return true;
    }

    /**
     * view的子view是否包含坐标系中点(x,y)这个点
     *
     * @param view          需要滚动的view
     * @param child         view的某一个子view
     * @param x             点的x坐标
     * @param y             点的y坐标
     * @param offsetInChild 点（x,y）相对于子view的点的偏移
     * @return 点（x,y)是否在子view中。 true,在 false,不在
     */
    public static boolean isPointInChild(@NonNull View view, @NonNull View child, float x, float y, PointF offsetInChild) {
        // Do not do touch hit testing for views that are not visible
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Adding the parent's scroll and subtracting the child's left and top converts to child
        // coordinates: scrollX 0, left 100 and x 150 give 50.
        float[] point = new float[]{x, y};

        //点（x,y）在子view的坐标系中的坐标
        point[0] = (float) (view.getScrollX() - child.getLeft() + x);
        point[1] = (float) (view.getScrollY() - child.getTop() + y);
        // Bounds are half-open, so a point exactly at the child's width or height falls outside.
        boolean isInChild = point[0] >= 0 &&
            point[1] >= 0 &&
            point[0] < child.getWidth() &&
            point[1] < child.getHeight();

        /** 把点（x,y）的偏移量返回*/
        if (isInChild && offsetInChild != null) {
            // The offset is the shift from parent to child coordinates (-100 in the example
            // above), which callers add to the point before recursing.
            offsetInChild.set(point[0] - x, point[1] - y);
        }
        return isInChild;
    }

}
