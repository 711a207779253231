/*
 * Provides geometry and string helpers for a lock-pattern view: hit-testing a touch point against
 * a circle, measuring distance between points, and encoding a pattern as the concatenated indices
 * of its cells so it can be compared with a stored password string.
 */
package unnamed;

import com.ralrerel.hclauncher.lockpattern.widget.LockPatternView.PatternCell;

import java.util.List;

public class PatternUtils {
    /**
     * Compares squared distances, avoiding a square root; a point exactly on the edge counts as
     * outside.
     */
    public static boolean isInCircle(float x, float y, float TempRange, float centerX, float centerY) {
        return (x - centerX) * (x - centerX) + (y - centerY) * (y - centerY) < TempRange * TempRange;
    }

    public static boolean verifyPattern(List<PatternCell> pattern, String password) {
        if (pattern == null || password == null) {
            return false;
        }
        // Equality is plain string comparison of the encoded pattern, so cell order matters.
        return patternToString(pattern).equals(password);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    /**
     * Cells with indices 0, 4, 8 encode as "048"; a null list returns null and an empty list
     * returns "".
     */
    public static String patternToString(List<PatternCell> pattern) {
        StringBuilder stringBuilder = new StringBuilder();

        if (pattern == null) {
            return null;
        }

        int patternSize = pattern.size();
        int[] pass = new int[patternSize];
        for (int i = 0; i < patternSize; i++) {
            PatternCell cell = pattern.get(i);
            pass[i] = cell.getIndex();
        }

        for (int i = 0; i < patternSize; i++) {
            stringBuilder.append(pass[i]);
        }

        return stringBuilder.toString();
    }
}
