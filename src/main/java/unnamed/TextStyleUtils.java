/*
 * Turns DesignSystem tokens into colors, font sizes and strings. When a token is empty, a fixed
 * fallback is used instead.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Design Utils
 */

public class TextStyleUtils {
    /**
     * 获取颜色值，默认黑色
     */
    public static int getColor(String colorRes){
        return parseColorOrDefault(colorRes, "#191919");
    }

    public static int parseColorOrDefault(String colorRes, String defaultColor) {
        String colorStr = DesignSystem.getDesignToken(colorRes);
        if (StringUtils.isEmpty(colorStr)) {
            colorStr = defaultColor;
        }
        // The fallback covers only empty tokens. A non-empty token that is not a valid color
        // string makes Color.parseColor throw IllegalArgumentException.
        return Color.parseColor(colorStr);
    }

    public static String getFontSize(String fontSizeRes){
        String fontSize = DesignSystem.getDesignToken(fontSizeRes);
        if(StringUtils.isEmpty(fontSize)){
            fontSize = "14";
        }
        return fontSize;
    }

    public static String getStringOrDefault(String resourceKey, String defaultValue) {
        String value = DesignSystem.getDesignToken(resourceKey);
        return !StringUtils.isEmpty(value) ? value : defaultValue;
    }

    public static void setTextSizeFromString(TextView textView, String fontSizeRes) {
        String fontSize = getFontSize(fontSizeRes);
        // The size is applied in dp. A token of "14" gives 14dp, and a non-numeric token makes
        // Float.parseFloat throw NumberFormatException.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(fontSize));
    }
}
