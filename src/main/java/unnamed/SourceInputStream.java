/*
 * Presents a StreamSession as an InputStream. Available counts and bulk reads go to the session's
 * config object along with the lazy flag, and the single-byte read goes through the bulk read.
 * Once config returns -1, eof stays set, so later reads return -1 and available returns 0 without
 * calling config. close only sets the closed flag.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream
{
    public boolean closed;

    public boolean eof = false;
    public StreamSession source;
    public boolean lazy;

    public SourceInputStream(StreamSession source, boolean lazy)
    {
        this.closed = false;
        this.source = source;
        this.lazy = lazy;
    }

    @Override
    public int available() throws IOException
    {
        if (this.eof) {
            return 0;
        }

        int ret = this.source.config.available(this.source, this.lazy);

        // A negative count from config is clamped to 0.
        return ret > 0 ? ret : 0;
    }

    @Override
    public void close()
    {
        this.closed = true;
    }

    @Override
    public int read() throws IOException
    {
        byte[] one = new byte[1];
        int ret = read(one, 0, 1);
        // The 255 mask turns byte 0xFF into 255 instead of -1, so a real byte is never mistaken
        // for end of stream.
        return ret != 1 ? -1 : one[0] & 255;
    }

    @Override
    public int read(byte[] buffer) throws IOException
    {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException
    {
        if (buffer == null) {
            throw new NullPointerException();
        }
        // The offset + length < 0 test catches int overflow, for example offset = length =
        // Integer.MAX_VALUE, where the sum wraps negative and passes the > buffer.length test.
        if ((offset < 0) || (length < 0) || (offset + length >
                buffer.length) || (offset + length < 0) || (offset > buffer.length)) {
            throw new IndexOutOfBoundsException();
        }
        // A zero-length read returns 0 even after eof, before the eof check.
        if (length == 0) {
            return 0;
        }
        if (this.eof) {
            return -1;
        }
        int result = this.source.config.read(this.source, this.lazy, buffer, offset, length);
        if (result == -1) {
            this.eof = true;
        }
        return result;
    }
}
