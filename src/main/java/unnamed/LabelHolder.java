/*
 * Mutable holder for a single label string, with a plain getter and setter.
 */
package unnamed;

public class LabelHolder {
    public String label;

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
