package unnamed;

import com.lormenia.portalapp.network.service.HCRemoteContext;

/**
 * The remote request service. Calls go through the proxy of ProxyServiceLocator, which checks the
 * network first and passes the callback as the second argument.
 */
public interface RemoteService {
    /**
     * Sends the request described by the context; the reply body or the failure reaches the
     * callback.
     *
     * @param hcRemoteContext request context
     * @param callbackHandler result callback
     */
    void request(HCRemoteContext hcRemoteContext, AbstractCallbackHandler callbackHandler);

    /**
     * Downloads the reply body into the context's download path and file name.
     */
    void execute(HCRemoteContext hcRemoteContext, DownloadCallback callback);
}
