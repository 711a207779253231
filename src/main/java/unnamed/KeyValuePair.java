package unnamed;

import java.io.Serializable;

public class KeyValuePair implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized data readable across builds; change it only when
     * the format becomes incompatible.
     */
    private static final long serialVersionUID = 7178554761722547652L;

    public String key;

    public String value;

    /**
     * 获取key值
     * @return key值
     */
    public String getKey() {
        return key;
    }

    /**
     * 获取value值
     * @return value值
     */
    public String getValue() {
        return value;
    }

    /**
     * 设置key
     * @param key key值
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 设置value
     * @param value value值
     */
    public void setValue(String value) {
        this.value = value;
    }
}
