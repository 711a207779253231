/*
 * Describes a source with a path that can be opened and closed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource3 {
    String getPath();

    InputStream open() throws IOException;

    void close();
}
