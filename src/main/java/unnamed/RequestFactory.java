/*
 * Creates, from a context and five nullable strings, a Result2 typed with ItemListHolder and
 * ErrorInfoWithMode.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

public interface RequestFactory
{
    Result2<ItemListHolder, ErrorInfoWithMode> create(Context context, @Nullable String arg1, @Nullable String arg2,
            @Nullable String arg3, @Nullable String version, @Nullable String baseUrl);
}
