/*
 * Single-method callback carrying two flags and a result string.
 */
package unnamed;

/**
 * 回调定义
 */
public interface ResultCallback8 {
    void onResult(boolean success, boolean cache, String result);
}
