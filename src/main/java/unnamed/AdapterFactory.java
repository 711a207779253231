package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Creates a Gson TypeAdapter for the type that the TypeReference2 describes.
 */
public interface AdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeReference2<T> type);
}
