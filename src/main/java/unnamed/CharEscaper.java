/*
 * Escapes strings by keeping ASCII letters, digits and a caller-given set of exception characters,
 * and rewriting every other char as a hex escape. A 256-slot table, filled once in the static
 * block, holds null for characters that stay unchanged and hex text for the rest. escapeCharacter
 * uses only whether that entry is null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Utility class that contains methods to escape character contained in string
 */
public class CharEscaper {
  public static final String[] escapedCache = new String[256];
  public static final char[] allowedChars = new char[]{',', '.', '_'};

  static {
    // The loop stops before 0xff, but getEscapedChar sends 0xff to hexOf, so it is still escaped.
    for (char i = 0; i < 0xff; ++i)
        if ((i >= '0' && i <= '9')
                || (i >= 'A' && i <= 'Z')
                || (i >= 'a' && i <= 'z')) {
              escapedCache[i] = null;
        } else {
            escapedCache[i] = CharEscaper.hexOf(i).intern();
        }
  }

  public static String getEscapedChar(char ch) {
      if (ch < 0xff) {
          return escapedCache[ch];
      }
      return hexOf(ch);
  }

  public static String hexOf(char ch) {
      return Integer.toHexString(ch);
  }

  public static boolean containsChar(char ch, char[] array) {
      for (char curr : array) {
          if (ch == curr) {
              return true;
          }
      }
      return false;
  }

  public static String escapeWithDefaults(String value) {
      if (value == null) {
          return null;
      }
      return CharEscaper.escapeStringWith(allowedChars, value);
  }

  public static String escapeSafe(String value) {
    // Null and empty input both give an empty string, whereas escapeWithDefaults returns null for
    // null.
    if (TextUtils.isEmpty(value)) return "";
    return escapeWithDefaults(value);
  }

  public static String escapeCharacter(char[] exceptions, Character c) {
    if (containsChar(c, exceptions) || CharEscaper.getEscapedChar(c) == null) {
        return c + "";
    }

    String hexValue = Integer.toHexString(c);
    if (c < 256) {
      // Pads to two upper-case digits: a space (0x20) becomes \x20 and '-' (0x2d) becomes \x2D.
      hexValue = "00".substring(hexValue.length()) + hexValue.toUpperCase(Locale.getDefault());
      return "\\x" + hexValue;
    } else {
      // Chars from 256 up get four digits, so 0x4e2d gives the digits 4E2D after the backslash-u
      // prefix.
      hexValue = "0000".substring(hexValue.length()) + hexValue.toUpperCase(Locale.getDefault());
      return "\\u" + hexValue;
    }
  }

  public static String escapeStringWith(char[] exceptions, String value) {
    StringBuilder escaped = new StringBuilder();

    for (int i = 0; i < value.length(); i++) {
      escaped.append(escapeCharacter(exceptions, value.charAt(i)));
    }
    return escaped.toString();
  }
}
