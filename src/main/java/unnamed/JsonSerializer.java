package unnamed;

import java.lang.reflect.Type;

/**
 * Interface for serializing an object to a JSON value.
 *
 */
public interface JsonSerializer<T> {
  /**
   * Converts the given object to a JSON value.
   *
   * @param src the object that needs to be converted to Json.
   * @param typeOfSrc the actual type (fully genericized version) of the source object.
   * @param context the serialization context
   * @return a JsonElement corresponding to the specified object.
   */
  public JsonElement serialize(T src, Type typeOfSrc, SerializationContext context);
}
