/*
 * The caller's thread blocks for the 100 ms between the two readings, so this suits a background
 * thread only.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * The device's CPU usage in percent, from two readings of /proc/stat 100 ms apart; -1 when it
 * cannot be read.
 */
public final class CpuUsageUtils {
    private CpuUsageUtils() {
    }

    public static int getCpuUsage() {
        long[] first = readTimes();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            // The interrupt flag is restored; the second reading is still taken, over a shorter
            // span.
            Thread.currentThread().interrupt();
        }
        long[] second = readTimes();
        if (first == null || second == null) {
            return -1;
        }
        long total = second[0] - first[0];
        long idle = second[1] - first[1];
        // Example: total grows by 200 jiffies and idle by 150, giving (50 * 100) / 200 = 25; a
        // total that did not grow returns 0 instead of dividing by zero.
        return total <= 0 ? 0 : (int) ((total - idle) * 100 / total);
    }

    /**
     * {total, idle} jiffies of the "cpu" line, or null.
     */
    private static long[] readTimes() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            String line = reader.readLine();
            if (line == null || !line.startsWith("cpu")) {
                return null;
            }
            String[] parts = line.trim().split("\\s+");
            long total = 0;
            for (int i = 1; i < parts.length; i++) {
                total += Long.parseLong(parts[i]);
            }
            // Index 0 holds the "cpu" label, so indexes 4 and 5 are the idle and iowait fields;
            // both count as idle.
            long idle = Long.parseLong(parts[4]) + (parts.length > 5 ? Long.parseLong(parts[5]) : 0);
            return new long[]{total, idle};
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
