package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * 提供文件
 */
public interface FileSupplier {
    /**
     * 获取文件
     * @return File
     */
    @NonNull
    File getFile();
}
