package unnamed;

import com.ralrerel.hcmobileframework.multiapp.floatview.FloatingView;

/**
 * Told when the multi-task floating entry is tapped.
 */
public interface FloatingViewListener {
    void onFloatingViewClick(FloatingView floatingView);
}
