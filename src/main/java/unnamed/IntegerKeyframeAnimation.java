/*
 * Integer keyframe animation. When field e is set and its computeValue returns non-null, that
 * result is the value at a keyframe; otherwise ValueEvaluator interpolates between the keyframe's
 * b and c at clamped progress.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimation<Integer> {

  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  public int getCurrentValue() {
    return getValueAt(b(), d());
  }

  public int getValueAt(Keyframe<Integer> keyframe, float progress) {
    // Fields b and c are both passed to the interpolation below, so a keyframe missing either one
    // aborts with IllegalStateException.
    if (keyframe.b == null || keyframe.c == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    if (this.e != null) {
      Integer value =
          this.e.computeValue(
              keyframe.g,
              keyframe.h,
              keyframe.b,
              keyframe.c,
              progress,
              e(),
              f());
      // A null result from computeValue falls through to the default interpolation.
      if (value != null) {
        return value;
      }
    }

    // Progress is clamped to the range 0 to 1, so a progress of 1.4 is evaluated as 1.0 and -0.2
    // as 0.
    return ValueEvaluator.evaluate(MathUtils2.clampFloat(progress, 0f, 1f), keyframe.b, keyframe.c);
  }

  @Override
  public Integer i(Keyframe<Integer> keyframe, float keyframeProgress) {
    return getValueAt(keyframe, keyframeProgress);
  }
}
