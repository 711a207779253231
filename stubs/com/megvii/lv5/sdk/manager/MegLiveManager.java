package com.megvii.lv5.sdk.manager;

import android.app.Activity;

import com.megvii.lv5.sdk.result.LivenessFile;
import com.megvii.lv5.sdk.result.LivenessFileResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/**
 * Stand-in for the MegLive liveness SDK (the vendor SDK and its camera work are not served). A run
 * stands for a person who passes the on-device actions: it writes the liveness package (the
 * recorded video) into the app's cache and reports success (1000) with its path; without a biz
 * token the SDK cannot start (1001). Unpacking a package gives its video file.
 */
public final class MegLiveManager {
    private static final MegLiveManager INSTANCE = new MegLiveManager();

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void startDetect(Activity activity, MegGarraDorConfig config, MegGarraDorListener listener) {
        if (config.getBizToken() == null || config.getBizToken().isEmpty()) {
            listener.onPreDetectFinish(1001, "INVALID_BIZ_TOKEN");
            return;
        }
        listener.onPreDetectFinish(1000, "SUCCESS");
        File file = new File(activity.getCacheDir(), "meglive_" + config.getBizToken() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        } catch (IOException e) {
            listener.onDetectFinish(1013, "DEVICE_NOT_SUPPORT", "");
            return;
        }
        listener.onLivenessFileCallback(file.getAbsolutePath());
        listener.onDetectFinish(1000, "SUCCESS", file.getAbsolutePath());
    }

    public LivenessFileResult getLivenessFiles(String livenessFilePath, String videoKey) {
        if (livenessFilePath == null || !new File(livenessFilePath).exists()) {
            return new LivenessFileResult(1003, Collections.emptyList());
        }
        return new LivenessFileResult(1000, Collections.singletonList(new LivenessFile("video", livenessFilePath)));
    }
}
