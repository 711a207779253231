/*
 * Downloads and installs a new React Native bundle for hot update, started from JavaScript through
 * update. The zip is fetched into the private mappDownload directory. When the download finishes,
 * handleDownloadBundle checks that the file exists, that its SHA-256 matches bundleHash and that
 * its size in kilobytes equals bundleSize, then unzips it into workBundle. Only after a successful
 * unzip is the zip deleted and are the new version, bundle path and current app version stored
 * through BundleInfoUtil, which getCurrBundleVersion reads back. Download errors and failed checks
 * are logged but not reported to JavaScript.
 */
package com.ralrerel.hcreactcontainer.hotUpdate;

import android.content.Context;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import unnamed.FileUtils;
import com.ralrerel.hcfoundation.zip.ZipUtil;
import unnamed.Sha256Hasher;
import unnamed.TransferListener;
import unnamed.XmlElement;
import unnamed.DownloadManager;
import com.ralrerel.hcmiddleware.log.Logger;
import com.lormenia.portalapp.foundation.DeviceUtils;
import com.ralrerel.hcreactcontainer.util.BundleInfoUtil;

import java.io.File;
import java.io.IOException;

public class HotUpdateModule extends ReactContextBaseJavaModule {

    private static final String TAG = "HotUpdateModule";

    // bundle下载路径
    private static final String DOWNLOAD_BUNDLE_PLACE_DIR = "mappDownload";

    // bundle 解压及存放路径
    private static final String BUNDLE_PLACE_DIR = "workBundle";

    /**
     * Kept from the constructor so the private helpers and the BundleInfoUtil calls all use one
     * context.
     */
    private ReactContext mContext;

    public HotUpdateModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    /**
     * 获取当前bundle包版本
     *
     * @param callback 回调
     */
    @ReactMethod
    public void getCurrBundleVersion(Callback callback) {
        // The version returned is whatever BundleInfoUtil last stored, which handleDownloadBundle
        // writes after a successful install.
        callback.invoke(BundleInfoUtil.getBundleVersion(mContext));
    }

