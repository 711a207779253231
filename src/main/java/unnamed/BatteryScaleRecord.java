package unnamed;

/**
 * Battery scale record of the risk-control data: the time (row id) and the scale.
 */
public class BatteryScaleRecord {
    private long id;

    private int batteryScale;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getBatteryScale() {
        return batteryScale;
    }

    public void setBatteryScale(int batteryScale) {
        this.batteryScale = batteryScale;
    }
}
