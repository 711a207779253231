/*
 * Turns a version string into a VersionKey by splitting it on separators and reading the leading
 * digits of each part.
 */
package unnamed;

import java.util.regex.Pattern;

public class VersionParser {

    public static final Pattern SEPARATOR_PATTERN = Pattern.compile("[-_./;:]");

    public static VersionKey parse(String versionString, String groupId, String artifactId) {
        VersionKey v = null;
        // Null or blank input gives VersionKey.empty(). A missing minor or patch part becomes 0,
        // and a missing fourth part becomes null.
        if (versionString != null && (versionString = versionString.trim()).length() > 0) {
            String[] parts = SEPARATOR_PATTERN.split(versionString);
            v = new VersionKey(
                    parseLeadingInt(parts[0]),
                    parts.length > 1 ? parseLeadingInt(parts[1]) : 0,
                    parts.length > 2 ? parseLeadingInt(parts[2]) : 0,
                    parts.length > 3 ? parts[3] : null,
                    groupId, artifactId);
        }
        return (v == null) ? VersionKey.empty() : v;
    }

    /**
     * Stops at the first non-digit, so 3a gives 3 and rc2 gives 0.
     */
    public static int parseLeadingInt(String part) {
        int value = 0;
        for (int i = 0, len = part.length(); i < len; i++) {
            char c = part.charAt(i);
            if (c > '9' || c < '0') {
                break;
            }
            value = (value * 10) + (c - '0');
        }
        return value;
    }
}
