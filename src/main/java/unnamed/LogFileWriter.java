package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Writes log lines to {@code app.log} in the log directory. When the file grows past the size
 * limit it is rolled: app.log becomes app_1.log, app_1.log becomes app_2.log and so on; at most
 * maxFileCount files are kept. Callers serialise access (Logger2 holds a lock).
 */
public class LogFileWriter {
    private static final String TAG = "LogFileWriter";

    private static final String FILE_NAME = "app";

    private static final String FILE_SUFFIX = ".log";

    private final String logDir;

    private final int maxFileCount;

    private final long maxFileSize;

    private Writer writer;

    private File currentFile;

    public LogFileWriter(String logDir, int maxFileCount, long maxFileSize) {
        this.logDir = logDir;
        this.maxFileCount = Math.max(1, maxFileCount);
        this.maxFileSize = maxFileSize;
    }

    public boolean isOpen() {
        return writer != null;
    }

    /**
     * Opens the current file for appending. A failure leaves the writer closed; the next call tries
     * again.
     */
    public void open() {
        File dir = new File(logDir);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create log dir");
            return;
        }
        currentFile = new File(dir, FILE_NAME + FILE_SUFFIX);
        try {
            writer = new OutputStreamWriter(new FileOutputStream(currentFile, true), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w(TAG, "cannot open log file");
            writer = null;
        }
    }

    public void close() {
        if (writer == null) {
            return;
        }
        try {
            writer.close();
        } catch (IOException e) {
            Log.w(TAG, "close log file failed");
        }
        writer = null;
    }

    /**
     * Appends one line: time, level, tag, thread, caller and message.
     */
    public void write(String level, String tag, String msg, long threadId, String methodName,
            String className, int lineNumber, String time) {
        if (writer == null) {
            return;
        }
        String line = String.format(Locale.ROOT, "%s %s/%s [TH%d] [%s:%s:%d] %s%n", time, level, tag,
                threadId, className, methodName, lineNumber, msg);
        try {
            writer.write(line);
            writer.flush();
        } catch (IOException e) {
            Log.w(TAG, "write log file failed");
            close();
            return;
        }
        if (currentFile.length() > maxFileSize) {
            roll();
        }
    }

    private void roll() {
        close();
        File dir = currentFile.getParentFile();
        File oldest = new File(dir, FILE_NAME + "_" + (maxFileCount - 1) + FILE_SUFFIX);
        if (oldest.exists() && !oldest.delete()) {
            Log.w(TAG, "delete old log file failed");
        }
        for (int i = maxFileCount - 2; i >= 1; i--) {
            File from = new File(dir, FILE_NAME + "_" + i + FILE_SUFFIX);
            if (from.exists() && !from.renameTo(new File(dir, FILE_NAME + "_" + (i + 1) + FILE_SUFFIX))) {
                Log.w(TAG, "rename log file failed");
            }
        }
        if (maxFileCount > 1 && !currentFile.renameTo(new File(dir, FILE_NAME + "_1" + FILE_SUFFIX))) {
            Log.w(TAG, "rename log file failed");
        } else if (maxFileCount == 1 && !currentFile.delete()) {
            Log.w(TAG, "delete log file failed");
        }
        open();
    }
}
