package unnamed;

/**
 * Callback receiving a cache, a key and a value.
 */
public interface ResultCallback4 {
    /**
     * Returns nothing, so the caller gets no answer back from the receiver.
     */
    void onResult(SizedMemoryCache resource, String key, Object value);
}
