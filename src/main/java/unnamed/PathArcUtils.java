/*
 * Appends a half-circle from lastPoint to p onto an Android Path as two cubic Béziers, each
 * covering a quarter circle. appendArc puts the centre at the midpoint and the radius at half the
 * distance, then chooses the vertical or horizontal variant. cubicTo starts from the path's
 * current point, so the caller must already be at lastPoint.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public class PathArcUtils {

    public static void appendArcAlongX(PointF lastPoint, PointF p, Path path, boolean isClockwise, PointF centerPoint,
                                float radius, float k) {
        // rate is +1 when p lies to the right. Example: from (0,0) to (10,0) clockwise, with
        // radius 5 and k about 2.76, the curves pass through (5,-5), which is above the chord in
        // screen coordinates; going leftwards flips the bulge below.
        boolean isNorthOrEast = (p.x - lastPoint.x) > 0;
        int rate = isNorthOrEast ? 1 : -1;
        if (isClockwise) {
            float controlPointX1 = rate * k;
            float controlPointX2 = rate * radius;
            path.cubicTo(lastPoint.x, lastPoint.y - controlPointX1,
                    centerPoint.x - controlPointX1, centerPoint.y - controlPointX2,
                    centerPoint.x, centerPoint.y - controlPointX2);
            // The second quarter mirrors the first around the apex, ending exactly at p.
            path.cubicTo(centerPoint.x + controlPointX1, centerPoint.y - controlPointX2,
                    p.x, p.y - controlPointX1,
                    p.x, p.y);
        } else {
            float controlPointX1 = rate * k;
            float controlPointX2 = rate * radius;
            path.cubicTo(lastPoint.x, lastPoint.y + controlPointX1,
                    centerPoint.x - controlPointX1, centerPoint.y + controlPointX2,
                    centerPoint.x, centerPoint.y + controlPointX2);
            path.cubicTo(centerPoint.x + controlPointX1, centerPoint.y + controlPointX2,
                    p.x, p.y + controlPointX1,
                    p.x, p.y);
        }
    }

    public static void appendArc(PointF lastPoint, PointF p, Path path, boolean isClockwise) {
        PointF centerPoint = new PointF(lastPoint.x + (p.x - lastPoint.x) / 2, lastPoint.y + (p.y - lastPoint.y) / 2);
        float radius = (float) Math.sqrt(Math.pow(centerPoint.x - lastPoint.x, 2) + Math.pow(centerPoint.y - lastPoint.y, 2));
        // 0.55191505 is the usual control-point ratio for approximating a quarter circle with one
        // cubic Bézier, and it is scaled by the radius before use.
        float k = 0.55191505F;

        // Points with equal x (within 1e-6) form a vertical chord. Identical points also land here
        // with radius 0, which gives zero-length curves.
        boolean isSameX = Math.abs(lastPoint.x - p.x) < 1e-6;
        if (isSameX) {
            appendArcAlongY(lastPoint, p, path, isClockwise, centerPoint, radius, k * radius);
        } else {
            appendArcAlongX(lastPoint, p, path, isClockwise, centerPoint, radius, k * radius);
        }
    }

    public static void appendArcAlongY(PointF lastPoint, PointF p, Path path, boolean isClockwise, PointF centerPoint,
                                float radius, float k) {
        // rate is +1 when p lies below lastPoint. In the clockwise case the bulge goes to +x, e.g.
        // from (0,0) to (0,10) the apex is (5,5).
        boolean isNorthOrEast = (p.y - lastPoint.y) > 0;
        int rate = isNorthOrEast ? 1 : -1;
        if (isClockwise) {
            float controlPointY1 = rate * k;
            float controlPointY2 = rate * radius;
            path.cubicTo(lastPoint.x + controlPointY1, lastPoint.y,
                    centerPoint.x + controlPointY2, centerPoint.y - controlPointY1,
                    centerPoint.x + controlPointY2, centerPoint.y);
            path.cubicTo(centerPoint.x + controlPointY2, centerPoint.y + controlPointY1,
                    p.x + controlPointY1, p.y,
                    p.x, p.y);
        } else {
            float controlPointY1 = rate * k;
            float controlPointY2 = rate * radius;
            path.cubicTo(lastPoint.x - controlPointY1, lastPoint.y,
                    centerPoint.x - controlPointY2, centerPoint.y - controlPointY1,
                    centerPoint.x - controlPointY2, centerPoint.y);
            path.cubicTo(centerPoint.x - controlPointY2, centerPoint.y + controlPointY1,
                    p.x - controlPointY1, p.y,
                    p.x, p.y);
        }
    }
}
