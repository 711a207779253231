/*
 * Downloads a zipped React Native bundle, checks it, unpacks it into a private app directory and
 * records the new bundle path and versions through BundleInfoUtil. update() derives a local file
 * path from the URL's last segment and queues a download with DownloadManager. The listener's
 * onFinish then runs handleDownloadBundle. That step stops without storing anything when the file
 * is missing, its SHA-256 differs, its size in KB differs or unzipping fails. No result is sent
 * back to JavaScript; the outcome shows only in logs and in the stored bundle info that
 * getCurrBundleVersion reads.
 */
package com.ralrerel.hotUpdate;

import android.content.Context;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.ralrerel.hcfoundation.zip.ZipUtil;
import unnamed.DownloadManager;
import unnamed.FileUtils;
import unnamed.Sha256Hasher;
import unnamed.TransferListener;
import unnamed.XmlElement;
import com.ralrerel.hcmiddleware.log.Logger;
import com.lormenia.portalapp.foundation.DeviceUtils;
import com.ralrerel.hcreactcontainer.util.BundleInfoUtil;

import java.io.File;
import java.io.IOException;

public class HotUpdateModule extends ReactContextBaseJavaModule {

    private static final String TAG = "HotUpdateModule";

    /**
     * Directory names are passed to Context.getDir, which creates them inside the app's private
     * data directory with an "app_" prefix.
     */
    private static final String DOWNLOAD_BUNDLE_PLACE_DIR = "mappDownload";
    private static final String BUNDLE_PLACE_DIR = "workBundle";

    /**
     * Used for every getDir, BundleInfoUtil and DeviceUtils call in this module.
     */
    private ReactContext mContext;

    public HotUpdateModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    @Override
    public String getName() {
        return "HotUpdateModule";
    }

    /**
     * 获取当前最新的Bundle版本号
     */
    @ReactMethod
    public void getCurrBundleVersion(Callback callback) {
        callback.invoke(BundleInfoUtil.getBundleVersion(mContext));
    }

    @ReactMethod
    public void update(ReadableMap bundleInfo) {
        // All four values are read as strings, bundleSize included. It is parsed as a long only
        // after the download, so a non-numeric size fails inside handleDownloadBundle rather than
        // here.
        final String newBundleVersion = bundleInfo.getString("newBundleVersion");
        final String bundleHash = bundleInfo.getString("bundleHash");
        final String bundleSize = bundleInfo.getString("bundleSize");
        String bundleDownloadUrl = bundleInfo.getString("bundleDownloadUrl");

        // Computed once and captured by the listener, so verification after onFinish reads the
        // same file the download was told to write.
        final String downloadPath = getBundleDownloadPath(bundleDownloadUrl);

        Logger.info(TAG, "update | newBundleVersion = " + newBundleVersion);
        Logger.info(TAG, "update | bundleHash = " + bundleHash);
        Logger.info(TAG, "update | bundleSize = " + bundleSize);
        Logger.info(TAG, "update | bundleDownloadUrl = " + bundleDownloadUrl);
        Logger.info(TAG, "update | downloadPath = " + downloadPath);

        // Start, progress and error callbacks only log. A failed download is neither retried nor
        // reported to JavaScript.
        XmlElement downloadTask = new XmlElement(null, bundleDownloadUrl, downloadPath, bundleSize,
                new TransferListener() {
                    @Override
                    public void onStart(Object tag) {
                        Logger.info(TAG, "update | onStart");
                    }

                    @Override
                    public void onProgress(Object tag, int percent) {
                        Logger.info(TAG, "update | onProgress percent = " + percent);
                    }

                    @Override
                    public void onFinish(Object tag, byte[] data, int length) {
                        Logger.info(TAG, "update | onFinish size = " + length);
                        // The bytes handed to onFinish are ignored; all checks read the file at
                        // downloadPath instead.
                        handleDownloadBundle(downloadPath, bundleHash, bundleSize, newBundleVersion);
                    }

                    @Override
                    public void onError(Object tag, int errNo, String errMsg) {
                        Logger.info(TAG, "update | onError code = " + errNo + ", message = " + errMsg);
                    }
                }
        );

        DownloadManager.getInstance().addTask(downloadTask);
    }

