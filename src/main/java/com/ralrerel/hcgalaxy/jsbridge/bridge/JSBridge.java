/*
 * Turns URL-encoded requests from a hybrid web page into reflective calls on static Java methods
 * grouped under API names. The constructor fills exposedMethods from a level string, and each
 * level's register method also calls the next lower one, so "1" gets every group and an unknown
 * level gets only component, monitor and network. callJava checks the activity and the web view's
 * current URL, then parses the request with validateUrl. isContainsAPI then looks up the group and
 * method and invokes it. Failures go back to the page through a GHJSBridgeResponseCallback and are
 * also returned as text, while null is returned once a method has been found.
 */
package com.ralrerel.hcgalaxy.jsbridge.bridge;

import android.text.TextUtils;
import android.webkit.WebView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.GHGalaxyReturnCode;
import com.ralrerel.hcgalaxy.jsbridge.api.ComponentApi;
import com.ralrerel.hcgalaxy.jsbridge.api.DeviceApi;
import com.ralrerel.hcgalaxy.jsbridge.api.FoundationApi;
import com.ralrerel.hcgalaxy.jsbridge.api.ImageApi;
import com.ralrerel.hcgalaxy.jsbridge.api.MonitorApi;
import com.ralrerel.hcgalaxy.jsbridge.api.NavigatorApi;
import com.ralrerel.hcgalaxy.jsbridge.api.NetWorkApi;
import com.ralrerel.hcgalaxy.jsbridge.api.RouterApi;
import com.ralrerel.hcgalaxy.jsbridge.api.UserApi;
import com.ralrerel.hcgalaxy.jsbridge.api.WidgetApi;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcmobileframework.galaxy.GHWebView;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.URLUtils;

public class JSBridge {


    private static final String TAG = "JSBridge";

    /**
     * Prefix that every request URL must start with; the check is case-sensitive and runs before
     * the URL is parsed as a URI.
     */
    private static final String GALAXY_SCHEME = "GalaxyHybridJSBridge";


    /**
     * Level strings passed to the constructor: a lower number registers more groups, so "1" adds
     * user on top of everything "2" registers.
     */
    public static final String LEVEL_HIGH = "1";
    public static final String LEVEL_MEDIUM = "2";
    public static final String LEVEL_LOW = "3";


    /**
     * Maps a group name such as "device" to that group's callable methods, keyed by method name;
     * only register writes it, replacing any existing entry of the same name.
     */
    private Map<String, HashMap<String, Method>> exposedMethods;

    public JSBridge(String level) {

        exposedMethods = new HashMap<>();

        // The constant is compared first, so a null level falls through to the public groups only.
        if (LEVEL_HIGH.equals(level)) {
            registerHighLevelAPI();
        } else if (LEVEL_MEDIUM.equals(level)) {
            registerMediumLevelAPI();
        } else if (LEVEL_LOW.equals(level)) {
            registerLowLevelAPI();
        } else {
            registerPublicAPI();
        }

    }

    /**
     * Decides only from the URL the web view currently shows, as judged by URLUtils.isValidUrl; a
     * missing web view is always refused.
     */
    private boolean canTrustCaller(GHWebView webView) {
        if (webView == null) {
            return false;
        }

        String url = webView.getUrl();
        return URLUtils.isValidUrl(url);
    }


    private HashMap<String, Method> getAllMethod(Class clazz) throws Exception {

        HashMap<String, Method> mMethods = new HashMap<>();

        for (Method m : clazz.getDeclaredMethods()) {

            // The modifier set must equal exactly public plus static, so a public static final or
            // synchronized method is skipped, as is any instance method.
            if (m.getModifiers() != (Modifier.STATIC + Modifier.PUBLIC)) {
                continue;
            }

            String name = m.getName();
            if (name == null) {
                continue;
            }

            Class[] p = m.getParameterTypes();
            if (p == null || p.length != 4) {
                continue;
            }

            // The first parameter's type is not checked here; at call time it receives the
            // activity, and a type mismatch makes invoke throw, which isContainsAPI reports as a
            // failure.
            if (p[1] != WebView.class || p[2] != JSONObject.class
                    || p[3] != GHJSBridgeResponseCallback.class) {
                continue;
            }

            // Overloads share a name and overwrite each other, so only one method per name is
            // kept, whichever getDeclaredMethods lists last.
            mMethods.put(name, m);
        }
        return mMethods;
    }

