package unnamed;

public class ColorUtils {
    /**
     * Blend between two colors by linear interpolation of each ARGB channel
     *
     * @param fraction value in range [0,1] representing the amount to blend. 0=fromColor, 1=toColor
     * @param fromColor the initial color
     * @param toColor the destination color
     * @return the interpolated color
     */
    public static int interpolateColor(float fraction, int fromColor, int toColor) {
        // Shift plus mask keeps alpha in 0..255 even when the sign bit is set.
        int fromAlpha = (fromColor >> 24) & 0xFF;
        int fromRed = (fromColor >> 16) & 0xFF;
        int fromGreen = (fromColor >> 8) & 0xFF;
        int fromBlue = fromColor & 0xFF;

        int toAlpha = (toColor >> 24) & 0xFF;
        int toRed = (toColor >> 16) & 0xFF;
        int toGreen = (toColor >> 8) & 0xFF;
        int toBlue = toColor & 0xFF;

        // Fraction must stay in [0,1], or a channel can leave 0..255 and spill into neighbouring
        // bits. Results truncate toward zero: fraction 0.5 from red 0 to 255 gives 127.
        return (fromAlpha + (int)((toAlpha - fromAlpha) * fraction)) << 24 |
                (fromRed + (int)((toRed - fromRed) * fraction)) << 16 |
                (fromGreen + (int)((toGreen - fromGreen) * fraction)) << 8 |
                (fromBlue + (int)((toBlue - fromBlue) * fraction));
    }
}
