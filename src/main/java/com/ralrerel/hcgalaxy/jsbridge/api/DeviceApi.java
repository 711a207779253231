/*
 * Answers JavaScript bridge calls with device facts or picked images through static methods that
 * each take an activity, web view, JSON arguments and a response callback. Simple queries build a
 * one-key map and pass it to callback.applySuccess. Image calls hand the callback to an
 * ImagePicker listener, so the reply arrives only when picking completes. The listener's path is
 * imagePickCompleteHandler, then isImageExist, isImageFromPickerValid and finally imageToBase64.
 * Any failing step calls applyFail and stops the chain, and the read-only SUPPORT_IMG_TYPE map is
 * shared by validation and encoding.
 */
package com.ralrerel.hcgalaxy.jsbridge.api;

import android.app.Activity;
import android.graphics.Point;
import android.webkit.WebView;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.jsbridge.bridge.GHJSBridgeResponseCallback;
import com.ralrerel.hcgalaxy.jsbridge.bridge.IBridgeImpl;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.Base64Utils;
import unnamed.CallPhoneHelper;
import unnamed.ImagePicker;
import unnamed.ImagePickListener;
import unnamed.PicUtils;
import unnamed.StringUtils;
import unnamed.Router;

public class DeviceApi implements IBridgeImpl {
    /**
     * 注册对象的名字
     */
    public static final String REGISTER_NAME = "device";

    /**
     * Error code passed to applyFail when the image extension has no entry in SUPPORT_IMG_TYPE.
     */
    private static final int UNSUPPORTED_IMAGE_TYPE_CODE = -3001;

    /**
     * Error code passed to applyFail when a PNG exceeds MAX_PNG_SIZE.
     */
    private static final int IMAGE_SIZE_CODE = -3002;

    private static final String TAG = DeviceApi.class.getSimpleName();
    /**
     * 1024 * 1024 = 1,048,576 bytes; only PNG files are checked against it, and JPEG files have no
     * size limit in this class.
     */
    private static final long MAX_PNG_SIZE = 1024 * 1024;
    /**
     * Data URI prefix placed before the base64 text so the web page can use the result directly as
     * an image source.
     */
    private static final String BASE64_PREFIX_JPEG = "data:image/jpeg;base64,";

    private static final String BASE64_PREFIX_PNG = "data:image/png;base64,";
    /**
     * Maps the extension from PicUtils.getImageType to its data URI prefix and also acts as the
     * whitelist: only the exact keys "jpg" and "png" are found, so any other value, including
     * "jpeg" or "JPG", gets null and is rejected.
     */
    private static final HashMap<String, String> SUPPORT_IMG_TYPE = new HashMap<String, String>() {
        private static final long serialVersionUID = 8364639891969521575L;

        {
            put("jpg", BASE64_PREFIX_JPEG);
            put("png", BASE64_PREFIX_PNG);
        }
    };

    /**
     * 获取应用的业务版本
     *
     * @param activity 当前页面activity
     * @param webView 当前的webView
     * @param jsonObject 参数
     * @param callback 回调对象
     */
    public static void appVersion(final Activity activity, final WebView webView, final JSONObject jsonObject,
            final GHJSBridgeResponseCallback callback) {
        HCLog.d(TAG, "appVersion");
        Map<String, Object> map = new HashMap<>();
        map.put("appVersion", DeviceUtils.getVersionName(activity));
        callback.applySuccess(map);
    }

    /**
     * 拨打电话
     *
     * @param activity 当前页面activity
     * @param webView 当前webview
     * @param jsonObject 参数
     * @param callback 回调对象
     */
    public static void callPhone(Activity activity, final WebView webView, final JSONObject jsonObject,
            GHJSBridgeResponseCallback callback) {
        // optString yields an empty string when "phoneNum" is missing, and that value is still
        // passed to the helper; success is reported straight after the call without any result
        // from dialing.
        String phone = jsonObject.optString("phoneNum");
        CallPhoneHelper.getInstance().callPhone(activity, phone);
        callback.applySuccess();
    }

    /**
     * 拍照
     *
     * @param activity 页面
     * @param webView 当前webView
     * @param jsonObject 参数
     * @param callback JS回调对象
     */
    public static void cameraPhoto(final Activity activity, final WebView webView, final JSONObject jsonObject,
            final GHJSBridgeResponseCallback callback) {
        HCLog.d(TAG, "cameraPhoto");
        String certificateType = jsonObject.optString("certificateType");

        HCLog.d(TAG, "cameraPhoto | certificateType = " + certificateType);
        // Only the exact value "idCard" selects the ID card camera flow; a missing type gives an
        // empty string and falls through to a plain photo.
        if ("idCard".equals(certificateType)) {
            // Direction defaults to 1 when the key is absent or not numeric.
            int direction = jsonObject.optInt("direction", 1);
            ImagePicker.getInstance().takeIdCardPhoto(activity, direction, new ImagePickListener() {
                @Override
                public void onImagePickComplete(String filePath) {
                    // The callback is answered from inside the listener, so the JavaScript side
                    // gets its reply after the picker finishes, not when cameraPhoto returns.
                    imagePickCompleteHandler(filePath, callback);
                }
            });
        } else {
            ImagePicker.getInstance().takePhoto(activity, new ImagePickListener() {
                @Override
                public void onImagePickComplete(String filePath) {
                    imagePickCompleteHandler(filePath, callback);
                }
            });
        }

    }

