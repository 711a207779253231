/*
 * Registers the given WeChat app id with the WeChat open SDK, using the context held by
 * AppContextHolder.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信开放平台注册：用配置中的微信AppId向微信注册本应用
 */
public final class WxShareRegistry {
    private WxShareRegistry() {
    }

    /**
     * Does nothing before AppContextHolder is initialised.
     */
    public static void register(String wxAppId) {
        Context context = AppContextHolder.getInstance().getContext();
        if (context == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId, true);
        // The same id is used both to create the API object and to register it.
        api.registerApp(wxAppId);
    }
}
