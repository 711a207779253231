/*
 * Result shapes under one abstract base: empty, a single string, a text string, and three strings.
 * SingleResult and TextResult hold the same single string and differ only by type, so callers tell
 * the variants apart by subclass. All fields are public and mutable.
 */
package unnamed;

public abstract class Result5 {
    public static class Empty extends Result5{

    }

    public static class SingleResult extends Result5 {
        public String value;

        public SingleResult(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

    }


    public static class TripleResult extends Result5 {
        public String first;
        public String second;
        public String third;
        public TripleResult(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public String getThird() {
            return this.third;
        }

        public String getFirst() {
            return this.first;
        }

        public String getSecond() {
            return this.second;
        }

    }

    public static class TextResult extends Result5 {
        public String value;

        public TextResult(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

    }

}
