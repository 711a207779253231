package unnamed;

/**
 * onError carries no detail; only onResult receives a tc3 value.
 */
public interface ResultListener {
    void onResult(tc3 appBoothResult);

    void onError();
}