    private String getBundleDownloadPath(String url) {
        // The local name is the URL's last path segment, so …/rn/app.zip gives app.zip inside
        // mappDownload; an IOException during canonicalization yields an empty string.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        File file = new File(getDownloadBundleDir(), fileName);
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return "";
        }
    }

    private File getDownloadBundleDir() {
        // Context.getDir returns the private app directory for this name and creates it if needed,
        // which keeps the download and bundle directories apart.
        File dir = mContext.getDir(DOWNLOAD_BUNDLE_PLACE_DIR, Context.MODE_PRIVATE);
        FileUtils.ensureDir(dir);
        return dir;
    }

    private File getBundleDir() {
        File dir = mContext.getDir(BUNDLE_PLACE_DIR, Context.MODE_PRIVATE);
        FileUtils.ensureDir(dir);
        return dir;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @ReactMethod
    public void update(ReadableMap bundleInfo) {
        // 更新后bundle的版本
        final String newBundleVersion = bundleInfo.getString("newBundleVersion");
        // All four values arrive from JavaScript as strings, including bundleSize, which is later
        // parsed as a kilobyte count.
        final String bundleHash = bundleInfo.getString("bundleHash");
        final String bundleSize = bundleInfo.getString("bundleSize");
        final String bundleDownloadUrl = bundleInfo.getString("bundleDownloadUrl");

        // 获取下载地址
        final String downloadPath = getBundleDownloadPath(bundleDownloadUrl);

        Logger.debug(TAG, "update | newBundleVersion = " + newBundleVersion);
        Logger.debug(TAG, "update | bundleHash = " + bundleHash);
        Logger.debug(TAG, "update | bundleSize = " + bundleSize);
        Logger.debug(TAG, "update | bundleDownloadUrl = " + bundleDownloadUrl);
        Logger.debug(TAG, "update | downloadPath = " + downloadPath);

        // bundleSize goes both to the download task and to the checks after download; installation
        // starts only from onFinish.
        XmlElement downloadTaskBean = new XmlElement(null,
                bundleDownloadUrl,
                downloadPath,
                bundleSize,
                new TransferListener() {
                    @Override
                    public void onStart(Object task) {
                        Logger.debug(TAG, "update | onStart");
                    }

                    @Override
                    public void onProgress(Object task, int percentage) {
                        Logger.debug(TAG, "update | onProgress percent = " + percentage);
                    }

                    @Override
                    public void onFinish(Object task, byte[] bytes, int length) {
                        Logger.debug(TAG, "update | onFinish size = " + length);
                        handleDownloadBundle(downloadPath, bundleHash, bundleSize, newBundleVersion);
                    }

                    @Override
                    public void onError(Object task, int responseCode, String description) {
                        // A failed download is only logged; no retry is queued and the stored
                        // bundle settings stay unchanged.
                        Logger.debug(TAG, "update | onError code = " + responseCode + ", message = " + description);
                    }
                });
        DownloadManager.getInstance().addTask(downloadTaskBean);
    }

    private void handleDownloadBundle(String bundleDownloadPath, String bundleHash, String bundleSize, String newBundleVersion) {
        Logger.debug(TAG, "handleDownloadBundle");
        File bundleFile = new File(bundleDownloadPath);

        // 文件是否存在
        if (!bundleFile.exists()) {
            // A missing file ends the install without a log entry and leaves the stored version
            // and path unchanged.
            return;
        }

        // 文件hash是否匹配
        if (!Sha256Hasher.computeFileSha256(bundleDownloadPath).equals(bundleHash)) {
            // The hash check runs before the size check and the unzip, so a zip whose hash does
            // not match is never extracted.
            Logger.debug(TAG, "handleDownloadBundle | bundleFile hash is not match");
            return;
        }

        // 文件size是否匹配
        long bundleDownloadFileLength = bundleFile.length() / 1024;
        // Integer division truncates to whole kilobytes: 2,560,100 bytes gives 2500, which matches
        // a bundleSize of 2500. bundleSize must be a plain decimal integer for parseLong.
        Logger.debug(TAG, "handleDownloadBundle | bundleDownloadFileLength = " + bundleDownloadFileLength + ", bundleSize = " + bundleSize);
        if (bundleDownloadFileLength != Long.parseLong(bundleSize)) {
            Logger.debug(TAG, "handleDownloadBundle | bundleFile size is not match");
            return;
        }

        // 解压
        if (!ZipUtil.unzip(bundleDownloadPath, getBundleDir().getAbsolutePath())) {
            // Extraction goes to workBundle; on failure the downloaded zip is kept and nothing is
            // saved.
            Logger.debug(TAG, "handleDownloadBundle | unzip failed");
            return;
        }

        // 删除压缩包
        boolean isDeleteSuccess = bundleFile.delete();
        // The delete result is only logged, and the install continues either way.
        Logger.debug(TAG, "handleDownloadBundle | isDeleteSuccess = " + isDeleteSuccess);

        // 保存版本号
        BundleInfoUtil.saveBundleVersion(mContext, newBundleVersion);

        // 获取bundle文件夹名字(去掉后缀)
        String bundleName = bundleFile.getName().substring(0, bundleFile.getName().lastIndexOf("."));
        // The folder name is the zip name up to its last dot, so app.zip gives app; the zip is
        // expected to unpack into a folder of that name that holds index.android.bundle.
        Logger.debug(TAG, "handleDownloadBundle | bundleName = " + bundleName);
        // 获取bundle文件绝对路径
        File currentBundleFile = new File(getBundleDir() + File.separator + bundleName + File.separator + "index.android.bundle");
        String currentBundlePath = null;
        try {
            currentBundlePath = currentBundleFile.getCanonicalPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logger.debug(TAG, "handleDownloadBundle | currentBundlePath = " + currentBundlePath);
        // The stored path points at the bundle file inside workBundle; the bundle version was
        // already saved before this path.
        BundleInfoUtil.saveBundlePath(mContext, currentBundlePath);

        // 保存app的版本
        String appVersion = DeviceUtils.getVersionName(mContext);
        // The current app version name is saved last, alongside the bundle version and path.
        BundleInfoUtil.saveAppVersion(mContext, appVersion);
    }
}
