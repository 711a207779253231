// A stand-in for React Native's PermissionAwareActivity (the engine is not in this build): a host
// activity that asks for permissions on behalf of native modules.
package com.facebook.react.modules.core;

public interface PermissionAwareActivity {
    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
