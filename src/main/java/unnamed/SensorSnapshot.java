package unnamed;

/**
 * One sensor of the device sensor list: its name and type (Sensor.getType), stored as JSON.
 */
public class SensorSnapshot {
    private String name;

    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
