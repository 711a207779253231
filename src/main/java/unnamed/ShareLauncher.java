package unnamed;

import android.content.Context;

/**
 * 启动器接口
 */
public interface ShareLauncher {
    /**
     * 启动
     *
     * @param context 调用的context信息
     * @param shareType 共享类型
     * @param callback 回调
     */
    void launch(Context context, String shareType, SearchCallback2 callback);
}
