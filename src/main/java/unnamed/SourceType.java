/*
 * Base type with two immutable variants describing a source: one carries a single string value,
 * the other a key and value pair. The base class has no members, so callers tell the variants
 * apart by their runtime class.
 */
package unnamed;

public class SourceType {
    public static class SingleValueSource extends SourceType {
        public final String value;

        public SingleValueSource(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    public static class KeyValueSource extends SourceType {
        public final String key;
        public final String value;

        public KeyValueSource(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return this.key;
        }

        public String getValue() {
            return this.value;
        }
    }
}
