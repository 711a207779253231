package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageFileUtils
{
  /**
   * construct file name of image shot by system camera app
   * @return "IMG_${timestamp}.jpg"
   */
  public static String generateFileName() {
    // Second resolution, so two calls within the same second return the same name. The device's
    // default time zone applies.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
    return "IMG_" + formatter.format(new Date()) + ".jpg";
  }

  /**
   * get the dir of image under app files, or null if it can't be resolved
   */
  public static String getPicDir(Context context)
  {
    String fileDir = null;
    try {
      // getCanonicalPath resolves links and can throw, hence the try. The result ends with a
      // separator, like "<files>/pic/", and the directory is not created here.
      String appFileDir = context.getFilesDir().getCanonicalPath();
      fileDir = appFileDir + File.separator + "pic" + File.separator;
    } catch (IOException e) {
      HCLog.e(TAG, "getFileDir error ");
    }
    return fileDir;
  }

  private static final String TAG = "FileHelper";
}
