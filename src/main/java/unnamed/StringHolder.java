package unnamed;

/**
 * 持有String的类
 *
 */
public class StringHolder {
    /**
     * This is public and mutable, and it stays null until setValue is called.
     */
    public String value;

    /**
     * 获取字符串
     *
     * @return 字符串
     */
    public String getValue() {
        return value;
    }

    /**
     * 设置字符串
     *
     * @param value 字符串
     */
    public void setValue(String value) {
        this.value = value;
    }
}
