/*
 * Boolean flag exposed through a getter and setter pair.
 */
package unnamed;

public interface FlagToggle {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
