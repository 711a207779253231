package unnamed;

import com.lormenia.portalapp.network.service.HCRemoteContext;

/**
 * Maps an HCRemoteContext to a name; single method, so a lambda works.
 */
public interface RemoteContextNameResolver {

    /**
     * 根据RemoteContext获取名称
     * @param hcRemoteContext RemoteContext实例
     * @return 名称
     */
    String resolve(HCRemoteContext hcRemoteContext);
}
