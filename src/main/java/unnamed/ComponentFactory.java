/*
 * Creates a non-null refresh header for a context and refresh event.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ComponentFactory {
    @NonNull
    RefreshHeader create(@NonNull Context context, @NonNull RefreshEvent refreshEvent);

}
