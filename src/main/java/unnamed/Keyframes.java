/*
 * Exposes a keyframe list, its keyframe animation, and whether the value is static.
 */
package unnamed;

import java.util.List;

public interface Keyframes<K, A> {
  List<Keyframe<K>> getKeyframes();

  /**
   * Returns the keyframe animation.
   */
  BaseKeyframeAnimation<K, A> getKeyframeAnimation();

  boolean isStatic();
}
