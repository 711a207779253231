/*
 * Runs a slide-to-fit image captcha. The presenter fetches an image list into verifyImages and
 * loads a puzzle into the SwipeCaptchaView, while the SeekBar, through CaptchaSeekBarListener,
 * drives the drag. On a match the screen shows the success layout, sends an analytics event and
 * finishes with result 111 for a "register" type extra or 112 for "login". On a miss it counts the
 * failure, saves the slider position in targetProgress and starts a background shake whose
 * positions reach the UI thread through handler. The last of those positions equals targetProgress
 * and causes either a reset of the piece or, on the third miss, a new image.
 */
package com.ralrerel.hclogin.register;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.hclogin.R;
import com.ralrerel.hccommonui.swipcaptcha.SwipeCaptchaView;
import unnamed.TaskExecutor;
import com.ralrerel.hclogin.analytics.LoginAnalytics;
import com.ralrerel.hclogin.register.controller.CaptchaSeekBarListener;
import com.ralrerel.hclogin.register.controller.ImageVerifiedPresenter;
import com.ralrerel.hclogin.register.controller.ImageVerifiedView;
import com.ralrerel.hcmiddleware.language.LanguageUtil;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.tracker.ClickTracker;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.common.verify.callback.VerifyImagesCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片验证码 Activity
 */
public class HCImageVerifiedActivity extends HCBaseActivity implements VerifyImagesCallback, ImageVerifiedView {

    public static final String CLASS_NAME = HCImageVerifiedActivity.class.getSimpleName();

    public LinearLayout successLayout;

    public ArrayList<String> verifyImages;

    public ImageVerifiedPresenter presenter;

    public TextView errorText;

    public SeekBar seekBar;

    public SwipeCaptchaView captchaView;

    /**
     * Misses so far, incremented in onMatchFailed and read by handler once the shake ends; it
     * returns to zero only on a match or when the third miss swaps the image, not when the change
     * button is pressed.
     */
    public int failCount = 0;

    /**
     * Slider progress at the last miss; the shake sends offsets around it, and handler treats a
     * message equal to it as the end of the shake.
     */
    public int targetProgress;

    /**
     * The captcha view passed to the last onMatchFailed, kept so handler can reset its piece after
     * the shake.
     */
    public SwipeCaptchaView lastCaptchaView;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            // Only the final shake step has offset zero, so this branch runs once per miss; for
            // example, targetProgress 50 gives 62, 40, 58, 44, 54, 48 and then 50.
            if (what == targetProgress) {
                // failCount was already incremented before the shake started, so misses one and
                // two reset the piece and the third swaps the image.
                if (failCount < 3) {
                    lastCaptchaView.reset();
                    seekBar.setProgress(0);
                    showErrorText(LanguageUtil.getString("m_register_alignment_gap"));
                } else {
                    showErrorText(LanguageUtil.getString("m_register_change_verified_image"));
                    presenter.refreshCaptchaImage(verifyImages, captchaView);
                    failCount = 0;
                    seekBar.setEnabled(true);
                    seekBar.setProgress(0);
                }
            } else {
                // Intermediate shake steps only move the slider.
                seekBar.setProgress(what);
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verify_image;
    }

