/*
 * Pair of callbacks bracketing a load: start first, then end.
 */
package unnamed;

public interface ViewStateListener {
    /**
     * 加载开始时的回调
     */
    void onLoadStart();

    /**
     * 加载结束时的回调
     */
    void onLoadEnd();
}
