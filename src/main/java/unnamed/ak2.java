/*
 * Keyframe animation for ScaleFactor values. getValue returns the value callback's result when it
 * gives a non-null one. Otherwise it interpolates the x and y scales linearly between the
 * keyframe's start and end values.
 */
package unnamed;

import java.util.List;

public class ak2 extends wd1<ScaleFactor> {
    /**
     * The same object is returned by every interpolated call, so a caller that keeps a result must
     * copy it before the next getValue.
     */
    public final ScaleFactor reusableValue = new ScaleFactor();

    public ak2(List<Keyframe<ScaleFactor>> keyframes) {
        super(keyframes);
    }

    @Override
    public ScaleFactor getValue(Keyframe<ScaleFactor> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (this.valueCallback != null) {
            ScaleFactor value = this.valueCallback.computeValue(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress,
                    getLinearCurrentKeyframeProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
        // For example, start (1, 2) and end (3, 6) at progress 0.5 give scale (2, 4).
        reusableValue.setScale(MathUtils2.lerpFloat(keyframe.startValue.getScaleX(), keyframe.endValue.getScaleX(), keyframeProgress),
                MathUtils2.lerpFloat(keyframe.startValue.getScaleY(), keyframe.endValue.getScaleY(), keyframeProgress));
        return reusableValue;
    }
}
