/*
 * Binds BaseSerializer to File by passing File.class to its constructor.
 */
package unnamed;

import java.io.File;

public class FileTypeAdapter extends BaseSerializer<File> {
    public FileTypeAdapter() {
        super(File.class);
    }
}
