/*
 * Turns an amount string into display text: blank input, or input that BigDecimal cannot parse,
 * yields the "--" placeholder; anything else is printed with a fixed US-symbol pattern.
 * formatAmount only delegates to format, and formatText swaps blank text for the same placeholder
 * without any parsing.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 金额和文案的显示格式：金额保留两位小数并按千位分组（如"1,234.50"），
 * 空值或非数字显示"--"
 */
public final class AmountFormatter {
    private static final String EMPTY = "--";

    private AmountFormatter() {
    }

    public static String format(String amount) {
        if (StringUtils.isBlank(amount)) {
            return EMPTY;
        }
        BigDecimal value;
        try {
            // Trimming lets " 12.5 " parse, but grouped text such as "1,234" or words throw
            // NumberFormatException and show "--".
            value = new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return EMPTY;
        }
        // US symbols keep the comma and point fixed on any device locale; a new DecimalFormat per
        // call shares no mutable formatter between threads.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // HALF_UP rounds 2.345 to "2.35" and 2.344 to "2.34"; 1234.5 prints as "1,234.50".
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    public static String formatAmount(String amount) {
        return format(amount);
    }

    /**
     * 空值显示"--"，其余原样显示
     */
    public static String formatText(String text) {
        return StringUtils.isBlank(text) ? EMPTY : text;
    }
}
