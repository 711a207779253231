/*
 * Lazily created singleton that opens CameraActivity with a "take_type" extra and stores the
 * caller's ImagePickListener in a shared field, which getListener returns later. Each start call
 * or setter overwrites that field, so only the most recent listener is kept.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lormenia.portalapp.realnameauth.ui.camera.CameraActivity;

public class IdCardCameraHelper {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile IdCardCameraHelper INSTANCE;

    public ImagePickListener listener;

    public static IdCardCameraHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (IdCardCameraHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new IdCardCameraHelper();
                }
            }
        }


        return INSTANCE;
    }

    public ImagePickListener getListener() {
        return listener;
    }

    public void startCamera(final Activity activity, int takeType, ImagePickListener listener) {
        this.listener = listener;
        Intent  intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("take_type", takeType);
        activity.startActivity(intent);
        // Runs after startActivity, so the transition applies to the camera launch.
        ActivityUtils.overrideTransition(activity);
    }

    public void startCameraFromFragment(final Fragment fragment, int takeType, ImagePickListener listener) {
        this.listener = listener;
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, so the listener gets "" at once and the camera
        // never opens. A null listener would throw here.
        if (activity == null) {
            listener.onImagePickComplete("");
            return;
        }
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("take_type", takeType);
        activity.startActivity(intent);
        ActivityUtils.overrideTransition(activity);
    }

    public void setImagePickCompleteListener(ImagePickListener listener) {
        this.listener = listener;
    }
}
