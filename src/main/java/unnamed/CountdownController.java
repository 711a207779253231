/*
 * One process-wide 60-second countdown with 1-second ticks, paired with a running flag so callers
 * can ask whether it is active and repeated starts do not restart it. The listener passed to
 * setOnCountTimerListener goes straight to the shared timer.
 */
package unnamed;

public class CountdownController {

    private boolean running = false;
    private final CountDownTimerWrapper countDownTimer;

    private CountdownController() {
        // 60 * 1000 ms in total with a 1000 ms interval; onFinish clears running before the
        // wrapper's own finish handling.
        this.countDownTimer = new CountDownTimerWrapper(60 * 1000, 1000) {
            @Override
            public void onFinish() {
                running = false;
                super.onFinish();
            }
        };
    }

    /**
     * INSTANCE is created once, by class loading, the first time getInstance is called.
     */
    private static final class SingletonHolder {
        private static final CountdownController INSTANCE = new CountdownController();

        private static CountdownController getInstance() {
            return INSTANCE;
        }
    }

    public static CountdownController getInstance() {
        return SingletonHolder.getInstance();
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * A repeat start is ignored while running. cancel() and the timer finishing clear running.
     */
    public void start() {
        if (!running) {
            this.running = true;
            countDownTimer.start();
        }
    }

    public void cancel() {
        running = false;
        countDownTimer.cancel();
    }

    public void setOnCountTimerListener(CountDownTimerWrapper.OnCountTimerListener listener) {
        countDownTimer.setOnCountTimerListener(listener);
    }
}
