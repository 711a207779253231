/*
 * Keeps device data for 30 days. start schedules cleanExpired on one background thread: the first
 * run comes after one minute, and each later run comes a day after the previous one finishes. On
 * each run, every registered provider deletes its rows older than the cutoff.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps device_info.db to the last 30 days, the longest window a payload item reads: once a day
 * every registered provider deletes its rows older than that.
 */
public class DeviceInfoRecorder {
    private static final String TAG = "DeviceInfoRecorder";

    /**
     * 30*24*60*60 is computed as an int (2,592,000), and the L suffix makes the final product
     * 2,592,000,000 a long. As an int it would overflow past 2,147,483,647.
     */
    private static final long KEEP_MILLIS = 30 * 24 * 60 * 60 * 1000L;

    public Context context;

    public List<DeviceInfoProvider> providers = new CopyOnWriteArrayList<>();

    public ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public DeviceInfoRecorder(Context context) {
        this.context = context;
    }

    public void register(DeviceInfoProvider provider) {
        providers.add(provider);
    }

    public void cleanExpired(long now) {
        for (DeviceInfoProvider provider : providers) {
            try {
                // A provider that throws is logged and skipped, so the rest still clean.
                provider.cleanExpiredData(context, now - KEEP_MILLIS);
            } catch (Exception e) {
                Logger5.error(TAG, "clean expired data of [" + provider.getName() + "] occurs exception!");
            }
        }
    }

    public void start() {
        scheduler.scheduleWithFixedDelay(() -> cleanExpired(System.currentTimeMillis()), 1, 24 * 60, TimeUnit.MINUTES);
    }
}
