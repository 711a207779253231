/*
 * Singleton logger that filters by level, then hands each message to one background thread, which
 * prints it to logcat and/or appends it through a LogFileWriter. The calling thread captures the
 * timestamp, thread id and caller stack frame before queueing, so output reflects the call site
 * even though printing happens later. On the worker, dispatch chooses logcat with a file copy or
 * file-only output, and long messages are cut into UTF-8 chunks. init must supply a Context before
 * the first file write when no log directory was set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Logger2 {
    private static class SingletonHolder {
        private static final Logger2 instance = new Logger2();
    }
    private Logger2() {
    }
    public static Logger2 getInstance() {
        return SingletonHolder.instance;
    }

    private Context context;
    private LogFileWriter fileWriter;
    /**
     * Messages below this level are dropped; setLevel keeps it within VERBOSE..ERROR.
     */
    private int level = Log.VERBOSE;
    private boolean enabled = true;
    private String logDir;
    private int maxFileCount = 5;
    /**
     * 2 MiB, passed with maxFileCount to LogFileWriter when it is first created.
     */
    private long maxFileSize = 2 * 1024 * 1024;
    private boolean logcatEnabled = true;
    private boolean fileLogEnabled = true;

    public void init(Context context) {
        this.context = context;
    }

    public void setLevel(int level) {
        // Clamps out-of-range levels: 7 (ASSERT) becomes ERROR (6), and 0 becomes VERBOSE (2).
        if (level > Log.ERROR) {
            this.level = Log.ERROR;
        } else {
            this.level = Math.max(level, Log.VERBOSE);
        }
    }

    /**
     * Three-letter level tag written to the file; ASSERT and any other value map to Default.
     */
    private static String levelName(int logLevel) {
        switch (logLevel) {
            case Log.ERROR:
                return "Err";
            case Log.INFO:
                return "Inf";
            case Log.DEBUG:
                return "Deb";
            case Log.VERBOSE:
                return "Ver";
            case Log.WARN:
                return "War";
            default:
                return "Default";
        }
    }

    public void info(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public void debug(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public void error(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public void errorWithThrowable(String tag, String msg, Throwable throwable) {
        log(Log.ERROR, tag, msg + "\n" + stackTraceOf(throwable));
    }

    private String stackTraceOf(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public void verbose(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    public void warn(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    private boolean isLoggable(int logLevel) {
        return logLevel >= level && enabled;
    }

    private void printChunked(int level, String tag, String msg, long threadId, String now) {
        // Short messages go out in one line, and the 1000-char check skips UTF-8 encoding for
        // them.
        if (msg.length() < 1000) {

            Log.println(level, tag, now + " [TH" + threadId + "]" + msg);
            writeToFile(level, tag, msg, threadId, now);
        } else {
            byte[] remain = msg.getBytes(StandardCharsets.UTF_8);

            // Messages of up to 3000 UTF-8 bytes are still printed whole.
            if (remain.length <= 3000) {
                Log.println(level, tag, now + " [TH" + threadId + "]" + msg);
                writeToFile(level, tag, msg, threadId, now);
                return;
            }

            // Each pass takes up to 3000 bytes as a string through StringUtils.firstBytesAsString,
            // prefixes it with msg.hashCode() and the part number, and trims remain by that
            // string's re-encoded length. For 7000 bytes, if each part re-encodes to 3000 bytes,
            // parts 1 and 2 print, the loop ends with 1000 bytes left and partIdx 3, and the tail
            // gets label partIdx + 1 = 4.
            int partIdx = 1;
            while (remain.length > 3000) {
                String part = StringUtils.firstBytesAsString(remain, 3000);
                String partString = String.format(Locale.ROOT, "%d(%s): %s", msg.hashCode(), partIdx, part);
                Log.println(level, tag, now + " [TH" + threadId + "]" + partString);
                partIdx++;
                writeToFile(level, tag, partString, threadId, now);
                remain = Arrays.copyOfRange(remain, part.getBytes(StandardCharsets.UTF_8).length, remain.length);
                // After nine parts, when partIdx reaches 10, the rest is dropped and a TOO BIG LOG
                // line with the same hash is written instead.
                if (partIdx >= 10) {
                    String warning = String.format(Locale.ROOT, "%d, TOO BIG LOG", msg.hashCode());
                    Log.println(level, tag, now + " [TH" + threadId + "]" + warning);
                    writeToFile(level, tag, warning, threadId, now);
                    return;
                }
            }

            String lastPart = new String(remain, StandardCharsets.UTF_8);
            String partString = String.format(Locale.ROOT, "%d(%s): %s", msg.hashCode(), partIdx + 1, lastPart);
            Log.println(level, tag, now + " [TH" + threadId + "]" + partString);
            writeToFile(level, tag, partString, threadId, now);
        }
    }

    private void log(final int level, final String tag, final String msg) {
        if (!isLoggable(level)) {
            return;
        }
        final long threadId = Thread.currentThread().getId();
        // SimpleDateFormat is not meant for shared use across threads, so each call builds its
        // own.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        final String now = sdf.format(new Date());
        // Frame 0 is this method, frame 1 the public level method, frame 2 the log facade
        // (HCLog or Logger) that every call comes through, frame 3 its caller.
        final StackTraceElement caller = new Throwable().getStackTrace()[3];
        // The pool has one thread, so tasks run in submission order and lines keep the order of
        // the log calls; each task sets callerFrame before dispatch so writeToFile reads this
        // call's frame.
        logExecutor.execute(new Runnable() {
            @Override
            public void run() {
                callerFrame = caller;
                printFromQueue(Logger2.this, level, tag, msg, threadId, now);
            }
        });
    }

    private static final ExecutorService logExecutor = Executors.newFixedThreadPool(1);

    /**
     * The caller frame of the log call being handled; only touched on the executor thread.
     */
    private StackTraceElement callerFrame;

    private static void printFromQueue(Logger2 log, int level, String tag, String msg, long threadId, String now) {
        log.dispatch(level, tag, msg, threadId, now);
    }

    /**
     * With logcat on, printChunked also writes every line to the file when fileLogEnabled is
     * set. The file-only path runs only when logcat is off.
     */
    private void dispatch(int level, String tag, String msg, long threadId, String now) {
        if (logcatEnabled) {
            printChunked(level, tag, msg, threadId, now);
        } else if (fileLogEnabled) {
            writeToFile(level, tag, msg, threadId, now);
        }
    }

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }

    /**
     * The directory the log files are written to; before the first write it is the default one.
     */
    public String getLogDir() {
        return TextUtils.isEmpty(logDir) ? FileUtil.getBaseDirPath(context) + "/log/" : logDir;
    }

    public void setLogcatEnabled(boolean en) {
        logcatEnabled = en;
        // Turning logcat on also sets the level to DEBUG, and turning it off sets INFO, overriding
        // any earlier setLevel.
        setLevel(en ? Log.DEBUG : Log.INFO);
    }

    public void setFileLogEnabled(boolean en) {
        fileLogEnabled = en;
    }

    /**
     * Static lock guarding the creation, opening and writing of the shared fileWriter.
     */
    private static final Object logLock = new Object();

    private void writeToFile(int level, String tag, String msg, long threadId, String now) {
        if (!fileLogEnabled) {
            return;
        }
        // The directory is fixed when the writer is first built; a later setLogDir changes the
        // field, but the existing writer keeps its directory.
        if (TextUtils.isEmpty(logDir)) {
            logDir = FileUtil.getBaseDirPath(context) + "/log/";
        }
        synchronized (logLock) {
            if (fileWriter == null) {
                fileWriter = new LogFileWriter(logDir, maxFileCount, maxFileSize);
            }
            // Reopened on any write that finds the writer closed.
            if (!fileWriter.isOpen()) {
                fileWriter.open();
            }
        }

        // The caller frame was captured on the calling thread before the call was queued.
        StackTraceElement caller = callerFrame;
        String methodName = caller.getMethodName();
        int lineNumber = caller.getLineNumber();
        // The file records the caller's source file name as the class name.
        String className = caller.getFileName();
        synchronized (logLock) {
            fileWriter.write(levelName(level), tag, msg, threadId, methodName, className, lineNumber, now);
        }
    }
}
