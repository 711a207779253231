/*
 * Copies the bundled "AliveDetection" asset tree onto external storage each time the service
 * starts, keeping the folder layout. initialize must run before start, because start uses the
 * context it stores. destroy only logs.
 */
package com.ralrerel.hcreactcontainer;

import android.content.Context;
import android.os.Environment;

import com.ralrerel.hcmiddleware.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

import unnamed.MicroService;

public class HCReactMicroService implements MicroService {

    private Context context;

    @Override
    public void initialize(Context context, Map<String, String> params) {
        Logger.info("HCReactMicroService", "serviceDidCreated");
        this.context = context;
    }

    @Override
    public void start() {
        Logger.info("HCReactMicroService", "startService");
        String assetsPathName = "AliveDetection";
        // The target is a folder of the same name at the root of external storage, for example
        // <storage>/AliveDetection.
        String fileName = Environment.getExternalStorageDirectory() + File.separator +
                assetsPathName;
        copyFilesFromAssets(context, assetsPathName, fileName);
    }

    private void copyFilesFromAssets(Context context, String oldPath, String newPath) {
        Logger.info("HCReactMicroService", "copyFilesFromAssets");
        try {
            String[] fileNames = context.getAssets().list(oldPath);
            // AssetManager.list returns an empty array for a plain file, so a path with no
            // children is copied as a file.
            if (fileNames.length > 0) { //If it is a directory, continue recursively
                File file = new File(newPath);
                // mkdir also returns false when the folder already exists. A repeated start
                // therefore logs this message and still copies into the folder, overwriting files
                // of the same name.
                if(!file.mkdir()) {
                    Logger.info("mkdir", "can't make folder");
                }

                for (String fileName : fileNames) {
                    copyFilesFromAssets(context, oldPath + "/" + fileName, newPath + "/" + fileName);
                }
            } else {//If it is a file, copy files directly
                InputStream is = context.getAssets().open(oldPath);
                FileOutputStream fos = new FileOutputStream(new File(newPath));
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[1024];
                int byteCount;
                while ((byteCount = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, byteCount);
                }
                fos.flush();
                is.close();
                fos.close();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void destroy() {
        Logger.info("HCReactMicroService", "serviceWillDestroy");
    }
}
