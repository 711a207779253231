/*
 * An Android CountDownTimer that forwards its tick and finish events to an optional
 * OnCountTimerListener. When no listener is set, the events are dropped.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * 计时封装类
 */
public class CountDownTimerWrapper extends CountDownTimer {

    /**
     * May be null or replaced at any time; each event reads whatever value is current.
     */
    public OnCountTimerListener listener;

    /**
     * 构造函数
     *
     * @param millisInFuture    倒计时毫秒数
     * @param countDownInterval 倒计时间隔毫秒数
     */
    public CountDownTimerWrapper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * 计时完成
     */
    @Override
    public void onFinish() {
        if (listener == null) {
            return;
        }
        listener.onFinish();
    }

    /**
     * 计时变化
     *
     * @param millisUntilFinished 倒计时剩余毫秒数
     */
    @Override
    public void onTick(long millisUntilFinished) {
        if (listener == null) {
            return;
        }
        // Ticks reach the listener through onTick2 with the remaining milliseconds.
        listener.onTick2(millisUntilFinished);
    }

    /**
     * 设置计时监听器
     *
     * @param listener 计时监听器
     */
    public void setOnCountTimerListener(OnCountTimerListener listener) {
        this.listener = listener;
    }

    /**
     * timer监听器
     */
    public interface OnCountTimerListener {
        /**
         * 计时变化
         *
         * @param millisUntilFinished 剩余时间
         */
        void onTick2(long millisUntilFinished);

        /**
         * 计时完成
         */
        void onFinish();
    }
}
