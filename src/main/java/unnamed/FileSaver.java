/*
 * Writes a byte array to a file and returns the file's canonical path, or an empty string when
 * anything fails. With no directory given, it builds one under the app files directory from a
 * timestamp. Missing directories are created before the stream is opened.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileSaver {

    public static String saveFile(String filePath, String fileName, byte[] data) {
        String fileCanonicalPath = "";
        FileOutputStream outputStream = null;
        // Fourteen-digit timestamp, year down to second, used only to name the fallback directory.
        String ste = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        try {
            String dirPath;
            if (filePath != null && filePath.trim().length() != 0) {
                dirPath = filePath;
            } else {
                dirPath = PathManager.getAppFilesDir(AppContextHolder.getInstance().getContext()) + "/cxs/" + ste + "/";
            }
            File file = new File(dirPath);
            if (!file.exists()) {
                // A failed mkdirs is only logged; opening the stream then throws, and the empty
                // path is returned.
                boolean mkDirSuccess = file.mkdirs();
                HCLog.d("GarraDorFileUtils", "saveFile mkDirSuccess = " + mkDirSuccess);
            }
            // A null fileName becomes the name "null" through the string concatenation.
            File videoFile = new File(dirPath, "" + fileName);
            String canonicalPath = videoFile.getCanonicalPath();
            outputStream = new FileOutputStream(new File(dirPath, "" + fileName));
            outputStream.write(data);
            // Set only after the write succeeds, so any earlier exception leaves the empty result.
            fileCanonicalPath = canonicalPath;
        } catch (Exception exception) {
            // the returned path stays empty when the file could not be written
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ignored) {
                fileCanonicalPath = "";
            }
        }
        return fileCanonicalPath;
    }

}
