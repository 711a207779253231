/*
 * Callback that receives an integer count through onCount.
 */
package unnamed;

public interface OnCountListener {

    void onCount(int count);

}
