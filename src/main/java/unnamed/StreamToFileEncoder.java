/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from an ArrayPool. It returns
 * true only when every byte has been written and the stream closed without error.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamToFileEncoder implements FileSaver2<InputStream> {
    public final ArrayPool pool;

    public StreamToFileEncoder(ArrayPool pool) {
        this.pool = pool;
    }

    @Override
    public boolean save(@NonNull InputStream data, @NonNull File file, @NonNull Options options) {
        // The buffer goes back to the pool in finally, on both success and failure.
        byte[] buffer = pool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            // read returns -1 at end of stream, and each write uses only the bytes actually read,
            // for example 1000 bytes of the 65536-byte buffer.
            while ((read = data.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                    // Do nothing.
                }
            }
            pool.put(buffer);
        }
        return success;
    }
}
