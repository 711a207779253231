// Stand-in for the HMS Scan Kit "scene is dark, offer the flashlight" callback (vendor SDK, not served).
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
