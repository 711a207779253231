// Stand-in for the vendor privacy-compliance SDK's device-identifier cache (no served package):
// reset drops the cached values of the named identifiers ("AndroidId", "Sn", ...) so they are read
// afresh. This stand-in caches none, so there is nothing to drop.
package unnamed;

import java.util.List;

public final class DeviceInfoHelper {
    private DeviceInfoHelper() {
    }

    public static void reset(List<String> fields) {
    }
}
