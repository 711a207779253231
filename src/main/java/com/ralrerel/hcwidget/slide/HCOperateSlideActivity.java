/*
 * Runs a slide-puzzle check: the user drags a seek bar to move a piece into the gap of a
 * SwipeCaptchaView. The presenter loads the verify images, which arrive through onSuccess and are
 * used each time a new image is shown. A failed drag stores the bar's position and starts a
 * background shake that posts bar positions to shakeHandler on the main thread. The shake's final
 * message equals that stored position and either resets the piece or, on the third failure, loads
 * a new image. A successful drag sets result 10000 and closes the screen.
 */
package com.ralrerel.hcwidget.slide;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.swipcaptcha.SwipeCaptchaView;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hclogin.imageverified.HCImageVerifiedActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.HCLanguage;
import unnamed.CaptchaPresenterHolder;
import unnamed.SwipeCaptchaSeekListener;
import unnamed.CaptchaView;
import unnamed.ThreadUtils;
import unnamed.VerifyImagesCallback;

public class HCOperateSlideActivity extends HCBaseActivity implements VerifyImagesCallback, CaptchaView {
    /**
     * Created in initViewAndEventListeners and detached in onDestroy; initData calls it, so it
     * relies on that method having run first.
     */
    public CaptchaPresenterHolder presenter;
    //底图
    public SwipeCaptchaView captchaView;
    //错误提示框
    public TextView errorText;
    //滑动条
    public SeekBar dragBar;

    /**
     * Failed drags since the last success or image swap; the handler swaps the image and sets it
     * back to 0 when it reaches 3.
     */
    public int failCount = 0;
    /**
     * Seek bar progress at the moment of failure; shake messages carry positions around it in
     * Message.what, and the one equal to it marks the end of the shake.
     */
    public int shakeOrigin;
    //滑块view
    public SwipeCaptchaView currentCaptchaView;
    //滑块匹配成功后，展示的view
    public LinearLayout successLayout;

    /**
     * Null until onSuccess delivers the loaded images.
     */
    public ArrayList<String> verifyImages;

    @SuppressLint("HandlerLeak")
    public Handler shakeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the last shake step has offset 0, so only its message takes this branch, e.g.
            // origin 40 gives 52, 30, 48, 34, 44, 38, then 40.
            if (msg.what == shakeOrigin) {
                // failCount is already incremented, so the first and second failures reset the
                // piece and the third shows a new image.
                if (failCount < 3) {
                    currentCaptchaView.resetCaptcha();
                    dragBar.setProgress(0);
                    String tip = HCLanguage.getString("m_register_alignment_gap");
                    showErrorText(tip);
                } else {
                    String tip = HCLanguage.getString("m_register_change_verified_image");
                    showErrorText(tip);
                    presenter.showCaptchaImage(verifyImages, captchaView);
                    failCount = 0;
                    dragBar.setEnabled(true);
                    dragBar.setProgress(0);
                }
            } else {
                // Intermediate shake steps just move the bar to the posted position.
                dragBar.setProgress(msg.what);
            }
        }
    };


    @Override
    public void onSuccess(List<String> images) {
        HCLog.i("HCOperateSlideActivity", "getVerifyImages | onSuccess");
        // A new list each time, so the handler and change button use the latest copy.
        verifyImages = new ArrayList<>();
        verifyImages.addAll(images);
    }

    @Override
    public void onFailed(String errCode) {
        HCLog.i("HCOperateSlideActivity", "getVerifyImages | onFailed | errorCode = " + errCode);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_slide;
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
    public String getTAG() {
        return HCImageVerifiedActivity.class.getSimpleName();
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
    }


    @Override
    public void initData() {
        presenter.loadVerifyImages();
    }


    @Override
    public void initViewAndEventListeners(View contentView) {
        presenter = new CaptchaPresenterHolder(this);
        captchaView = (SwipeCaptchaView) contentView.findViewById(R.id.swipeCaptchaView);
        errorText = (TextView) contentView.findViewById(R.id.tv_error_text);
        dragBar = (SeekBar) contentView.findViewById(R.id.dragBar);
        successLayout = (LinearLayout) contentView.findViewById(R.id.ll_verified_success);

        TextView verifyForImageTitle = (TextView) contentView.findViewById(R.id.tv_verified_iamage_title);
        verifyForImageTitle.setText(HCLanguage.getString("m_register_sliding_puzzle"));
        TextView successMessageText = (TextView) contentView.findViewById(R.id.tv_success_message);
        successMessageText.setText(HCLanguage.getString("m_register_image_verified_success"));

        ImageButton btnChange = (ImageButton) contentView.findViewById(R.id.btn_change);

        presenter.showCaptchaImage(verifyImages, captchaView);

        // Loads another image and re-enables the bar, which a success disables; failCount is left
        // as it is.
        btnChange.setOnClickListener(view -> {
            presenter.showCaptchaImage(verifyImages, captchaView);
            dragBar.setEnabled(true);
            dragBar.setProgress(0);
        });

        setupCaptchaListener();
        dragBar.setOnSeekBarChangeListener(new SwipeCaptchaSeekListener(captchaView, dragBar));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    //验证失败后让滑动条左右抖动，最后一次回到原位置时由shakeHandler处理重置
    public final void errorShake() {
        ThreadUtils.BackgroundTask<Void> shakeTask = new ThreadUtils.BackgroundTask<Void>() {
            @Override
            public Void doInBackground() {
                // duration is decreased before each sleep, giving pauses of 60, 50, 40, 30, 20, 10
                // and 0 ms.
                long duration = 70;
                int repeat = 7;
                long decrease = 10;
                for (int i = 0; i < repeat; i++) {
                    duration -= decrease;
                    try {
                        Thread.sleep(duration);
                        // Offsets are 12 - 2i, alternating sides: +12, -10, +8, -6, +4, -2, +0
                        // around shakeOrigin.
                        if (i % 2 == 0) {
                            shakeHandler.sendEmptyMessage(shakeOrigin + (12 - (i * 2)));
                        } else {
                            shakeHandler.sendEmptyMessage(shakeOrigin - (12 - (i * 2)));
                        }
                    } catch (InterruptedException e) {
                        // An interrupted step sends no message and the loop goes on with the next
                        // step.
                        HCLog.e("HCOperateSlideActivity", "errorShake occurs exception!");
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Void result) {
            }
        };
        ThreadUtils.execute(shakeTask);
    }


    public final void setupCaptchaListener() {
        captchaView.setOnCaptchaListener(new SwipeCaptchaView.OnCaptchaListener() {
            @Override
            public void onSuccess(SwipeCaptchaView swipeCaptchaView) {
                showSuccessLayout();
                failCount = 0;
                dragBar.setEnabled(false);
                // Result code 10000 is set before finish so the calling screen receives it.
                setResult(10000);
                finish();
            }

            @Override
            public void onFailure(SwipeCaptchaView swipeCaptchaView) {
                failCount++;
                // Must be set before errorShake, since both the shake offsets and the handler's
                // end check use it.
                shakeOrigin = dragBar.getProgress();
                currentCaptchaView = swipeCaptchaView;
                errorShake();
            }
        });
    }

    public final void showErrorText(String tip) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(tip);
    }

    public final void showSuccessLayout() {
        successLayout.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.INVISIBLE);
    }


}
