/*
 * Callback that receives one integer value through its position parameter.
 */
package unnamed;

public interface ResultCallback5 {
    void onResultCode(int position);
}
