package unnamed;

import android.app.Activity;

/**
 * 回调接口
 */
public interface ActivityCallback2 {
    /**
     * 回调方法
     *
     * @param context 上下文
     */
    void onActivity(Activity context);
}
