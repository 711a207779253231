package unnamed;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * 下拉式刷新，对应的Header基础接口
 */
public interface RefreshHeader extends RefreshComponent {

    /**
     * 获取当前 Header 的样式
     */
    @NonNull
    ConnectionMode getSpinnerStyle();

    /**
     * 获取当前 Header 的视图
     *
     * @return 当前Header的视图
     */
    @NonNull
    View getView();

    /**
     * 下拉的百分比
     *
     * @param fraction  百分比
     * @param offset    偏移量
     * @param maxOffset 最大偏移量
     */
    void onPulling(float fraction, int offset, int maxOffset);

    /**
     * 下拉释放
     *
     * @param refreshLayout 刷新布局
     * @param offset        偏移量
     * @param maxOffset     最大偏移量
     */
    void onReleased(@NonNull RefreshEvent refreshLayout, int offset, int maxOffset);

    /**
     * 开始刷新的时候
     *
     * @param refreshLayout 刷新的布局
     * @param offset        偏移量
     * @param maxOffset     最大偏移量
     */
    void onStartAnimator(@NonNull RefreshEvent refreshLayout, int offset, int maxOffset);

    /**
     * Header结束显示
     *
     * @param refreshLayout 刷新布局
     * @param success       刷新事件是否成功
     * @return 结束延时时间
     */
    int onFinish(@NonNull RefreshEvent refreshLayout, boolean success);

    /**
     * 是否支持水平方向的拖动
     *
     * @return T：支持水平方向拖动
     */
    boolean isSupportHorizontalDrag();

    /**
     * 设置主题色
     *
     * @param primaryColors 主题色
     */
    void setPrimaryColors(@ColorInt int... primaryColors);
    /**
     * 刷新布局水平拖动
     *
     * @param isDragging   是否正在拖动
     * @param percentDragX 水平拖动的百分比
     * @param offsetX      偏移的水平距离
     * @param headerWidth  Header宽度
     * @param maxOffsetX   最大的偏移的水平距离
     */
    void onHorizontalDrag(boolean isDragging, float percentDragX, int offsetX, int headerWidth, int maxOffsetX);

    /**
     * 释放动作
     *
     * @param offset    偏移量
     * @param maxOffset 最大距离
     */
    void onReleasing(@NonNull RefreshEvent refreshEvent, int offset, int maxOffset);
}
