package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 上下文初始化接口
 */
public interface ContextInitializer {
    /**
     * 加载上下文数据
     * @param context 上下文
     * @param refreshEvent 刷新事件
     */
    void init(@NonNull Context context, @NonNull RefreshEvent refreshEvent);
}
