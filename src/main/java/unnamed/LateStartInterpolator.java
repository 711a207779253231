/*
 * Holds output at 0 until progress reaches 0.7, then rises linearly from 0.1 to 1 at 1.0; for
 * example, 0.85 gives 1 - 0.15 × 3 = 0.55.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * 数值变化在动画进度前期内容置为0
 *
 */
public class LateStartInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        if (input < 0.7F) {
            return 0.0F;
        }
        if (input >= 1.0F) {
            return 1.0F;
        }
        return 1.0F - (1.0F 
        - input) * 3.0F;
    }
}
