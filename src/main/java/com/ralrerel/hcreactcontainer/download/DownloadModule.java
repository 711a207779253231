/*
 * React Native module that downloads a file into the app storage directory and reports the result
 * to JavaScript through one of two callbacks. download first resolves the target under
 * AppStorage's directory and rejects any name whose canonical path falls outside it. It then
 * queues a task with DownloadManager, whose listener drives a ProgressNotifier and calls onSuccess
 * or onFailure. downloadPercent is state shared across calls and is reset at the start of each
 * download.
 */
package com.ralrerel.hcreactcontainer.download;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.ralrerel.progress.ProgressNotifier;
import com.ralrerel.hcmiddleware.data.AppStorage;
import unnamed.TransferListener;
import unnamed.XmlElement;
import unnamed.DownloadManager;
import com.ralrerel.hcmiddleware.log.Logger;

import java.io.File;
import java.io.IOException;

/**
 * 文件下载
 */

public class DownloadModule extends ReactContextBaseJavaModule {

    private static final String TAG = "DownloadModule";

    // 已显示到的下载进度
    private int downloadPercent;

    public DownloadModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void download(String url, String fileName, String path,
            final Callback onSuccess, final Callback onFailure) {

        // This is the next percentage to display; starting at 1 means onProgress shows 1, 2, 3 in
        // turn, and each matching value moves it up by one.
        downloadPercent = 1;

        String fileDirPath;
        try {
            String rootPath = AppStorage.getDir(getReactApplicationContext()).getCanonicalPath();
            // fileName is appended with no separator, so it must start with one. With root
            // /data/files, the name /a.pdf passes, while a.pdf gives /data/filesa.pdf and /../x
            // resolves to /data/x; both of these fail the prefix check below.
            fileDirPath = rootPath + fileName;
            // A trailing separator on the prefix stops a sibling such as /data/files2 from
            // matching /data/files.
            String rootPrefix = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
            if (!new File(fileDirPath).getCanonicalPath().startsWith(rootPrefix)) {
                Logger.error(TAG, "invalid file name");
                onFailure.invoke();
                return;
            }
        } catch (IOException e) {
            Logger.error(TAG, "getPath failed");
            onFailure.invoke();
            return;
        }

        XmlElement downloadTaskBean = new XmlElement(null, url, fileDirPath, path,
                new TransferListener() {
                    @Override
                    public void onStart(Object task) {
                        Logger.debug(TAG, "onStart");
                        // 显示下载进度
                        ProgressNotifier.get(getCurrentActivity()).setProgress(0);
                    }

                    @Override
                    public void onProgress(Object task, int percentage) {
                        Logger.debug(TAG, "onProgress percent = " + percentage);
                        // 显示下载进度
                        if (percentage == downloadPercent) {
                            // Only a value equal to downloadPercent is shown; for example, 1 is
                            // shown and then the code waits for 2, so repeated reports of one
                            // percentage update the notifier once.
                            downloadPercent++;
                            ProgressNotifier.get(getCurrentActivity()).setProgress(percentage);
                        }
                    }

                    @Override
                    public void onFinish(Object task, byte[] bytes, int length) {
                        Logger.debug(TAG, "onFinish");
                        // 显示下载结束
                        ProgressNotifier.get(getCurrentActivity()).dismiss();
                        // The notifier is dismissed before either callback fires, and a React
                        // Native callback may be invoked only once.
                        onSuccess.invoke();
                    }

                    @Override
                    public void onError(Object task, int responseCode, String description) {
                        Logger.debug(TAG, "onError");
                        ProgressNotifier.get(getCurrentActivity()).dismiss();
                        onFailure.invoke();
                    }
                });
        DownloadManager.getInstance().addTask(downloadTaskBean);
    }

    @Override
    public String getName() {
        return TAG;
    }
}
