/*
 * Wraps a stream so that reads and skips stop after a byte budget that mark sets and reset lifts.
 * clampToLimit shrinks each request to the remaining budget, or returns -1 once the budget is
 * spent. decrementLimit then subtracts what the wrapped stream actually delivered.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Implementation of {@link FilterInputStream} which
 * will only read up the given limit of bytes
 */
public class LimitedInputStream extends FilterInputStream {
  /**
   * Bytes still allowed; Integer.MIN_VALUE means there is no limit.
   */
  public int limit = Integer.MIN_VALUE;

  public LimitedInputStream(@NonNull InputStream in) {
    super(in);
  }

  @Override public int available() throws IOException {
    return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
  }

  public final long clampToLimit(long byteCount) {
    // Zero remaining makes callers report end of stream. For example, after mark(4) and four
    // single-byte reads the limit is 0, so read() returns -1 even if the wrapped stream has more.
    if (limit == 0) return -1;
    if (limit == Integer.MIN_VALUE || byteCount <= limit) return byteCount;
    return (long)limit;
  }

  public final void decrementLimit(long byteCount) {
    // A -1 from the wrapped read means end of stream with nothing consumed, so the budget is left
    // as it is.
    if (limit == Integer.MIN_VALUE || byteCount == -1) return;
    limit -= byteCount;
  }

  @Override public synchronized void mark(int readLimit) {
    super.mark(readLimit);
    limit = readLimit;
  }

  @Override public int read() throws IOException {
    if (clampToLimit(1) == -1) return -1;
    int result = super.read();
    decrementLimit(1);
    return result;
  }

  @Override public int read(@NonNull byte[] buffer, int offset, int byteCount) throws IOException {
    if ((byteCount = (int)clampToLimit(byteCount)) == -1) return -1;
    int result = super.read(buffer, offset, byteCount);
    decrementLimit(result);
    return result;
  }

  @Override public synchronized void reset() throws IOException {
    super.reset();
    // The position returns to the mark and the budget is removed entirely.
    limit = Integer.MIN_VALUE;
  }

  @Override public long skip(long byteCount) throws IOException {
    if ((byteCount = clampToLimit(byteCount)) == -1) return 0;
    long skipped = super.skip(byteCount);
    decrementLimit(skipped);
    return skipped;
  }
}
