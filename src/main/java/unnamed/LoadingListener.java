package unnamed;

import androidx.annotation.UiThread;

/**
 * 加载监听
 */
public interface LoadingListener {
    /**
     * 状态改变监听
     *
     * @param status 是否正在加载
     */
    @UiThread
    void onLoadingChanged(boolean status);
}
