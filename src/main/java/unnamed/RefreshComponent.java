package unnamed;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * A header or footer that the refresh layout moves and tells of its state.
 */
public interface RefreshComponent extends RefreshStateListener {
    @NonNull
    View getView();

    @NonNull
    ConnectionMode getSpinnerStyle();

    void setPrimaryColors(@ColorInt int... primaryColors);

    /**
     * Called once the layout has measured the component and before it is pulled.
     *
     * @param kernel        the layout's kernel
     * @param height        height of the component
     * @param maxDragHeight the farthest it can be pulled
     */
    void onReleasing(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    /**
     * Called while the component is pulled or moves back.
     *
     * @param isDragging    true while the finger is on the screen
     * @param percent       offset divided by height
     * @param offset        distance pulled
     * @param height        height of the component
     * @param maxDragHeight the farthest it can be pulled
     */
    void onHorizontalDrag(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(@NonNull RefreshEvent refreshLayout, int height, int maxDragHeight);

    void onStartAnimator(@NonNull RefreshEvent refreshLayout, int height, int maxDragHeight);

    /**
     * @return how long the layout waits before closing, in ms
     */
    int onFinish(@NonNull RefreshEvent refreshLayout, boolean success);

    boolean isSupportHorizontalDrag();
}
