package com.ralrerel.hcmobileframework.mvp;

import unnamed.BaseCallback;

/**
 * Base of the MVP models; nothing to release by default.
 */
public class BaseModel implements BaseCallback {
    @Override
    public void onDestroy() {
    }
}
