/*
 * Callback interface whose onResult receives a RefreshEvent marked non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface RefreshResultListener {
    void onResult(@NonNull RefreshEvent event);
}
