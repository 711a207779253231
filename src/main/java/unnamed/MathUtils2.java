/*
 * Static helpers for floor division and modulus, clamping, linear interpolation and inclusive
 * range tests. They also turn ShapeData2 cubic curves into an Android Path and add a matching item
 * filter to a list.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

/**
 * Contains math operations that aren't included in {@link Math}
 */
public class MathUtils2 {

  // The result takes the sign of the denominator.
  public static int floorMod(int precursor, int subject) {
    // Example floorMod(-7, 3): floorDiv gives -3, so the result is -7 - 3 * -3 = 2.
    return precursor - subject * floorDiv(precursor, subject);
  }

  public static int floorDiv(int precursor, int subject) {
    int floorDiv = precursor / subject;
    // Java will round towards 0 when using int division. Round towards negative infinity.
    if ((precursor ^ subject) < 0 && (floorDiv * subject != precursor)) {
      floorDiv--;
    }
    return floorDiv;
  }

  public static int clampInt(int value, int clampMin, int clampMax) {
    return Math.max(clampMin, Math.min(clampMax, value));
  }

  public static float clampFloat(float value, float clampMin, float clampMax) {
    return Math.max(clampMin, Math.min(clampMax, value));
  }

  public static int floorMod(float interval, float subject) {
    // Both operands are truncated toward zero first, so floorMod(5.9f, 2.5f) becomes floorMod(5,
    // 2) = 1.
    return floorMod((int) interval, (int) subject);
  }

  public static float lerp(float generatedScale, float iconScale, @FloatRange(from = 0f, to = 1f)
      float searchRatio) {
    return generatedScale + searchRatio * (iconScale - generatedScale);
  }

  public static boolean contains(float stateEvent, float errorCode, float videoFrameCode) {
    return stateEvent >= errorCode && stateEvent <= videoFrameCode;
  }

  /**
   * Holds the previous end point while buildPath walks the curves; it is a single static object
   * used by every call.
   */
  private static final PointF tempPoint = new PointF();

  public static void buildPath(ShapeData2 shapeData2, Path shapePath) {
    shapePath.reset();

    PointF initialPoint = shapeData2.getStartPoint();
    shapePath.moveTo(initialPoint.x, initialPoint.y);
    tempPoint.set(initialPoint.x, initialPoint.y);

    for (int i = 0; i < shapeData2.getCurves().size(); i++) {
      CubicBezier curve = shapeData2.getCurves().get(i);
      PointF control1 = curve.getControl1();
      PointF control2 = curve.getControl2();
      PointF end = curve.getEnd();

      // 检测当且仅当控制点对应两个端点时，绘制直线
      if (control1.equals(tempPoint) && control2.equals(end)) {
        shapePath.lineTo(end.x, end.y);
      } else {
        shapePath.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y);
      }
      // The end becomes the start point that the next curve's first control point is compared
      // against.
      tempPoint.set(end.x, end.y);
    }

    if (shapeData2.isClosed()) {
      shapePath.close();
    }
  }

  public static int lerp(int statusCode, int bgColorId, @FloatRange(from = 0f, to = 1f)
      float progress) {
    // The float result is truncated toward zero: lerp(0, 10, 0.55f) is 5.5, cast to 5.
    return (int) (statusCode + progress * (bgColorId - statusCode));
  }

  public static PointF addPoints(PointF metadata1, PointF metadata2) {
    return new PointF(metadata1.x + metadata2.x, metadata1.y + metadata2.y);
  }

  public static void addIfMatches(ItemFilter itemFilter, int widthPixels, List<ItemFilter> accumulationResult1,
      ItemFilter itemFilter2, NamedItem3 namedItem3) {
    if (itemFilter.matches(namedItem3.getName(), widthPixels)) {
      accumulationResult1.add(itemFilter2.getSubFilter(namedItem3.getName()).withItem(namedItem3));
    }
  }
}
