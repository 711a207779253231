/*
 * Plain mutable holder that pairs a key with a map of string parameters.
 */
package unnamed;

import java.util.Map;

public class KeyParams {
    public String key;
    public Map<String, String> params;

    public String getKey() {
        return key;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
