/*
 * Mutable holder for one three-axis reading plus a timestamp. It has public fields with matching
 * getters and setters, and applies no validation or unit conversion, so callers must agree on
 * units themselves.
 */
package unnamed;

public class SensorSample {

    public double valueX;
    public double valueY;
    public double valueZ;
    public long timestamp;

    public double getValueX() {
        return valueX;
    }

    public double getValueY() {
        return valueY;
    }

    public double getValueZ() {
        return valueZ;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setValueX(double valueX) {
        this.valueX = valueX;
    }

    public void setValueY(double valueY) {
        this.valueY = valueY;
    }

    public void setValueZ(double valueZ) {
        this.valueZ = valueZ;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
