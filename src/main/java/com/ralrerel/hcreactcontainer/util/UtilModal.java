/*
 * Exposes device helpers to React Native JavaScript through callbacks: the push token and push
 * message, the phone number, starting and stopping SMS listening, and a root check. Token and
 * message are each read and then set to an empty string. sendMsg emits a named event with a string
 * payload through the RCTDeviceEventEmitter JS module. The module registers as UtilModal with no
 * constants.
 */
package com.ralrerel.hcreactcontainer.util;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.ralrerel.hcfoundation.util.AppUtils;
import com.ralrerel.hcmiddleware.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class UtilModal extends ReactContextBaseJavaModule{

    private static final String TAG = "UtilModal";

    private ReactContext mContext;

    public UtilModal(ReactApplicationContext reactContext) {
        super(reactContext);
        this.mContext = reactContext;
    }

    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        return constants;
    }

    /**
     * The event name must match the name JavaScript subscribes to; the message is logged before it
     * is emitted.
     */
    public void sendMsg(String event, String msg) {
        Logger.info(TAG, "sendMsg | event = " + event + ", msg = " + msg);
        mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(event, msg);
    }

    @ReactMethod
    public void getPushToken(Callback successCallback) {
        // Reading clears the stored token, so a second call without a new token returns the empty
        // string.
        successCallback.invoke(PushManager.getInstance().getPushToken());
        PushManager.getInstance().setPushToken("");
    }

    @ReactMethod
    public void getPushMessage(Callback successCallback) {
        successCallback.invoke(PushManager.getInstance().getPushMessage());
        PushManager.getInstance().setPushMessage("");
    }

    @ReactMethod
    public void getPhoneNumber(Callback successCallback){
        successCallback.invoke(PhoneNumberHelper.getPhoneNumber(getCurrentActivity()));
    }

    @ReactMethod
    public void startListeningSms(Callback successCallback){
        SmsListener.startListening(getCurrentActivity(), successCallback);
    }

    @ReactMethod
    public void stopListeningSms(){
        SmsListener.stopListening();
    }

    @ReactMethod
    public void isDeviceRoot(Callback successCallback){
        successCallback.invoke(AppUtils.isRooted());
    }

    @Override
    public String getName() {
        return TAG;
    }
}
