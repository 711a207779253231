/*
 * Installs itself as the main Looper's message logger and times each message, from its start line
 * to its end line, on the uptime clock. A message that takes three seconds or more is reported to
 * the listener with its wall-clock start time and duration.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

/**
 * 主线程卡顿监控：通过主Looper的消息日志计量每条消息的处理耗时，超过阈值即回调
 */
public class MainLooperMonitor implements Printer {
    /**
     * A message handled for this long or longer counts as a block.
     */
    public static final long BLOCK_THRESHOLD_MILLIS = 3000L;

    public interface BlockListener {
        void onBlock(BlockEvent event);
    }

    private BlockListener blockListener;

    /**
     * -1 means no message is open, so an end line arriving without a start, such as the first one
     * after start(), is skipped.
     */
    private long dispatchStart = -1L;

    private long dispatchStartWall;

    public MainLooperMonitor setBlockListener(BlockListener listener) {
        this.blockListener = listener;
        return this;
    }

    public void start() {
        // Replaces any Printer already set on the main Looper.
        Looper.getMainLooper().setMessageLogging(this);
    }

    /**
     * The main Looper prints a line starting with ">>>>>" before each message and "<<<<<" after it.
     */
    @Override
    public void println(String line) {
        if (line == null) {
            return;
        }
        if (line.startsWith(">>>>>")) {
            dispatchStart = SystemClock.uptimeMillis();
            dispatchStartWall = System.currentTimeMillis();
        } else if (line.startsWith("<<<<<") && dispatchStart >= 0) {
            long cost = SystemClock.uptimeMillis() - dispatchStart;
            dispatchStart = -1L;
            if (cost >= BLOCK_THRESHOLD_MILLIS && blockListener != null) {
                blockListener.onBlock(new BlockEvent(dispatchStartWall, cost));
            }
        }
    }
}