    /**
     * Dispatches a parsed request: returns null when the method was found, even if invoking it
     * then failed, and otherwise returns an error text that has already been sent through the
     * callback.
     */
    private String isContainsAPI(final GalaxyHybridActivity activity, final GHJSBridgeResponseCallback callback, final String methodName, String apiName, final String param, final GHWebView webView) {
        boolean isContainsAPI = exposedMethods.containsKey(apiName);

        HCLog.d(TAG, "callJava | isContainsAPI = " + isContainsAPI + " ||  apiName = " + apiName + " || methodName = " + methodName);

        if (isContainsAPI) {
            HashMap<String, Method> mMethods = exposedMethods.get(apiName);

            // 做个特殊逻辑判断，用于支持os方法名
            String methodNameTmp = "OS".equals(methodName) ? "os" : methodName;
            // An empty method map, as from a class with no qualifying methods, is handled the same
            // as a missing method.
            boolean isContainsMethod = mMethods != null && mMethods.size() != 0
                    && mMethods.containsKey(methodNameTmp);
            HCLog.i(TAG, "callJava | isContainsMethod = " + isContainsMethod);

            if (isContainsMethod) {
                Method method = mMethods.get(methodNameTmp);
                if (method != null) {
                    try {
                        // param is parsed inside the try, so a query that is not JSON, e.g. "a=1",
                        // ends in applyFail with the JSONException text; exceptions thrown by the
                        // API method itself arrive wrapped in InvocationTargetException.
                        method.invoke(null, activity, webView, new JSONObject(param), callback);
                    } catch (Exception e) {
                        HCLog.e(TAG, "invoke jsBridge api exception ");
                        callback.applyFail(e.toString());
                    }
                }
                return null;
            } else {
                HCLog.i(TAG, "callJava | not contain this method: " + methodNameTmp);
                String error = apiName + "." + methodNameTmp + "未找到";
                callback.applyFail(error);
                return error;
            }
        } else {
            HCLog.i(TAG, "callJava | not contain this api: " + apiName);
            String error = apiName + "未注册";
            // Only an unknown group sends the API-not-registered return code; an unknown method
            // sends its message without a code.
            callback.applyFail(GHGalaxyReturnCode.GHGalaxyReturnCodeAPINotRegister.getCode(), error);
            return error;
        }
    }


    /**
     * ----------------------------------------------------------------------------
     * <p>
     * APIs registraion zone
     * <p>
     * -----------------------------------------------------------------------------
     */
    private void registerHighLevelAPI() {
        // Each level adds its own groups and then delegates downward, so no group is registered
        // twice for one level.
        register("user", UserApi.class);
        registerMediumLevelAPI();

    }


    private void registerMediumLevelAPI() {
        register("foundation", FoundationApi.class);
        register("widget", WidgetApi.class);
        registerLowLevelAPI();
    }

    private void registerLowLevelAPI() {

        register("device", DeviceApi.class);
        register("router", RouterApi.class);
        register("image", ImageApi.class);
        register("navigator", NavigatorApi.class);
        registerPublicAPI();

    }

    private void registerPublicAPI() {
        register("component", ComponentApi.class);
        register("monitor", MonitorApi.class);
        register("network", NetWorkApi.class);
    }


