/*
 * Runs a distance-based face liveness screen, turning callbacks from the r1.j.a detector and the
 * camera renderer into numbered messages that mainHandler handles on the main looper, where all
 * view changes happen. initView binds the views and the GL camera renderer, and initData then
 * loads livenessConfig, styles the tips and registers this activity as the detector's callback
 * target. When a(SurfaceTexture) delivers the preview texture, message 100 sizes the preview to
 * the EggView frame and sets surfaceReady, and startCamera then hands the texture to a4.a.a. Step
 * callbacks b(int) post message 115, which drives the egg animation states, tips and audio.
 * Quality callbacks post 102, and results post 104, which ends in finishDetect. Quit dialogs,
 * pause or stop interruptions and onDestroy go through stopDetect and release, which clears the
 * detector callbacks and drops queued messages.
 */
package com.evvemex.csg.lv5.sdk.detect.distance;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvemex.csg.lv5.sdk.R;
import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;
import com.evvemex.csg.lv5.sdk.view.CameraGLSurfaceViewNew;
import com.evvemex.csg.lv5.sdk.view.EggView;
import com.evvemex.csg.lv5.sdk.view.RadarView;
import com.megvii.lv5.a4;
import com.megvii.lv5.a6;
import com.megvii.lv5.b4;
import com.megvii.lv5.b6;
import com.megvii.lv5.d5;
import com.megvii.lv5.e;
import com.megvii.lv5.e4;
import com.megvii.lv5.f;
import com.megvii.lv5.f0;
import com.megvii.lv5.f6;
import com.megvii.lv5.g0;
import com.megvii.lv5.g5;
import com.megvii.lv5.g6;
import com.megvii.lv5.h;
import com.megvii.lv5.i;
import com.megvii.lv5.i3;
import com.megvii.lv5.j5;
import com.megvii.lv5.l0;
import com.megvii.lv5.m0;
import com.megvii.lv5.m3;
import com.megvii.lv5.n0;
import com.megvii.lv5.p;
import com.megvii.lv5.q5;
import com.megvii.lv5.r1;
import com.megvii.lv5.s5;
import com.megvii.lv5.t5;
import com.megvii.lv5.u3;
import com.megvii.lv5.v0;
import com.megvii.lv5.x3;
import com.megvii.lv5.y4;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements several callback interfaces so that the detector, the renderer, the camera view and
 * EggView can all call back into this one object, which then forwards their data to the main
 * thread through sendMessage.
 */
