/*
 * Float-valued keyframe animation that interpolates between a keyframe's start and end values,
 * letting a value callback override the result.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends ValueKeyframeAnimation<Float> {

    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    /**
     * 获取当前进度时的值
     *
     * @return 当前进度值
     */
    @SuppressWarnings("WeakerAccess")
    public float getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getCurrentProgress());
    }

    /**
     * 获取指定时间插值后的值
     *
     * @param keyframe 关键帧
     * @param progress 时间进度
     * @return 指定时间插值后的值
     */
    public float interpolateValue(Keyframe<Float> keyframe, float progress) {
        // Both ends are required even when a callback is set, since they are passed to it.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            final Float value = valueCallback.computeValue(
                    keyframe.startFrame,
                    keyframe.endFrame,
                    keyframe.startValue,
                    keyframe.endValue,
                    progress,
                    getStartProgress(),
                    getLinearCurrentProgress());
            // A null from the callback falls through to the default MathUtils2.lerpFloat
            // interpolation.
            if (value != null) {
                return value;
            }
        }

        return MathUtils2.lerpFloat(keyframe.startValue, keyframe.endValue, progress);
    }

    /**
     * Boxes the primitive result so the generic base class can use it.
     */
    @Override
    public Float getValueAt(Keyframe<Float> keyframe, float keyframeProgress) {
        return interpolateValue(keyframe, keyframeProgress);
    }
}
