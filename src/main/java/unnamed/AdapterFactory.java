package unnamed;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Creates a Gson TypeAdapter for the type that the TypeToken describes.
 */
public interface AdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
