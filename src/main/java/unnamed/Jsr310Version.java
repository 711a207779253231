/*
 * Parses 2.14.0-rc2 once into major 2, minor 14, patch 0 and rc2.
 */
package unnamed;

public final class Jsr310Version {
    public static final VersionKey VERSION = VersionParser.parse("2.14.0-rc2", "com.fasterxml.jackson.datatype", "jackson-datatype-jsr310");
}
