/*
 * Keeps at most one open stream, obtained from the subclass's openStream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * 外接流源
 */
public abstract class StreamSource implements StreamSource2 {
    public InputStream stream;

    /**
     * 开启字节流
     *
     * @return 字节流
     * @throws IOException IO异常
     */
    public abstract InputStream openStream() throws IOException;

    @Override
    public void close() {
        if (this.stream != null) {
            try {
                this.stream.close();
            } catch (IOException ioException) {
            } finally {
                // The field is cleared even when closing fails, so a second close does nothing;
                // close errors are discarded.
                this.stream = null;
            }
        }
    }

    @Override
    public InputStream open() throws IOException {
        // Any earlier stream is closed first, so if openStream throws, the field stays null.
        this.close();
        this.stream = this.openStream();
        return this.stream;
    }
}
