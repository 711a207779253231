/*
 * Counts down whole seconds on a java.util.Timer background thread, calling the Listener once per
 * second and then onFinish when the count reaches zero.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimer {
    public Timer timer;
    public TimerTask task;
    public int remaining;

    public interface Listener {
        void onTick(int secondsLeft);

        void onFinish();
    }

    public void stop() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer.purge();
            this.timer = null;
        }

    }

    public void start(int totalSeconds, final Listener listener) {
        this.stop();
        this.remaining = totalSeconds;
        this.task = new TimerTask() {
            @Override
            public void run() {
                // start(3, l) gives onTick(3), onTick(2) and onTick(1) at 0, 1 and 2 seconds, then
                // onFinish at 3; only the task is cancelled here, and the Timer is released by
                // stop().
                if (remaining <= 0) {
                    listener.onFinish();
                    task.cancel();
                } else {
                    listener.onTick(remaining);
                    remaining -= 1;
                }
            }
        };
        this.timer = new Timer();
        this.timer.schedule(this.task, 0, 1000L);
    }
}
