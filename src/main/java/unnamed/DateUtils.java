/*
 * Thin helpers over DateUtils2: formatting goes to format2 and parsing to DateUtils2.parse, with
 * empty input or a failed parse mapped to 0 or "".
 */
package unnamed;

import java.util.Date;

/**
 * 日期工具类
 */
public final class DateUtils {
    private static final String FILE_DATE_PATTERN = "yyyyMMddHHmmss";

    private DateUtils() {
    }

    /**
     * 按pattern格式化；date为null时返回空串
     */
    public static String format(Date date, String pattern) {
        return DateUtils2.format2(date, pattern);
    }

    /**
     * Same result as format under another name.
     */
    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /**
     * 按pattern解析为毫秒时间戳；为空或解析失败时返回0
     */
    public static long parseToMillis(String dateString, String pattern) {
        if (StringUtils.isEmpty(dateString)) {
            return 0L;
        }
        Date date = DateUtils2.parse(dateString, pattern);
        // A failed parse returns 0, the same value as a time at the epoch.
        return date == null ? 0L : date.getTime();
    }

    /**
     * Both this and toMillis just call parseToMillis.
     */
    public static long parseDateTime(String dateString, String pattern) {
        return parseToMillis(dateString, pattern);
    }

    public static long toMillis(String dateString, String pattern) {
        return parseToMillis(dateString, pattern);
    }

    /**
     * 把fromPattern格式的日期串转成toPattern格式；为空或解析失败时返回空串
     */
    public static String convertDateFormat(String dateString, String fromPattern, String toPattern) {
        if (StringUtils.isEmpty(dateString)) {
            return "";
        }
        Date date = DateUtils2.parse(dateString, fromPattern);
        // The date is parsed with fromPattern and written with toPattern, so any field missing
        // from fromPattern takes DateUtils2.parse's default.
        return date == null ? "" : format(date, toPattern);
    }

    /**
     * 当前时间戳（毫秒）
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * 当前时间，格式yyyyMMddHHmmss
     */
    public static String getCurrentDate() {
        // The fourteen-digit form sorts in time order as plain text.
        return format(new Date(), FILE_DATE_PATTERN);
    }
}
