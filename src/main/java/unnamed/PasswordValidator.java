/*
 * Static checks for login fields, phone numbers and password complexity. validatePassword chains
 * the checks in a fixed order and returns a localized message for the first failure, or an empty
 * string when all pass. The character-class check records what it finds in four static flags
 * through recordCharType, which it resets on every call. The flags therefore describe only the
 * last password scanned, and concurrent calls share them.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PasswordValidator {
    /**
     * Anything other than a letter, a digit or a space is special; case-insensitive so uppercase
     * letters are excluded too. For example "Ab 1" has none and "a_b" has one.
     */
    public static final Pattern specialCharPattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE);
    /**
     * Used with matches(), so the whole string must be digits; an empty string also matches.
     */
    public static final Pattern digitsPattern = Pattern.compile("[0-9]*");
    /**
     * Shared flags written by recordCharType; violatesCharRules clears all four before scanning.
     */
    public static boolean hasDigit = false;
    public static boolean hasUpper = false;
    public static boolean hasLower = false;
    public static boolean hasSymbol = false;

    public static boolean isValidPair(String account, String password) {
        // Once both are non-empty, only the password length matters: it needs at least 6
        // characters.
        return (StringUtils.isEmpty(account) || StringUtils.isEmpty(password)) ? false : account.length() >= 1 && password.length() >= 6;
    }

    public static void recordCharType(int codePoint) {
        // ASCII ranges: 48–57 digits, 65–90 A–Z, 97–122 a–z; anything else, including space,
        // counts as a symbol.
        if (codePoint >= 48 && codePoint <= 57) {
            hasDigit = true; // 数字
        } else if (codePoint >= 65 && codePoint <= 90) {
            hasUpper = true; // 大写字母
        } else if (codePoint >= 97 && codePoint <= 122) {
            hasLower = true; // 小写字母
        } else {
            hasSymbol = true; // 特殊字符
        }
    }

    public static boolean containsLowerCase(String text) {
        if (StringUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // Character.isLowerCase accepts any Unicode lowercase letter, such as 'é', unlike the
            // ASCII ranges in recordCharType.
            if (Character.isLowerCase(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsDigit(String text) {
        if (StringUtils.isEmpty(text)) {
            return false;
        }
        // String.matches needs a whole-string match, hence the .* on both sides; '.' skips line
        // terminators, so "a\n1" returns false.
        return text.matches(".*[0-9].*");
    }

    public static boolean containsSpecialChar(String text) {
        if (StringUtils.isEmpty(text)) {
            return false;
        }
        // find() succeeds at the first special character anywhere in the text.
        return specialCharPattern.matcher(text).find();
    }

    public static boolean containsUpperCase(String text) {
        if (StringUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isUpperCase(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean areAllNonEmpty(String domainName, String userName, String password) {
        // True only when none of the three is empty by StringUtils and each has at least one
        // character.
        return (StringUtils.isEmpty(domainName) || StringUtils.isEmpty(userName) || StringUtils.isEmpty(password)) ? false : domainName.length() >= 1 && userName.length() >= 1 && password.length() >= 1;
    }

    public static boolean isPhoneNumber(String phone) {
        if (StringUtils.isEmpty(phone)) {
            return false;
        }
        // Length is checked before '*' and '+' are stripped, so those characters count toward the
        // 20.
        if (phone.length() > 20) {
            return false;
        }

        String postTempPhone = phone;
        if (postTempPhone.contains("*")) {
            postTempPhone = postTempPhone.replace("*", "");
        }
        if (postTempPhone.contains("+")) {
            postTempPhone = postTempPhone.replace("+", "");
        }
        // Example: "+8612345" becomes "8612345" and passes, while "+86 123" fails because the
        // space remains; a string of only '*' and '+' leaves "", which matches.
        return (digitsPattern.matcher(postTempPhone).matches());
    }

    public static boolean isValidLength(String password) {
        // Inclusive range 8 to 32: 8 passes and 33 fails; the same bounds open validatePassword.
        return (StringUtils.isEmpty(password) || password.length() < 8 || password.length() > 32) ? false : true;
    }

    public static boolean matchesRegex(String text, String regex) {
        if (StringUtils.isEmpty(text) || StringUtils.isEmpty(regex)) {
            return false;
        }
        // regex is compiled on every call and must be a valid regex. matches() requires the whole
        // of text to match.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);

        return matcher.matches();
    }

    /**
     * Returns true at the first character outside 32–126, or at the end when at least two of the
     * four classes appeared. It returns false only for printable text drawn from a single class,
     * such as "abcdefgh". A null password throws.
     */
    public static boolean violatesCharRules(String password) {
        // 重置检查标志
        hasDigit = false;
        hasUpper = false;
        hasLower = false;
        hasSymbol = false;
        for (int offset = 0; offset < password.length(); offset++) {
            int codePoint = password.codePointAt(offset);
            // 检查是否为可见ASCII字符
            if (codePoint < 32 || codePoint > 126) {
                return true;
            }
            recordCharType(codePoint);
        }
        // 检查是否同时包含两类及以上字符
        return ((hasDigit && hasUpper) || (hasDigit && hasLower) || (hasDigit && hasSymbol) || (hasUpper && hasLower) || (hasUpper && hasSymbol) || (hasLower && hasSymbol));
    }

    /**
     * The first failing check decides the message. For example "abcdefgh" passes the length and
     * ASCII checks, but with one class violatesCharRules returns false, so m_pwd_rule_1 is
     * returned.
     */
    public static String validatePassword(String password, String account, String mobiPhone) {
        if (StringUtils.isEmpty(password)) {
            return HCLanguage.getString("m_register_account_length_error");
        }
        if (password.length() < 8 || password.length() > 32) {
            return HCLanguage.getString("m_register_account_length_error");
        } else if (!isPrintableAscii(password)) {
            return HCLanguage.getString("m_register_allow_special_character");
        } else if (!violatesCharRules(password)) {
            return HCLanguage.getString("m_pwd_rule_1");
        } else if (password.equals(account) || password.equals(reverseString(account))) {
            return HCLanguage.getString("m_pwd_rule_2");
        } else if (isPhoneNumber(mobiPhone) && password.contains(mobiPhone)) {
            // 密码中包含手机号
            return HCLanguage.getString("m_reset_pwd_cannot_include_phone_number");
        } else {
            return ""; // 符合密码复杂度要求
        }
    }

    // 检查字符串是否为标准ASCII可视字符
    public static boolean isPrintableAscii(String text) {
        // 32 to 126 is space through '~'. A null text throws, so callers check for empty first.
        for (int i = 0; i < text.length(); i++) {
            // At a high surrogate, codePointAt yields the full code point, which is above 126, so
            // the pair is rejected at its first half.
            int c = text.codePointAt(i);
            if (c < 32 || c > 126) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empty input gives "", which a non-empty password can never equal in validatePassword.
     */
    public static String reverseString(String text) {
        if (StringUtils.isEmpty(text)) {
            return "";
        }
        return new StringBuilder(text).reverse().toString();
    }
}
