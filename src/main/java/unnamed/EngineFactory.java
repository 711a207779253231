/*
 * Contract for building a non-null LoginCallbacks engine from a context and a Callback2 listener.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface EngineFactory {
    @NonNull
    LoginCallbacks createEngine(@NonNull Context context, @NonNull LoginCallbacks.Callback2 callback2);
}
