/*
 * Receives the start, successful file, or error of a download.
 */
package unnamed;

import java.io.File;

public interface DownloadCallback2 {

    void onError(Throwable error);

    void onComplete(File file);

    void onStart();
}
