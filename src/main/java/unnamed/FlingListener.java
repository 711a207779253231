package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ralrerel.hccommonui.pickview.widget.HCWheelView;

/**
 * The type Fling listener.
 */
public final class FlingListener extends GestureDetector.SimpleOnGestureListener {
    public final HCWheelView wheelView;

    /**
     * Instantiates a new Fling listener.
     *
     * @param wheelView the wheel view
     */
    public FlingListener(HCWheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * Only the vertical velocity is passed to the wheel. Returning true marks the fling as
     * consumed.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent event, float velocityX,
                                 float velocityY) {
        wheelView.fling(velocityY);
        return true;
    }
}
