/*
 * Builds the HWCloud directory path under FileUtil's storage root once, when the class loads.
 */
package unnamed;

import java.io.File;

public class StoragePaths2 {

    public static final String CLOUD_DIR_NAME = "HWCloud" + File.separator;
    public static final String CLOUD_ROOT_PATH = FileUtil.getStorageRoot() + File.separator + CLOUD_DIR_NAME;

}
