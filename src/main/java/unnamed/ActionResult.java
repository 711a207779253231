/*
 * Return objects for action requests: ActionResult carries an integer code, and nested subclasses
 * each add one payload. The payloads are a MediaItem with an enabled flag, a count with an enabled
 * flag, a boolean, a string, or a boolean with a string. ItemResult and CountResult let the caller
 * choose the code; the flag-only and text-only results pass 0 to the base. All fields are public
 * and not final, so getters and direct field access read the same values.
 */
package unnamed;

/**
 * action请求的返回信息对象
 */
public class ActionResult {
    public int code;

    public ActionResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * 单个数据项返回对象
     */
    public static class ItemResult extends ActionResult {
        public MediaItem item;

        public boolean enabled;

        public ItemResult(MediaItem item, int code, boolean enabled) {
            super(code);
            this.item = item;
            this.enabled = enabled;
        }

        public MediaItem getItem() {
            return item;
        }

        public boolean isEnabled() {
            return this.enabled;
        }
    }

    /**
     * 个数返回对象
     */
    public static class CountResult extends ActionResult {
        public int count;

        public boolean enabled;

        public CountResult(int count, int code, boolean enabled) {
            super(code);
            this.count = count;
            this.enabled = enabled;
        }

        public int getCount() {
            return count;
        }

        public boolean isEnabled() {
            return this.enabled;
        }
    }

    /**
     * 布尔值返回对象
     */
    public static class BooleanResult extends ActionResult {
        public boolean flag;

        public BooleanResult(boolean flag) {
            // The code is fixed at 0 here and in StringResult and BooleanStringResult, so getCode
            // on these results gives 0 unless the public field is reassigned.
            super(0);
            this.flag = flag;
        }

        public boolean getFlag() {
            return flag;
        }
    }

    /**
     * 字符串返回对象
     */
    public static class StringResult extends ActionResult {
        public String text;

        public StringResult(String text) {
            super(0);
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * 布尔值与字符串返回对象
     */
    public static class BooleanStringResult extends ActionResult {
        public boolean flag;

        public String text;

        public BooleanStringResult(boolean flag, String text) {
            super(0);
            this.flag = flag;
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public boolean getFlag() {
            return flag;
        }
    }
}
