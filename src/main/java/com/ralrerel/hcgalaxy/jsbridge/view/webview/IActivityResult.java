/*
 * Receives an activity result: request code, result code and returned intent.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.webview;

import android.content.Intent;

/**
 * 回调处理的接口
 */
public interface IActivityResult {
    void onResult(int requestCode, int resultCode, Intent data);
}
