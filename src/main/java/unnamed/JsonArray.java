package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A class representing an array type in json.
 *
 */
public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    public final ArrayList<JsonElement> elements;
    /**
     * Creates an empty JsonArray.
     */
    public JsonArray() {
        elements = new ArrayList<>();
    }


    /**
     * Equal only when both arrays hold equal elements in the same order; two empty arrays are
     * equal.
     */
    @Override public boolean equals(Object o) {
        return (o == this) || (o instanceof JsonArray && ((JsonArray) o).elements.equals(elements));

    }

    @Override public int hashCode() {
        return elements.hashCode();
    }

    @Override public Iterator<JsonElement> iterator() {
        return elements.iterator();
    }

    /**
     * Adds the specified element to self.
     * @param element the element that needs to be added to the array.
     */
    public void add(JsonElement element) {
        // A null element is stored as JsonNull.INSTANCE, so iterating never yields a Java null.
        if (element == null) {
            element = JsonNull.INSTANCE;
        }
        elements.add(element);
    }

    public void addString(String string){
        // A null string follows the same rule as add.
        elements.add(string == null ? JsonNull.INSTANCE : new JsonPrimitive(string));
    }

}
