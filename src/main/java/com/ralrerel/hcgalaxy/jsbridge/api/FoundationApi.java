/*
 * Serves the "foundation" bridge module. Each request from the web page arrives at a static method
 * that takes the hosting activity, the WebView, the request JSON and a response callback, and the
 * method answers through that callback, often later and from another thread. File downloads split
 * two ways: an invoice route may first ask for storage permissions and later shows where the file
 * was saved, while a generic URL route shows progress in a dialog. rpc sends a service request and
 * can mirror its reply in an app data cache keyed per service. Key/value storage comes in two
 * kinds: persistent entries scoped by the page's smart program ID, and a process-wide in-memory
 * map whose keys end with that ID.
 */
package com.ralrerel.hcgalaxy.jsbridge.api;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcgalaxy.GHGalaxyReturnCode;
import com.ralrerel.hcgalaxy.jsbridge.bridge.GHJSBridgeResponseCallback;
import com.ralrerel.hcgalaxy.jsbridge.bridge.IBridgeImpl;
import com.ralrerel.hcgalaxy.jsbridge.logic.GalaxyLogic;
import com.ralrerel.hcgalaxy.jsbridge.util.GalaxyApiDialogUtil;
import com.ralrerel.hcgalaxy.jsbridge.util.PermissionResultManager;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import unnamed.PathManager;
import unnamed.DownloadManager;
import unnamed.DownApkProcessDialog;
import unnamed.ConsoleConfigManager;
import unnamed.DownloadCallback;
import unnamed.CacheManager;
import unnamed.DataCenter;
import unnamed.URLUtils;
import unnamed.PermissionUtils;
import unnamed.StringUtils;
import unnamed.FileUtils;
import unnamed.UiThreadUtil;
import unnamed.TransferListener;
import unnamed.XmlElement;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.RestRequestManager;
import unnamed.AbstractCallbackHandler;
import unnamed.AppContextHolder;
import unnamed.StatInfo;
import unnamed.ToastUtils;

/**
 * 基础能力的接口
 * 包括了 rpc 请求、cache 存储 等
 *
 */
public class FoundationApi implements IBridgeImpl {
    /**
     * 基础能力的名称
     */
    public static final String REGISTER_NAME = "foundation";

    /**
     * GalaxyDemo存储数据请求的key
     */
    private static final String STORAGE_KEY = "key";

    /**
     * 存储对应的value值
     */
    private static final String STORAGE_VALUE = "value";

    /**
     * galaxy 获取prompt的参数
     */
    private static final String PROMPT_PARAM = "params";

    /**
     * galaxy 获取prompt
     */
    private static final String PROMPT_KEY = "key";

    /**
     * 更改 余额刷新 key
     */
    private static final String RECHARGE_KEY = "reChargeResult";

    /**
     * rpc请求参数的key
     */
    private static final String RPC_SERVICE_NAME = "serviceName";

    /**
     * These are further request keys read by rpc: the business code, the request payload, the
     * "needCache" flag sent as text, and an optional cache key that overrides the default.
     */
    private static final String RPC_BIZ_CODE = "bizCode";

    private static final String RPC_DATA = "data";

    private static final String RPC_NEED_CACHE = "needCache";

    private static final String RPC_CACHE_KEY = "cacheKey";


    /**
     * 本地存储内存
     */
    private static final Map<String, String> CACHE_MAP = new HashMap<String, String>();

    /**
     * This joins a page key and the smart program ID in cache and cacheGet, so the same key sent
     * by two programs lands in two separate CACHE_MAP entries.
     */
    private static final String CONNECTOR = "_";

    private static final String TAG = "FoundationApi";

    /**
     * galaxy 发票类型
     */
    private static final String TYPE_INVOICE = "invoice";

    /**
     * galaxy 发票文件类型 key
     */
    private static final String TYPE_INVOICE_FILE_TYPE_KEY = "fileType";

    /**
     * This extension is used for invoice files when the page sends no fileType; for example,
     * fileName "inv01" with an empty fileType becomes "inv01.pdf".
     */
    private static final String DEFAULT_INVOICE_FILE_TYPE = "pdf";

    /**
     * This request code is passed to requestPermissions, and the permission listener ignores any
     * result that carries a different code.
     */
    private static final int REQUEST_PERMISSIONS = 4105;

