package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * File stream helpers.
 */
public final class FileStreamUtils {
    private FileStreamUtils() {
    }

    /**
     * Opens the file for writing, creating its folder first; append keeps what is there.
     */
    public static FileOutputStream createOutputStream(File file, boolean append) throws FileNotFoundException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return new FileOutputStream(file, append);
    }
}
