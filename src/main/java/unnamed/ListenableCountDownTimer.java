/*
 * Passes CountDownTimer tick and finish callbacks to one listener, which is set after construction
 * through setOnCountTimerListener.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * 可以监听的计时器
 *
 */
public class ListenableCountDownTimer extends CountDownTimer {
    public OnCountTimerListener listener;

    public ListenableCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The listener must be set before start(), because a null listener makes the first
        // callback throw.
        listener.onTick(millisUntilFinished);
    }


    @Override
    public void onFinish() {
        listener.onFinish();
    }

    /**
     * Only one listener is kept; setting a new one replaces the old one.
     */
    public void setOnCountTimerListener(OnCountTimerListener listener) {
        this.listener = listener;
    }

    public interface OnCountTimerListener {
        void onTick(long time);

        void onFinish();
    }


}
