/*
 * Holds an animation's keyframe list and reports whether its value can change over time.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class KeyframeList<V, O> implements Keyframes<V, O> {
    public final List<Keyframe<V>> keyframes;

    public KeyframeList(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // An empty list, or a single keyframe that is itself static, counts as static; two or more
        // keyframes never do.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list prints as an empty string.
        if (!keyframes.isEmpty()) {
            sb.append("values=").append(Arrays.toString(keyframes.toArray()));
        }
        return sb.toString();
    }
}
