/*
 * Adds a timer to the base login-status sync view that calls the registered SyncCallback about 14
 * minutes after a page load starts. Each onLoadStart cancels any pending timer and schedules a
 * fresh one. release clears the callback and the timer.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.lormenia.portalapp.log.HCLog;

import java.util.Timer;
import java.util.TimerTask;

public class LoginStatusSyncView extends BaseSyncLoginStatus {
    private Timer syncTimer;
    private SyncCallback callback;

    public LoginStatusSyncView(String babAccountLinkUrl, Context context, ViewGroup webViewContainer,
                               ViewGroup layout) {
        super(babAccountLinkUrl, context, webViewContainer, layout);
    }

    @Override
    public void release() {
        super.release();
        callback = null;
        // Cancel and purge drop any pending task. Nulling the field lets a later onLoadStart
        // create a new Timer.
        if (syncTimer != null) {
            syncTimer.cancel();
            syncTimer.purge();
            syncTimer = null;
        }
    }

    @Override
    public void onLoadStart() {
        startSyncTimer();
    }

    public interface SyncCallback {
        /**
         * 回调同步事件
         */
        void onSync();
    }

    public void setCallback(SyncCallback callback) {
        this.callback = callback;
    }

    private void startSyncTimer() {
        if (syncTimer != null) {
            syncTimer.cancel();
        }
        syncTimer = new Timer();
        // 840000 ms is 14 minutes. A repeat period is given, but the task cancels the timer held
        // in the field after its first run, so onSync fires once per load start. It runs on the
        // Timer's background thread, not the UI thread.
        syncTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSync();
                }
                if (syncTimer != null) {
                    syncTimer.cancel();
                    HCLog.i("SyncLoginStatus", "purge = " + syncTimer.purge());
                    syncTimer = null;
                }
            }
        }, 840000L, 840000L);
    }
}
