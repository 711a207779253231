/*
 * Holds a key and value pair with an enabled flag; the two-argument constructor leaves enabled
 * false, and the three-argument one copies it from required.
 */
package unnamed;

public class KeyValueItem {
    public String key;
    public String value;

    public boolean enabled;

    public KeyValueItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public KeyValueItem(String key, String value, boolean required) {
        this.key = key;
        this.value = value;
        enabled = required;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
