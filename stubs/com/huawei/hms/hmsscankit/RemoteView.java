// Stand-in for the HMS Scan Kit camera preview view (vendor SDK, not served). This machine has no
// camera: the view shows no preview and no frame reaches the result callback; a code is read from
// a picture instead (ScanUtil.decodeWithBitmap). It keeps the torch state and the lifecycle it is
// driven through.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    private OnResultCallback resultCallback;

    private OnLightVisibleCallBack lightVisibleCallBack;

    private boolean lightOn;

    private boolean previewing;

    private final Rect boundingBox;

    private final int format;

    private final boolean returnBitmap;

    private RemoteView(Builder builder) {
        super(builder.context);
        this.boundingBox = builder.boundingBox;
        this.format = builder.format;
        this.returnBitmap = builder.returnBitmap;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        this.lightVisibleCallBack = callback;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void onCreate(Bundle savedInstanceState) {
        previewing = false;
    }

    public void onStart() {
    }

    public void onResume() {
        previewing = true;
    }

    public void onPause() {
        previewing = false;
    }

    public void onStop() {
        previewing = false;
    }

    public void onDestroy() {
        previewing = false;
        resultCallback = null;
        lightVisibleCallBack = null;
    }

    public static class Builder {
        private Context context;

        private Rect boundingBox;

        private int format;

        private boolean returnBitmap;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            this.format = format;
            return this;
        }

        public Builder enableReturnBitmap() {
            this.returnBitmap = true;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(this);
        }
    }
}
