/*
 * Builds HCSmartProgramModel entries from program file names under a directory path.
 * parseLocalPrograms derives id, version and path from each file name. It then calls readFileText
 * on that path, which hashes the file with SHA-256 to fill the sign field. An empty or null name
 * array yields an empty list.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SmartProgramUtils {
    public static List<HCSmartProgramModel> parseLocalPrograms(Context context, String[] fileNames, String dirPath) {
        HCSmartProgramModel programModel;
        ArrayList<HCSmartProgramModel> programList = new ArrayList<>();
        if (fileNames != null && fileNames.length != 0) {
            for (String fileName : fileNames) {
                programModel = new HCSmartProgramModel();
                HCLog.d("HCSmartProgramUtils", "parseLocalSmartProgram | fileName = " + fileName);
                // The id is the text before the first underscore, and the version is the rest with
                // every ".zip" removed. For example, "abc_1.2.0.zip" gives id "abc" and version
                // "1.2.0". A name without an underscore leaves both unset.
                int underscoreIndex = fileName.indexOf("_");
                if (underscoreIndex > -1) {
                    programModel.setId(fileName.substring(0, underscoreIndex));
                    programModel.setVersion(fileName.substring(underscoreIndex + 1).replace(".zip", ""));
                }
                if (!StringUtils.isEmpty(dirPath)) {
                    programModel.setPath(dirPath + "/" + fileName);
                }
                // The model is added even when hashing fails, so a null sign never drops an entry.
                programModel.setSign(readFileText(context, programModel.getPath()));
                programList.add(programModel);
            }
        }
        return programList;
    }

    public static String readFileText(Context context, String path) {
        InputStream inputStream = null;
        try {
            // Paths carrying the asset URL prefix are opened from the app's assets with the prefix
            // removed. Every other path, null included, goes to FileInputStream, and any failure
            // there is caught below.
            if (!StringUtils.isEmpty(path) && path.contains("file:///android_asset/")) {
                inputStream = context.getAssets().open(path.replace("file:///android_asset/", ""));
            } else {
                inputStream = new FileInputStream(path);
            }
            return Sha256Hasher.computeSha256(inputStream);
        } catch (Exception e) {
            HCLog.e("HCSmartProgramUtils", "getSmartProgramSign occurs exception!");
            return null;
        } finally {
            // Runs on every exit, including when opening failed and inputStream is still null.
            CloseUtils.closeQuietly(inputStream);
        }
    }
}