    private void handleDownloadBundle(String downloadPath, String bundleHash, String bundleSize, String newBundleVersion) {
        Logger.info(TAG, "handleDownloadBundle");

        // 检查文件是否存在
        File bundleFile = new File(downloadPath);
        // A missing file returns without any log line.
        if (!bundleFile.exists()) {
            return;
        }

        // 检查下载好的文件的hash是否与bundleHash一致
        if (!Sha256Hasher.computeFileSha256(downloadPath).equals(bundleHash)) {
            Logger.info(TAG, "handleDownloadBundle | bundleFile hash is not match");
            return;
        }

        // 检查下载好的文件的大小是否与bundleSize一致
        long bundleFileLength = bundleFile.length();
        // Integer division truncates to whole KB. A bundleSize of "2100" accepts any file from
        // 2,150,400 to 2,151,423 bytes, while a 2,150,000-byte file gives 2099 and is rejected.
        long bundleDownloadFileLength = bundleFileLength / 1024;
        Logger.info(TAG, "handleDownloadBundle | bundleDownloadFileLength = " + bundleDownloadFileLength + ", bundleSize = " + bundleSize);
        if (bundleDownloadFileLength != Long.parseLong(bundleSize)) {
            Logger.info(TAG, "handleDownloadBundle | bundleFile size is not match");
            return;
        }

        // 开始解压
        boolean isSuccess = ZipUtil.unzip(downloadPath, getBundleDir().getAbsolutePath());
        if (!isSuccess) {
            Logger.info(TAG, "handleDownloadBundle | unzip failed");
            return;
        }

        // 删除未解压包
        boolean isDeleteSuccess = bundleFile.delete();
        Logger.info(TAG, "handleDownloadBundle | isDeleteSuccess = " + isDeleteSuccess);

        // 记录新版本信息
        BundleInfoUtil.saveBundleVersion(mContext, newBundleVersion);

        // 拼接出新Bundle路径
        String unzipFileName = bundleFile.getName().substring(0, bundleFile.getName().lastIndexOf("."));
        Logger.info(TAG, "handleDownloadBundle | bundleName = " + unzipFileName);
        // The path assumes the zip holds a top-level folder with that same name; the file's
        // existence is not checked before the path is saved.
        File newBundleFile = new File(getBundleDir(), unzipFileName + "/index.android.bundle");
        String currentBundlePath = null;
        try {
            currentBundlePath = newBundleFile.getCanonicalPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logger.info(TAG, "handleDownloadBundle | currentBundlePath = " + currentBundlePath);

        // 记录当前加载Bundle路径和版本号
        BundleInfoUtil.saveBundlePath(mContext, currentBundlePath);
        // Records the app version name next to the bundle path, tying the stored bundle to the
        // installed app build.
        BundleInfoUtil.saveAppVersion(mContext, DeviceUtils.getVersionName(mContext));
    }

    private String getBundleDownloadPath(String bundleDownloadUrl) {
        String path = null;
        // Keeps the text after the last "/", so ".../pkg/b.zip" gives "b.zip"; any query string
        // stays part of the file name.
        String fileName = bundleDownloadUrl.substring(bundleDownloadUrl.lastIndexOf("/") + 1);
        File downloadFile = new File(getDownloadBundleDir(), fileName);
        try {
            path = downloadFile.getCanonicalPath();
        } catch (IOException e) {
            // On failure the empty path is passed on to the download task and the later checks
            // unchanged.
            path = "";
        }
        return path;
    }

    private File getDownloadBundleDir() {
        // Every call repeats getDir and ensureDir, so the directory is recreated if it was removed
        // between calls.
        File file = mContext.getDir(DOWNLOAD_BUNDLE_PLACE_DIR, Context.MODE_PRIVATE);
        FileUtils.ensureDir(file);
        return file;
    }

    private File getBundleDir() {
        File file = mContext.getDir(BUNDLE_PLACE_DIR, Context.MODE_PRIVATE);
        FileUtils.ensureDir(file);
        return file;
    }
}
