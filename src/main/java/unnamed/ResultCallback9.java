package unnamed;

/**
 * The result type is bounded to DataProvider, so implementations can use DataProvider members.
 */
public interface ResultCallback9<R extends DataProvider> {
    /**
     * Called with the result.
     *
     * @param result the result
     */
    void onResult(R result);
}
