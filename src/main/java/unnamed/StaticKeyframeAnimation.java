/*
 * Keyframe animation with no keyframes whose value always comes from its value callback, fed a
 * fixed staticValue as both start and end. Progress is only stored, and change notifications pass
 * on only while a callback is set.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

public class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A staticValue;

    public StaticKeyframeAnimation(BaseAnimatableValue<A> valueCallback) {
        this(valueCallback, null);
    }

    public StaticKeyframeAnimation(BaseAnimatableValue<A> valueCallback, @Nullable A staticValue) {
        // The empty keyframe list means base-class keyframe lookups find nothing; values come only
        // from getValue.
        super(Collections.<Keyframe<K>>emptyList());
        setValueCallback(valueCallback);
        this.staticValue = staticValue;
    }

    /**
     * 获取关键帧动画的结束进度
     *
     * @return 返回关键帧动画的结束进度
     */
    @Override
    public float getEndProgress() {
        return 1;
    }

    /**
     * 返回静态值，与关键帧和进度无关
     *
     * @param keyframe       对应关键帧
     * @param linearProgress 进度
     * @return 对应的值
     */
    @Override
    public A getValueAt(Keyframe<K> keyframe, float linearProgress) {
        return getValue();
    }

    /**
     * 获取对应进行时插值后的值
     *
     * @return 对应点的值
     */
    @Override
    public A getValue() {
        // Start and end frames are 0 and the linear progress fills all three progress arguments;
        // this needs a non-null valueCallback.
        return valueCallback.computeValue(0, 0,
                staticValue, staticValue, getLinearCurrentProgress(), getLinearCurrentProgress(), getLinearCurrentProgress());
    }

    /**
     * 当有效值更新时进行回调
     */
    @Override
    public void onValueChanged() {
        if (valueCallback != null) {
            super.onValueChanged();
        }
    }

    /**
     * 设置当前进度
     *
     * @param progress 时间进度
     */
    @Override
    public void setProgress(float progress) {
        // Only records progress, without calling the base implementation.
        this.progress = progress;

    }
}
