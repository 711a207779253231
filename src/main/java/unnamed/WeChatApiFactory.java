package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Makes the WeChat open-platform API for the app id the cloud config names.
 */
public final class WeChatApiFactory {
    private WeChatApiFactory() {
    }

    public static IWXAPI createApi(Context context) {
        return WXAPIFactory.createWXAPI(context, CloudConfig.getInstance().getWxAppId(), true);
    }
}
