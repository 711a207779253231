/*
 * Lets JavaScript open a file from the app's storage directory in another app through an
 * ACTION_VIEW intent, refusing names whose canonical path leaves that directory. From Android 7.0
 * the file is shared as a FileProvider content URI with a read grant. Earlier versions instead
 * make the file readable with chmod and share it as a file URI. Every failure ends silently, with
 * nothing reported back to JavaScript.
 */
package com.ralrerel.hcreactcontainer.mappModal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.core.content.FileProvider;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.ralrerel.hcmiddleware.data.AppStorage;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class OpenFileModal extends ReactContextBaseJavaModule {
    private Context mContext;
    public OpenFileModal(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    @Override
    public String getName() {
        return "OpenFileModal";
    }

    @Override
    public Map<String, Object> getConstants() {
        return new HashMap<>();
    }

    /**
     * @param fileName 相对根路径的文件名
     * @param type 类型，如:application/pdf，text/plain，image/jpg等
     */
    @ReactMethod
    public void openFile(String fileName, String type) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String storagePath = AppStorage.getDir(mContext).getPath() + File.separator;
            File file = new File(storagePath + fileName);
            // For example, a fileName of "../other.pdf" canonicalizes to a path outside the
            // storage directory, so the call returns without opening anything.
            if (!isInsideFolder(new File(storagePath), file)) {
                return;
            }

            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // The authority must match a FileProvider declared in the manifest; from Android
                // 7.0, handing a file URI to another app throws, which is why a content URI is
                // used.
                Uri uri = FileProvider.getUriForFile(mContext, "com.ralrerel.downloadfileprovider", file);
                intent.setDataAndType(uri, type);
                // setFlags replaces all flags, so it must come before the addFlags call below or
                // it would clear FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                String parent = file.getParent();
                // Mode 711 lets other apps traverse the parent directory and 644 lets them read
                // the file, which a viewer needs in order to open a file URI.
                String[] parentArgv = {"chmod", "711", parent};
                ProcessBuilder parentProcBuilder = new ProcessBuilder(parentArgv);

                String path = file.getCanonicalPath();
                String[] fileArgv = {"chmod", "644", path};
                ProcessBuilder fileProcBuilder = new ProcessBuilder(fileArgv);
                try {
                    parentProcBuilder.start();
                    fileProcBuilder.start();
                    intent.setDataAndType(Uri.fromFile(file), type);
                } catch (IOException e) {
                }
            }
            // The context is a ReactApplicationContext rather than an Activity, and starting an
            // activity from such a context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {

        }
    }

    private static boolean isInsideFolder(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        // The trailing separator keeps a sibling such as files2/a.txt from matching a base of
        // files, since "files2" starts with "files".
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }
}
