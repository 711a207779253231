package unnamed;

/**
 * Outcome of a recommendation-switch request.
 */
public interface RecommendResultCallback {
    void onFailure();

    /**
     * The data of the response, or null where the request returns none.
     */
    void onSuccess(Object result);
}
