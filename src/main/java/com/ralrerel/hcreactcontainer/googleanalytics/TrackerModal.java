package com.ralrerel.hcreactcontainer.googleanalytics;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.ralrerel.hcmiddleware.stat.StatEvent;
import com.ralrerel.hcmiddleware.stat.StatManager;

/**
 * React Native module registered with JS as "TrackerModal". Each call builds one StatEvent and
 * hands it to the shared StatManager.
 */
public class TrackerModal extends ReactContextBaseJavaModule {
    public TrackerModal(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void sendEventForPage(String page, String key, String tag, String type, String
            value) {
        // All five fields are copied as given. Null or empty values are not checked.
        StatEvent event = new StatEvent();
        event.setPage(page);
        event.setKey(key);
        event.setTag(tag);
        event.setType(type);
        event.setValue(value);
        StatManager.getInstance().track(event);
    }

    @Override
    public String getName() {
        return "TrackerModal";
    }
}
