/*
 * Forwards each deep link with its category to the shared DebugSmartProgramManager instance, which
 * opens it.
 */
package unnamed;

import android.content.Context;

/**
 * 深链接处理的实现：扫码得到的调试小程序地址及签名交给调试小程序管理器下载并打开
 */
public class DeepLinkAdapter implements DeepLinkHandler {
    @Override
    public void handle(Context context, String deepLink, String category) {
        DebugSmartProgramManager.getInstance().openDebugProgram(deepLink, category);
    }
}
