/*
 * Runs a slider puzzle check: dragging a SeekBar moves the piece in SwipeCaptchaView, and
 * releasing the bar asks the view to verify. On success it shows the success layout, sets result
 * code 111 and finishes after a delay. On failure it shakes the bar on a background thread, then
 * resets the slider, or after the third failure in a row loads a new puzzle. The failure callback,
 * the shake thread and the UI-thread updates share attemptCount and shakePosition.
 */
package com.ralrerel.hcwidget.modifyphonenumber.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.swipcaptcha.SwipeCaptchaView;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;

import unnamed.HCLanguage;
import unnamed.ImageLoaderUtil;
import unnamed.StatInfo;
import unnamed.ThreadUtils;

public class HCImageVerifiedActivity extends HCBaseActivity
{
    public SwipeCaptchaView captchaView;

    public LinearLayout successLayout;

    public TextView errorText;

    public SeekBar dragSeekBar;

    public TextView titleText;

    public TextView successMessage;

    /**
     * Bar progress at the moment of a failure. The shake moves around this value, and the step
     * that lands exactly on it ends the shake.
     */
    public int shakePosition;

    /**
     * Failures since the last success or the last automatic puzzle change. The change image button
     * does not reset it.
     */
    public int attemptCount = 0;

    private static final int ATTEMPT_LIMIT = 3;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_modify_phone_number_verify_image;
    }

    @Override
    public String getTAG() {
        return HCImageVerifiedActivity.class.getSimpleName();
    }

    @Override
    public void initData() {
        titleText.setText(HCLanguage.getString("m_register_sliding_puzzle"));

        successMessage.setText(HCLanguage.getString("m_register_image_verified_success"));

        ImageLoaderUtil.loadImageWithPlaceholder(captchaView, null, R.mipmap.artboard);
        captchaView.resetCaptcha();
    }

    @Override
    public void initViewAndEventListeners(View view) {
        captchaView = view.findViewById(R.id.swipeCaptchaView);

        errorText = view.findViewById(R.id.tv_error_text);

        dragSeekBar = view.findViewById(R.id.dragBar);

        successLayout = view.findViewById(R.id.ll_verified_success);

        titleText = view.findViewById(R.id.tv_verified_iamage_title);

        successMessage = view.findViewById(R.id.tv_success_message);

        ImageButton changeImage = view.findViewById(R.id.btn_change);
        changeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives a new puzzle and puts the bar back at zero and enabled, which undoes the
                // disable done after a success.
                captchaView.resetCaptcha();
                dragSeekBar.setEnabled(true);
                dragSeekBar.setProgress(0);
            }
        });

        captchaView.setOnCaptchaListener(
            new SwipeCaptchaView.OnCaptchaListener() {
                @Override
                public void onSuccess(SwipeCaptchaView view) {
                    showSuccessLayout();
                    attemptCount = 0;
                    dragSeekBar.setEnabled(false);

                    // Result code 111 goes back to the activity that started this one for a
                    // result.
                    setResult(111);
                    finishActivityDelay();
                }

                @Override
                public void onFailure(SwipeCaptchaView view) {
                    attemptCount++;
                    // Records where the bar was released so the shake can return to it.
                    shakePosition = dragSeekBar.getProgress();
                    startShake();
                }
            });

        dragSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This also fires for setProgress calls made in code, so the shake and the resets
                // move the puzzle piece along with the bar.
                captchaView.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The max is set at each touch start so the bar's range matches the captcha's
                // swipe range.
                dragSeekBar.setMax(captchaView.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the bar triggers the check, which reports through onSuccess or
                // onFailure above.
                captchaView.verifyCaptcha();
            }
        });

    }

    // Shakes the drag bar around the dropped position with shrinking amplitude, ending back on it
    public final void startShake() {
        ThreadUtils.execute(new ThreadUtils.AsyncTaskCallback<Void>() {
            @Override
            public Void doInBackground() {
                // Seven steps with sleeps of 60, 50, 40, 30, 20, 10 and 0 ms and offsets of +12,
                // -10, +8, -6, +4, -2 and 0. For shakePosition 100 the bar goes 112, 90, 108, 94,
                // 104, 98, 100, and only the last step equals shakePosition.
                int stepCount = 7;
                long time = 70;
                for (int i = 0; i < stepCount; i++) {
                    time -= 10;
                    try {
                        Thread.sleep(time);
                        if (i % 2 == 0) {
                            postDragProgress(shakePosition + (12 - i * 2));
                        }
                        else {
                            postDragProgress(shakePosition - (12 - i * 2));
                        }

                    }
                    catch (InterruptedException e) {
                        // An interruption is only logged and the loop goes on, so the final step
                        // that ends the shake still runs.
                        HCLog.e("HCImageVerifiedActivity", "errorShake occurs exception!");
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Void result) {

            }
        });
    }

    public final void postDragProgress(final int progress) {
        // This is called from the background shake thread, so the view updates are posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reaching shakePosition marks the last shake step, which decides what happens
                // after the failure.
                if (progress == shakePosition) {
                    // With a limit of 3, the first and second failures put the bar and piece back
                    // at 0 and show a retry hint. The third shows a change image message, loads a
                    // new puzzle and clears the count.
                    if (attemptCount < ATTEMPT_LIMIT) {

                        captchaView.setCurrentSwipeValue(0);

                        dragSeekBar.setProgress(0);

                        postErrorText(HCLanguage.getString("m_register_alignment_gap"));

                    }
                    else {
                        postErrorText(HCLanguage.getString("m_register_change_verified_image"));
                        captchaView.resetCaptcha();
                        attemptCount = 0;
                        dragSeekBar.setEnabled(true);
                        dragSeekBar.setProgress(0);
                    }
                }
                else {
                    dragSeekBar.setProgress(progress);
                }
            }
        });
    }

    public final void postErrorText(String text) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(text);
    }

    public final void showSuccessLayout() {
        successLayout.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_register_hccloud_safe");

    }

    @Override
    public void onBackClick() {
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setCategory("back");
        statInfo.setAction("click");
        statInfo.setLabel(HCLanguage.getString("m_register_hccloud_safe") + " "
            + HCImageVerifiedActivity.class.getSimpleName());
        statInfo.setValue("");
        UBAStatManager.getInstance().sendEvent(statInfo);
        super.onBackClick();
    }
}
