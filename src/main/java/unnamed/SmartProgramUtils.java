package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SmartProgramUtils {
    /**
     * Builds one model per file name, in array order. A null or empty array gives an empty list,
     * never null.
     */
    public static List<HCSmartProgramModel> parseLocalPrograms(Context context, String[] strArr, String str) {
        HCSmartProgramModel hCSmartProgramModel;
        ArrayList<HCSmartProgramModel> arrayList = new ArrayList<>();
        if (strArr != null && strArr.length != 0) {
            for (String str2 : strArr) {
                hCSmartProgramModel = new HCSmartProgramModel();
                HCLog.d("HCSmartProgramUtils", "parseLocalSmartProgram | fileName = " + str2);
                // Splits at the first underscore, so "abc_1.2.zip" gives id "abc" and version
                // "1.2". Without an underscore, id and version stay unset.
                int indexOf = str2.indexOf("_");
                if (indexOf > -1) {
                    hCSmartProgramModel.setId(str2.substring(0, indexOf));
                    hCSmartProgramModel.setVersion(str2.substring(indexOf + 1).replace(".zip", ""));
                }
                // The path is set only when the directory is non-empty. Otherwise the sign is read
                // from the model's unchanged path.
                if (!StringUtils.isEmpty(str)) {
                    hCSmartProgramModel.setPath(str + "/" + str2);
                }
                hCSmartProgramModel.setSign(readFileText(context, hCSmartProgramModel.getPath()));
                arrayList.add(hCSmartProgramModel);
            }
        }
        return arrayList;
    }

    /**
     * Returns Sha256Hasher's digest of the content, or null on any exception. Paths containing the
     * asset prefix are opened from assets with that prefix removed.
     */
    public static String readFileText(Context context, String str) {
        InputStream inputStream = null;
        try {
            if (!StringUtils.isEmpty(str) && str.contains("file:///android_asset/")) {
                inputStream = context.getAssets().open(str.replace("file:///android_asset/", ""));
            } else {
                inputStream = new FileInputStream(str);
            }
            return Sha256Hasher.computeSha256(inputStream);
        } catch (Exception e) {
            HCLog.e("HCSmartProgramUtils", "getSmartProgramSign occurs exception!");
            return null;
        } finally {
            // Runs after both the success and the failure paths, including when opening failed.
            CloseUtils.closeQuietly(inputStream);
        }
    }
}
