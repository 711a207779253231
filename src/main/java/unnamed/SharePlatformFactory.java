package unnamed;

import android.content.Context;

/**
 * Builds the share platform for a type: 1 is WeChat; any other type gets a platform that only
 * logs.
 */
public final class SharePlatformFactory {
    public static final int TYPE_WECHAT = 1;

    private SharePlatformFactory() {
    }

    public static SharePlatform getPlatform(Context context, int type) {
        SharePlatform platform = type == TYPE_WECHAT ? new WeChatSharePlatform() : new UnknownSharePlatform();
        platform.attach(context);
        return platform;
    }
}
