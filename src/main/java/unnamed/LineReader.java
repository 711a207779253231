package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines ending in \n or \r\n from a byte stream through its own buffer. readLine and close
 * lock on the stream object.
 */
public class LineReader implements Closeable {

    /**
     * The input stream that this reader wraps.
     */
    public final InputStream inputStream;

    /**
     * The character set used to decoding the underlying stream.
     */
    public final Charset charset;

    /**
     * Buffered data from the underlying stream. Elements {@code [position..limit)}
     * have not been consumed yet.
     */
    public byte[] buffer;

    /**
     * The index of the next byte to read from {@link #buffer}.
     */
    public int position;

    /**
     * The end of the buffered data in {@link #buffer}. It is -1 while the
     * buffer is marked unfilled.
     */
    public int limit;

    /**
     * Returns a new {@code LineReader} with a default capacity.
     */
    public LineReader(InputStream in, Charset charset) {
        // The default buffer holds 8192 bytes.
        this(in, 8192, charset);
    }

    /**
     * Constructs a new {@code LineReader} with the specified capacity and the
     * specified character set.
     *
     * @param in the input stream from which to read characters.
     * @param capacity the capacity of the buffer.
     * @param charset only {@link CharsetConstants#SUPPORTED} is supported.
     * @throws IllegalArgumentException if {@code capacity < 0} or if the
     * specified encoding is not supported.
     */
    public LineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            // throw null raises a NullPointerException.
            throw null;
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        if (!(charset.equals(CharsetConstants.SUPPORTED))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.inputStream = in;
        this.charset = charset;
        // position and limit both start at 0, so the first readLine fills the buffer.
        buffer = new byte[capacity];
    }

    /**
     * Closes the reader by closing the underlying {@code InputStream} and
     * marking this reader as closed.
     *
     * @throws IOException for errors when closing the underlying
     * {@code InputStream}.
     */
    @Override
    public void close() throws IOException {
        // Setting buffer to null marks the reader closed. A second close does nothing and does not
        // close the stream again.
        synchronized (inputStream) {
            if (buffer != null) {
                buffer = null;
                inputStream.close();
            }
        }
    }

    /**
     * Reads new input data into the buffer. Call only with position == limit or
     * limit == -1, depending on the desired outcome if the function throws.
     */
    public final void fillBuffer() throws IOException {
        // At end of stream this throws before touching position or limit, so a limit of -1 set by
        // the caller stays and isEndOfInput then reports true.
        int result = inputStream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        position = 0;
        limit = result;
    }

    /**
     * Returns {@code true} if the end of the underlying stream has been
     * reached.
     *
     * @return true if the end of the underlying stream has been reached.
     */
    public boolean isEndOfInput() {
        return limit == -1;
    }

    /**
     * Reads a {@code '\n'} or {@code "\r\n"} terminated line from this
     * LineReader. The line terminator is not returned. If the
     * underlying stream is exhausted an {@code EOFException} is thrown. If an
     * error occurs, then it may be thrown.
     *
     * @return the contents of the line.
     * @throws IOException if the {@code LineReader} is closed or another
     * IOException occurs.
     */
    public String readLine() throws IOException {
        synchronized (inputStream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // Refills only once every buffered byte has been consumed.
            if (position >= limit) {
                fillBuffer();
            }

            for (int i = position; i != limit; ++i) {
                if (buffer[i] == '\n') {
                    int c1 = i;
                    // The \r is dropped only if it lies inside this line, and the i != position
                    // check avoids reading before the line start. For "ab\r\n" at position 0 this
                    // returns "ab" and sets position to 4.
                    if (i != position && buffer[i - 1] == '\r') {
                        --c1;
                    }
                    String res = new String(buffer, position, c1 - position, charset.name());
                    position = i + 1;
                    return res;
                }
            }

            // The line spans more than one buffer fill, so bytes collect in out, with 80 bytes of
            // extra room reserved.
            ByteArrayOutputStream out = new ByteArrayOutputStream(
                    (limit - position) + /* expected string length */ 80) {
                @Override
                public String toString() {
                    // Strips a trailing \r whether it arrived in the same chunk as the \n or at
                    // the end of an earlier chunk.
                    int c1 = count;
                    if (c1 > 0 && buf[c1 - 1] == '\r') {
                        --c1;
                    }
                    try {
                        return new String(buf, 0, c1, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Can't happen
                    }
                }
            };

            loop:
            while (true) {
                out.write(buffer, position, limit - position);
                // Mark unfilled
                limit = -1;
                // Read new data
                fillBuffer();

                for (int i = position; i != limit; ++i) {
                    if (buffer[i] == '\n') {
                        // Skips the write when \n is the first byte of the new chunk.
                        if (i != position) {
                            out.write(buffer, position, i - position);
                        }
                        position = i + 1;
                        break loop;
                    }
                }
            }
            return out.toString();
        }
    }
}
