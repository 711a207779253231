package unnamed;

import android.graphics.Paint;

import com.ralrerel.hccommonui.R;

/**
 * Android上字体字号适配工具
 * 注意: 这里将一次执行一行的计算，不能用于多行的计算
 *
 */
public final class FontSizeFitter {
    public static final int[] FONT_SIZES =
            new int[] {
                R.dimen.HC_Font_H0,
                R.dimen.HC_Font_H1,
                R.dimen.HC_Font_H2,
                R.dimen.HC_Font_H4,
                R.dimen.HC_Font_H5,
                R.dimen.HC_Font_H6,
            };

    /**
     * 自适应文本字体大小
     *
     * @param text 文本
     * @param width 宽度
     * @param fontSize 字体大小
     * @return 文本字号
     */
    public static int fitTextSize(String text, float width, float fontSize) {
        // Uses a step of 2, e.g. 20, 18, 16 and so on down to 2.
        return fitTextSizeWithStep(text, width, fontSize, (float) 2.0);
    }

    /**
     * 从给定字号开始按步长逐步减小，返回第一个能让文本宽度小于给定宽度的字号
     *
     * @param text text
     * @param width width
     * @param fontSize fontSize
     * @param step 字号步长
     * @return 对应的字号
     */
    public static int fitTextSizeWithStep(String text, float width, float fontSize, float step) {
        // Fractional steps are truncated, so a step below 1 becomes 0 and returns 1.
        int fontStep = (int) step;
        // 如果没有输入有效的step和字符串则返回1
        if (StringUtils.isEmpty(text) || fontStep <= 0) {
            return 1;
        }
        Paint paint = new Paint();
        // fontSize at or below 0 skips the loop and returns 1. Width must be strictly less than
        // the target.
        int fontSizeInt = (int) fontSize;
        int calTextSize = fontSizeInt;
        while (calTextSize > 0) {
            paint.setTextSize(calTextSize);
            float textWidth = paint.measureText(text);
            if (textWidth < width) {
                return calTextSize;
            }
            calTextSize -= fontStep;
        }
        // No size from fontSize down fitted, so 1 is returned.
        return 1;
    }

}
