/*
 * Exposes a React Native download method that saves a URL into a file under the app storage folder
 * and reports the outcome through one of two JavaScript callbacks. The method first resolves and
 * checks the target path, then builds a task whose transfer listener drives a progress notifier
 * for the current activity, and hands the task to the shared download manager. Progress refreshes
 * are throttled through the downloadPercent field, which is shared by every download started from
 * the same module instance.
 */
package com.ralrerel.download;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.ralrerel.hcmiddleware.data.AppStorage;
import unnamed.DownloadManager;
import unnamed.TransferListener;
import unnamed.XmlElement;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.progress.ProgressNotifier;

import java.io.File;
import java.io.IOException;

/**
 * 提供下载功能
 */
public class DownloadModule extends ReactContextBaseJavaModule {

    /**
     * The next percent at which the progress bar is refreshed.
     */
    private int downloadPercent;

    private static final String TAG = "DownloadModule";

    /**
     * 构造方法
     *
     * @param reactContext
     *          ReactNative上下文对象
     */
    public DownloadModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * 下载
     * @param url
     *        资源地址url
     * @param fileName
     *        文件名
     * @param sha
     *        签名
     * @param successCallback
     *        成功回调
     * @param errorCallback
     *        失败回调
     */
    @ReactMethod
    public void download(String url, final String fileName, String sha, final Callback successCallback, final Callback errorCallback) {
        // Reset on each call so the first refresh happens at 1%.
        downloadPercent = 1;
        String filePath = "";
        try {
          String baseDir = AppStorage.getDir(getReactApplicationContext())
                  .getCanonicalPath();
          // fileName is appended with no separator, so it must begin with one. For example,
          // baseDir "/data/app" with "/a.zip" gives "/data/app/a.zip", but "a.zip" gives
          // "/data/appa.zip", which fails the check below.
          filePath = new File(baseDir + fileName).getCanonicalPath();
          // Only a path strictly inside baseDir passes. "/../x" resolves outside baseDir and is
          // rejected. A name that resolves to baseDir itself is also rejected. On rejection
          // the error callback is invoked.
          if (!filePath.startsWith(baseDir + File.separator)) {
            HCLog.debug(TAG, "invalid file name");
            errorCallback.invoke();
            return;
          }
        } catch (IOException e) {
          // A path that cannot be resolved also invokes the error callback.
          HCLog.debug(TAG, "getPath failed");
          errorCallback.invoke();
          return;
        }
        // The task carries the URL, the checked canonical path and the sha. The listener below is
        // the only route by which results reach JavaScript.
        XmlElement downloadTask =
                new XmlElement(null, url, filePath, sha,
                        new TransferListener() {

                            @Override
                            public void onStart(Object request) {
                                // Every download shows the bar starting from zero.
                                HCLog.info(TAG, "onStart");
                                ProgressNotifier
                                        .get(getCurrentActivity())
                                        .setProgress(0);
                            }

                            @Override
                            public void onProgress(Object request, int percent) {
                                HCLog.info(TAG, "onProgress percent = " + percent);
                                // 仅在进度到达下一个百分点时刷新
                                if (percent == downloadPercent) {
                                    downloadPercent = downloadPercent + 1;
                                    ProgressNotifier
                                            .get(getCurrentActivity())
                                            .setProgress(percent);
                                }
                            }

                            @Override
                            public void onFinish(Object request, byte[] data, int length) {
                                // The bar is dismissed before JavaScript is told of success; the
                                // success callback gets no arguments.
                                HCLog.info(TAG, "onFinish");
                                ProgressNotifier
                                        .get(getCurrentActivity())
                                        .dismiss();
                                successCallback.invoke();
                            }

                            @Override
                            public void onError(Object request,
                                                int code,
                                                String message) {
                                // JavaScript gets the same no-argument error call here as it does
                                // for a rejected file name.
                                HCLog.info(TAG, "onError");
                                ProgressNotifier
                                        .get(getCurrentActivity())
                                        .dismiss();
                                errorCallback.invoke();
                            }
                        });

        // Queued on the shared manager instance; completion is signalled only through the listener
        // above.
        DownloadManager
                .getInstance()
                .addTask(downloadTask);
    }

    /**
     * 获取模块名称
     * @return 模块名称
     */
    @Override
    public String getName() {
        // React Native registers the module under this name, and JavaScript looks it up as
        // "DownloadModule".
        return TAG;
    }
}
