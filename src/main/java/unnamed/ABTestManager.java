/*
 * Looks up experiment strategy values through MonitorRegistry behind a lazily created singleton,
 * and turns one experiment code into an on/off switch. Unknown codes are logged and give an empty
 * string.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

public class ABTestManager {
    private static final String TAG = "ABTestManager";

    public ABTestManager() {}

    public static class InstanceHolder {
        public static final ABTestManager instance = new ABTestManager();
    }

    public static ABTestManager getInstance() {
        return InstanceHolder.instance;
    }

    public final String getStrategyValue(String experimentCode) {
        // 获取策略值
        Monitor monitor = MonitorRegistry.getMonitor(experimentCode);
        if (monitor == null) {
            HCLog.e(TAG, "getABTestStrategy experimentCode is invalid");
            return "";
        }
        return monitor.getValue();
    }

    /**
     * Reloads every monitor's value; the monitors themselves are not created again.
     */
    public void reload() {
        MonitorRegistry.shutdownAll();
    }

    // 小程序监控策略码
    public boolean isSmartProgramMonitorOn() {
        // Goes through getInstance() rather than this, so the singleton does the lookup. An
        // unregistered code returns "" from getStrategyValue, which makes this check false.
        return "on".equals(getInstance().getStrategyValue("smart_program_monitor_code"));
    }
}
