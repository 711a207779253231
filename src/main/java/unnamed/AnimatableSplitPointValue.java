/*
 * Joins two separate float animations, one for x and one for y, into one point animation, so each
 * axis keeps its own keyframes and timing. getKeyframeAnimation builds a PointKeyframeAnimation2
 * from both axis animations, and the pair counts as static only when both axes are static.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitPointValue implements Keyframes<PointF, PointF> {

	public final AnimatableFloatValue xAnimatable;
	public final AnimatableFloatValue yAnimatable;

	public AnimatableSplitPointValue(
			AnimatableFloatValue xAnimatable, AnimatableFloatValue yAnimatable) {
		this.xAnimatable = xAnimatable;
		this.yAnimatable = yAnimatable;
	}

	@Override
	public BaseKeyframeAnimation<PointF, PointF> getKeyframeAnimation() {
		return new PointKeyframeAnimation2(xAnimatable.getKeyframeAnimation(), yAnimatable.getKeyframeAnimation());
	}

	@Override
	public boolean isStatic() {
		return xAnimatable.isStatic()
				&& yAnimatable.isStatic();
	}

	@Override
	public List<Keyframe<PointF>> getKeyframes() {
		// There is no single combined keyframe list, only one list per axis, so callers must use
		// getKeyframeAnimation instead of asking for keyframes.
		throw new UnsupportedOperationException("Cannot call getKeyframes on" +
				" AnimatableSplitDimensionPathValue.");
	}
}
