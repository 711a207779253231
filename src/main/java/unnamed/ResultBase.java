/*
 * Base for typed results. The nested subclasses carry a final boolean or String fixed at
 * construction, and EmptyResult carries nothing. TextResult and MessageResult have the same shape
 * but are distinct types, so callers tell the kinds apart by subclass.
 */
package unnamed;

/**
 * Base result class.
 */
public class ResultBase {
    /**
     * BooleanResult
     */
    public static class BooleanResult extends ResultBase {
        /**
         * Final, so the result cannot change after construction.
         */
        public final boolean value;

        /**
         * Constructor
         *
         * @param result boolean
         */
        public BooleanResult(boolean result) {
            this.value = result;
        }

        public boolean getValue() {
            return value;
        }
    }

    /**
     * TextResult
     */
    public static class TextResult extends ResultBase {
        public final String value;

        /**
         * Constructor
         *
         * @param result result string
         */
        public TextResult(String result) {
            this.value = result;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * MessageResult
     */
    public static class MessageResult extends ResultBase {
        /**
         * Same shape as TextResult but a separate type, so instanceof can tell a message from a
         * text result.
         */
        public final String value;

        /**
         * Constructor
         *
         * @param result result string
         */
        public MessageResult(String result) {
            this.value = result;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * EmptyResult
     */
    public static class EmptyResult extends ResultBase {
    }
}
