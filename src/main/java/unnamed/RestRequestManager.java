/*
 * Singleton front for REST calls: request forwards the context and callback unchanged to the proxy
 * from ProxyServiceLocator. The holder class creates the instance when getInstance first touches
 * it.
 */
package unnamed;

import com.lormenia.portalapp.network.service.HCRemoteContext;

public final class RestRequestManager {

    public RestRequestManager() {}

    public static class SingletonHolder {
        public static final RestRequestManager INSTANCE = new RestRequestManager();
    }

    public static RestRequestManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void request(HCRemoteContext hcRemoteContext,
            AbstractCallbackHandler callbackHandler) {
        ProxyServiceLocator.getInstance().getProxy().request(hcRemoteContext, callbackHandler);
    }

}
