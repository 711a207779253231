package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A renderable may be drawn on a canvas at any rotation or scale.
 */
public interface MatrixRenderable extends ContentNode {

  /**
   * Draws contents to the provided {@link Canvas} with the provided {@link Matrix} applied.
   *
   * @param parentMatrix The matrix to apply to draw content in this node and all of its
   *     descendants.
   */
  void drawWithMatrix(Canvas canvas, Matrix parentMatrix, int parentAlpha);

  /**
   * Maps outBounds from local space to layer bounds space.
   */
  void mapBounds(RectF outBounds, Matrix parentMatrix, boolean isNestedCall);
}
