package unnamed;

import androidx.annotation.NonNull;

//当前监听器只监听启动事件，停止事件直接忽略
public class StartOnlyListener implements AnimationListener {

    /**
     * 停止监听
     *
     * @param animationState 状态
     */
    @Override
    public void onStop(@NonNull AnimationState animationState) {
    }

    /**
     * 启动监听
     *
     * @param animationState 状态
     */
    @Override
    public void onStart(@NonNull AnimationState animationState) {
        // The start event is forwarded to the state. Stop events leave the state untouched.
        animationState.onStart();
    }
}
