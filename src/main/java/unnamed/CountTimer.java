package unnamed;

import android.os.CountDownTimer;

/**
 * A count-down of a given length that ticks at a given interval and reports each tick and the
 * end to its listener (the lock count-down of the gesture pages).
 */
public class CountTimer extends CountDownTimer {
    private CountDownTimerListener listener;

    public CountTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setOnCountTimerListener(CountDownTimerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    public interface CountDownTimerListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