    @Override
    public String getTitleContentText() {
        return LanguageUtil.getString("m_register_hccloud_safe");
    }

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public void initViewAndEventListeners(View view) {
        presenter = new ImageVerifiedPresenter(this);
        captchaView = (SwipeCaptchaView) view.findViewById(R.id.swipeCaptchaView);
        errorText = (TextView) view.findViewById(R.id.tv_error_text);
        seekBar = (SeekBar) view.findViewById(R.id.dragBar);
        successLayout = (LinearLayout) view.findViewById(R.id.ll_verified_success);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_verified_iamage_title);
        tvTitle.setText(LanguageUtil.getString("m_register_sliding_puzzle"));
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_success_message);
        tvMessage.setText(LanguageUtil.getString("m_register_image_verified_success"));
        ImageButton btnChange = (ImageButton) view.findViewById(R.id.btn_change);
        // Loads a puzzle with whatever verifyImages holds at this point; it stays null until
        // onGetVerifyImagesSuccess assigns it.
        presenter.refreshCaptchaImage(verifyImages, captchaView);

        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                presenter.refreshCaptchaImage(verifyImages, captchaView);
                // A match disables the slider, so swapping the image enables it again and returns
                // it to the start; failCount is left unchanged.
                seekBar.setEnabled(true);
                seekBar.setProgress(0);
            }
        });

        initCaptchaListener();
        seekBar.setOnSeekBarChangeListener(new CaptchaSeekBarListener(captchaView, seekBar));
    }

    @Override
    public void initData() {
        presenter.getVerifyImages();
    }

    @Override
    public void onGetVerifyImagesSuccess(List<String> list) {
        HCLog.d(CLASS_NAME, "getVerifyImages | onSuccess");
        // Each success replaces the list with a new copy instead of appending, so later refreshes
        // use only the latest result.
        verifyImages = new ArrayList<>();
        verifyImages.addAll(list);
    }

    @Override
    public void onGetVerifyImagesFailed(String errorCode) {
        // A failure only logs; verifyImages keeps its previous value, which is null if no request
        // has succeeded.
        HCLog.d(CLASS_NAME, "getVerifyImages | onFailed | errorCode = " + errorCode);
    }

    @Override
    public void onBackClick() {
        // Leaving with back is recorded as a failed security check for the register or login flow
        // before the page closes.
        if ("register".equals(getIntent().getStringExtra("type"))) {
            LoginAnalytics.onEvent("register_security", "failure");
        } else if ("login".equals(getIntent().getStringExtra("type"))) {
            LoginAnalytics.onEvent("login_security", "failure");
        }
        super.onBackClick();
    }

    public final void initCaptchaListener() {

        captchaView.setCaptchaCallback(new SwipeCaptchaView.CaptchaCallback() {
            @Override
            public void onMatchSuccess(SwipeCaptchaView swipeCaptchaView) {
                showSuccessView();
                failCount = 0;
                seekBar.setEnabled(false);
                // Only the register and login types set a result and finish; any other type leaves
                // the screen open with the success layout and a disabled slider.
                final String type = getIntent().getStringExtra("type");
                if ("register".equals(type)) {
                    LoginAnalytics.onEvent("register_security", "success");
                    HCImageVerifiedActivity.this.setResult(111);
                    HCImageVerifiedActivity.this.finish();
                } else if ("login".equals(type)) {
                    LoginAnalytics.onEvent("login_security", "success");
                    HCImageVerifiedActivity.this.setResult(112);
                    HCImageVerifiedActivity.this.finish();
                }
            }

            @Override
            public void onMatchFailed(SwipeCaptchaView swipeCaptchaView) {
                final String type = getIntent().getStringExtra("type");
                if ("register".equals(type)) {
                    LoginAnalytics.onEvent("register_security", "failure");
                } else if ("login".equals(type)) {
                    LoginAnalytics.onEvent("login_security", "failure");
                }
                failCount++;
                // Captured before the shake starts, because the background task computes its
                // offsets from it and handler recognises the final step by it.
                targetProgress = seekBar.getProgress();
                lastCaptchaView = swipeCaptchaView;
                startShakeAnimation();
            }
        });
    }

    public final void showSuccessView() {
        successLayout.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.INVISIBLE);
    }

    public final void showErrorText(String text) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(text);
    }

    /**
     * Shakes the slider around the failed position with shrinking steps,
     * ending on the failed position itself, which triggers the reset in the handler.
     */
    public final void startShakeAnimation() {
        // The loop runs off the UI thread and waits 60, 50, 40, 30, 20, 10 and 0 ms before its
        // seven steps (210 ms in all), sending each position through handler so the SeekBar is
        // changed on the thread that created the handler.
        TaskExecutor.execute(new TaskExecutor.BackgroundTask<Void>() {
            @Override
            public Void doInBackground() {
                long sleeptime = 70;
                for (int i = 0; i < 7; i++) {
                    sleeptime = sleeptime - 10;
                    try {
                        Thread.sleep(sleeptime);
                        if (i % 2 == 0) {
                            // Offsets shrink as 12, 10, 8, 6, 4, 2, 0, landing above the failed
                            // position on even steps and below it on odd steps.
                            handler.sendEmptyMessage(targetProgress + (12 - 2 * i));
                        } else {
                            handler.sendEmptyMessage(targetProgress - (12 - 2 * i));
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Void result) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base class has finished its own teardown.
        this.presenter.destroy();
    }

    @Override
    public String getTAG() {
        return HCImageVerifiedActivity.class.getSimpleName();
    }
}
