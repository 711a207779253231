/*
 * Runs a slide-puzzle image check: verification images are loaded through the presenter, shown in
 * the captcha view and solved by dragging a seek bar. On success the activity reports a result
 * code chosen by the intent's "type" extra and closes. On failure a background task shakes the bar
 * around the failed position by posting progress values to the handler, which moves the bar on the
 * UI thread and, when the last value returns to the failed position, either resets the puzzle or
 * swaps the image. failCount, lastProgress and currentCaptchaView are shared between the failure
 * listener, the shake task and the handler.
 */
package com.ralrerel.hclogin.imageverified;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.hclogin.R;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.swipcaptcha.SwipeCaptchaView;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CaptchaPresenterHolder;
import unnamed.CaptchaView;
import unnamed.LoginFinishUtils;
import unnamed.HCLanguage;
import unnamed.SwipeSeekBarListener;
import unnamed.ThreadUtils;
import unnamed.VerifyImagesCallback;

public class HCImageVerifiedActivity extends HCBaseActivity implements VerifyImagesCallback, CaptchaView {
    public SwipeCaptchaView captchaView;
    public ArrayList<String> verifyImages;
    public TextView errorText;
    public SeekBar dragBar;
    public LinearLayout successLayout;
    /**
     * Number of failed swipes since the image was last swapped; it is reset on success and on the
     * third failure.
     */
    public int failCount = 0;
    /**
     * Bar progress at the moment of the last failure; the shake offsets are centred on it, and the
     * handler treats a message equal to it as the shake's final step.
     */
    public int lastProgress;
    public SwipeCaptchaView currentCaptchaView;
    public CaptchaPresenterHolder presenter;

