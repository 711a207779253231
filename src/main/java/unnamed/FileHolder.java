/*
 * Mutable holder for a single File reference, which is null until set.
 */
package unnamed;

import java.io.File;

public class FileHolder {

    public File file;
}
