/*
 * Schedules ReportTimerTask repeatedly on a java.util.Timer, first after two seconds and then at a
 * period in seconds with a floor of thirty.
 */
package unnamed;

import android.content.Context;

import java.util.Timer;

public class PollingController extends ConfigHolder2 {
    public Timer timer;

    public PollingController(CloudBILogic cloudModel, Context context) {
        super(cloudModel, context);
    }

    public void stopTimer() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public void startTimer(int seconds) {
        this.stopTimer();
        this.timer = new Timer();
        int delay;
        // startTimer(10) repeats every 30 seconds; startTimer(60) repeats every 60 seconds.
        if (seconds < 30) {
            delay = 30;
        } else {
            delay = seconds;
        }
        this.timer.schedule(new ReportTimerTask(this.context), 2000L, delay * 1000);
    }
}
