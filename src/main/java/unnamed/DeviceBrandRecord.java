package unnamed;

/**
 * Device brand record of the risk-control data: the time (row id) and the brand.
 */
public class DeviceBrandRecord {
    private long id;

    private String deviceBrand;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }
}