    private ValidateResult validateUrl(final String url, final GHWebView webView) {
        String error = null;

        String methodName = null;
        String apiName = null;
        String param = null;
        boolean parseSuccess = false;
        GHJSBridgeResponseCallback callback = null;

        // The loop body runs at most once: each check either breaks with an error or the end sets
        // parseSuccess, so it acts as a block that can be left early.
        while (!parseSuccess) {
            if (url.contains("#")) {
                error = "url不能包涵特殊字符'#'";
                break;
            }

            if (!url.startsWith(GALAXY_SCHEME)) {
                error = "scheme错误";
                break;
            }

            if (TextUtils.isEmpty(url)) {
                error = "url不能为空";
                break;
            }

            URI uri = null;
            try {
                uri = new URI(url);
            } catch (URISyntaxException e) {
                HCLog.e(TAG, "parse url exception");
                error = "url解析失败";
                break;
            }
            apiName = uri.getHost();
            if (TextUtils.isEmpty(apiName)) {
                HCLog.e(TAG, "apiName is empty");
                error = "API_Name为空";
                break;
            }

            // getPort returns -1 when the URL has no port, so the port text is then "-1" rather
            // than empty.
            String port = uri.getPort() + "";
            if (TextUtils.isEmpty(port)) {
                HCLog.e(TAG, "port is empty");
                error = "port为空";
                break;
            }

            // The callback is built before the method and query checks, so later failures can be
            // answered on this port, while failures before this point leave callback null.
            callback = new GHJSBridgeResponseCallback(port, webView);

            // Every slash is removed, so a path of "/a/b" becomes the method name "ab".
            methodName = uri.getPath().replace("/", "");
            if (TextUtils.isEmpty(methodName)) {
                HCLog.e(TAG, "methodName is empty");
                error = "方法名为空";
                break;
            }

            param = uri.getQuery();
            if (TextUtils.isEmpty(param)) {
                HCLog.e(TAG, "param is empty");
                // A missing query means no arguments, so an empty JSON object is used instead of
                // failing.
                param = "{}";
            }

            parseSuccess = true;
        }

        return new ValidateResult(callback,
                error,
                methodName,
                apiName,
                param,
                parseSuccess);
    }


    /**
     * 由galaxy的webview调用
     *
     * @param galaxyHybridActivity 调用jsbridge的hybrid页面的activity
     * @param url                  js发给native的请求拼接成的url
     */
    public String callJava(GalaxyHybridActivity galaxyHybridActivity, String url) {

        if (null == galaxyHybridActivity) {
            HCLog.w(TAG, "callJava: GalaxyHybridActivity is null");
            return "GalaxyHybridActivity is null";
        }
        GHWebView webView = galaxyHybridActivity.getGHWebView();
        // A refusal here only returns text; nothing is sent back to the page because no callback
        // has been built yet.
        if (!canTrustCaller(webView)) {
            HCLog.w(TAG, "caller can't be trusted:" + url);
            return "Invalid caller";
        }

        ValidateResult validateResult = validateUrl(url, webView);
        if (!validateResult.parseSuccess) {
            // A null callback means parsing stopped before the port was read, so a fresh callback
            // on the fixed port string "3000" reports the error together with the original URL
            // through applyNativeError.
            if (validateResult.callback == null) {
                new GHJSBridgeResponseCallback("3000", webView)
                        .applyNativeError(url, validateResult.error);
            } else {
                validateResult.callback.applyFail(validateResult.error);
            }
            return validateResult.error;
        }

        return isContainsAPI(galaxyHybridActivity, validateResult.callback, validateResult.methodName,
                validateResult.apiName, validateResult.param, webView);
    }




    /**
     * @param className 接口的名字
     */
    public boolean isRegister(String className) {
        // Looks up by registered group name such as "device", not by Java class name.
        return exposedMethods.containsKey(className);
    }

    /**
     * If reflection throws, the exception is only logged and the map is left unchanged, so the
     * group stays unregistered or keeps its earlier entry.
     */
    public void register(String className, Class<? extends IBridgeImpl> clazz) {
        try {
            HashMap<String, Method> methods = getAllMethod(clazz);
            exposedMethods.put(className, methods);
        } catch (Exception e) {
            HCLog.w(TAG, "register exception");
        }
    }

    /**
     * 校验结果
     */
    public class ValidateResult {
        /**
         * Fields are package-private and read directly by callJava; on success error is null and
         * every other field is set, with param at least "{}".
         */
        GHJSBridgeResponseCallback callback;
        String error;
        String methodName;
        String apiName;
        String param;
        boolean parseSuccess;

        public ValidateResult(GHJSBridgeResponseCallback callback,
                              String error,
                              String methodName,
                              String apiName,
                              String param,
                              boolean parseSuccess) {
            this.callback = callback;
            this.error = error;
            this.methodName = methodName;
            this.apiName = apiName;
            this.param = param;
            this.parseSuccess = parseSuccess;
        }

        @Override
        public String toString() {
            return "ValidateResult{" +
                    "callback=" + callback +
                    ", error='" + error + '\'' +
                    ", methodName='" + methodName + '\'' +
                    ", apiName='" + apiName + '\'' +
                    ", param='" + param + '\'' +
                    ", parseSuccess=" + parseSuccess +
                    '}';
        }
    }

}
