/*
 * Static string helpers: null-tolerant checks and conversions, whole-string regex checks for IPv4,
 * IPv6 and domain names, and version comparison. They also trim bytes without breaking UTF-8
 * characters, mask personal data with "*", and build coloured or clickable spans. Many methods
 * accept null and return false, an empty string or a default instead of throwing. Several public
 * methods are plain aliases of another one.
 */
package unnamed;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 字符串工具类
 */
public final class StringUtils {
    private static final String MASK = "*";

    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    private static final Pattern IPV6 = Pattern.compile("^(([0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}"
            + "|([0-9a-fA-F]{1,4}:){1,7}:"
            + "|([0-9a-fA-F]{1,4}:){1,6}:[0-9a-fA-F]{1,4}"
            + "|([0-9a-fA-F]{1,4}:){1,5}(:[0-9a-fA-F]{1,4}){1,2}"
            + "|([0-9a-fA-F]{1,4}:){1,4}(:[0-9a-fA-F]{1,4}){1,3}"
            + "|([0-9a-fA-F]{1,4}:){1,3}(:[0-9a-fA-F]{1,4}){1,4}"
            + "|([0-9a-fA-F]{1,4}:){1,2}(:[0-9a-fA-F]{1,4}){1,5}"
            + "|[0-9a-fA-F]{1,4}:(:[0-9a-fA-F]{1,4}){1,6}"
            + "|:((:[0-9a-fA-F]{1,4}){1,7}|:))$");

    /**
     * The lookahead caps the whole name at 253 characters. Each label is 1 to 63 letters, digits
     * or inner hyphens, and at least one dot plus an alphabetic ending of 2 to 63 letters is
     * required, so "localhost" fails.
     */
    private static final Pattern DOMAIN = Pattern.compile(
            "^(?=.{1,253}$)([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,63}$");

    /**
     * ASCII digits only and at least one of them; a sign, a space or a decimal point makes the
     * check fail.
     */
    private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");

    private StringUtils() {
    }

    /**
     * null或长度为0时返回true
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNullOrEmpty(String str) {
        return isEmpty(str);
    }

    /**
     * null、空串或只含空白字符时返回true
     */
    public static boolean isBlank(String str) {
        // trim strips only characters up to U+0020, so a string made of other Unicode spaces
        // counts as not blank.
        return str == null || str.trim().isEmpty();
    }

