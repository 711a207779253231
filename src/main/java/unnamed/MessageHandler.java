/*
 * Receives a Message for each stop, start, error or progress event.
 */
package unnamed;

import android.os.Message;

public interface MessageHandler {
    void onStop(Message msg);
    void onStart(Message msg);
    void onError(Message msg);
    void onProgress(Message msg);
}