    public static void request(final GalaxyHybridActivity activity, final WebView view,
        JSONObject jsonObject, final GHJSBridgeResponseCallback responseCallback) {
    }

    /**
     * Builds a new progress dialog for each download, titled with the localized downloading text.
     * Its buttons are hidden and their handlers do nothing, so the dialog can only be closed by
     * the transfer callbacks.
     */
    private static DownApkProcessDialog getDownloadProgressDialog() {
        DownApkProcessDialog downApkProcessDialog = DownApkProcessDialog.newInstance()
                .setListener(new DownApkProcessDialog.ButtonListener() {


                    @Override
                    public void onLeftButtonClick() {

                    }

                    @Override
                    public void onRightButtonClick() {

                    }
                })
                .setShowButtons(false);
        downApkProcessDialog.setTitle(HCLanguage.getString("m_global_downloading"));
        return downApkProcessDialog;
    }

    /**
     * Reads downloadUrl, fileName and fileType from the request's data object; optString turns
     * missing fields into empty strings. A downloadUrl equal to "invoice" selects the invoice
     * route, which fetches by fileName through the invoice logic. Any other value is downloaded as
     * a direct URL.
     */
    public static void downloadFile(GalaxyHybridActivity activity, WebView view, JSONObject jsonObject, GHJSBridgeResponseCallback responseCallback) {
        JSONObject jsonObjectData = jsonObject.optJSONObject("data");
        // Without a data object nothing can be read, so the page gets the generic failure code
        // straight away.
        if (jsonObjectData == null) {
            responseCallback.applyFail(GHGalaxyReturnCode.GHGalaxyReturnCodeFailure.getCode());
            return;
        }

        String url = jsonObjectData.optString("downloadUrl");
        String fileName = jsonObjectData.optString("fileName");
        String fileType = jsonObjectData.optString("fileType");

        if (TYPE_INVOICE.equals(url)) {
            checkPermission(activity, fileName, fileType, responseCallback);
        } else {
            downloadOtherFile(activity, url, fileName, responseCallback);
        }

    }

    /**
     * Downloads a URL into the app's download root and reports the saved path to the page as
     * filePath. If the activity or the download root is missing, the method returns early and the
     * callback is never answered.
     */
    private static void downloadOtherFile(final GalaxyHybridActivity activity, String url, String fileName,
        final GHJSBridgeResponseCallback callback) {
        if (activity == null) {
            HCLog.e("downloadFile", "activity is null!");
            return;
        }
        String downloadRootPath = PathManager.getDownloadRootPath(activity);
        if (StringUtils.isEmpty(downloadRootPath)) {
            HCLog.e("downloadFile", "downloadRootPath is empty!");
            return;
        }

        final DownApkProcessDialog downloadProgressDialog = getDownloadProgressDialog();
        // Only URLs accepted by the whitelist check are fetched; any other URL fails with the
        // generic failure code before a task is queued.
        if (!URLUtils.isValidWhiteList(url)) {
            HCLog.e("downloadFile", "downloadUrl illegal!");
            callback.applyFail(GHGalaxyReturnCode.GHGalaxyReturnCodeFailure.getCode());
            return;
        }
        // The file goes to the download root under the page's file name, through the app's
        // download queue; its callbacks come from a worker thread.
        String savePath = downloadRootPath + File.separator + new File(fileName).getName();
        // The savePath built above keeps only the last segment of fileName because of getName().
        // For example, "a/b/report.pdf" is saved as "report.pdf" directly under the root.
        DownloadManager.getInstance().addTask(new XmlElement(null, url, savePath, "0", new TransferListener() {
            @Override
            public void onStart(Object task) {
                HCLog.d("downloadFile", "onStart");
                // The dialog is attached when the download starts and removed when it ends, so it
                // is shown only while a transfer is running.
                UiThreadUtil.runOnUiThread(() -> {
                    // Fragment transactions must run on the main thread, so this step is posted
                    // there; the tag "apkDownLoading" names the dialog inside the fragment
                    // manager.
                    android.app.FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
                    fragmentTransaction.add(downloadProgressDialog, "apkDownLoading");
                    fragmentTransaction.commit();
                });
            }

            @Override
            public void onProgress(Object task, int progress) {
                // Progress arrives on the transfer thread and is posted to the main thread before
                // it touches the dialog.
                UiThreadUtil.runOnUiThread(() -> downloadProgressDialog.setProgress(progress));
            }

            @Override
            public void onError(Object task, int errCode, String reason) {
                HCLog.e("downloadFile", "download failed " + errCode);
                UiThreadUtil.runOnUiThread(downloadProgressDialog::dismiss);
                // The page is answered directly on the transfer thread, while the dismissal is
                // only queued, so the failure can reach the page before the dialog closes.
                callback.applyFail(GHGalaxyReturnCode.GHGalaxyReturnCodeFailure.getCode());
            }

            @Override
            public void onFinish(Object downloadPath, byte[] crc, int trafficUsage) {
                HCLog.d("downloadFile", "onFinish");
                UiThreadUtil.runOnUiThread(downloadProgressDialog::dismiss);
                Map<String, Object> resultMap = new HashMap<>();
                // The listener types the finished path as Object, so it is turned into a string
                // before it goes into the result map.
                resultMap.put("filePath", String.valueOf(downloadPath));
                callback.applySuccess(resultMap);
            }
        }));
    }

