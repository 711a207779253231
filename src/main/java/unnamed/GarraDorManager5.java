/*
 * Holds the state of one face liveness check and routes its outcome to the next screen. Callers
 * set the activity and verify token, then call startFaceDetect, which hands a callback to
 * GarraDorWrapper. That callback deletes the temporary file named by identifier and forwards to
 * onDetectSuccess or onDetectFailed. Success stores the face as Base64 in faceImage and opens the
 * identity verify screen; failure clears faceImage and opens the failure screen with the failure
 * type. The process-wide instance keeps this state between screens until reset.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.ralrerel.hcwidget.modifyphonenumber.facedetect.ui.HCFaceDetectFailedActivity;
import com.ralrerel.hcwidget.modifyphonenumber.facedetect.ui.HCIdentityVerifyActivity;

/**
 * 活体检测管理类
 */
public class GarraDorManager5 {

    public static final String TAG = "ol0";

    public String verifyToken;
    public String faceImage;
    public Activity activity;

    public static final Object LOCK = new Object();

    @SuppressLint("StaticFieldLeak")
    public static volatile GarraDorManager5 instance = null;

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads, and the second null check inside LOCK stops two threads from both creating one.
     */
    public static GarraDorManager5 getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new GarraDorManager5();
                }
            }
        }
        return instance;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    /**
     * Clears only the token and image; the stored activity stays set.
     */
    public void reset() {
        verifyToken = "";
        faceImage = "";
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public void startFaceDetect() {
        HCLog.d(TAG, "startFaceDetect");
        if (activity == null) {
            HCLog.e(TAG, "startFaceDetect | startActivity is null!");
            return;
        }
        // Requires setActivity first; the fixed scene name and the current user id are passed
        // along with the callback.
        GarraDorWrapper.getInstance().setup(activity, "modifyPhoneNumber", TokenSession.getInstance().getUserId(),
            new GarraDorCallback() {
                @Override
                public void failed(byte[] byteFace, String identifier, HCDetectFailedEnum failedEnum,
                    HCErrorInfo errorInfo) {
                    FileUtils.deleteFileByPath(identifier);
                    onDetectFailed(failedEnum);
                }

                @Override
                public void showLoading() {
                    // The callback registers itself with ListenerHelper while loading is shown and
                    // unregisters when it is hidden.
                    ListenerHelper.register(this);
                }

                @Override
                public void hideLoading() {
                    ListenerHelper.unregister(this);
                }

                @Override
                public void success(byte[] byteFace, String identifier) {
                    FileUtils.deleteFileByPath(identifier);
                    onDetectSuccess(byteFace);
                }
            });
    }

    public final void onDetectSuccess(byte[] faceImg) {
        HCLog.d(TAG, "garraDorSuccess");
        // A null or empty face counts as no result: nothing is stored and no screen opens.
        if (faceImg == null || faceImg.length <= 0) {
            HCLog.e(TAG, "garraDorSuccess | faceImg is empty");
            return;
        }
        this.faceImage = Base64Utils.encodeBytesToUtf8(faceImg);
        if (activity == null) {
            HCLog.e(TAG, "garraDorSuccess | startActivity is null!");
            return;
        }
        Intent startIntent = new Intent(activity, HCIdentityVerifyActivity.class);
        activity.startActivity(startIntent);
        ActivityUtils.afterStartActivity(activity);
    }

    public final void onDetectFailed(HCDetectFailedEnum failedEnum) {
        HCLog.d(TAG, "garraDorFail | failedEnum = " + failedEnum);
        this.faceImage = "";
        if (activity == null) {
            HCLog.e(TAG, "garraDorFail | startActivity is null!");
            return;
        }
        Intent startIntent = new Intent(activity, HCFaceDetectFailedActivity.class);
        startIntent.putExtra("typeError", failedEnum);
        activity.startActivity(startIntent);
        ActivityUtils.afterStartActivity(activity);
    }
}
