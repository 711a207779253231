/*
 * Keyframes for an animated point, choosing either a straight-point or a path-based animator.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointAnimatableValue implements Keyframes<PointF, PointF> {
    public final List<Keyframe<PointF>> keyframes;

    public PointAnimatableValue(List<Keyframe<PointF>> keyframeList) {
        this.keyframes = keyframeList;
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // The value is static only when the list has exactly one keyframe and that keyframe is
        // itself static.
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> getKeyframeAnimation() {
        // The choice is based on the first keyframe alone, and an empty list throws
        // IndexOutOfBoundsException here.
        return keyframes.get(0).isStatic()
                ? new PointKeyframeAnimator(keyframes)
                : new PathKeyframeAnimator(keyframes);
    }
}
