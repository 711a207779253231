package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.IOException;

/**
 * Helpers for opening a file from the app's files directory with an external viewer
 */
public class FileOpener {

    /**
     * Opens the file
     *
     * @param activity current activity
     * @param path     file path
     * @param mimeType file type
     * @return Open the result
     */
    public static int openFile(Activity activity, String path, String mimeType) {
        // Any exception, including one from FileProvider, becomes -1.
        try {
            return startOpenActivity(activity, path, mimeType);
        } catch (Exception e) {
            HCLog.e("HCLOpenFileModal", "openFile occurs exception !");
            return -1;
        }
    }

    /**
     * Open the file from the current activity.
     *
     * @param path             file path
     * @param mimeType         file type
     * @param bAndroid9Upgrade whether to also open the file above Android 9
     * @return Open the result
     */
    public static int openFileFromCurrentActivity(String path, String mimeType, boolean bAndroid9Upgrade) {
        // Returns -1 when there is no live top activity, or on SDK above 28 unless
        // bAndroid9Upgrade is set.
        Activity currentActivity = ActivityStack.getInstance().getTopActivity();
        if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            // Above Android 9 the file is only opened when explicitly allowed
            if (bAndroid9Upgrade || Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                return openFile(currentActivity, path, mimeType);
            }
        } else {
            HCLog.i("HCLOpenFileModal", "currentActivity  is empty!!!");
        }
        return -1;
    }

    /**
     * Starting the file opening activity
     *
     * @param activity current activity
     * @param path     file path
     * @param mimeType file type
     * @return Open the result
     * @throws Exception Exceptions thrown during execution
     */
    public static int startOpenActivity(Activity activity, String path, String mimeType) throws Exception {
        // Create a view intent
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Gets the complete file name
        File file = new File(activity.getFilesDir() + path);
        // path is appended to getFilesDir without a separator, so it must begin with one, e.g.
        // "/docs/a.pdf". The authority must match the FileProvider declared in the manifest.
        // setFlags replaces all flags, so it must precede the NEW_TASK addFlags below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Get the URI using FileProvider
            Uri contentUri = FileProvider.getUriForFile(activity, "com.ralrerel.downloadfileprovider", file);
            // Sets the data and type
            intent.setDataAndType(contentUri, mimeType);
            // Grant temporary read permissions to the content URI
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Make the directory searchable and the file readable so that the viewer can open it
            String[] decCmd = new String[]{"chmod", "711", file.getParent()};
            // Only a failure to start either chmod process returns -1. Their exit codes are not
            // checked.
            ProcessBuilder decBuilder = new ProcessBuilder(decCmd);
            // Gets the native path of the file
            String desFileNativePath = file.getCanonicalPath();
            String[] fileCmd = new String[]{"chmod", "644", desFileNativePath};
            ProcessBuilder fileBuilder = new ProcessBuilder(fileCmd);
            try {
                decBuilder.start();
                fileBuilder.start();
                intent.setDataAndType(Uri.fromFile(file), mimeType);
            } catch (IOException e) {
                HCLog.e("HCLOpenFileModal", "startOpenActivity occurs exception! ");
                return -1;
            }
        }
        // Start the activity in a new task
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Start the activity
        ActivityUtils2.safeStartActivity(activity, intent);
        // 1 means the intent was handed to safeStartActivity, not that a viewer opened the file.
        return 1;
    }

}
