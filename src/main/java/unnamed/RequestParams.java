package unnamed;

import java.util.LinkedHashMap;

/**
 * Request parameters as name-value pairs, in the order they were added. Being a map, the body
 * generator's Gson writes it as a JSON object, for example {"booth_id":"10001"}.
 */
public class RequestParams extends LinkedHashMap<String, Object> {
    public void addStringProperty(String property, String value) {
        put(property, value);
    }
}
