package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * An InputStream wrapper that exposes any IOExceptions thrown by the wrapped InputStream and can be
 * reused via a pool.
 */
public final class RecyclableInputStream extends InputStream {

  /**
   * Shared by all threads; every poll and offer synchronizes on POOL.
   */
  @GuardedBy("POOL")
  public static final Queue<RecyclableInputStream> POOL = HashUtils.createQueue(0);

  public InputStream wrapped;

  public IOException exception;

  /**
   * Takes a pooled wrapper or creates a new one. Call release exactly once when done. After
   * release the wrapper holds no stream, so any read throws NullPointerException.
   */
  @NonNull
  public static RecyclableInputStream obtain(@NonNull InputStream toWrap) {
    RecyclableInputStream result;
    synchronized (POOL) {
      result = POOL.poll();
    }
    if (result == null) {
      result = new RecyclableInputStream();
    }
    result.setStream(toWrap);
    return result;
  }

  @Override
  public int available() throws IOException {
    return wrapped.available();
  }

  @Override
  public void close() throws IOException {
    // Closes the wrapped stream but does not return this object to the pool. release does not
    // close the stream either.
    wrapped.close();
  }

  @Override
  public void mark(int readLimit) {
    wrapped.mark(readLimit);
  }

  @Override
  public boolean markSupported() {
    return wrapped.markSupported();
  }

  @Override
  public int read() throws IOException {
    try {
      return wrapped.read();
    } catch (IOException e) {
      // Recorded before rethrowing, so getException still reports it after the throw is caught
      // elsewhere. Only the latest exception is kept.
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    try {
      return wrapped.read(buffer);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    try {
      return wrapped.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public synchronized void reset() throws IOException {
    wrapped.reset();
  }

  /**
   * Returns an {@link IOException} if one was encountered reading from the wrapped {@link
   * InputStream} or null if none was encountered.
   */
  @Nullable
  public IOException getException() {
    return exception;
  }

  @Override
  public long skip(long byteCount) throws IOException {
    try {
      return wrapped.skip(byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  /**
   * Releases this object back into the pool and drops the reference to the wrapped {@link
   * InputStream} that was given as an argument in {@link #obtain(InputStream)}.
   *
   * <p>{@link #getException()} will return null until this object is reused.
   */
  public void release() {
    // State is cleared before the object becomes reachable through the pool.
    exception = null;
    wrapped = null;
    synchronized (POOL) {
      POOL.offer(this);
    }
  }

  /**
   * Does not clear exception; obtain relies on release having done that.
   */
  public void setStream(@NonNull InputStream toWrap) {
    wrapped = toWrap;
  }
}
