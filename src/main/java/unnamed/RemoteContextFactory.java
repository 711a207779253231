package unnamed;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;

/**
 * Request context of the real-name SDK's calls: the caller's context and the SDK session that
 * its login got (none before it).
 */
public final class RemoteContextFactory {
    private RemoteContextFactory() {
    }

    public static HCRemoteContext create(Context context) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        if (!StringUtils.isEmpty(AppState.getAccountName())) {
            remoteContext.setSessionId(AppState.getAccountName());
        }
        return remoteContext;
    }
}
