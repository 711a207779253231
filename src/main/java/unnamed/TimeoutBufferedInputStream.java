/*
 * BufferedInputStream that caps the total bytes read and reports end of stream once the thread is
 * interrupted. It can also throw SocketTimeoutException when the time since construction exceeds
 * timeoutNanos. read(byte[], int, int) runs these checks before each bulk read and subtracts the
 * bytes read from remainingBytes. reset restores that count from the mark. readToByteBuffer drains
 * the stream through that read into one ByteBuffer, with its own optional size cap.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

public final class TimeoutBufferedInputStream extends BufferedInputStream {
    /**
     * Once set, every later bulk read returns -1 even if the thread's interrupt status is cleared.
     */
    public boolean interrupted;
    // A read limit of 0 means the stream is not limited.
    public final boolean limited;

    public final int readLimit;
    public int remainingBytes;

    public long startNanos;
    // The timeout check is disabled while this is 0.
    public long timeoutNanos = 0;

    public TimeoutBufferedInputStream(InputStream input, int size, int readLimit) {
        super(input, size);
        Preconditions.checkArgument(readLimit >= 0);
        this.readLimit = readLimit;
        remainingBytes = readLimit;
        // A readLimit of 500 makes the stream limited with a budget of 500 bytes, while 0 turns
        // the cap off.
        limited = readLimit != 0;
        startNanos = System.nanoTime();
    }

    public static TimeoutBufferedInputStream wrap(
            InputStream input, int size, int readLimit) {
        // An existing instance is returned as is, so the size and readLimit passed here are
        // ignored for it.
        return input instanceof TimeoutBufferedInputStream
                ? (TimeoutBufferedInputStream) input
                : new TimeoutBufferedInputStream(input, size, readLimit);
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        if (interrupted || (limited && remainingBytes <= 0)) {
            return -1;
        }
        // Thread.interrupted clears the thread's interrupt status, so this field records it for
        // the following reads.
        if (Thread.interrupted()) {
            interrupted = true;
            return -1;
        }
        if (isTimedOut()) {
            throw new SocketTimeoutException("Read timeout");
        }
        // With 100 bytes left, a request for 4096 is cut to 100, so the budget is never overrun by
        // a single read.
        if (limited && count > remainingBytes) {
            count = remainingBytes;
        }
        int numBytes;
        try {
            numBytes = super.read(buffer, offset, count);
        } catch (SocketTimeoutException e) {
            // A timeout from the underlying read counts as zero bytes, so the caller gets 0 and
            // the budget is unchanged.
            numBytes = 0;
        }
        remainingBytes -= numBytes;
        return numBytes;
    }

    @Override
    public void reset() throws IOException {
        super.reset();
        // The budget is rebuilt from BufferedInputStream's markpos. For example, readLimit 100
        // with markpos 10 gives 90.
        remainingBytes = readLimit - markpos;
    }

    public final boolean isTimedOut() {
        if (timeoutNanos == 0) {
            return false;
        }
        return (System.nanoTime() - startNanos) > timeoutNanos;
    }

    public ByteBuffer readToByteBuffer(int maxLength) throws IOException {
        Preconditions.checkArgument(maxLength >= 0, "maxSize must be 0 (unlimited) or larger");
        boolean hasLimit = maxLength > 0;
        // The buffer size is the smaller of maxLength and 32768, or 32768 when unlimited;
        // maxLength 1000 gives a 1000-byte buffer.
        int bufferSize = (hasLimit && maxLength < 32768 ? maxLength : 32768);
        byte[] buffer = new byte[bufferSize];
        ByteArrayOutputStream out = new ByteArrayOutputStream(bufferSize);
        while (true) {
            int n;
            if (hasLimit) {
                int max = Math.min(maxLength, buffer.length);
                n = read(buffer, 0, max);
            } else {
                n = read(buffer, 0, buffer.length);
            }

            if (n == -1) {
                break;
            }

            if (hasLimit) {
                // For maxLength 1000 with reads of 600 and then 400: the first read lowers the
                // limit to 400, and the second meets it, writes 400 and stops, for 1000 bytes in
                // total.
                if (n >= maxLength) {
                    out.write(buffer, 0, maxLength);
                    break;
                }
                maxLength -= n;
            }

            out.write(buffer, 0, n);
        }
        return ByteBuffer.wrap(out.toByteArray());
    }
}