    /**
     * 获取相册照片(读取系统相册),从系统相册中取出来的图片
     *
     * @param activity 页面
     * @param webView 当前webView
     * @param jsonObject 参数
     * @param callback JS回调对象
     */
    public static void cameraSheet(final Activity activity, final WebView webView, final JSONObject jsonObject,
            final GHJSBridgeResponseCallback callback) {
        HCLog.d(TAG, "cameraSheet");
        String certificateType = jsonObject.optString("certificateType");
        HCLog.d(TAG, "cameraPhoto | certificateType = " + certificateType);
        // Same branching as cameraPhoto, but the image comes from the album instead of the camera.
        if ("idCard".equals(certificateType)) {
            int direction = jsonObject.optInt("direction", 1);
            ImagePicker.getInstance().pickIdCardFromAlbum(activity, direction, new ImagePickListener() {
                @Override
                public void onImagePickComplete(String filePath) {
                    imagePickCompleteHandler(filePath, callback);
                }
            });
        } else {
            ImagePicker.getInstance().pickFromAlbum(activity, new ImagePickListener() {
                @Override
                public void onImagePickComplete(String filePath) {
                    imagePickCompleteHandler(filePath, callback);
                }
            });
        }

    }

    /**
     * 获取视频，暂不支持，直接返回失败
     *
     * @param activity 页面
     * @param webView 当前加载web页面的webview
     * @param jsonObject 参数
     * @param callback JS回调对象
     */
    public static void cameraVideo(Activity activity, final WebView webView, final JSONObject jsonObject,
            GHJSBridgeResponseCallback callback) {
        HCLog.d(TAG, "cameraVideo");
        // Fails on every call regardless of the arguments.
        callback.applyFail("系统建设中!");
    }

    /**
     * 获取Galaxy版本
     *
     * @param activity 页面
     * @param webView 当前加载web页面的webview
     * @param jsonObject 参数
     * @param callback JS回调对象
     */
    public static void galaxyVersion(Activity activity, final WebView webView, final JSONObject jsonObject,
            GHJSBridgeResponseCallback callback) {
        HCLog.d(TAG, "galaxyVersion");
        Map<String, Object> map = new HashMap<>();
        // Fixed literal, independent of the app's own version reported by appVersion.
        map.put("version", "1.0.0");
        callback.applySuccess(map);
    }

    /**
     * 获取设备Id
     *
     * @param activity 当前页面activity
     * @param webView 当前webview
     * @param jsonObject 参数
     * @param callback 回调对象
     */
    public static void getDeviceId(Activity activity, final WebView webView, final JSONObject jsonObject,
            GHJSBridgeResponseCallback callback) {
        HCLog.d(TAG, "getDeviceId");
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", HCDeviceUtils.getDeviceId(activity));
        callback.applySuccess(map);
    }

    /**
     * 获取网络信息
     *
     * @param activity 页面
     * @param webView 当前加载web页面的webview
     * @param jsonObject 参数
     * @param callback JS回调对象
     */
    public static void getNetWorkInfo(Activity activity, WebView webView, JSONObject jsonObject,
            GHJSBridgeResponseCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("netWorkType", HCDeviceUtils.getNetWorkType(activity));
        callback.applySuccess(map);
    }

    /**
     * 拍照、相册选择图片的最终回调
     *
     * @param filePath 文件本地路径
     * @param callback JS回调对象
     */
    private static void imagePickCompleteHandler(String filePath, GHJSBridgeResponseCallback callback) {
        // 检查图片本地路径是否存在
        if (!isImageExist(filePath, callback)) {
            return;
        }

        // Validation runs before encoding so an unsupported or oversized file is never read.
        File fileStream = new File(filePath);
        // The same extension value is used both as the whitelist key and to select the PNG size
        // rule.
        String ext = PicUtils.getImageType(filePath);
        if (!isImageFromPickerValid(fileStream, ext, callback)) {
            return;
        }
        imageToBase64(callback, fileStream, ext);
    }

