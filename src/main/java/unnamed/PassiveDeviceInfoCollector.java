/*
 * Keeps passive device info sources keyed by name and registers or unregisters all of them
 * together, in the map's unspecified iteration order.
 */
package unnamed;

import com.lormenia.portalapp.riskcontrol.device.info.PassiveDeviceInfo;

import java.util.HashMap;
import java.util.Map;

public class PassiveDeviceInfoCollector {

    public HashMap<String, PassiveDeviceInfo> infos = new HashMap<String, PassiveDeviceInfo>();

    /**
     * 注册所有的被适配信息
     */
    public void registerAll() {
        for (Map.Entry<String, PassiveDeviceInfo> entry : infos.entrySet()) {
            entry.getValue().register();
        }
    }

    public boolean addInfo(PassiveDeviceInfo info){
        String name = info.getName();
        // A duplicate name is logged and rejected, so the first source added under that name is
        // the one kept.
        if (infos.containsKey(name)) {
            Logger5.log("PassiveDevInfoCollector", "failed to register passive device info [" + name + "].");
            return false;
        }
        infos.put(info.getName(), info);
        return true;
    }

    /**
     * 注销所有的待适配信息
     */
    public void unregisterAll() {
        for (Map.Entry<String, PassiveDeviceInfo> entry : infos.entrySet()) {
            entry.getValue().unregister();
        }
    }
}
