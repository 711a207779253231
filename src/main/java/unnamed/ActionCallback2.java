package unnamed;

/**
 * action回调
 */
public interface ActionCallback2 {
    /**
     * done
     */
    void onDone();
}
