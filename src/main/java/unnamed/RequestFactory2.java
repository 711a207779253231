/*
 * Builds generic requests and query requests, each returned as a result typed with its own error.
 */
package unnamed;

import android.content.Context;

public interface RequestFactory2 {
    Result2<Object, Result2.ErrorInfo> createRequest(Context context, String method, String url, String body);

    Result2<MediaItem, CodedException> createQueryRequest(Context context, String url);
}