    /**
     * 检查下载文件权限
     */
    private static void checkPermission(final GalaxyHybridActivity activity, String fileName, String fileType,
        final GHJSBridgeResponseCallback responseCallback) {
        // Appends the extension and then keeps only the last path segment; for example, fileName
        // "docs/inv" with fileType "xml" gives "inv.xml".
        String fullFileName = new File(fileName + "." + (StringUtils.isEmpty(fileType) ? DEFAULT_INVOICE_FILE_TYPE : fileType)).getName();
        // Android 12（SDK 31）及以上不走申请权限的逻辑，直接下载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            downLoadInvoice(activity, fileName, fullFileName, responseCallback);
            return;
        }
        // Below Android 12, the download starts without asking only when both read and write
        // external storage are already granted.
        if (PermissionUtils.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, "com.ralrerel.hcgalaxy.jsbridge.api") &&
                PermissionUtils.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, "com.ralrerel.hcgalaxy.jsbridge.api")) {
            HCLog.i(TAG, "has permission!");
            downLoadInvoice(activity, fileName, fullFileName, responseCallback);
        } else {
            String[] permissions = new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // The listener is registered before the request so that it is in place when the result
            // comes back. It removes itself once a result with REQUEST_PERMISSIONS arrives. Only
            // grantResultArr[0], the result for the read permission, decides between downloading
            // and failing.
            PermissionResultManager.addPremissionResultListener("key_down_load_invoice",
                    (requestCode, permissionArr, grantResultArr, extend) -> {
                if (requestCode == REQUEST_PERMISSIONS) {
                    PermissionResultManager.removePermissionResultListener("key_down_load_invoice");
                    if (grantResultArr != null && grantResultArr.length > 0 && grantResultArr[0] == PackageManager.PERMISSION_GRANTED) {
                        HCLog.i(TAG, "allow  permission!");
                        downLoadInvoice(activity, fileName, fullFileName, responseCallback);
                    } else {
                        // A denied or empty grant result fails the request without a return code.
                        responseCallback.applyFail();
                    }
                }
            });
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSIONS);
        }
    }


    /**
     * 下载发票文件
     *
     * @param activity        activity
     * @param url             url
     * @param fileName        fileName
     * @param responseCallback responseCallback
     */
    private static void downLoadInvoice(final GalaxyHybridActivity activity, String url, String fileName,
        final GHJSBridgeResponseCallback responseCallback) {
        // checkPermission passes the page's fileName as url and the name with its extension as
        // fileName. Start and progress are only logged; only the failure and success callbacks
        // answer the page.
        ToastUtils.show(HCLanguage.getString("t_invoice_downloading"));
        HCLog.i(TAG, "downLoadInvoice !");
        GalaxyLogic.downLoadInvoice(activity, url, fileName, new DownloadCallback() {
            @Override
            public void downloadStart() {
               HCLog.i(TAG, "downloadStart");
            }

            @Override
            public void failureCallback(String code, String message, String messageData) {
                HCLog.i(TAG, "failureCallback  errorCode = " + code + " || errorMsg = " + message);
                ToastUtils.show(HCLanguage.getString("t_invoice_download_failed"));
                responseCallback.applyFail();
            }

            @Override
            public void onProgress(int progress) {
                HCLog.d(TAG, "progress = " + progress);
            }

            @Override
            public void successCallback(final String path) {
                HCLog.i(TAG, "downLoadSuccess !!!");
                // The page is told of success before the file is placed and its location is shown.
                responseCallback.applySuccess();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    HCLog.i(TAG, "add file to media");
                    UiThreadUtil.runOnUiThread(() -> {
                        File saveFile = new File(path);
                        String mediaPath = GalaxyApiDialogUtil.INVOICE_FILE_MEDIA_STORE_PATH;
                        // From Android 10 on, the file is looked up in the shared Downloads
                        // collection under the invoice media path. If it is not there, it is
                        // copied in and the private copy is deleted. The dialog then shows the
                        // path resolved from the content Uri.
                        Uri savedUri = FileUtils.findDownloadUri(activity, mediaPath, saveFile.getName());
                        if (savedUri == null) {
                            HCLog.i(TAG, "no file, copy");
                            savedUri = FileUtils.copyToDownloads(activity, saveFile, saveFile.getName(), mediaPath);
                            FileUtils.deleteRecursively(saveFile);
                        }
                        GalaxyApiDialogUtil.showInvoicePathDialog(activity, FileUtils.getFilePathFromUri(activity, savedUri));
                    });
                } else {
                    HCLog.i(TAG, "old saf show");
                    // Older versions show the path the download wrote to directly.
                    GalaxyApiDialogUtil.showInvoicePathDialog(activity, path);
                }
            }
        });

    }

    /**
     * Builds a remote request with the application context, serviceName, bizCode and data. When
     * caching is on, any cached reply is first sent through applyDataChange, and the network reply
     * follows it. On success the reply is stored under the cache key, or the entry is removed when
     * the reply is empty.
     */
    public static void rpc(Activity activity, WebView view, JSONObject jsonObject, GHJSBridgeResponseCallback responseCallback) {
        String serviceName = jsonObject.optString(RPC_SERVICE_NAME);
        String bizCode = jsonObject.optString(RPC_BIZ_CODE);
        Object data = jsonObject.opt(RPC_DATA);
        String needCacheStr = jsonObject.optString(RPC_NEED_CACHE);
        String cacheKey = jsonObject.optString(RPC_CACHE_KEY);

        HCRemoteContext httpContext = new HCRemoteContext();
        httpContext.setContext(AppContextHolder.getInstance().getContext());
        httpContext.setServiceName(serviceName);
        httpContext.setBizCode(bizCode);

        Boolean needCache = false;
        // Only the text "true", in any letter case, turns caching on; an empty or any other value
        // leaves it off.
        if (!StringUtils.isEmpty(needCacheStr)) {
            needCache = Boolean.parseBoolean(needCacheStr);
        }

        if (needCache) {
            if (StringUtils.isEmpty(cacheKey)) {
                // The default key joins the service name and biz code with no separator; for
                // example, "order" and "list" give "orderlist".
                cacheKey = httpContext.getServiceName() + httpContext.getBizCode();
            }
            DataCenter.getInstance().loadAppDataAsync(cacheKey, cacheData -> {
                // Only String cache entries are forwarded to the page; values of any other type
                // are ignored.
                if (cacheData instanceof String) {
                    responseCallback.applyDataChange(String.valueOf(cacheData));
                }
            });
        }

        httpContext.setParams(data);

        // These are effectively final copies, so the anonymous handler can capture values that
        // were reassigned above.
        Boolean finalNeedCache = needCache;
        String finalCacheKey = cacheKey;
        RestRequestManager.getInstance().request(httpContext, new AbstractCallbackHandler() {
            @Override
            public void failureCallback(String errorCode, String errorMsg, String errorData) {
                // On failure only the error code reaches the page; the message and error data are
                // not forwarded.
                responseCallback.applyFailWithResult(errorCode);
            }

            @Override
            public void successCallback(String json) {
                if (finalNeedCache) {
                    if (StringUtils.isEmpty(json)) {
                        DataCenter.getInstance().removeAppDataAsync(finalCacheKey);
                    } else {
                        DataCenter.getInstance().saveAppData(json, finalCacheKey);
                    }
                }
                // On success the reply is sent twice: once as a data change, matching the cached
                // delivery, and once as the request's success result.
                responseCallback.applyDataChange(json);
                responseCallback.applySuccess(json);

            }
        });
    }

    /**
     * 从缓存获取数据
     *
     * @param activity          JSBridge
     * @param view              JSBridge
     * @param jsonObject        jsonObject
     * @param responseCallback responseCallback
     */
    public static void storageGet(final GalaxyHybridActivity activity, WebView view, JSONObject jsonObject,
                                  final GHJSBridgeResponseCallback responseCallback) {
        // Persistent storage calls need a config model with a non-empty smart program ID, and that
        // ID is passed with the key as its scope. Without the ID, the call fails with "No smart
        // program id".
        if (activity != null && activity.getGHConfigModel() != null
                && !StringUtils.isEmpty(activity.getGHConfigModel().getSmartProgramID())) {
            final String smartID = activity.getGHConfigModel().getSmartProgramID();
            final String key = jsonObject.optString(STORAGE_KEY);
            HCLog.d(TAG, "storageGet | key = " + key);
            CacheManager.getInstance().get(key, smartID, (Object cachedValue, HCCacheMetaData metaData) -> {
                // A missing or empty value is reported as a failure with "result is empty", not as
                // a successful empty string.
                String value = cachedValue == null ? null : String.valueOf(cachedValue);
                if (!StringUtils.isEmpty(value)) {
                    responseCallback.applySuccess(value);
                } else {
                    responseCallback.applyFail("result is empty");
                }
            });

        } else {
            responseCallback.applyFail("No smart program id");
        }
    }

    /**
     * 将数据存入缓存
     *
     * @param activity          activity
     * @param view              view
     * @param jsonObject        jsonObject
     * @param responseCallback responseCallback
     */
    public static void storage(final GalaxyHybridActivity activity, WebView view, JSONObject jsonObject,
                               final GHJSBridgeResponseCallback responseCallback) {
        HCLog.d(TAG, "storage !!!");
        if (activity != null && activity.getGHConfigModel() != null
                && !StringUtils.isEmpty(activity.getGHConfigModel().getSmartProgramID())) {
            String smartID = activity.getGHConfigModel().getSmartProgramID();
            String key = jsonObject.optString(STORAGE_KEY);
            HCLog.d(TAG, "storage | key = " + key);
            // Saving under reChargeResult also tells balance listeners to refresh. The dispatch
            // happens before the save and does not depend on its outcome.
            if (RECHARGE_KEY.equals(key)) {
                ListenerRegistry2.getInstance().dispatchEmptyUpdate("change_account_balance_number");
            }
            // A missing value is saved as an empty string, because optString returns "" for absent
            // keys.
            String value = jsonObject.optString(STORAGE_VALUE);
            CacheManager.getInstance().save(value, key, smartID,
                responseCallback::applySuccess);
        } else {
            responseCallback.applyFail("No smart program id");
            HCLog.d(TAG, "storage failed No smart program id !!!");
        }
    }

    public static void storageDel(GalaxyHybridActivity activity, WebView view, JSONObject jsonObject,
                                  final GHJSBridgeResponseCallback responseCallback) {
        if (activity != null && activity.getGHConfigModel() != null
                && !StringUtils.isEmpty(activity.getGHConfigModel().getSmartProgramID())) {
            String smartID = activity.getGHConfigModel().getSmartProgramID();
            String key = jsonObject.optString(STORAGE_KEY);
            HCLog.d(TAG, "storageDel | key = " + key);

            // The page is answered with success through the CacheManager completion callback.
            CacheManager.getInstance().remove(key, smartID,
                responseCallback::applySuccess);
        } else {
            responseCallback.applyFail("No smart program id");
        }
    }

    public static void cacheGet(final GalaxyHybridActivity activity, WebView view, JSONObject jsonObject,
        final GHJSBridgeResponseCallback responseCallback) {
        if (activity != null && activity.getGHConfigModel() != null
            && !StringUtils.isEmpty(activity.getGHConfigModel().getSmartProgramID())) {
            String smartID = activity.getGHConfigModel().getSmartProgramID();
            // Reads the process-wide in-memory map; for example, key "token" in program "p1" reads
            // the entry "token_p1". An unknown key answers success with a null value instead of
            // failing.
            String key = jsonObject.optString(STORAGE_KEY) + CONNECTOR + smartID;

            HCLog.d(TAG, "cacheGet | key = " + key);
            responseCallback.applySuccess(CACHE_MAP.get(key));
        } else {
            responseCallback.applyFail("No smart program id");
        }
    }

    public static void cache(final GalaxyHybridActivity activity, WebView view, JSONObject jsonObject,
        final GHJSBridgeResponseCallback responseCallback) {
        if (activity != null && activity.getGHConfigModel() != null
            && !StringUtils.isEmpty(activity.getGHConfigModel().getSmartProgramID())) {
            String smartID = activity.getGHConfigModel().getSmartProgramID();
            // Writes to CACHE_MAP, which lasts only as long as the process and is shared by every
            // activity. A repeated key replaces the earlier value, and a missing value is stored
            // as "".
            String key = jsonObject.optString(STORAGE_KEY) + CONNECTOR + smartID;

            HCLog.d(TAG, "cache | key = " + key);
            String value = jsonObject.optString(STORAGE_VALUE);
            CACHE_MAP.put(key, value);
            responseCallback.applySuccess();
        } else {
            responseCallback.applyFail("No smart program id");
        }
    }

    /**
     * Galaxy 获取 PromptConfig
     *
     * @param activity          activity
     * @param view              view
     * @param jsonObject        jsonObject
     * @param responseCallback responseCallback
     */
    public static void getPromptConfig(Activity activity, WebView view, JSONObject jsonObject,
                                       GHJSBridgeResponseCallback responseCallback) {
        // Answers with the app's current language, and falls back to the local language of the
        // WebView's context when none is set.
        String language = HCLanguage.getCurrentLanguage();
        responseCallback.applySuccess(StringUtils.isEmpty(language) ? HCLanguage.getLocalLanguage(view.getContext()) : language);
    }

    /**
     * Galaxy 获取 prompt
     *
     * @param activity          activity
     * @param view              view
     * @param jsonObject        jsonObject
     * @param responseCallback responseCallback
     */
    public static void getPrompt(Activity activity, WebView view, JSONObject jsonObject,
                                 GHJSBridgeResponseCallback responseCallback) {
        // Copies every entry of params into a string map, with non-string values converted by
        // optString. It then returns the text for key with those placeholders filled in. Without
        // params the map stays empty.
        String key = jsonObject.optString(PROMPT_KEY);
        JSONObject params = jsonObject.optJSONObject(PROMPT_PARAM);
        HashMap<String, String> placeholders = new HashMap<>();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String keyStr = keys.next();
                String valueStr = params.optString(keyStr);
                placeholders.put(keyStr, valueStr);
            }
        }
        String value = HCLanguage.replacePlaceholders(key, placeholders);
        responseCallback.applySuccess(value);
    }

    public static void getConfigUrl(Activity activity, WebView view,
                                    JSONObject jsonObject, GHJSBridgeResponseCallback responseCallback) {
        // Answers with the whole console config model serialized to JSON by Gson, or fails with
        // "result is empty" when no model is loaded.
        HCConfigModel config = ConsoleConfigManager.getInstance().getConfigModel();
        if (config == null) {
            responseCallback.applyFail("result is empty");
        } else {
            Gson gson = new Gson();
            String result = gson.toJson(config);
            responseCallback.applySuccess(result);
        }
    }

    /**
     * 发送埋点
     *
     * @param activity          activity
     * @param view              view
     * @param jsonObject        jsonObject
     * @param responseCallback responseCallback
     */
    public static void sendBuryPointEvent(Activity activity, WebView view, JSONObject jsonObject,
                                          GHJSBridgeResponseCallback responseCallback) {
        if (jsonObject == null) {
            responseCallback.applyFail("param is empty");
            return;
        }
        JSONObject data = jsonObject.optJSONObject("data");
        if (data == null) {
            responseCallback.applyFail("data is empty");
            return;
        }

        // The five event fields are read as strings, and absent fields become empty strings
        // instead of causing a failure.
        String category = data.optString("category");
        String action = data.optString("action");
        String label = data.optString("label");
        String value = data.optString("value");
        String position = data.optString("position");
        StatInfo statInfo = new StatInfo();

        statInfo.setCategory(category);
        statInfo.setAction(action);
        statInfo.setLabel(label);
        statInfo.setValue(value);
        statInfo.setPosition(position);
        UBAStatManager.getInstance().sendEvent(statInfo);
        responseCallback.applySuccess();
    }
}
