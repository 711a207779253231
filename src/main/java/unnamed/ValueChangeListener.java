/*
 * A callback that receives a new boolean value when that value changes.
 */
package unnamed;

public interface ValueChangeListener {
    void onValueChanged(boolean value);
}
