package unnamed;

import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;

public class SmartProgramMonitorConfig extends Monitor {
    @Override
    public String getCacheKey() {
        return "abtest_smart_program_monitor_cache_key";
    }

    @Override
    public String getDefaultState() {
        return "off";
    }

    @Override
    public String getMonitorCode() {
        return "smart_program_monitor_code";
    }

    @Override
    public String getName() {
        return "smartProgramMonitor";
    }

    @Override
    public String getAccountId() {
        // Both ids are looked up again on each call instead of being stored on the instance.
        return AppConfig.getInstance().getAbTestAppId();
    }

    @Override
    public String getDeviceId() {
        return HCDeviceUtils.getDeviceId(AppContextHolder.getInstance().getContext());
    }
}
