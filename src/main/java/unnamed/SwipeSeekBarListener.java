/*
 * Drives a SwipeCaptchaView from a SeekBar. Progress is forwarded as the current swipe value, a
 * touch start syncs the bar's max to the view's range, and release triggers verifyCaptcha.
 */
package unnamed;

import android.widget.SeekBar;

import com.ralrerel.hccommonui.swipcaptcha.SwipeCaptchaView;

/**
 * 拖动监听
 *
 */
public class SwipeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public SwipeCaptchaView sgv;

    public SwipeSeekBarListener(SwipeCaptchaView sgv, SeekBar sb) {
        this.sgv = sgv;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        sgv.setCurrentSwipeValue(progress);


    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // This is set on each drag start, so the progress values forwarded afterwards stay within
        // the view's range.
        seekBar.setMax(sgv.getMaxSwipeValue());

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        sgv.verifyCaptcha();

    }
}
