/*
 * Callback that receives the position of a clicked item.
 */
package unnamed;

public interface PositionClickListener {
    void clickPosition(int pos);
}
