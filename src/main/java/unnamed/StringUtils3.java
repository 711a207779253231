package unnamed;

import java.util.Locale;

public final class StringUtils3 {

    /**
     * Converts a string to lowercase using the English locale.
     * If the input string is null, an empty string will be returned.
     */
    public static String toLowerCaseEn(String value) {
        return value != null ? value.toLowerCase(Locale.ENGLISH) : "";
    }

    public static String trimLowerCase(String s) {
        return toLowerCaseEn(s).trim();
    }

    /**
     * With lowerCase true the input is only lowercased. With false it is also trimmed. Null gives
     * "" either way.
     */
    public static String normalize(String input, boolean lowerCase) {
        return lowerCase ? StringUtils3.toLowerCaseEn(input) : StringUtils3.trimLowerCase(input);
    }

}