public class DistanceFlashFaceLivenessDetectActivity
        extends DetectBaseActivity
        implements f6, e4.c, u3, b4, g6, x3
{
    public static final int DEFAULT_VALUE
            = 0;
    /**
     * Read from y4.a in initData, then attached to every t5 tracking event and to each result
     * bundle passed to finishDetect.
     */
    public String bizToken;
    /**
     * Starts at 1 and is overwritten by livenessConfig.b in initData; it is sent with every
     * tracking event.
     */
    public int detectMode
            = 1;
    /**
     * Holds the activity only through a WeakReference, so the close button and quit dialog
     * listener does not keep a destroyed activity reachable. It dispatches on the id of the
     * clicked view.
     */
    public static class WeakClickListener
            implements View.OnClickListener
    {

        public WeakReference<DistanceFlashFaceLivenessDetectActivity> activityRef;

        public WeakClickListener(DistanceFlashFaceLivenessDetectActivity activity)
        {
            this.activityRef = new WeakReference<DistanceFlashFaceLivenessDetectActivity>(activity);
        }

        @Override
        public void onClick(View view)
        {
            DistanceFlashFaceLivenessDetectActivity activity = activityRef.get();
            // Clicks that arrive after the activity was collected or while it is finishing are
            // ignored.
            if (activity == null)
            {
                return;
            }
            if (activity.isFinishing())
            {
                return;
            }

            if (view.getId() == R.id.ll_detect_close)
            {
                activity.onCloseClicked();
            }
            else if (view.getId() == R.id.tv_face_dialog_left)
            {
                // The quit dialog's left button cancels the quit: it dismisses the dialog, logs
                // the cancel, and restarts detection from the beginning.
                Dialog quitDialog = activity.quitDialog;
                if (null != quitDialog)
                {
                    quitDialog.dismiss();
                }

                f.a_3 = activity.sourceTag;

                t5.a(f.a.a.a("click_cancel_quit", activity.bizToken, activity.detectMode));
                // Resetting to INITIAL means the next step-1 message counts as a first attempt
                // again, so quality tips use the normal colour rather than the warning colour.
                activity.attemptState = AttemptState.INITIAL;
                activity.retryCount++;

                // 启动相机
                activity.startCamera();
                // h() ran stopDetect and cleared cameraStarted before showing the dialog, so
                // startCamera gets past its guard here and restarts the preview.
                p.c(activity);
            }
            else if (view.getId() == R.id.tv_face_dialog_right)
            {
                // The right button confirms the quit through b().
                activity.b();
            }
        }
    }

    // state
    public enum AttemptState
    {
        /**
         * Advanced only by step-1 messages, from INITIAL to FIRST_ATTEMPT and then to RETRY; RETRY
         * stays until the cancel-quit click resets the state to INITIAL.
         */
        INITIAL,
        FIRST_ATTEMPT,
        RETRY
    }
    /**
     * Incremented only when the user cancels a quit and detection restarts.
     */
    public int retryCount = 0;
    /**
     * Copied into f.a_3 before each tracking call; initData sets f.a_3 to "liveness-sdk" on its
     * own for the page-entry event.
     */
    public String sourceTag = "";
    public RelativeLayout statusTipsLayout;
    /**
     * Used in place of statusTipsView whenever e.b is true; getTipsView makes that choice.
     */
    public TextView longModeStatusTipsView;

    /**
     * 提示栏 文字
     */
    public TextView topTipsView;
    public TextView statusTipsView;
    public TextView finishTipsView;
    /**
     * 关闭按钮
     */
    public LinearLayout closeButtonLayout;
    /**
     * 底部logo
     */
    public ImageView powerByImage;
    /**
     * Its frame geometry (top, bottom, centres, radius) drives the preview size and the tip
     * positions in message 100.
     */
    public EggView eggView;
    /**
     * 扫描光线
     */
    public RadarView radarView;
    /**
     * 展示视频相机
     */
    public CameraGLSurfaceViewNew cameraView;
    /**
     * 检测返回的图片数据
     */
    public HashMap<String, byte[]> imageDataMap;
    /**
     * Set when startCamera is called before the texture or the layout is ready; message 100
     * retries the start when it is set.
     */
    public boolean pendingStart = false;
    /**
     * Taken from p.d(this) in initData. When true, the audio player is dropped and quality tips
     * are posted only after qualityPassed is set.
     */
    public boolean accessibilityEnabled = false;
    /**
     * Only the first spoken tip also requests focus for its view.
     */
    public boolean firstAccessibilityFocus = true;
    /**
     * 语音播报
     */
    public g5 audioPlayer;
    // 上一次无障碍播报的文字
    public String lastAnnouncedText = "";
    /**
     * Written on the callback thread by b(int) and on the main thread by the handler. h() and
     * onDetectInterrupted read it to decide whether a quit or an interruption still applies, hence
     * volatile.
     */
    public volatile boolean detectFinished = false;
    /**
     * Read in message 102 and in message 115 step 13 to choose between the normal and warning tip
     * colours.
     */
    public volatile DistanceFlashFaceLivenessDetectActivity.AttemptState attemptState = DistanceFlashFaceLivenessDetectActivity.AttemptState.INITIAL;
    /**
     * Makes release run its work once, because onDestroy and onDetectInterrupted can both call it.
     */
    public boolean released = false;
    /**
     * Last text produced by getQualityMessage for the current step.
     */
    public String qualityMessage;
    /**
     * 当前正在进行第几个动作
     */
    public int curStep;

    // 活体配置
    public v0 livenessConfig;
    /**
     * Ensures a4.a.a.a(texture) is issued once per start; stopDetect clears it so detection can be
     * started again.
     */
    public AtomicBoolean cameraStarted = new AtomicBoolean(false);

    public RelativeLayout bottomPowerByLayout;
    /**
     * 关闭按钮的资源图片
     */
    public ImageView homeCloseImage;
    /**
     * Taken from config l2. It also gates the colour messages (118) and the step-14 tip colour.
     */
    public boolean stayStillPromptEnabled = false;
    /**
     * 是否开启偏移
     */
    public boolean offsetOpen = false;
    /**
     * One instance is shared by the close button and the quit dialog buttons.
     */
    public View.OnClickListener closeClickListener;
    /**
     * Set only through setQualityPassed; while accessibility is on, quality tips are held back
     * until it is true.
     */
    public boolean qualityPassed = false;
    /**
     * Set once message 100 has laid out the preview; startCamera will not start the camera before
     * then.
     */
    public volatile boolean surfaceReady = false;
    /**
     * 相机预览纹理
     */
    public SurfaceTexture surfaceTexture;
    /**
     * 预览宽，高
     */
    public int previewWidth;
    /**
     * Both previewWidth and previewHeight come from livenessConfig.w2 in message 100 and set the
     * preview aspect ratio.
     */
    public int previewHeight;

    /**
     * 上一次播的语音类型
     */
    public l0 lastAudioType = null;

    /**
     * 音频播放相关字段
     */
    public long lastAudioTimeMillis;
    /**
     * Together with lastAudioTimeMillis, throttles playAudio so that a repeated prompt type is
     * played at most once.
     */
    public boolean audioPlaying = false;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_distance_flash_liveness_ex;
    }

    /**
     * Relies on the views that initView found, such as eggView and the tip views, so initView must
     * already have run. Registers this activity as r1.j.a.l (under the manager's lock, which
     * release also takes when clearing it) and as r1.j.a.n.
     */
    @Override
    public void initData()
    {
        // 注册检测回调
        r1 detectManager = r1.j.a;
        synchronized (detectManager)
        {
            Thread.currentThread().getName();
            detectManager.l = this;
        }
        detectManager.n = this;

        bizToken = y4.a(this.getApplicationContext());
        // 获取配置信息
        livenessConfig = y4.g(this);
        // 初始化语音播报
        audioPlayer = new g5(this);
        // The offset flag comes from config g1, but eggView is told about it only when config r3
        // is false.
        offsetOpen = livenessConfig.g1;
        if (!livenessConfig.r3)
        {
            eggView.setOffsetOpen(offsetOpen);
        }
        detectMode = livenessConfig.b;

        // Sizes are read as pixel dimensions from the resource ids held by the base class, so the
        // tips scale with the resource qualifiers.
        statusTipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(tipsTextSizeRes));
        finishTipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(finishTipsTextSizeRes));
        longModeStatusTipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(tipsTextSizeRes));
        finishTipsView.setTextColor(Color.WHITE);
        // In e.b mode, the long-mode tip view and the finish tip view also get extra setup through
        // p.a.
        if (e.b)
        {
            p.a(longModeStatusTipsView, 3, 8);
            p.a(finishTipsView, 2, 8);
        }
        /**
         * 底部logo
         */
        if (!sdk_set_power_by_enable)
        {
            powerByImage.setVisibility(View.GONE);
        }
        else
        {
            try
            {
                // The bottom margin is moved only when p.c(this) is true and the smaller of p.b
                // and p.a exceeds 100 px. For example, 120 and 144 give a margin of 120, while 80
                // and 144 leave the layout unchanged. Any Throwable here is only logged, and the
                // logo is still shown.
                boolean isNoSwitchMenu = p.c((Context) this);
                int barHeight = p.b((Context) this);
                int navigationBarHeight = p.a(this);
                if (isNoSwitchMenu)
                {
                    int defaultMargin = Math.min(barHeight, navigationBarHeight);
                    if (defaultMargin > 100)
                    {
                        RelativeLayout.LayoutParams relative = (RelativeLayout.LayoutParams) bottomPowerByLayout.getLayoutParams();
                        relative.setMargins(0, 0, 0, defaultMargin);
                    }
                }
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }
            powerByImage.setImageDrawable(powerByDrawable);
            powerByImage.setVisibility(View.VISIBLE);
        }

        /**
         * 顶部提示语显示
         */
        if (livenessConfig.C2 == 1)
        {
            // The tip text is resolved through a q5 key lookup and falls back to config D2 when
            // that is empty. The top tip stays hidden unless one of the two yields text.
            String tipsContent = getResources().getString(
                    q5.a(context).e(getString(R.string.key_liveness_home_distance_prompt_mode_text))
            );
            if (TextUtils.isEmpty(tipsContent))
            {
                tipsContent = livenessConfig.D2;
            }
            if (!TextUtils.isEmpty(tipsContent))
            {
                topTipsView.setVisibility(View.VISIBLE);
                topTipsView.setText(tipsContent);
                // A resource id of 0 means no colour was set, so the layout's default background
                // and text colour are kept.
                if (topTipsBgColorRes != 0)
                {
                    topTipsView.setBackgroundColor(getResources().getColor(topTipsBgColorRes));
                }

                if (topTipsTextColorRes != 0)
                {
                    topTipsView.setTextColor(getResources().getColor(topTipsTextColorRes));
                }
            }
        }
        /**
         关闭按钮
         */
        updateCloseButton();

        /**
         * ============= 辅助功能相关  =============
         */

        accessibilityEnabled = p.d(this);

        // With config U2 or accessibility on, audioPlayer becomes null. Every later audio call
        // (playAudioResource, stopDetect, release, step 1) checks for null and skips.
        if (livenessConfig.U2 || accessibilityEnabled)
        {
            audioPlayer = null;
        }
        else
        {
            if (promptAudioEnabled)
            {
                playDefaultTip(android_strings_tts_enabled);
            }
        }

        //静止提醒
        stayStillPromptEnabled = y4.g(this).l2;

        // Egg widths are fractions of the view width taken from the config; full-expand mode
        // replaces them with fixed values.
        float startPercentWidth = livenessConfig.Q0;
        float animationEndWidth = livenessConfig.u1;
        float animationEndMaxWidth = livenessConfig.t1;

        /**
         * 全屏展开模式使用固定比例
         */
        if (screenMode == j5.FULL_EXPAND)
        {
            animationEndMaxWidth = 0.7f;
            animationEndWidth = 0.6f;
            startPercentWidth = 0.45f;
        }
        // The large width is the mean of the two end widths. In full-expand mode that is (0.7 +
        // 0.6) / 2 = 0.65, with a small width of 0.45.
        eggView.setPercentWidthBig((animationEndMaxWidth + animationEndWidth) / 2);
        eggView.setPercentWidthSmall(startPercentWidth);

        // 无障碍模式下设置关闭按钮描述，3.5秒后执行
        if (accessibilityEnabled)
        {
            // The close button gets a spoken description only in accessibility mode.
            closeButtonLayout.setContentDescription(getResources().getString(
                    q5.a(this).e(getString(R.string.key_liveness_home_close_button_text))
            ));
            mainHandler.postDelayed(new m0(this), 3500L);
        }
        f.a_3 = "liveness-sdk";
        t5.a(f.a.a.a("enter_page_success", bizToken, detectMode));
    }

    /**
     * Points the camera view's preview and texture callbacks at this activity and gives it an e4
     * renderer. The view keeps its EGL context across pauses and renders continuously.
     * setEGLContextClientVersion must come before setRenderer, as GLSurfaceView requires.
     */
    @Override
    public void initView()
    {
        cameraView = this.findViewById(R.id.liveness_layout_cameraView);
        cameraView.setVisibility(View.VISIBLE);
        cameraView.previewCallback = this;
        cameraView.textureCallback = this;
        cameraView.renderer = new e4(null, null, this, this);
        // The renderer's listener is set before setRenderer so that it is in place before the GL
        // thread starts.
        cameraView.renderer.c = cameraView.renderListener;
        cameraView.setPreserveEGLContextOnPause(true);
        cameraView.setEGLContextClientVersion(2);
        cameraView.setRenderer(cameraView.renderer);
        cameraView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        radarView = this.findViewById(R.id.radar_view);
        eggView = this.findViewById(R.id.egg_view);
        eggView.setProgressCallback(this);
        eggView.setStatusBarColorCallback(this);
        closeClickListener = new WeakClickListener(this);
        topTipsView = this.findViewById(R.id.tv_liveness_top_tips);
        statusTipsView = this.findViewById(R.id.tv_status_tips);
        finishTipsView = this.findViewById(R.id.tv_finish_tips);
        powerByImage = this.findViewById(R.id.iv_face_powerby);
        bottomPowerByLayout = this.findViewById(R.id.rl_bottom_powerby);
        homeCloseImage = this.findViewById(R.id.iv_liveness_homepage_close);
        closeButtonLayout = this.findViewById(R.id.ll_detect_close);
        // The close button shares the weak listener, so a click on it reaches onCloseClicked.
        closeButtonLayout.setOnClickListener(closeClickListener);
        LinearLayout rootLayout = this.findViewById(R.id.root);
        statusTipsLayout = this.findViewById(R.id.rl_status_tips);
        longModeStatusTipsView = this.findViewById(R.id.tv_status_tips_long_mode);
    }

    @Override
    public void h()
    {
        // A quit request does something only while detection is unfinished and the close button is
        // enabled (y2). A new dialog is built only when none is showing, so repeated taps do not
        // stack dialogs. Detection stops while the dialog is up.
        if (!detectFinished && livenessConfig.y2)
        {
            if (null == quitDialog || !quitDialog.isShowing())
            {
                quitDialog = dialogHelper.a(!livenessConfig.S2, closeClickListener);
                f.a_3 = sourceTag;
                t5.a(f.a.a.a("click_quit_icon", bizToken, detectMode));
                stopDetect();
            }
        }
    }

    /**
     * 进度回调
     */
    @Override
    public void a(float f_7)
    {
        // Progress from the EggView callback is relayed as message 117, which sets the egg's
        // progress ratio on the main thread.
        Bundle localBundle = new Bundle();
        localBundle.putFloat("progress",f_7);
        sendMessage(117, localBundle);
    }

    @Override
    public void b(int d, int d_3)
    {

    }

    /**
     * 确认退出
     */
    @Override
    public void b()
    {
        // Confirms the quit: dismisses the dialog, logs the event, and reports d5.y, which a(d5,
        // String) tags as "user_cancel" before posting the finish event.
        if (null != quitDialog)
        {
            quitDialog.dismiss();
        }
        f.a_3 = sourceTag;
        /** 埋点：点击确认退出*/
        t5.a(f.a.a.a("click_confirm_quit", bizToken, detectMode));
        a(d5.y, bizToken);
    }

    /**
     * Each call builds a new Message carrying the bundle. Any message still queued when stopDetect
     * or release clears the handler is discarded.
     */
    public final void sendMessage(int msgId, Bundle bundle)
    {
        Message localMessage = new Message();
        localMessage.what = msgId;
        localMessage.setData(bundle);
        mainHandler.sendMessage(localMessage);
    }

    @Override
    public void a(int d, String errorMsg, m3 result, byte[] bytes, byte[] bytes_2)
    {
        // Packs the result into message 104 so that finishDetect runs on the main thread. The
        // image map is whatever a(HashMap) last stored, or null if it never ran. resultInfo is set
        // here, before the message is handled.
        Bundle localBundle = new Bundle();
        localBundle.putString("bizToken", bizToken);
        localBundle.putInt("errorcode",d);
        localBundle.putString("errormessage",errorMsg);
        localBundle.putByteArray("delta", bytes);
        localBundle.putSerializable("imagedata", this.imageDataMap);
        resultInfo = p.a(result);
        sendMessage(104, localBundle);
    }

    /**
     * 播放语音，按语音类型的序号选择音频
     * @param e
     */
    public final void playAudioResource(l0 e)
    {
        // -1 marks "no clip". Only ordinals 1 to 4 map to a clip (move forward, move back,
        // approach slowly, hold still); any other type plays nothing.
        int resId = -1;
        String soundFileName = null;

        // 获取资源
        switch (e.ordinal())
        {
            case 1:
                resId = q5.a(this).d(getResources().getString(R.string.key_distance_move_forward_m4a));
                break;
            case 2:
                resId = q5.a(this).d(getResources().getString(R.string.key_distance_move_back_m4a));
                break;
            case 3:
                resId = q5.a(this).d(getResources().getString(R.string.key_distance_approach_slowly_m4a));
                break;
            case 4:
                resId = q5.a(this).d(getResources().getString(R.string.key_distance_hold_still_m4a));
                break;
            default:
                break;
        }

        // 获取文件名
        switch (e.ordinal())
        {
            case 1:
                soundFileName = getResources().getString(R.string.key_distance_move_forward_m4a);
                break;
            case 2:
                soundFileName = getResources().getString(R.string.key_distance_move_back_m4a);
                break;
            case 3:
                soundFileName = getResources().getString(R.string.key_distance_approach_slowly_m4a);
                break;
            case 4:
                soundFileName = getResources().getString(R.string.key_distance_hold_still_m4a);
                break;
            default:
                break;
        }

        // The external file path is the directory plus the key name plus ".m4a", or null when
        // audioDirPath is empty. The resource id and the path are passed to audioPlayer together.
        String data_path = null;
        if (!TextUtils.isEmpty(audioDirPath))
        {
            data_path = audioDirPath + "/" + soundFileName + ".m4a";
        }

        // 尝试播放
        if (resId != -1 && null != audioPlayer)
        {
            audioPlayer.a(resId, data_path);
        }
    }

    // 播放语音
    public final void playAudio(l0 e)
    {
        // A change of type records the time and plays at once only for SLOWLY_APPROACH and
        // HOLD_ON. For example, CLOSER at t=0 is recorded but not played; CLOSER again at t=300 is
        // skipped (under 500 ms); at t=600 it plays and sets audioPlaying. After that, CLOSER
        // never plays again until some other type arrives first.
        long currentTimeMillis = System.currentTimeMillis();

        if (e != lastAudioType)
        {
            lastAudioType = e;
            lastAudioTimeMillis = currentTimeMillis;

            // 切换类型时只有慢慢靠近和保持不动立即播放
            if (e == l0.AUDIO_TYPE_SLOWLY_APPROACH || e == l0.AUDIO_TYPE_HOLD_ON)
            {
                playAudioResource(e);
                audioPlaying = true;
            }
            else
            {
                audioPlaying = false;
            }
        }
        else if (currentTimeMillis - lastAudioTimeMillis >= 500 && !audioPlaying)
        {
            // 同类型音频间隔500ms播放
            playAudioResource(e);
            audioPlaying = true;
        }
    }

    /**
     * 释放回调、相机和界面资源
     */
    public final void release()
    {
        // Later calls return at once. released is set only after every step succeeds, because a
        // Throwable is swallowed before the flag is reached, so a failed release can run again
        // from onDestroy.
        if (released)
        {
            return;
        }

        try
        {
            // 解绑监听
            r1 detectManager = r1.j.a;
            // Clears the detector's l callback under the same lock initData used, then clears n,
            // so the detector no longer calls back into a dying activity.
            synchronized (detectManager)
            {
                Thread.currentThread().getName();
                detectManager.l = null;
            }
            detectManager.n = null;
            cameraView.onPause();

            Handler handler = mainHandler;
            if (null != handler)
            {
                // A null token removes every pending message and runnable, including the 300 ms
                // camera-start fallback posted by message 100.
                handler.removeCallbacksAndMessages(null);
            }
            if (null != audioPlayer)
            {
                audioPlayer.a();
            }
            if (null != eggView)
            {
                eggView.stopAnimation();
            }
            if (null != quitDialog)
            {
                quitDialog.dismiss();
            }
            released = true;
        }
        catch (Throwable e)
        {
        }
    }

    /**
     * 停止检测
     */
    public final void stopDetect()
    {
        // Clearing cameraStarted lets a later startCamera, for example from the cancel-quit click,
        // start the preview again. The handler queue is emptied first, so step or result messages
        // still waiting are dropped.
        cameraStarted.set(false);
        mainHandler.removeCallbacksAndMessages(null);
        r1 detectManager = r1.j.a;
        f0 faceSensor = detectManager.o;
        try
        {
            // A failure while reaching the tracker is logged, and shutdown continues with W(), the
            // egg animation and the audio.
            i faceTracker = faceSensor.a_3;
            if (faceTracker != null)
            {
                faceTracker.a.l();
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }

        detectManager.o.W();
        eggView.stopAnimation();
        if (audioPlayer != null)
        {
            audioPlayer.b();
            audioPlayer.b(-1, null);
        }
    }

    /**
     * 根据配置显示关闭按钮
     */
    public final void updateCloseButton()
    {
        // Called from initData and from step 1. Step 1 restores the normal icon that step 14 may
        // have swapped for closeDrawableProgress.
        if (livenessConfig.y2)
        {
            homeCloseImage.setImageDrawable(closeDrawable);
            closeButtonLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            closeButtonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        // Bound to the main looper so that every view change runs on the UI thread. The message
        // ids are: 100 layout, 102 quality tip, 104 finish, 106 grow, 108 stop, 109 e4.t, 111
        // finished, 115 step, 117 progress, 118 colour.
        mainHandler = new Handler(Looper.getMainLooper())
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                switch (msg.what)
                {
                    case 100:
                    {
                        // 调整预览布局
                        int[] size = livenessConfig.w2;
                        // w2 must hold at least two values, width then height. For 640 by 480 the
                        // ratio is 640 / 480 ≈ 1.333.
                        previewWidth = size[0];
                        previewHeight = size[1];

                        float ratio = previewWidth * 1.0f / previewHeight;
                        eggView.setScaleCamera(ratio);
                        eggView.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cameraView.getLayoutParams();
                        // With S2 or full-expand, the preview height equals the egg frame height.
                        // The width is height × ratio, or height × (h / w) in full-expand. For a
                        // 600 px frame and a 640×480 preview, that gives 800 normally and 450 in
                        // full-expand.
                        if (livenessConfig.S2 || screenMode == j5.FULL_EXPAND)
                        {
                            int cameraHeight = eggView.getEggFrameBottom() - eggView.getEggFrameTop();
                            layoutParams.height = cameraHeight;
                            float cameraWidthScale = ratio;
                            if (screenMode == j5.FULL_EXPAND)
                            {
                                cameraWidthScale = previewHeight * 1.0f / previewWidth;
                            }
                            layoutParams.width = (int) (cameraHeight * cameraWidthScale);
                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            layoutParams.topMargin = eggView.getEggFrameTop();
                        }
                        else
                        {
                            // Otherwise, when s5.d × ratio exceeds s5.c, the height is capped at
                            // s5.c and the width becomes s5.c / ratio. If not, the width is s5.b
                            // and the height is s5.d × ratio. For example, with s5.d = 1080, ratio
                            // 1.333 and s5.c = 2000, 1440 < 2000 gives a height of 1440.
                            if (s5.d * ratio > s5.c)
                            {
                                layoutParams.height = s5.c;
                                layoutParams.width = (int) (1.0f * s5.c / ratio);
                            }
                            else
                            {
                                layoutParams.width = s5.b;
                                layoutParams.height = (int) (s5.d * ratio);
                            }
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        }
                        cameraView.setLayoutParams(layoutParams);

                        // 预览布局完成
                        surfaceReady = true;
                        // A start requested before layout finished is retried now that
                        // surfaceReady is true.
                        if (pendingStart)
                        {
                            startCamera();
                        }

                        // 延时兜底启动相机
                        cameraView.postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // Runs 300 ms later as a fallback. It calls startCamera only if
                                // the camera has still not started, and startCamera has its own
                                // guard as well.
                                if (!cameraStarted.get())
                                {
                                    startCamera();
                                }
                            }
                        }, 300);

                        // 提示语布局
                        if (e.b)
                        {
                            RelativeLayout.LayoutParams statusParam = (RelativeLayout.LayoutParams) statusTipsLayout.getLayoutParams();
                            statusParam.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                            // The tip box holds three 22 dp lines and two 12 dp gaps plus 10 px;
                            // at density 2 that is 132 + 48 + 10 = 190 px.
                            statusParam.height = s5.a(context, 22.0f) * 3 + s5.a(context, 12.0f) * 2 + 10;
                            int centerWidth = s5.a(context, 48.0f);
                            // Tips at the bottom get a 100 dp box, 24 dp side margins and a 50 dp
                            // bottom margin. Otherwise the box is moved with setY to sit 5 dp
                            // above the top of the egg frame.
                            if (tipsAtBottom)
                            {
                                centerWidth = s5.a(context, 24.0f);
                                int bottom = s5.a(context, 50.0f);
                                statusParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                statusParam.height = s5.a(context, 100.0f);
                                statusParam.setMargins(centerWidth, 0, centerWidth, bottom);
                            }
                            else
                            {
                                statusTipsLayout.setY(eggView.getEggFrameTop() - statusParam.height - s5.a(context, 5.0f));
                                statusParam.setMargins(centerWidth, 0, centerWidth, 0);
                            }
                            statusTipsLayout.setLayoutParams(statusParam);
                            statusTipsLayout.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            RelativeLayout.LayoutParams statusParam = (RelativeLayout.LayoutParams) statusTipsView.getLayoutParams();
                            if (livenessConfig.S2 || screenMode == j5.FULL_EXPAND)
                            {
                                // The tip is centred between the egg top and 39 dp, minus half of
                                // its 20 dp height. For example, egg top 400 px at density 2 gives
                                // (400 + 78) / 2 = 239, then 239 − 20 = 219.
                                int rectCenterY = (eggView.getEggFrameTop() + s5.a(context, 39.0f)) / 2;
                                statusParam.topMargin = rectCenterY - s5.a(context, 20) / 2;
                            }
                            else
                            {
                                // For taller screens, where s5.e / s5.d is above 16/9 ≈ 1.78 (for
                                // example 2400 / 1080 ≈ 2.22), the top margin is 94 dp instead of
                                // 86 dp.
                                float ratioScreen = s5.e * 1.0f / s5.d;
                                if (ratioScreen > 16.0f / 9)
                                {
                                    statusParam.topMargin = s5.a(context, 94.0f);
                                }
                                else
                                {
                                    statusParam.topMargin = s5.a(context, 86.0f);
                                }
                            }
                            statusTipsView.setLayoutParams(statusParam);
                            statusTipsView.setVisibility(View.VISIBLE);
                        }

                        // 完成提示布局
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) finishTipsView.getLayoutParams();
                        // 长模式下 topMargin取centerYBig + 16dp
                        // 否则 topMargin取centerYOrg
                        if (e.b)
                        {
                            // In long mode the finish tip sits 16 dp below the large circle's
                            // centre and is 12 dp narrower than its diameter; otherwise it sits at
                            // the original centre.
                            params.topMargin = eggView.getCenterYBig() + s5.a(context, 16);
                            params.width = eggView.getRadiusBig() * 2 - s5.a(context, 12);
                        }
                        else
                        {
                            params.topMargin = eggView.getCenterYOrg();
                        }
                        finishTipsView.setLayoutParams(params);
                        finishTipsView.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 102:
                    {
                        // 质量检测提示
                        int qualityResult = msg.getData().getInt("qualityResult");

                        // The message depends on the step last stored by b(int) as well as on the
                        // quality code.
                        qualityMessage = getQualityMessage(qualityResult, curStep);

                        // 结果为14或首次检测时使用普通提示颜色
                        if (qualityResult == 14 || attemptState == AttemptState.FIRST_ATTEMPT)
                        {
                            // Code 14 and the first attempt use the normal colour; INITIAL and
                            // RETRY use the warning colour.
                            showTip(getTipsView(), qualityMessage, getResources().getColor(tipsColorRes));
                        }
                        else
                        {
                            showTip(getTipsView(), qualityMessage, getResources().getColor(tipsWarnColorRes));
                        }

                        // 语音引导
                        l0 audioType = l0.AUDIO_TYPE_NONE;

                        // Only codes 8 and 9 map to voice prompts. Any other code passes NONE,
                        // which still counts as a type change in playAudio and resets its
                        // throttle.
                        if (qualityResult == 8)
                        {
                            audioType = l0.AUDIO_TYPE_CLOSER;
                        }
                        else if (qualityResult == 9)
                        {
                            audioType = l0.AUDIO_TYPE_FARER;
                        }
                        playAudio(audioType);
                        break;
                    }
                    case 104:
                    {
                        // Unpacks the bundle built by a(int, String, m3, byte[], byte[]) and ends
                        // detection through finishDetect.
                        Bundle bundle = msg.getData();
                        String bizToken = bundle.getString("bizToken");
                        int errorcode = bundle.getInt("errorcode");
                        String errormessage = bundle.getString("errormessage");
                        byte[] delta = bundle.getByteArray("delta");
                        HashMap imagedata = (HashMap) bundle.getSerializable("imagedata");
                        finishDetect(errorcode, errormessage, bizToken, delta, imagedata);
                        break;
                    }
                    case 106:
                    {
                        float gValue = msg.getData().getFloat("progress");
                        // The camera offset is eased linearly toward zero as the grow value rises.
                        // For example, c1 = 40 gives 30 at g = 0.25 and 0 at g = 1.
                        eggView.setGrowRatio(gValue);

                        // 偏移量随进度归零
                        if (offsetOpen)
                        {
                            float orgX = livenessConfig.c1;
                            float orgY = livenessConfig.d1;
                            orgX = orgX + (0 - orgX) * gValue;
                            orgY = orgY + (0 - orgY) * gValue;

                            cameraView.setOffset(orgX, orgY);
                        }
                        break;
                    }
                    case 108:
                    {
                        // Lets other code stop detection through the message queue.
                        stopDetect();
                        break;
                    }
                    case 109:
                        e4.t = true;
                        break;
                    case 111:
                    {
                        synchronized (this)
                        {
                            // Marks detection finished and hides the close button so that it can
                            // no longer open a quit dialog.
                            setDetectFinished(DistanceFlashFaceLivenessDetectActivity.this, true);
                            closeButtonLayout.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 115:
                    {
                        int curStep = msg.getData().getInt("curStep");

                        // 步骤14以外设置背景色
                        if (curStep != 14)
                        {
                            // For every step except 14, the egg background and the status bar get
                            // the configured egg colour.
                            eggView.setBgColor(getResources().getColor(eggBgColorRes));
                            p.a(DistanceFlashFaceLivenessDetectActivity.this, getResources().getColor(eggBgColorRes));
                        }

                        // Step 1 starts or restarts an attempt: it advances attemptState, silences
                        // audio, reapplies the offset, clears detectFinished, restores the close
                        // button and returns to the FarMirror state.
                        if (curStep == 1)
                        {
                            // 记录检测次数
                            if (attemptState == AttemptState.INITIAL)
                            {
                                attemptState = AttemptState.FIRST_ATTEMPT;
                            }
                            else if (attemptState == AttemptState.FIRST_ATTEMPT)
                            {
                                attemptState = AttemptState.RETRY;
                            }

                            // 停止语音播报
                            if (null != audioPlayer)
                            {
                                audioPlayer.b();
                            }

                            // 设置偏移
                            if (offsetOpen)
                            {
                                cameraView.setOffset(livenessConfig.c1, livenessConfig.d1);
                            }

                            setDetectFinished(DistanceFlashFaceLivenessDetectActivity.this, false);

                            updateCloseButton();
                            eggView.setAnimationState(EggView.AnimationState.FarMirror);
                            eggView.applyAnimationState();
                            // 呼吸动画
                            ValueAnimator breathAnimator = eggView.breathAnimator;
                            if (breathAnimator != null && breathAnimator.isRunning())
                            {
                                eggView.breathAnimator.cancel();
                            }
                            // Breathing pulses the alpha 255 → 76 → 255 every 1.5 s without end,
                            // and it replaces any running animator so that only one drives the
                            // egg.
                            ValueAnimator newBreathAnimator = ValueAnimator.ofInt(255, 76, 255);
                            newBreathAnimator.setInterpolator(new LinearInterpolator());
                            newBreathAnimator.addUpdateListener(new b6(eggView));
                            newBreathAnimator.setDuration(1500L);
                            newBreathAnimator.setRepeatCount(ValueAnimator.INFINITE);
                            eggView.breathAnimator = newBreathAnimator;
                            newBreathAnimator.start();
                            radarView.setVisibility(View.GONE);
                            statusTipsView.setVisibility(View.VISIBLE);
                            finishTipsView.setVisibility(View.GONE);
                        }
                        else if (curStep == 2)
                        {
                            // Step 2 shows the "move closer" tip, runs a 1 s animation from 0 to 1
                            // through n0, and plays the approach prompt at once.
                            showTip(getTipsView(),
                                    getResources().getString(
                                            q5.a(context).e(getString(R.string.key_liveness_home_closer_prompt_text))
                                    ),
                                    getResources().getColor(tipsColorRes));
                            // 慢慢靠近
                            eggView.setAnimationState(EggView.AnimationState.Moving);
                            ValueAnimator moveAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                            moveAnimator.setDuration(1000L);
                            moveAnimator.addUpdateListener(new n0(DistanceFlashFaceLivenessDetectActivity.this));
                            moveAnimator.start();
                            playAudio(l0.AUDIO_TYPE_SLOWLY_APPROACH);
                        }
                        else if (curStep == 3)
                        {
                            // Step 3 uses the strong guide state with a repeating 1 s eased
                            // animator, which replaces any running one, and resets the camera
                            // offset to zero.
                            if (e.b)
                            {
                                showTip(getTipsView(),
                                        getResources().getString(
                                                q5.a(context).e(getString(R.string.key_liveness_home_closer_prompt_image_text))
                                        ),
                                        getResources().getColor(tipsColorRes));
                            }
                            eggView.setAnimationState(EggView.AnimationState.Guide_Strong);
                            // 引导动画
                            ValueAnimator guideAnimator = eggView.guideAnimator;
                            if (guideAnimator != null && guideAnimator.isRunning())
                            {
                                eggView.guideAnimator.cancel();
                            }
                            ValueAnimator newGuideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                            newGuideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                            newGuideAnimator.addUpdateListener(new a6(eggView));
                            newGuideAnimator.setDuration(1000L);
                            newGuideAnimator.setRepeatCount(ValueAnimator.INFINITE);
                            eggView.guideAnimator = newGuideAnimator;
                            newGuideAnimator.start();
                            eggView.applyAnimationState();
                            // 偏移归零
                            cameraView.setOffset(0.0f, 0.0f);
                        }
                        else if (curStep == 4)
                        {
                            // Step 4 switches the egg to NearMirror and shows the status tip.
                            statusTipsView.setVisibility(View.VISIBLE);
                            eggView.setAnimationState(EggView.AnimationState.NearMirror);
                            eggView.applyAnimationState();
                        }
                        else if (curStep == 13)
                        {
                            // 光线过亮提示
                            statusTipsView.setVisibility(View.VISIBLE);
                            finishTipsView.setVisibility(View.GONE);
                            // The too-bright text is the same in both branches; only the colour
                            // differs, normal on the first attempt and warning otherwise.
                            if (attemptState == AttemptState.FIRST_ATTEMPT)
                            {
                                showTip(getTipsView(),
                                        getResources().getString(
                                                q5.a(context).e(getString(R.string.key_liveness_too_bright_text))
                                        ),
                                        getResources().getColor(tipsColorRes));
                            }
                            else
                            {
                                showTip(getTipsView(),
                                        getResources().getString(
                                                q5.a(context).e(getString(R.string.key_liveness_too_bright_text))
                                        ),
                                        getResources().getColor(tipsWarnColorRes));
                            }
                        }
                        else if (curStep == 14)
                        {
                            // At step 14 the close icon becomes the progress icon when both y2 and
                            // l2 are set, and the button is hidden when y2 is off.
                            if (livenessConfig.y2 && livenessConfig.l2)
                            {
                                homeCloseImage.setImageDrawable(closeDrawableProgress);
                            }
                            if (!livenessConfig.y2)
                            {
                                closeButtonLayout.setVisibility(View.GONE);
                            }
                            eggView.setAnimationState(EggView.AnimationState.Progressing);
                            View view = getTipsView();
                            // 无障碍模式下打断上一次播报
                            if (accessibilityEnabled)
                            {
                                // interrupt() cuts off the accessibility speech still in progress,
                                // so the stay-still prompt is not queued behind older tips.
                                AccessibilityManager accessibilityManager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
                                accessibilityManager.interrupt();//终止上一次播放tts
                            }
                            if (stayStillPromptEnabled)
                            {
                                // With the stay-still prompt on, the text is drawn in white (-1 is
                                // 0xFFFFFFFF); otherwise it uses the normal tip colour.
                                showTip(getTipsView(),
                                        getResources().getString(
                                                q5.a(context).e(getString(R.string.key_liveness_home_promptStayStill_text))
                                        ),
                                        -1);
                            }
                            else
                            {
                                showTip(getTipsView(),
                                        getResources().getString(
                                                q5.a(context).e(getString(R.string.key_liveness_home_promptStayStill_text))
                                        ),
                                        getResources().getColor(tipsColorRes));
                            }
                            // HOLD_ON is one of the two types that play as soon as the type
                            // changes.
                            playAudio(l0.AUDIO_TYPE_HOLD_ON);
                        }
                        else if (curStep == 16)
                        {
                            // Step 16 shows the finished state: the close button and radar are
                            // hidden, and the wait prompt appears in white on the finish tip view.
                            e4.t = true;
                            closeButtonLayout.setVisibility(View.GONE);
                            radarView.setScaning(false);
                            radarView.setVisibility(View.GONE);
                            eggView.setAnimationState(EggView.AnimationState.Finish);
                            finishTipsView.setVisibility(View.VISIBLE);
                            showTip(finishTipsView, getResources().getString(
                                    q5.a(context).e(getString(R.string.key_liveness_home_promptWait_text))
                            ), -1);
                        }
                        else if (curStep == 17)
                        {
                            // 开始白平衡
                            eggView.setAnimationState(EggView.AnimationState.WhiteBlance);
                            // Step 17 centres the radar scan on the egg's original centre at speed
                            // 6 and shows it.
                            radarView.setCenterYParam(eggView.getCenterYOrg());
                            radarView.setSpeed(6);
                            radarView.setScaning(true);
                            // 开始扫描亮圈
                            radarView.setVisibility(View.VISIBLE);
                            e4.t = true;
                        }
                        break;
                    }
                    case 117:
                    {
                        float progress = msg.getData().getFloat("progress");
                        // Applies progress relayed from a(float).
                        eggView.setProgressRatio(progress);
                        break;
                    }
                    case 118:
                        String colorStr = msg.getData().getString("color");
                        // The colour is applied only when it is non-empty and the stay-still
                        // prompt is on. Color.parseColor accepts forms such as "#RRGGBB" or
                        // "#AARRGGBB".
                        if (colorStr != null && colorStr.length() > 0 && stayStillPromptEnabled)
                        {
                            eggView.setBgColor(Color.parseColor(colorStr));
                            p.a(DistanceFlashFaceLivenessDetectActivity.this, Color.parseColor(colorStr));
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 获取提示语的view
     * @return
     */
    public final TextView getTipsView()
    {
        // Every tip goes through this choice, so long mode (e.b) and normal mode each use a single
        // view.
        if (e.b)
        {
            return longModeStatusTipsView;
        }
        return statusTipsView;
    }

    /**
     * Called from onPause or onStop. It always stops detection, and it reports a background
     * failure only when the activity is not finishing and detection was not finished.
     */
    public final void onDetectInterrupted()
    {
        try
        {
            stopDetect();
            // 未结束 && 是退到后台
            if (!isFinishing() && !detectFinished)
            {
                /** 活体失败 */
                f.d = true;
                // d5.z is tagged "go_to_background" in a(d5, String) and then finishes with code
                // 1017 through b_finish.
                d5 var = d5.z;
                a(var, bizToken);
                b_finish(var);
            }
            // Resources are released here only while finishing; otherwise onDestroy releases them
            // later.
            if (isFinishing())
            {
                release();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void b_finish(d5 var)
    {
        // Ends with fixed code 1017, the text from var.b, and neither delta data nor images.
        finishDetect(1017, var.b, bizToken, null, null);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Runs after the base teardown; the released flag turns it into a no-op if
        // onDetectInterrupted already released.
        release();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // When a3 is false, pausing interrupts detection unless p.c() returns true. When a3 is
        // true, the interruption waits for onStop instead.
        if (!livenessConfig.a3 && !p.c())
        {
            onDetectInterrupted();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }


    @Override
    public void c(int i)
    {
        // Status bar colour callback from EggView; it colours both statusBarView and, through p.a,
        // the window.
        statusBarView.setBackgroundColor(i);
        p.a(this, i);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 监听横竖屏方向旋转
        g0 g0Var = r1.j.a.o;
        // Re-registers this activity with the detector's g0 and recomputes W, storing it in h.f as
        // well. W is lowered by 180 when a_3.a() is false; for example, 270 becomes 90.
        if (null != g0Var)
        {
            g0Var.h0 = this;
            g0Var.W = h.f = g0Var.a_3.a(this);
            if (!g0Var.a_3.a())
            {
                g0Var.W -= 180;
            }
        }
    }

    @Override
    public void a(int x, int y)
    {

    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Paired with onPause: when a3 is set, leaving the screen is handled only here.
        if (livenessConfig.a3)
        {
            onDetectInterrupted();
        }
    }

    /**
     * 提示语，字幕提示
     *
     */
    @Override
    public void a(int qualityResult)
    {
        Bundle localBundle = new Bundle();
        localBundle.putInt("qualityResult",qualityResult);
        // With accessibility on, tips are sent only after qualityPassed, so the screen reader is
        // not fed each early quality code.
        if (!accessibilityEnabled || qualityPassed)
        {
            sendMessage(102, localBundle);
        }
    }

    @Override
    public void a(Throwable error)
    {
        // Ends at once with code 1005, the error text wrapped in braces such as "{...}", and an
        // empty delta array. It calls finishDetect directly instead of going through message 104.
        finishDetect(1005, String.format("{%s}", p.a(error)), bizToken, "".getBytes(), null);
    }

    @Override
    public void a(d5 errorCode, String info)
    {
        String stat_failed_tag = "";
        // Maps the code to a tracking tag: B or L give "camera_fail", z gives "go_to_background",
        // y gives "user_cancel", and any other code leaves the event as "fail_detect:". The finish
        // event built by p.a is then posted to a4.a.a.
        if (errorCode == d5.B || errorCode == d5.L)
        {
            stat_failed_tag = "camera_fail";
        }
        else if (errorCode == d5.z)
        {
            stat_failed_tag = "go_to_background";
        }
        else if (errorCode == d5.y)
        {
            stat_failed_tag = "user_cancel";
        }
        /** 埋点：检测失败*/
        f.a_3 = sourceTag;
        t5.a(f.a.a.a("fail_detect:" + stat_failed_tag, bizToken, detectMode));

        i3 finishEvent = p.a(errorCode);
        a4.a.a.a(finishEvent);
    }

    @Override
    public void a(boolean openOffset)
    {
        // Mirrors the flag into faceOffsetOpen. Turning it off resets the camera offset to zero;
        // turning it on applies the config offset (c1, d1).
        offsetOpen = openOffset;
        faceOffsetOpen = offsetOpen;
        if (!offsetOpen)
        {
            eggView.setOffsetOpen(offsetOpen);
            cameraView.setOffset(0, 0); // 归零
        }
        else
        {
            eggView.setOffsetOpen(offsetOpen);
            cameraView.setOffset(livenessConfig.c1,livenessConfig.d1);
        }
    }

    @Override
    public void a()
    {

    }

    @Override
    public void a(String color)
    {
        // A colour string from the callback is applied through message 118 on the main thread.
        Bundle localBundle = new Bundle();
        localBundle.putString("color", color);
        sendMessage(118, localBundle);
    }

    @Override
    public void a(HashMap<String, byte[]> localHashMap)
    {
        // Kept until the next result, which puts it in the message 104 bundle.
        imageDataMap = localHashMap;
    }

    public final void startCamera()
    {
        // The checks run in order. An already-started camera does nothing. A missing texture waits
        // for a(SurfaceTexture). An unfinished layout posts message 100 and waits. Each call made
        // before layout finishes posts another 100.
        if (cameraStarted.get())
        {
            return;
        }
        if (null == surfaceTexture)
        {
            pendingStart = true;
            return;
        }
        if (!surfaceReady)
        {
            pendingStart = true;
            /**
             * 100 刷新预览布局
             */
            sendMessage(100, new Bundle());
            return;
        }
        pendingStart = false;
        // Only past every check is the texture handed on and the camera marked started.
        a4.a.a.a(this.surfaceTexture);
        cameraStarted.set(true);
    }

    public static boolean setQualityPassed(DistanceFlashFaceLivenessDetectActivity activity,
                            boolean qualityPassed)
    {
        // Static setters assign the field and return the value that was set.
        activity.qualityPassed = qualityPassed;
        return qualityPassed;
    }

    public static boolean setSurfaceReady(DistanceFlashFaceLivenessDetectActivity activity,
                            boolean surfaceReady)
    {
        activity.surfaceReady = surfaceReady;
        return surfaceReady;
    }

    public static boolean setDetectFinished(DistanceFlashFaceLivenessDetectActivity activity,
                                            boolean detectFinished)
    {
        activity.detectFinished = detectFinished;
        return detectFinished;
    }

    public void a(SurfaceTexture texture)
    {
        // 保存相机预览纹理
        surfaceTexture = texture;
        /**
         * 100 刷新预览布局
         */
        sendMessage(100, new Bundle());

        // 监听横竖屏方向旋转
        g0 g0Var = r1.j.a.o;
        // Runs the same g0 registration and W adjustment as onConfigurationChanged, so the first
        // frame uses the current value.
        if (null != g0Var)
        {
            g0Var.h0 = this;
            g0Var.W = h.f = g0Var.a_3.a(this);
            if (!g0Var.a_3.a())
            {
                g0Var.W -= 180;
            }
        }
        // Starts at once only when layout is already done, for example when a texture arrives
        // again after an earlier layout.
        if (surfaceReady)
        {
            startCamera();
        }
    }

    /**
     * 检测步骤回调
     */
    @Override
    public void b(int step)
    {
        // The stored step is read later by message 102. Steps 16 and 17 set detectFinished here,
        // before message 115 runs, so h() already ignores a quit tap made in between.
        curStep = step;
        if (step == 16 || step == 17)
        {
            detectFinished = true;
        }
        Bundle localBundle = new Bundle();
        localBundle.putInt("curStep", step);
        sendMessage(115, localBundle);
    }

    @Override
    public void a(byte[] bytes, int base, int sender_index)
    {
        // Marks the renderer as previewing and allocates a new buffer of width × height × 3 / 2
        // bytes for each frame; for 640×480 that is 460,800. The frame goes to render.a only while
        // render.q is below 2, but a render is requested every time.
        e4 render = cameraView.renderer;
        // 确定进入预览
        render.r.set(true);
        // 初始化预览采数据数组
        render.s = new byte[base * sender_index * 3 / 2];
        if (render.q < 2)
        {
            render.a(bytes, base, sender_index,null);
        }
        cameraView.requestRender();
    }

    public final void showTip(TextView view, String text, int color)
    {
        // Empty text clears the view; in both branches the colour is then applied.
        if (TextUtils.isEmpty(text))
        {
            view.setText("");
        }
        else
        {
            view.setText(text);
            // 无障碍模式下播报新的提示语
            if (accessibilityEnabled && !TextUtils.isEmpty(text.trim()) && !lastAnnouncedText.equals(text))
            {
                lastAnnouncedText = text;
                view.announceForAccessibility(text);
                if (firstAccessibilityFocus)
                {
                    firstAccessibilityFocus = false;
                    if (accessibilityEnabled)
                    {
                        view.requestFocus();
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                }
            }
        }
        view.setTextColor(color);
    }
}
