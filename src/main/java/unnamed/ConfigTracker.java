/*
 * Each call to record on the single INSTANCE replaces the stored model, stamps it with
 * System.currentTimeMillis and logs the stamp; earlier models are not kept.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

/**
 * Keeps track of the console config the app received last, and when.
 */
public final class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();

    private HCConfigModel lastConfig;

    private long receivedAt;

    private ConfigTracker() {
    }

    /**
     * The model and its time stamp are written together under the instance lock.
     */
    public synchronized void record(Context context, HCConfigModel configModel) {
        lastConfig = configModel;
        receivedAt = System.currentTimeMillis();
        HCLog.i("ConfigTracker", "console config received at " + receivedAt);
    }
}
