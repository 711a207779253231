package com.ralrerel.hcreactcontainer.googleanalytics;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.lormenia.portalapp.uba.UBAStatManager;

import unnamed.StatInfo;

/**
 * React Native module registered with JS as "TrackerModal". Each call builds one StatInfo and
 * hands it to the shared UBAStatManager.
 */
public class TrackerModal extends ReactContextBaseJavaModule {
    public TrackerModal(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void sendEventForPage(String page, String key, String tag, String type, String
            value) {
        // All five fields are copied as given. Null or empty values are not checked.
        StatInfo event = new StatInfo();
        event.setPosition(page);
        event.setAction(key);
        event.setLabel(tag);
        event.setCategory(type);
        event.setValue(value);
        UBAStatManager.getInstance().sendEvent(event);
    }

    @Override
    public String getName() {
        return "TrackerModal";
    }
}
