package unnamed;

import androidx.annotation.NonNull;

import com.ralrerel.hccommonui.refresh.constant.RefreshState;

/**
 * 刷新事件监听器
 *
 */
public interface RefreshStateListener {
    /**
     * 刷新事件回调
     *
     * @param eventCode  刷新事件
     * @param oldState  刷新事件发生前状态
     * @param newState  刷新事件发生后状态
     */
    void onStateChanged(@NonNull RefreshEvent eventCode, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