    /**
     * The Handler is built during field initialisation, so it is tied to the thread that creates
     * the activity and runs messages there. This lets the background shake task move the bar
     * safely.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int progress = msg.what;
            // the last shake step returns to the position where the swipe failed
            if (progress == lastProgress) {
                // failCount is incremented before the shake starts. The first and second failures
                // therefore just reset the puzzle, and the third swaps the image.
                if (failCount < 3) {
                    currentCaptchaView.resetCaptcha();
                    dragBar.setProgress(0);
                    showErrorText(HCLanguage.getString("m_register_alignment_gap"));
                } else {
                    showErrorText(HCLanguage.getString("m_register_change_verified_image"));
                    presenter.showCaptchaImage(verifyImages, captchaView);
                    failCount = 0;
                    dragBar.setEnabled(true);
                    dragBar.setProgress(0);
                }
            } else {
                dragBar.setProgress(progress);
            }
        }
    };

    @Override
    public void onSuccess(List<String> images) {
        HCLog.i(getTAG(), "getVerifyImages | onSuccess");

        // The list is replaced with a fresh copy rather than shared with the caller.
        verifyImages = new ArrayList<>();
        verifyImages.addAll(images);
    }

    @Override
    public void onFailed(String errorCode) {
        HCLog.i(getTAG(), "getVerifyImages | onFailed | errorCode = " + errorCode);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verify_image;
    }

    @Override
    public String getTAG() {
        return "HCImageVerifiedActivity";
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_register_hccloud_safe");
    }

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public void initData() {
        // presenter is only created in initViewAndEventListeners, so that method must run before
        // this one.
        presenter.loadVerifyImages();
    }

    @Override
    public void initViewAndEventListeners(View parentView) {
        presenter = new CaptchaPresenterHolder(this);
        captchaView = (SwipeCaptchaView) parentView.findViewById(R.id.swipeCaptchaView);
        errorText = (TextView) parentView.findViewById(R.id.tv_error_text);
        dragBar = (SeekBar) parentView.findViewById(R.id.dragBar);
        successLayout = (LinearLayout) parentView.findViewById(R.id.ll_verified_success);
        TextView iamgeVerified = (TextView) parentView.findViewById(R.id.tv_verified_iamage_title);
        iamgeVerified.setText(HCLanguage.getString("m_register_sliding_puzzle"));
        TextView verifySuccess = (TextView) parentView.findViewById(R.id.tv_success_message);
        verifySuccess.setText(HCLanguage.getString("m_register_image_verified_success"));
        ImageButton btnChange = (ImageButton) parentView.findViewById(R.id.btn_change);

        // Passes whatever list is held at this point, which stays null until onSuccess has stored
        // images.
        presenter.showCaptchaImage(verifyImages, captchaView);
        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showCaptchaImage(verifyImages, captchaView);
                dragBar.setEnabled(true);
                dragBar.setProgress(0);
            }
        });
        bindCaptchaListener();
        dragBar.setOnSeekBarChangeListener(new SwipeSeekBarListener(captchaView, dragBar));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its reference to this activity once the activity is destroyed.
        presenter.detachView();
    }

    // shakes the drag bar around the failed position with shrinking steps
    public final void startShake() {
        ThreadUtils.executeTask(new ThreadUtils.AsyncTaskCallback<Void>() {

            @Override
            public void onSuccess(Void result) {
                /* do nothing */
            }

            @Override
            public Void doInBackground() {
                long animationDuration = 70;
                // Sleeps shrink 60, 50, 40, 30, 20, 10, 0 ms, and offsets alternate +12, -10, +8,
                // -6, +4, -2, +0. For example, with lastProgress 50 the bar moves to 62, 40, 58,
                // 44, 54, 48 and finally 50, which hits the handler's end-of-shake branch.
                for (int i = 0; i < 7; i++) {
                    animationDuration -= 10;
                    try {
                        Thread.sleep(animationDuration);

                        if (i % 2 == 0) {
                            handler.sendEmptyMessage(lastProgress + (12 - i * 2));
                        } else {
                            handler.sendEmptyMessage(lastProgress - (12 - i * 2));
                        }
                    } catch (InterruptedException e) {
                        HCLog.e(getTAG(), "errorShake sleep occurs exception  ");
                    }
                }

                return null;
            }
        });
    }

    public final void bindCaptchaListener() {
        captchaView.setOnCaptchaListener(new SwipeCaptchaView.OnCaptchaListener() {

            @Override
            public void onSuccess(SwipeCaptchaView swipeCaptchaView) {
                showSuccessView();
                failCount = 0;
                dragBar.setEnabled(false);
                String type = getIntent().getStringExtra("type");
                if ("register".equals(type)) {
                    LoginFinishUtils.trackClick("register_security", "success");
                    // Register flow returns code 111 with no data; the login flow below returns
                    // 112 with the launching intent attached.
                    HCImageVerifiedActivity.this.setResult(111);
                } else if ("login".equals(type)) {
                    LoginFinishUtils.trackClick("login_security", "success");
                    HCImageVerifiedActivity.this.setResult(112, HCImageVerifiedActivity.this.getIntent());
                } else {
                    // For any other or missing type, no result is set and the activity stays open
                    // with the success view shown.
                    return;
                }
                HCImageVerifiedActivity.this.finish();
            }

            @Override
            public void onFailure(SwipeCaptchaView swipeCaptchaView) {
                String type = getIntent().getStringExtra("type");
                if ("register".equals(type)) {
                    LoginFinishUtils.trackClick("register_security", "failure");
                } else if ("login".equals(type)) {
                    LoginFinishUtils.trackClick("login_security", "failure");
                }
                failCount++;
                // Progress and view must be stored before startShake, because the shake task and
                // the handler read them.
                lastProgress = dragBar.getProgress();
                currentCaptchaView = swipeCaptchaView;
                startShake();
            }
        });
    }

    public final void showErrorText(String errorMSG) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(errorMSG);
    }

    public final void showSuccessView() {
        successLayout.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackClick() {
        String type = getIntent().getStringExtra("type");
        if ("register".equals(type)) {
            // Leaving by the back button is tracked as a failure for both flows.
            LoginFinishUtils.trackClick("register_security", "failure");
        } else if ("login".equals(type)) {
            LoginFinishUtils.trackClick("login_security", "failure");
        }
        super.onBackClick();
    }
}