    private static void imageToBase64(GHJSBridgeResponseCallback callback, File fileStream, String ext) {
        Map<String, Object> map = new HashMap<>();
        try {
            // getCanonicalPath can throw an IOException; it is caught below together with any
            // error from encoding.
            String path = fileStream.getCanonicalPath();
            // For example, ext "png" gives "data:image/png;base64," followed by the file's encoded
            // bytes. The lookup is only non-null because the caller has already validated ext.
            map.put("imageData", SUPPORT_IMG_TYPE.get(ext) + Base64Utils.encodeFileBase64(path));
        } catch (Exception e) {
            // catch the encode exception and invoke the callback's applyFail
            callback.applyFail("encode error");
            // Returning here prevents applySuccess from also firing after a failure.
            return;
        }

        callback.applySuccess(map);
    }

    private static Boolean isImageExist(String filePath, GHJSBridgeResponseCallback callback) {
        // 检查图片本地路径是否存在
        if (StringUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            // Reports failure with a message only, unlike the validator, which also passes a
            // numeric code.
            callback.applyFail("no pic!");
            return false;
        }
        return true;
    }

    private static boolean isImageFromPickerValid(File fileStream, String ext, GHJSBridgeResponseCallback callback) {
        // Both checks are evaluated, but at most one can fail: the size check requires "png",
        // which always passes the type check.
        boolean isValid = true;
        if (StringUtils.isEmpty(SUPPORT_IMG_TYPE.get(ext))) {
            callback.applyFail(UNSUPPORTED_IMAGE_TYPE_CODE, "unsupported image type");
            isValid = false;
        }
        // Strict greater-than: a 1,048,576-byte PNG passes, while a 1,048,577-byte one fails.
        if ("png".equals(ext) && fileStream.length() > MAX_PNG_SIZE) {
            callback.applyFail(IMAGE_SIZE_CODE, "PNG file larger than 1MB");
            isValid = false;
        }
        return isValid;
    }

    /**
     * 获取系统类型
     *
     * @param activity 页面
     * @param webView 当前加载web页面的webview
     * @param jsonObject 参数
     * @param callback JS回调对象
     */
    public static void os(Activity activity, final WebView webView, final JSONObject jsonObject,
            GHJSBridgeResponseCallback callback) {
        HCLog.d(TAG, "os");
        Map<String, Object> map = new HashMap<>();
        // Constant value; no device query is made.
        map.put("OS", "android");
        callback.applySuccess(map);
    }

    /**
     * 获取系统版本号
     *
     * @param activity 页面
     * @param webView 当前加载web页面的webview
     * @param jsonObject 参数
     * @param callback JS回调对象
     */
    public static void osVersion(Activity activity, final WebView webView, final JSONObject jsonObject,
            GHJSBridgeResponseCallback callback) {
        HCLog.d(TAG, "osVersion");
        Map<String, Object> map = new HashMap<>();
        // Value comes from DeviceUtils.getSystemVersion and is not read from the arguments.
        map.put("osVersion", DeviceUtils.getSystemVersion());
        callback.applySuccess(map);
    }

    /**
     * 扫码
     *
     * @param activity 页面
     * @param webView 当前加载web页面的webview
     * @param jsonObject 参数
     * @param callback JS回调对象
     */
    public static void scan(Activity activity, WebView webView, JSONObject jsonObject,
            GHJSBridgeResponseCallback callback) {
        HCLog.d(TAG, "scan");
        // Opens the page registered under the id "qrcode" through Router; this method does not
        // call the callback.
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("qrcode"));
    }

    /**
     * 获取屏幕尺寸
     *
     * @param activity 页面
     * @param webView 当前加载web页面的webview
     * @param jsonObject 参数
     * @param callback JS回调对象
     */
    public static void screenSize(Activity activity, final WebView webView, final JSONObject jsonObject,
            GHJSBridgeResponseCallback callback) {
        HCLog.d(TAG, "screenSize");
        Point point = HCDeviceUtils.getPhonePixel(activity);
        Map<String, Object> map = new HashMap<>();
        // When no point is returned, success is still reported, with an empty map and no
        // screenSize key.
        if (point != null) {
            // Formatted as width*height, for example x 1080 and y 1920 give "1080*1920".
            map.put("screenSize", point.x + "*" + point.y);
        }
        callback.applySuccess(map);
    }

    /**
     * 获取小程序版本
     *
     * @param activity 页面
     * @param webView 当前加载web页面的webview
     * @param jsonObject 参数
     * @param callback JS回调对象
     */
    public static void smartProgramVersion(GalaxyHybridActivity activity, WebView webView, JSONObject jsonObject,
            GHJSBridgeResponseCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // Takes a GalaxyHybridActivity rather than a plain Activity because the version is read
        // from its config model.
        map.put("smartProgramVersion", activity.getGHConfigModel().getSmartProgramVersion());
        callback.applySuccess(map);
    }
}
