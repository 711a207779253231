package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.safeprotect.HCGestureLockDataModel;

/**
 * Wrong-pattern counting and the 30 s lock of the gesture pages. The launch lock and the in-app
 * check keep their counts in SafeProtectDataCenter (so a lock outlives the page); the setting and
 * revise pages count the mismatches of a new drawing here, for as long as the page that draws lives.
 */
public class GestureLockManager {

    private static final String TAG = "GestureManager";

    /**
     * Wrong patterns in a row that lock the pattern view.
     */
    private static final int MAX_ERROR_NUMBER = 5;

    private static final long LOCK_TIME = 30000L;

    private static volatile GestureLockManager instance;

    private Activity gesturePage;

    private HCGestureLockDataModel lockData = new HCGestureLockDataModel();

    public static GestureLockManager getInstance() {
        if (instance == null) {
            synchronized (GestureLockManager.class) {
                if (instance == null) {
                    instance = new GestureLockManager();
                }
            }
        }
        return instance;
    }

    /**
     * Counts one wrong pattern in the given lock data (new data when null) and returns it; the
     * fifth one sets the time the lock ends.
     */
    public HCGestureLockDataModel addErrorCount(HCGestureLockDataModel model) {
        HCGestureLockDataModel data = model == null ? new HCGestureLockDataModel() : model;
        data.setErrorNumber(data.getErrorNumber() + 1);
        if (data.getErrorNumber() == MAX_ERROR_NUMBER) {
            data.setNextUnLockTime(System.currentTimeMillis() + LOCK_TIME);
        }
        HCLog.i(TAG, "addErrorCount " + data);
        return data;
    }

    /**
     * A lock that was started and whose end has passed.
     */
    public boolean isLockTimeOut(HCGestureLockDataModel model) {
        return model != null && model.getNextUnLockTime() > 0
            && System.currentTimeMillis() >= model.getNextUnLockTime();
    }

    /**
     * Milliseconds left of a running lock, 0 when there is none.
     */
    public long getSurplusLockTime(HCGestureLockDataModel model) {
        if (model == null || model.getNextUnLockTime() <= 0) {
            return 0L;
        }
        return Math.max(0L, model.getNextUnLockTime() - System.currentTimeMillis());
    }

    /**
     * Clears the launch lock's count and lock.
     */
    public void resetLockData() {
        SafeProtectDataCenter.getInstance().setGestureLaunchLockData(new HCGestureLockDataModel());
    }

    /**
     * Clears the in-app check's count and lock.
     */
    public void reset() {
        SafeProtectDataCenter.getInstance().setGestureLockData(new HCGestureLockDataModel());
    }

    /**
     * The given page puts its prompt back (a wrong drawing was cleared, or a lock begins). The
     * mismatch count of a new pattern belongs to the page: another page starts from zero.
     */
    public void onGestureStart(Activity page) {
        if (gesturePage != page) {
            gesturePage = page;
            lockData = new HCGestureLockDataModel();
        }
    }

    /**
     * Counts one mismatch of the confirming drawing of a new pattern and returns the count.
     */
    public HCGestureLockDataModel getLockData() {
        lockData = addErrorCount(lockData);
        return lockData;
    }

    /**
     * Clears the mismatch count of the new pattern.
     */
    public void clearLockState() {
        lockData = new HCGestureLockDataModel();
    }

    public void trackClick(String eventId) {
        EventReporter.getInstance().report("", eventId, "click", null, null);
    }

    /**
     * The drawing page is gone.
     */
    public void release() {
        gesturePage = null;
        lockData = new HCGestureLockDataModel();
    }
}
