/*
 * Writes a zip archive from a single file or a directory tree. zipFiles opens one ZipOutputStream
 * on the destination and passes either the file or each top-level child of the directory to
 * zipFileOrDirectory. That method recurses through subdirectories and builds each entry name from
 * the path below the source. IO failures are logged and not rethrown.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    public static final String[] BLOCKED_PATH_PATTERNS = {"..\\", "../", "./", ".\\.\\", "%00",
            "..%2F", "..%5C", ".%2F"};
    /**
     * zip 文件/文件夹
     * @param src 源文件路径
     * @param des 目标地址
     */
    public static void zipFiles(String src, String des) {
        File zipFile = new File(des);
        File file = new File(src);
        ZipOutputStream zipOutputStream = null;
        try {
            zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile));
            if (file.isFile()) {
                zipFileOrDirectory(zipOutputStream, file, "");
            } else {
                File[] files = file.listFiles();
                if (files != null) {
                    for (File f : files) {
                        // Top-level children get an empty prefix, so the source directory's own
                        // name is left out: for dir/a.txt and dir/sub/b.txt, the entries are a.txt
                        // and sub/b.txt.
                        zipFileOrDirectory(zipOutputStream, f, "");
                    }
                }
            }
        } catch (IOException e) {
            Logger4.error("ZipUtils", "zip exception");
        } finally {
            CloseUtils.closeOutputStream(zipOutputStream);
        }
    }

    public static void zipFileOrDirectory(ZipOutputStream zipOutputStream, File file,
            String parent) {
        // 非目录, 压缩
        if (!file.isDirectory()) {
            byte[] buf = new byte[4096];
            int len;
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                zipOutputStream.putNextEntry(new ZipEntry(parent + file.getName()));
                // Copies in 4096-byte chunks until read returns -1 at end of file.
                while ((len = fileInputStream.read(buf)) != -1) {
                    zipOutputStream.write(buf, 0, len);
                }
                zipOutputStream.closeEntry();
            } catch (IOException e) {
                Logger4.error("ZipUtils", "zipFileOrDirectory exception");
            } finally {
                CloseUtils.closeInputStream(fileInputStream);
            }
        } else {
            // 目录, 递归
            File[] files = file.listFiles();
            // listFiles returns null for a directory that cannot be listed, which is skipped
            // silently; an empty directory adds no entry, since only files create entries.
            if (files == null) {
                return;
            }
            for (File f : files) {
                zipFileOrDirectory(zipOutputStream, f, parent + file.getName() + "/");
            }
        }
    }
}
