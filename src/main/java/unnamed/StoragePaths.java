/*
 * Folder path under FileUtil.getStorageRoot(), ending in a separator, fixed at class load.
 */
package unnamed;

import java.io.File;

public class StoragePaths {
    public static final String folderName = "HWCloud" + File.separator;
    public static final String folderPath = FileUtil.getStorageRoot() + File.separator + folderName;
}
