package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Counts the frames the main thread draws over a period and reports frames per second.
 */
public final class FrameRateMonitor {
    public interface Callback {
        void onResult(int fps);
    }

    private FrameRateMonitor() {
    }

    /**
     * Must be called on the main thread; the callback runs there once the period has passed.
     */
    public static void measure(final long durationMs, final Callback callback) {
        final int[] frames = {0};
        final boolean[] running = {true};
        final Choreographer choreographer = Choreographer.getInstance();
        choreographer.postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                if (running[0]) {
                    frames[0]++;
                    choreographer.postFrameCallback(this);
                }
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            running[0] = false;
            callback.onResult((int) (frames[0] * 1000L / Math.max(1, durationMs)));
        }, durationMs);
    }
}
