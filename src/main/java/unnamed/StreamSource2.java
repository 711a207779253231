/*
 * Opens an InputStream, possibly throwing IOException, and exposes close and a path.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource2 {
    InputStream open() throws IOException;

    void close();
    String getPath();
}
