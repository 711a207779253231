package unnamed;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;

/**
 * Request context of the real-name SDK's calls: the caller's context, the app server's API root
 * (the SDK's paths name their own /v1/... part) and the SDK session that its login got (none
 * before it).
 */
public final class RemoteContextFactory {
    private RemoteContextFactory() {
    }

    public static HCRemoteContext create(Context context) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setService("/v2/rest/cbc/cbcappserver");
        if (!StringUtils.isEmpty(AppState.getAccountName())) {
            remoteContext.setSessionId(AppState.getAccountName());
        }
        return remoteContext;
    }
}
