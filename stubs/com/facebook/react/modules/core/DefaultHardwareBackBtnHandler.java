// A stand-in for React Native's DefaultHardwareBackBtnHandler (the engine is not in this build):
// the host activity's default back handling, which the engine calls when JS leaves back unhandled.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
