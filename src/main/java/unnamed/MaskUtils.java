/*
 * Works on lists of masked strings, in which '*' hides a character, together with their unmasked
 * counterparts. mergeMaskedStrings compares every pair of masked entries and reveals one hidden
 * character where two entries would otherwise look identical. It uses hasConflict to skip pairs
 * whose masks cannot be reconciled. maskString produces masks in that same '*' style from a plain
 * value.
 */
package unnamed;

import java.util.List;

public class MaskUtils {
    /**
     * Both lists must be index-aligned, and each real string must be at least as long as its
     * masked entry, or charAt throws. The masked list is changed in place and returned. For
     * example, with masked "12**" and "12**" and real "1234" and "1235", the first real difference
     * is at index 3, where both are '*', so the second entry becomes "12*5".
     */
    public static List<String> mergeMaskedStrings(List<String> bankCardNumbers,
        List<String> realBankCardNumbers) {
        for (int i = 0; i < bankCardNumbers.size(); i++) {
            for (int j = i + 1; j < bankCardNumbers.size(); j++) {
                String cardAStr = bankCardNumbers.get(i);
                String cardBStr = bankCardNumbers.get(j);
                // Only non-null masks of equal length are compared; all other pairs are left
                // unchanged.
                if (cardAStr != null && cardBStr != null && cardAStr.length() == cardBStr.length()) {
                    if (!hasConflict(cardAStr, cardBStr, realBankCardNumbers.get(i), realBankCardNumbers.get(j))) {
                        for (int k = 0; k < cardAStr.length(); k++) {
                            char realCharA = realBankCardNumbers.get(i).charAt(k);
                            char realCharB = realBankCardNumbers.get(j).charAt(k);
                            if (realCharA != realCharB) {
                                if (cardAStr.charAt(k) == '*' && cardBStr.charAt(k) == '*') {
                                    cardBStr = new StringBuffer().append(cardBStr, 0, k)
                                            .append(realCharB)
                                            .append(cardBStr.substring(k + 1))
                                            .toString();
                                    // The edited entry goes in at j and the old entry, now pushed
                                    // to j + 1, is removed. The list size stays the same and later
                                    // pairs see the new value.
                                    bankCardNumbers.add(j, cardBStr);

                                    bankCardNumbers.remove(j + 1);
                                    // Only the first position where the real strings differ is
                                    // considered, so each pair reveals at most one character.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return bankCardNumbers;
    }

    /**
     * A pair conflicts when, at a position where the masks differ, both characters are visible, or
     * one is '*' and the real characters differ. With no conflict, any position where the real
     * characters differ has matching masks.
     */
    public static boolean hasConflict(String maskedA, String maskedB, String realA, String realB) {
        for (int i = 0; i < maskedA.length(); i++) {
            char charA = maskedA.charAt(i);
            char charB = maskedB.charAt(i);
            if (charA != charB) {
                if (charA != '*' && charB != '*') {
                    return true;
                } else {
                    if (realA.charAt(i) != realB.charAt(i)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static String maskString(String value) {
        if (StringUtils.isEmpty(value)) {
            return "";
        }
        // Values of three characters or fewer are returned unmasked. Longer values keep their
        // first two characters and their last one, so "abcdef" becomes "ab***f".
        if (value.length() > 3) {
            String prefix = value.substring(0, 2);
            String suffix = value.substring(value.length() - 1);
            StringBuilder maskedValue = new StringBuilder();
            maskedValue.append(prefix);
            for (int i = 0; i < value.length() - 3; i++) {
                maskedValue.append("*");
            }
            maskedValue.append(suffix);
            value = String.valueOf(maskedValue);
        }
        return value;
    }
}
