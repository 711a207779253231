/*
 * Lazily created singleton that forwards each dispatch, context and callback unchanged, to the
 * proxy returned by ProxyServiceLocator at call time.
 */
package unnamed;

import com.lormenia.portalapp.network.service.HCRemoteContext;

public class HCRemoteCaller
{
    public static class RemoteCallerHolder
    {
        public static final HCRemoteCaller instance = new HCRemoteCaller();
    }
    
    public static HCRemoteCaller getInstance()
    {
        return RemoteCallerHolder.instance;
    }
    
    public void dispatch(HCRemoteContext context, DownloadCallback callback)
    {
        ProxyServiceLocator.getInstance().getProxy().execute(context, callback);
    }
}
