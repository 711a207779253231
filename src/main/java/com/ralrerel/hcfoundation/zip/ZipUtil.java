/*
 * Extracts zip archives into a directory, from a file path or from a stream. It returns false on
 * any I/O error, a failed mkdirs, or an entry whose path resolves outside the target directory.
 * Entries written before a failure stay on disk.
 */
package com.ralrerel.hcfoundation.zip;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压工具
 */
public final class ZipUtil {
    private static final String TAG = "ZipUtil";

    private ZipUtil() {
    }

    /**
     * 把zip包解压到目标目录，entry解析到目录之外时整包失败
     *
     * @return 是否解压成功
     */
    public static boolean unzip(String zipPath, String targetDir) {
        try (InputStream in = new FileInputStream(zipPath)) {
            return unzip(in, targetDir);
        } catch (IOException e) {
            HCLog.e(TAG, "unzip failed");
            return false;
        }
    }

    /**
     * 把zip流解压到目标目录，解压后关闭该流
     */
    public static boolean unzip(InputStream in, String targetDir) {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            // Adding the separator makes the prefix test match whole directory names, so
            // "/data/outside/x" does not pass for the root "/data/out/".
            String root = new File(targetDir).getCanonicalPath() + File.separator;
            byte[] buffer = new byte[4096];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(targetDir, entry.getName());
                // Canonical paths resolve "..", so an entry like "../x" resolves outside the root
                // and stops the whole extraction.
                if (!out.getCanonicalPath().startsWith(root)) {
                    HCLog.e(TAG, "unzip | entry outside target dir");
                    return false;
                }
                // An entry that is a directory only needs creating; there are no bytes to copy.
                if (entry.isDirectory()) {
                    if (!out.isDirectory() && !out.mkdirs()) {
                        return false;
                    }
                    continue;
                }
                // Parent directories are created for file entries too, because an archive need not
                // list its directories as separate entries.
                File parent = out.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    return false;
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    int len;
                    // zip.read reads only the current entry's data and returns -1 at its end, so
                    // each output file gets just its own entry's bytes.
                    while ((len = zip.read(buffer)) > 0) {
                        os.write(buffer, 0, len);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            HCLog.e(TAG, "unzip failed");
            return false;
        }
    }
}
