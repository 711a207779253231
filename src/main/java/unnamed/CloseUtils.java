package unnamed;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 关闭流的工具类：null跳过，关闭失败只记日志
 */
public final class CloseUtils {
    private static final String TAG = "CloseUtils";

    private CloseUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.w(TAG, "close failed");
        }
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void closeAll(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            closeQuietly(closeable);
        }
    }

    public static void closeIO(Closeable... closeables) {
        closeAll(closeables);
    }

    public static void closeStream(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void closeReader(Closeable reader) {
        closeQuietly(reader);
    }

    public static void closeInput(InputStream inputStream) {
        closeQuietly(inputStream);
    }

    public static void closeInputStream(InputStream inputStream) {
        closeQuietly(inputStream);
    }

    /**
     * 先flush再关闭
     */
    public static void closeOutput(OutputStream outputStream) {
        if (outputStream == null) {
            return;
        }
        try {
            outputStream.flush();
        } catch (IOException e) {
            Log.w(TAG, "flush failed");
        }
        closeQuietly(outputStream);
    }

    public static void closeOutputStream(OutputStream outputStream) {
        closeOutput(outputStream);
    }
}
