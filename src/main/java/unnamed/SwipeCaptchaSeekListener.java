/*
 * Connects a SeekBar to a SwipeCaptchaView. Each progress change moves the captcha slider, the
 * bar's maximum is reset from the view when a touch starts, and releasing the bar triggers
 * verification.
 */
package unnamed;

import android.widget.SeekBar;

import com.ralrerel.hccommonui.swipcaptcha.SwipeCaptchaView;

/**
 * Description: Swipe captcha slide motion event.<br>
 * 滑动验证码滑动事件处理器
 *
 */
public class SwipeCaptchaSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 滑动验证码组件
     */
    public SwipeCaptchaView captchaView;

    /**
     * 构造器
     * @param captchaView swipeCaptchaView
     * @param seekBar seekBar
     */
    public SwipeCaptchaSeekListener(SwipeCaptchaView captchaView, SeekBar seekBar) {
        // The seekBar argument is neither stored nor used; the bar arrives again in each callback.
        this.captchaView = captchaView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        captchaView.setCurrentSwipeValue(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seekBar.setMax(captchaView.getMaxSwipeValue());
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        captchaView.verifyCaptcha();
    }
}
