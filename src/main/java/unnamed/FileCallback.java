/*
 * Single-method callback that returns a result file with its category, key and params.
 */
package unnamed;

import java.io.File;

public interface FileCallback {
    void onFileResult(DataStore category, String key, Object params, File resultFile);
}
