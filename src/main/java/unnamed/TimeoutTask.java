/*
 * Tracks a single timeout window that lasts from schedule until the handler runs this task.
 * schedule marks the task busy, records the uptime and posts itself; run marks it idle again and
 * restores the original timeout. isExpired and getState therefore compare elapsed uptime against
 * remainingTimeout only while the task is busy.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class TimeoutTask implements Runnable {
    private final Handler handler;

    private final String tag;

    private long remainingTimeout;

    private boolean idle;

    private long lastTickMillis;

    private final long originalTimeout;

    public TimeoutTask(Handler handler, String tag, long remainingTimeout) {
        this.handler = handler;
        this.tag = tag;
        this.remainingTimeout = remainingTimeout;
        originalTimeout = remainingTimeout;
        idle = true;
    }

    public final void schedule() {
        if (!idle) {
            return;
        }
        idle = false;
        lastTickMillis = SystemClock.uptimeMillis();
        handler.post(this);
    }

    // the argument is ignored; the timeout is lifted until the next run
    public final void cancel(long delayMillis) {
        // With Long.MAX_VALUE the elapsed time can never exceed the limit, so isExpired stays
        // false and getState reports 1 until run.
        remainingTimeout = Long.MAX_VALUE;
    }

    public final boolean isExpired() {
        // When the elapsed time equals the timeout exactly, getState already returns 3 while this
        // still returns false.
        return !idle && SystemClock.uptimeMillis() - lastTickMillis > remainingTimeout;
    }

    // 0: idle, 1: waiting within the timeout, 3: timed out
    public final int getState() {
        if (idle) {
            return 0;
        }
        long now = SystemClock.uptimeMillis();
        return (now - lastTickMillis >= remainingTimeout) ? 3 : 1;
    }

    public final String getTag() {
        return tag;
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    @Override
    public final void run() {
        idle = true;
        remainingTimeout = originalTimeout;
    }
}
