// Stand-in for the face liveness wrapper around the vendor liveness SDK (com.dravelin.ivs /
// com.megvii engines) and the camera, which this build does not have. A detection stands for a
// person who passes: set-up opens the app's detection bridge page (DetectBridgeActivity, which
// checks the service contract and the camera and microphone permissions); the detection that page
// starts takes the face picture (a small plain image) and records the video (a small file in the
// app's cache), closes the bridge page as the engine's camera page closes, and reports success
// with both to the caller of set-up. If the video cannot be written, the camera failed.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum;
import com.ralrerel.hcwidget.garrador.DetectBridgeActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class GarraDorWrapper {
    private static final GarraDorWrapper INSTANCE = new GarraDorWrapper();

    private GarraDorWrapper() {
    }

    public static GarraDorWrapper getInstance() {
        return INSTANCE;
    }

    private GarraDorCallback callback;

    private String appId;

    public void setup(Activity activity, String appId, String userId, GarraDorCallback callback) {
        this.callback = callback;
        this.appId = appId;
        activity.startActivity(new Intent(activity, DetectBridgeActivity.class));
    }

    /**
     * The detection the bridge page starts: the last set-up caller hears its result.
     */
    public void startNativeDetect(Activity activity) {
        if (callback == null) {
            return;
        }
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.LTGRAY);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 90, picture);
        File video = new File(activity.getCacheDir(), "garrador_" + appId + ".mp4");
        activity.finish();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        } catch (IOException e) {
            callback.failed(picture.toByteArray(), null, HCDetectFailedEnum.ERROR_CAMERA, null);
            return;
        }
        callback.success(picture.toByteArray(), video.getAbsolutePath());
    }
}
