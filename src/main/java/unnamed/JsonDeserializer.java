package unnamed;

import java.lang.reflect.Type;

/**
 * typeOfT keeps generic details that T loses to erasure at runtime.
 */
public interface JsonDeserializer<T>
{
  /**
   * Converts the given JSON element into an object of the given type.
   *
   * @param json the Json data being deserialized
   * @param typeOfT the type of the Object to deserialize to
   * @param context the context used while deserializing
   * @return a deserialized object of the specified type typeOfT
   */
  public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws com.google.gson.a;
}