    /**
     * 两个都为null时也相等
     */
    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equals(String first, String second) {
        return isEqual(first, second);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String emptyIfNull(String str) {
        return nullToEmpty(str);
    }

    public static String toSafeString(String str) {
        return nullToEmpty(str);
    }

    public static boolean startsWith(String str, String prefix) {
        return str != null && prefix != null && str.startsWith(prefix);
    }

    /**
     * 整串匹配正则；入参为null或正则不合法时返回false
     */
    public static boolean matches(String input, String regex) {
        if (input == null || regex == null) {
            return false;
        }
        try {
            // Pattern.matches compiles the regex on every call, and the regex must cover the whole
            // input, not just a part of it.
            return Pattern.matches(regex, input);
        } catch (PatternSyntaxException e) {
            return false;
        }
    }

    /**
     * 按正则替换；源串为null时返回null
     */
    public static String replaceAll(String str, String regex, String replacement) {
        // A null regex or replacement also returns the source unchanged. Unlike matches, an
        // invalid regex is not caught here. String.replaceAll treats "$" and "\" in the
        // replacement as group references and escapes.
        if (str == null || regex == null || replacement == null) {
            return str;
        }
        return str.replaceAll(regex, replacement);
    }

    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    public static int parseInt(String str, int defaultValue) {
        // Surrounding whitespace is trimmed first, so " 42 " gives 42 and "+7" gives 7. "4.2" or a
        // value beyond int range such as "3000000000" falls back to defaultValue.
        if (isBlank(str)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseIntOrDefault(String str, int defaultValue) {
        return parseInt(str, defaultValue);
    }

    /**
     * 版本号按"."分段逐段比较数字：前者大返回1，相等返回0，前者小返回-1
     */
    public static int compareVersion(String first, String second) {
        // Missing or non-numeric parts count as 0. For "1.10" vs "1.2", 10 is compared with 2 and
        // the result is 1. "1.0" vs "1" returns 0, because the shorter side is padded with 0.
        String[] left = nullToEmpty(first).split("\\.");
        String[] right = nullToEmpty(second).split("\\.");
        int len = Math.max(left.length, right.length);
        for (int i = 0; i < len; i++) {
            int leftPart = i < left.length ? parseInt(left[i], 0) : 0;
            int rightPart = i < right.length ? parseInt(right[i], 0) : 0;
            if (leftPart != rightPart) {
                return leftPart > rightPart ? 1 : -1;
            }
        }
        return 0;
    }

    public static String join(List<String> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        // A null separator joins the items with nothing between them.
        return TextUtils.join(separator == null ? "" : separator, list);
    }

    /**
     * 把以逗号分隔的配置串拆成各字段（字段前后空白保留）；null时返回null
     */
    public static String[] splitFields(String str) {
        if (str == null) {
            return null;
        }
        // String.split drops trailing empty fields, so "a,b,," yields two entries, while "a,,b"
        // keeps the empty middle one.
        return str.split(",");
    }

    /**
     * 截取前maxLength个字符，超出部分以"..."表示
     */
    public static String truncate(String str, int maxLength) {
        if (str == null) {
            return "";
        }
        // A negative maxLength means no limit. Otherwise "abcdef" with 3 becomes "abc...", so the
        // result can be up to three characters longer than maxLength.
        if (maxLength < 0 || str.length() <= maxLength) {
            return str;
        }
        return str.substring(0, maxLength) + "...";
    }

    /**
     * 文案原样显示，null时为空串
     */
    public static String wrapText(String str) {
        return nullToEmpty(str);
    }

    /**
     * 去掉HTML标记后的纯文本；null时为空串
     */
    public static String toDisplayText(String str) {
        if (isEmpty(str)) {
            return "";
        }
        // The legacy HTML mode drops tags and decodes entities, so "<b>A &amp; B</b>" shows as "A
        // & B".
        return Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    public static String toHexString(byte[] bytes) {
        return HexUtil.toHexString(bytes);
    }

    /**
     * 取前maxBytes个字节能完整解码出的字符串，不截断UTF-8多字节字符
     */
    public static String firstBytesAsString(byte[] bytes, int maxBytes) {
        if (bytes == null || bytes.length == 0 || maxBytes <= 0) {
            return "";
        }
        // Example: "a", a three-byte character and "b" make five bytes, with maxBytes 2. end
        // starts at 2; bytes[2] is a continuation byte, so end moves to 1, a lead byte, and only
        // "a" is decoded. The end < bytes.length test skips the walk when nothing was cut.
        int end = Math.min(maxBytes, bytes.length);
        // 0b10xxxxxx为UTF-8后续字节，不能作为切分点
        while (end > 0 && end < bytes.length && (bytes[end] & 0xC0) == 0x80) {
            end--;
        }
        return StandardCharsets.UTF_8.decode(ByteBuffer.wrap(bytes, 0, end)).toString();
    }

    public static boolean isIpv4(String address) {
        return address != null && IPV4.matcher(address).matches();
    }

    /**
     * 标准IPv6地址（含"::"压缩写法）
     */
    public static boolean isIpv6(String address) {
        return address != null && IPV6.matcher(address).matches();
    }

    public static boolean isDomain(String domain) {
        return domain != null && DOMAIN.matcher(domain).matches();
    }

    /**
     * 姓名只保留最后一个字符，其余每个字符替换为"*"
     */
    public static String maskName(String name) {
        if (isEmpty(name)) {
            return "";
        }
        if (name.length() == 1) {
            return name;
        }
        // "abc" becomes "**c". A single character is returned as it is, since masking it would
        // leave nothing visible.
        return repeatMask(name.length() - 1) + name.substring(name.length() - 1);
    }

    /**
     * 证件号保留首尾各一个字符
     */
    public static String maskIdNumber(String number) {
        return maskMiddle(number, 1, 1);
    }

    public static String maskId(String number) {
        return maskIdNumber(number);
    }

    /**
     * 编号保留首尾各一个字符
     */
    public static String maskNumber(String number) {
        return maskMiddle(number, 1, 1);
    }

    /**
     * 手机号保留前3位和后4位
     */
    public static String maskMobile(String mobile) {
        // An 11-character number keeps 3 characters at the head and 4 at the tail, with 4 stars
        // between them.
        return maskMiddle(mobile, 3, 4);
    }

    private static String maskMiddle(String str, int keepHead, int keepTail) {
        if (isEmpty(str)) {
            return "";
        }
        // A string no longer than the kept head plus tail is returned unmasked: maskIdNumber("ab")
        // gives "ab", and maskMobile gives back any 7-character input whole.
        if (str.length() <= keepHead + keepTail) {
            return str;
        }
        // maskIdNumber("abcde") gives "a***e": one character kept at each end and three stars in
        // between.
        return str.substring(0, keepHead) + repeatMask(str.length() - keepHead - keepTail)
                + str.substring(str.length() - keepTail);
    }

    private static String repeatMask(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(MASK);
        }
        return sb.toString();
    }

    /**
     * 文本中每处关键字（忽略大小写）设为指定颜色
     */
    public static SpannableString highlightKeywords(String text, String[] keywords, int color) {
        SpannableString spannable = new SpannableString(nullToEmpty(text));
        if (isEmpty(text) || keywords == null) {
            return spannable;
        }
        // Keywords are matched regardless of case by searching a lower-cased copy. Locale.ROOT
        // keeps the lowering independent of the device language.
        String lower = text.toLowerCase(Locale.ROOT);
        for (String keyword : keywords) {
            if (isEmpty(keyword)) {
                continue;
            }
            String key = keyword.toLowerCase(Locale.ROOT);
            int index = lower.indexOf(key);
            while (index >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), index, index + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The next search starts after the current match, so hits never overlap: "aaaa"
                // with "aa" gets spans at 0 and 2. Different keywords can still colour the same
                // text.
                index = lower.indexOf(key, index + key.length());
            }
        }
        return spannable;
    }

    public static SpannableString highlight(String text, String[] keywords, int color) {
        return highlightKeywords(text, keywords, color);
    }

    /**
     * 第i个关键字首次出现处挂上第i个ClickableSpan
     */
    public static SpannableString buildClickableText(String text, String[] keywords, List<ClickableSpan> spans) {
        SpannableString spannable = new SpannableString(nullToEmpty(text));
        if (isEmpty(text) || keywords == null || spans == null) {
            return spannable;
        }
        // Keywords and spans are paired by position, and the loop stops at the end of the shorter
        // list. A null or empty entry skips only its own pair.
        for (int i = 0; i < keywords.length && i < spans.size(); i++) {
            if (isEmpty(keywords[i]) || spans.get(i) == null) {
                continue;
            }
            // This match is case-sensitive and uses the first occurrence only, unlike
            // highlightKeywords.
            int index = text.indexOf(keywords[i]);
            if (index >= 0) {
                spannable.setSpan(spans.get(i), index, index + keywords[i].length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
