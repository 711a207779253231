// A stand-in for React Native's PermissionListener (the engine is not in this build): told the
// result of a permission request made for a native module; true when it has handled the result.
package com.facebook.react.modules.core;

public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
