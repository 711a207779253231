package unnamed;

import android.content.Context;

/**
 * 处理深链接
 */
public interface DeepLinkHandler {
    /**
     * 处理深链接信息
     *
     * @param context 上下文
     * @param deepLink 深链接
     * @param category 深链接分类
     */
    void handle(Context context, String deepLink, String category);
}
