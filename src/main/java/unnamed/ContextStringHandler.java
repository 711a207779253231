/*
 * Callback contract receiving a Context and URI string on open and on close.
 */
package unnamed;

import android.content.Context;

public interface ContextStringHandler {
    void onOpen(Context context, String uri);

    void onClose(Context context, String uri);
}
