/*
 * Tags a string as either a Primary or a Secondary result; the base class carries no data, so
 * callers tell the two apart by type.
 */
package unnamed;

public class TextResult {

    public TextResult() {
    }

    public static class Primary extends TextResult {
        public final String value;

        public Primary(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }


    public static class Secondary extends TextResult {
        public final String value;

        public Secondary(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
