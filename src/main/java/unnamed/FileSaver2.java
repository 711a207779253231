/*
 * Generic contract that writes a non-null value to a file and returns a boolean result.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileSaver2<T> {
    boolean save(@NonNull T t, @NonNull File file, @NonNull DecodeOptions decodeOptions);
}
