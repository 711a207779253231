/*
 * Stores the two control points and the end point of one cubic Bézier segment; no start point is
 * stored. The setters change the existing PointF objects in place.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CubicBezier {

    public final PointF control1;
    public final PointF control2;
    public final PointF end;

    /**
     * All three points start at (0, 0).
     */
    public CubicBezier() {
        control1 = new PointF();
        control2 = new PointF();
        end = new PointF();
    }

    /**
     * Keeps the caller's PointF references, so setters here and changes made by the caller affect
     * the same objects.
     */
    public CubicBezier(PointF control1, PointF control2, PointF end) {
        this.control1 = control1;
        this.control2 = control2;
        this.end = end;
    }

    public PointF getControl1() {
        return control1;
    }

    public PointF getControl2() {
        return control2;
    }

    public PointF getEnd() {
        return end;
    }

    public void setControl1(float x, float y) {
        control1.set(x, y);
    }

    public void setControl2(float x, float y) {
        control2.set(x, y);
    }

    public void setEnd(float x, float y) {
        end.set(x, y);
    }

    @Override
    @SuppressLint("DefaultLocale")
    @NonNull
    public String toString() {
        // Prints the end point first, labelled "v", then both control points, each rounded to two
        // decimals.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                end.x, end.y,
                control1.x, control1.y,
                control2.x, control2.y);
    }
}
