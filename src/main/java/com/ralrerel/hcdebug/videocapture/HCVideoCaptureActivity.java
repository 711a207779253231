/*
 * Debug screen for trying out video capture. initData binds a VideoCaptureManager to the layout's
 * SurfaceView, with a callback that logs captured video paths and face counts. The start and stop
 * buttons send their clicks to this activity, and onClick calls startCapture or stopCapture on the
 * manager. Capture is also stopped on back and on destroy.
 */
package com.ralrerel.hcdebug.videocapture;

import android.view.SurfaceView;
import android.view.View;

import com.ralrerel.hcdebug.R;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import com.ralrerel.hcmiddleware.log.Logger;
import e.media.video.camera.record.capture.VideoCaptureCallback;
import e.media.video.camera.record.capture.VideoCaptureManager;

public class HCVideoCaptureActivity extends HCBaseActivity {

    /**
     * Static so that the static nested callbacks, which hold no reference to the activity, can log
     * under the same tag through getClassTag.
     */
    public static final String tag = HCVideoCaptureActivity.class.getSimpleName();
    public VideoCaptureManager recorder;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_capture_layout;
    }

    @Override
    public String getTitleContentText() {
        return "视频捕获";
    }

    @Override
    public void initViewAndEventListeners(View view) {
        view.findViewById(R.id.captureStart).setOnClickListener(this);
        view.findViewById(R.id.captureStop).setOnClickListener(this);
    }

    @Override
    public void initData() {
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        CaptureCallback captureCallback = new CaptureCallback();
        recorder = new VideoCaptureManager(this, surfaceView, captureCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        recorder.stopCapture();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // recorder is only created in initData, so this null check covers a destroy that comes
        // before data setup.
        if (recorder != null) {
            recorder.stopCapture();
        }
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        if (viewID == R.id.captureStart) {
            // A new path listener is created on each start; it only logs the path it is given.
            PathCallback pathCallback = new PathCallback();
            recorder.startCapture(pathCallback);
        } else if (viewID == R.id.captureStop) {
            recorder.stopCapture();
        }
    }

    public static class PathCallback implements VideoCaptureManager.PathListener {
        @Override
        public void onPathSaved(String path) {
            Logger.debug(getClassTag(), "path = " + path);
        }
    }

    public static class CaptureCallback implements VideoCaptureCallback {

        @Override
        public void onVideoCaptured(String videoPath) {
            Logger.debug(getClassTag(), "videoCaptureSuccess videoPath = " + videoPath);
        }

        @Override
        public void onFaceDetected(int size) {
            // A count of zero is logged as no face found; any other count is logged as is.
            if (size == 0) {
                Logger.debug(getClassTag(), "onFaceDetection : There is no face found.");
            } else {
                Logger.debug(getClassTag(), "onFaceDetection : size = " + size);
            }
        }
    }

    public static String getClassTag() {
        return tag;
    }
}
