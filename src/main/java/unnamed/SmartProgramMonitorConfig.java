/*
 * Supplies a Monitor's fixed store key, default "off", experiment code and config key for an
 * A/B-tested switch. The app id comes from CloudConfig and the device id serves as client id.
 */
package unnamed;

import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;

public class SmartProgramMonitorConfig extends Monitor {
    @Override
    public String getStoreKey() {
        return "abtest_smart_program_monitor_cache_key";
    }

    @Override
    public String getDefaultValue() {
        return "off";
    }

    @Override
    public String getExperimentCode() {
        return "smart_program_monitor_code";
    }

    @Override
    public String getConfigKey() {
        return "smartProgramMonitor";
    }

    @Override
    public String getAppId() {
        return CloudConfig.getInstance().getAbTestAppId();
    }

    @Override
    public String getClientId() {
        return HCDeviceUtils.getDeviceId(AppContextHolder.getInstance().getContext());
    }
}
