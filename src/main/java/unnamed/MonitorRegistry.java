package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MonitorRegistry {
    /**
     * Static registry keyed by monitor code, holding a single entry.
     */
    public static final Map<String, Monitor> monitors = new HashMap<String, Monitor>() {
        private static final long serialVersionUID = 5976250049176972663L;

        {
            this.put("smart_program_monitor_code", new SmartProgramMonitorConfig());
        }
    };

    /**
     * Returns null for an unregistered name.
     */
    public static Monitor getMonitor(String name) {
        return monitors.get(name);
    }

    /**
     * Starts every registered monitor again from its default, cached and server value, in map
     * iteration order.
     */
    public static void shutdownAll() {
        for (Monitor monitor : monitors.values()) {
            monitor.initialize();
        }
    }
}
