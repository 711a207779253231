/*
 * Opens the camera screen for a given capture type and keeps the caller's listener on one shared
 * instance, so it can be read back later through getCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.lormenia.portalapp.realnameauth.ui.camera.CameraActivity;

/**
 * 照相跳转启动器
 */
public class CameraLauncher {

    public ImagePickListener2 callback;

    public CameraLauncher() {
    }

    public static final class InstanceHolder {
        public static final CameraLauncher INSTANCE = new CameraLauncher();

        public static CameraLauncher getInstance() {
            return INSTANCE;
        }
    }

    /**
     * CameraLauncher getInstance
     *
     * @return CameraLauncher
     */
    public static CameraLauncher getInstance() {
        // Delegates to the holder class, whose static INSTANCE is created when InstanceHolder is
        // first loaded.
        return InstanceHolder.getInstance();
    }

    /**
     * getCallback
     *
     * @return callback
     */
    public ImagePickListener2 getCallback() {
        return callback;
    }

    /**
     * 打开相机
     *
     * @param context  activity
     * @param takeType 拍照类型
     * @param listener ImagePickListener
     */
    public void openCamera(final Activity context, final int takeType, ImagePickListener2 listener) {
        // Stored before the activity starts; a later openCamera call replaces it, so only the
        // newest listener is kept.
        this.callback = listener;
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("take_type", takeType);
        context.startActivity(intent);
        ActivityTransitions.applyOpenAnimation(context);
    }
}
