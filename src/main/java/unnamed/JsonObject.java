/*
 * A JSON object held as a map from property names to elements; equality and hash code depend only
 * on that map, not on the instance. Every add path stores UnitValue.INSTANCE in place of null, so
 * the map holds no null values.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class JsonObject extends JsonElement {
    public final LinkedTreeMap<String, JsonElement> members = new LinkedTreeMap<>(false);

    @Override
    public boolean equals(Object o) {
        return (o == this)
                || (o instanceof JsonObject
                && ((JsonObject) o).members.equals(members));
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }

    /**
     * 添加一个json元素
     */
    public void add(String property, JsonElement value) {
        members.put(property, value == null ? UnitValue.INSTANCE : value);
    }

    public void addNumberProperty(String property, Number value) {
        add(property, value == null ? UnitValue.INSTANCE : new JsonPrimitive(value));
    }

    public void addStringProperty(String property, String value) {
        add(property, value == null ? UnitValue.INSTANCE : new JsonPrimitive(value));
    }

    /**
     * 返回所有key-value集合的映射关系
     */
    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return members.entrySet();
    }
}
