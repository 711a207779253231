package unnamed;

import android.content.Context;

/**
 * Handles a request given a Context, an offset and a BoothListener.
 */
public interface ContextRequestHandler {
    void handle(Context context, int offset, BoothListener boothListener);
}
