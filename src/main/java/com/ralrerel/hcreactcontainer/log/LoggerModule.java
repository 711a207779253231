/*
 * Exposes four log levels to JS under the name LoggerModule. Each method passes the tag and
 * message unchanged to the matching Logger level, so messages from JS and native code go through
 * one logger.
 */
package com.ralrerel.hcreactcontainer.log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.ralrerel.hcmiddleware.log.Logger;

public class LoggerModule extends ReactContextBaseJavaModule {

    public LoggerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void debug(String tag, String msg) {
        Logger.debug(tag, msg);
    }

    @ReactMethod
    public void info(String tag, String msg) {
        Logger.info(tag, msg);
    }

    @ReactMethod
    public void warn(String tag, String msg) {
        Logger.warn(tag, msg);
    }

    @ReactMethod
    public void error(String tag, String msg) {
        Logger.error(tag, msg);
    }

    @Override
    public String getName() {
        return "LoggerModule";
    }
}
