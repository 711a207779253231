/*
 * Holds a list of point keyframes; each getKeyframeAnimation call builds a new
 * PointKeyframeAnimation over that same list.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation3 extends KeyframeList<PointF, PointF> {
    public PointKeyframeAnimation3(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> getKeyframeAnimation() {
        return new PointKeyframeAnimation(this.keyframes);
    }
}
