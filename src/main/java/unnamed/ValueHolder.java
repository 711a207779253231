/*
 * A mutable holder for three strings, with getters and setters. The fields are also public, so
 * code can read and write them directly, and all three start as null.
 */
package unnamed;

public class ValueHolder {
    public String firstValue;
    public String secondValue;
    public String thirdValue;

    public String getThirdValue() {
        return thirdValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }
}
