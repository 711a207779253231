/*
 * Result of loading an item list. SuccessResult and FailureResult both carry an ItemListHolder and
 * differ only by their class. CodeResult carries an int code and no data, so its getData returns
 * null.
 */
package unnamed;

public class Result {
    public ItemListHolder data;
    public Result(ItemListHolder data) {
        this.data = data;
    }

    public ItemListHolder getData() {
        return data;
    }

    public static class SuccessResult extends Result {
        public SuccessResult(ItemListHolder data) {
            super(data);
        }
    }

    public static class FailureResult extends Result {
        public FailureResult(ItemListHolder data) {
            super(data);
        }
    }

    public static class CodeResult extends Result {
        public int code;
        public CodeResult(int code) {
            super(null);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
