/*
 * Transforms a resource to a target width and height, and is also a CacheKey.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ResourceTransformation<T> extends CacheKey {
    @NonNull
    Resource2<T> transform(@NonNull Context context, @NonNull Resource2<T> resource, int width, int height);
}
