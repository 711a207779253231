package com.ralrerel.router;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.ralrerel.R;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.ui.MainActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import unnamed.ActivityStack;
import unnamed.MicroAppManager;
import unnamed.MicroApplication;
import unnamed.Router;

public class HCRNRootJump extends ReactContextBaseJavaModule {
    private static final String TAG = "HCRNRootJump";

    public HCRNRootJump(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return TAG;
    }

    @ReactMethod
    public void finishPage(){
        Logger.info(TAG, "finishPage:" + getCurrentActivity());
        Activity reactActivity = getCurrentActivity();
        // getCurrentActivity is null when no activity is attached, in which case nothing happens.
        if (reactActivity != null && !(reactActivity instanceof MainActivity)) {
            reactActivity.finish();
            // Called right after finish so the close animation replaces the default exit
            // transition.
            reactActivity.overridePendingTransition(R.anim.close_enter_anim, R.anim.close_exit_anim);
        }
    }

    @ReactMethod
    public void finishVerified(){
        Activity reactActivity = getCurrentActivity();
        if (reactActivity != null && !(reactActivity instanceof MainActivity)) {
            reactActivity.finish();
            reactActivity.overridePendingTransition(R.anim.close_enter_anim, R.anim.close_exit_anim);
            // Besides closing the activity, this also exits whatever micro app MicroAppManager
            // reports as current, if any.
            MicroApplication verifiedMicroApp = MicroAppManager.getInstance().getCurrentApplication();
            if (null != verifiedMicroApp) {
                MicroAppManager.getInstance().exitApplication(verifiedMicroApp, false);
            }
        }
    }

    @ReactMethod
    public void finishPageWithBackWay(String backWay, String timer){
        // backWay and timer are ignored; this behaves exactly like finishPage.
        finishPage();
    }

    /**
     * 启动主框架某页面
     *
     * @param componentName react页面入口路由名
     * @param props 参数
     */
    @ReactMethod
    public void startJumpPage(String componentName, ReadableMap props) {
        if ("message".equals(componentName)) {
            Router.getInstance().openUrl("hcloud://cloudapp/message");
        }else if ("mine".equals(componentName)) {
            Router.getInstance().openUrl("hcloud://cloudapp/mine");
        }else if ("galaxy".equals(componentName)) {
            String galaxyUri = "hcloud://cloudapp/galaxy?";

            StringBuilder uriBuilder = new StringBuilder(galaxyUri);
            if (null != props){
                Map<String, Object> params = props.toHashMap();
                Iterator<String> keyIterator = params.keySet().iterator();

                boolean usePosition = false;
                while (keyIterator.hasNext()){
                    if (usePosition){
                        uriBuilder.append("&");
                    }
                    String key = keyIterator.next();
                    try {
                        uriBuilder.append(key).append("=").append(URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is a charset every Java platform must support, so this branch does
                        // not run in practice.
                        Logger.error(TAG, "startJumpPage usee excp");
                    }
                    usePosition = true;
                }
            }
            Router.getInstance().openUrl(uriBuilder.toString());
        } else {
            // componentName is appended without encoding. The query already has one parameter, so
            // every prop is prefixed with "&": "Home" with {id:"7"} gives
            // "...reactNative?componentName=Home&id=7".
            String reactNativeUri = "hcloud://cloudapp/reactNative?componentName=" + componentName;

            StringBuilder uriBuilder = new StringBuilder(reactNativeUri);
            if (null != props){
                Map<String, Object> params = props.toHashMap();
                Iterator<String> keyIterator = params.keySet().iterator();
                while (keyIterator.hasNext()){
                    String key = keyIterator.next();
                    try {
                        uriBuilder.append("&").append(key).append("=").append(URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        Logger.error(TAG, "startJumpPage usee excp");
                    }
                }
            }
            Router.getInstance().openUrl(uriBuilder.toString());
        }
    }

    /**
     * 跳转实名认证页面
     */
    @ReactMethod
    public void startJumpUserVerified(String action, ReadableMap params) {
        // action is appended unencoded, and params are not used.
        String userVerifiedUri = "hcloud://cloudapp/userVerified?action=" + action;
        StringBuilder uriBuilder = new StringBuilder(userVerifiedUri);
        Router.getInstance().openUrl(uriBuilder.toString());
    }

    /**
     * 跳转手势页面
     */
    @ReactMethod
    public void startJumpGesture(String gestureStatus, ReadableMap params) {
        // gestureStatus is sent as the "type" parameter, and params are appended with "&" in the
        // same way as in startJumpPage's default branch.
        String gestureUri = "hcloud://cloudapp/gesture?type=" + gestureStatus;
        StringBuilder uriBuilder = new StringBuilder(gestureUri);
        if (null != params) {
            Map<String, Object> param = params.toHashMap();
            Iterator<String> keyIterator = param.keySet().iterator();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                try {
                    uriBuilder.append("&").append(key).append("=").append(URLEncoder.encode(String.valueOf(param.get(key)), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    Logger.error(TAG, "startJumpGesture usee excp");
                }
            }
        }
        Router.getInstance().openUrl(uriBuilder.toString());
    }

    @ReactMethod
    public void jumbLoginPage() {
        String loginUri = "hcloud://cloudapp/login";
        StringBuilder uriBuilder = new StringBuilder(loginUri);
        Router.getInstance().openUrl(uriBuilder.toString());
    }

    @ReactMethod
    public void clearToLoginPage() {
        // Same login route as jumbLoginPage, plus an originalScene=clearTop query parameter for
        // the router to handle.
        String jumpUri = "hcloud://cloudapp/login?originalScene=clearTop";
        Router.getInstance().openUrl(jumpUri);
    }

    @ReactMethod
    public void setFinishPage() {
        // Takes no route; it only delegates to ActivityStack.clearTop.
        ActivityStack.getInstance().clearTop();
    }
}
