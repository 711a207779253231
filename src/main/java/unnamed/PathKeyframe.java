/*
 * Keyframe of points that copies another keyframe's values and timing. When its start and end
 * points differ, it builds a Path between them using that keyframe's control points.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends Keyframe<PointF> {
  @Nullable public Path path;
  public final Keyframe<PointF> keyframe;

  public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
    super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator,
        keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
    this.keyframe = keyframe;
    updatePath();
  }

  public void updatePath() {
    // A path is only built when the start and end points differ.
    boolean endsDiffer = endValue != null && startValue != null && !startValue.equals(endValue.x, endValue.y);
    // Equal or missing endpoints leave path unchanged, which is null for a new instance, so
    // callers of getPath must handle null.
    if (startValue == null || endValue == null || !endsDiffer) {
      return;
    }
        path = PathBuilder.createPath(startValue, endValue,
            keyframe.pathCp1, keyframe.pathCp2);
  }

  @Nullable public Path getPath() {
    return path;
  }
}
