/*
 * Exposes a React Native module named "SplashScreen" whose show and hide methods, callable from
 * JavaScript, pass the current activity to SplashScreenController.
 */
package com.ralrerel.hcreactcontainer.SplashScreen;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.ralrerel.hccommonui.SplashScreenController;

/**
 * Splash screen
 */
@SuppressWarnings("unused")
public class SplashScreenModule extends ReactContextBaseJavaModule {

    public SplashScreenModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void show() {
      SplashScreenController.show(getCurrentActivity());
    }

    @ReactMethod
    public void hide() {
      SplashScreenController.hide(getCurrentActivity());
    }

    @Override
    public String getName() {
        // JavaScript reaches this module as NativeModules.SplashScreen, so this name must match
        // the script side.
        return "SplashScreen";
    }

}
