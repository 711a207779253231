/*
 * Clamps a float or int into [min, max] by first raising the value to min and then lowering it to
 * max, so max wins when min exceeds max.
 */
package unnamed;

public class MathUtils {
    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            value = min;
        }
        // A NaN value fails both comparisons and is returned unchanged.
        return !(value > max) ? value : max;
    }

    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            value = min;
        }
        return value <= max ? value : max;
    }
}
