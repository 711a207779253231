/*
 * Timer task that moves an HCWheelView by a shrinking step on each run, writing the wheel's
 * totalScrollY and signalling its handler. It stops when the velocity is spent or a non-looping
 * wheel reaches an end.
 */
package unnamed;

import com.ralrerel.hccommonui.pickview.widget.HCWheelView;

import java.util.TimerTask;

/**
 * 平滑滚动的实现
 */
public final class WheelScrollTask extends TimerTask {
    public final HCWheelView wheelView;
    public int velocity;
    public int initialVelocity;
    public int step;

    public WheelScrollTask(HCWheelView wheelView, int velocity) {
        this.wheelView = wheelView;
        this.initialVelocity = velocity;
        // MAX_VALUE marks the first run, which then loads initialVelocity.
        this.velocity = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            velocity = initialVelocity;
        }
        // The step is a tenth of velocity, truncated, and at least 1 in size: velocity 25 gives
        // step 2, leaving 23, while 7 gives 0, which is raised to 1.
        step = (int) (velocity * 0.1F);
        if (step == 0) {
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(velocity) <= 1) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(3000);
        } else {
            wheelView.totalScrollY += step;
            if (!wheelView.isLoop) {
                float itemHeight = wheelView.itemHeight;
                // For a non-looping wheel with initPosition 2, itemHeight 40 and 10 items, the
                // bounds are -80 and 280; reaching either undoes the step and stops.
                float topLimitation = -wheelView.initPosition * itemHeight;
                float bottomLimitation = (wheelView.getItemsCount() - 1
                    - wheelView.initPosition) * itemHeight;
                if (wheelView.totalScrollY <= topLimitation || wheelView.totalScrollY >= bottomLimitation) {
                    wheelView.totalScrollY -= step;
                    wheelView.cancelFuture();
                    wheelView.handler.sendEmptyMessage(3000);
                    return;
                }
            }
            wheelView.handler.sendEmptyMessage(1000);
            velocity -= step;
        }
    }
}
