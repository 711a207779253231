/*
 * Mutable option holder whose public fields stay 0 until set. Each setter returns this so calls
 * can chain; for example, new FetchOptions().setLimit(20).setTimeout(5000) leaves retryCount at 0.
 */
package unnamed;

public class FetchOptions {
    public int limit;
    public long timeout;
    public int retryCount;
    public long startTime;
    public int priority;
    public int flags;
    public int bufferSize;

    public FetchOptions setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public FetchOptions setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public FetchOptions setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public FetchOptions setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public FetchOptions setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public FetchOptions setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public FetchOptions setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }
}
