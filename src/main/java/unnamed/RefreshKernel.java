package unnamed;

import androidx.annotation.NonNull;

import com.ralrerel.hccommonui.refresh.constant.RefreshState;

/**
 * What a header or footer may ask of the refresh layout that holds it.
 */
public interface RefreshKernel {
    @NonNull
    RefreshEvent getRefreshLayout();

    RefreshKernel setState(@NonNull RefreshState state);

    /**
     * Opens the second floor.
     *
     * @param open false moves the header back instead
     */
    RefreshKernel startTwoLevel(boolean open);

    RefreshKernel finishTwoLevel();

    RefreshKernel setFloorDuration(int duration);

    RefreshKernel setBottomPullUpToCloseRate(float rate);

    RefreshKernel requestNeedTouchEvent(@NonNull RefreshComponent component, boolean request);
}
