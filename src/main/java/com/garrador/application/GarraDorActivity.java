/*
 * Runs an on-screen face liveness check. Camera preview frames are rotated, fed to a video
 * recorder and to DetectEngine, which reports guidance, pass and failure events back through
 * listeners registered here. While isGuiding is false, a guide phase runs whole-frame face
 * detection into frameBuffer until the engine signals the guide is done. An action phase then
 * prompts each entry of actions by voice and animation, times it with a progress thread, and lets
 * the engine check it. A pass on the last action saves a buffered frame as a JPEG and opens a
 * success screen; a failure listener, the 60-second countdown or a progress timeout sets
 * failReason and shows a retry dialog, whose retry choice rebuilds state with initDetection.
 */
package com.garrador.application;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravelin.facedetectv1small.FaceDetect;
import com.dravelin.garrador.DravelinAuth;
import com.dravelin.matching.UvcInputAPI;
import com.garrador.utils.CheckPermissionsActivity;
import com.garrador.view.RoundProgressBarView;
import com.mylibrary.R;

import config.LiveConfig;

import media.VideoRecorder;

import popup.ActionDialog;

import popuplistener.OnDismissListener;
import popuplistener.OnItemClickListener;

import sdk.action.util.AuthUtil;
import unnamed.TextUtil;
import sdk.action.voice.ActionPrompter;
import sdk.face.buffer.FrameBuffer;
import sdk.face.buffer.FrameKey;
import sdk.face.buffer.FrameQueue;
import sdk.face.detect.core.DetectEngine;
import sdk.face.detect.init.DetectorBuilder;
import sdk.track.auto.view.ClickTracker;

import startup.Bootstrap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppContextHolder;
import tools.CameraUtil;
import tools.CommonUtil;
import tools.ImageCompressor;
import tools.KeyValidator;
import com.ralrerel.hcmiddleware.log.Logger;
import tools.RandomUtil;
import tools.SettingsManager;

/**
 * Acts as its own surface, preview, autofocus, handler and dialog callback, so camera and dialog
 * events arrive directly in the methods below; state is shared through public fields touched from
 * the preview callback, the main-thread handler, and the progress, timer and audio threads.
 */
public class GarraDorActivity extends CheckPermissionsActivity implements
		SurfaceHolder.Callback, Camera.PreviewCallback,
		Camera.AutoFocusCallback, Handler.Callback, OnItemClickListener, OnDismissListener {

	public final String tag = GarraDorActivity.class.getSimpleName();

	/**
	 * Built in initViews from DetectorBuilder; in the code here it is only held and cleared in
	 * releaseResources.
	 */
	public FaceDetect.b_2 faceDetector;

	/**
	 * Counts every preview frame since creation, including dropped ones; onPreviewFrame ignores
	 * the first nine, and initDetection does not reset it, so a retry does not skip them again.
	 */
	public int previewFrameCount;
	public SurfaceView previewView;
	public SurfaceHolder surfaceHolder;
	/**
	 * Voice prompter, created at the end of loadActionsAndCheck only when the engine, license and
	 * key checks all pass; showAction and the pass listener call it without a null check.
	 */
	public ActionPrompter detector;
	/**
	 * False during the guide phase and set true by the guide-finish listener; every failure
	 * listener ignores events while it is false.
	 */
	public boolean isGuiding;
	/**
	 * Set once all actions pass; it stops further action detection in onPreviewFrame, and
	 * saveBestFrame requires it before touching any frame.
	 */
	public boolean isCapturing;
	/**
	 * True after the too-dark event and false again after the brightness-normal event.
	 */
	public boolean stopRequested;
	/**
	 * Set in onPause; UI methods, the countdown task and the prompter listeners check it and do
	 * nothing until initDetection clears it.
	 */
	public boolean isStopped;
	public int cameraOrientation;
	/**
	 * Together with isGuideTimedOut, decides whether the guide-finish event may start the action
	 * phase: it proceeds if the prompter's action-sound event asked for a retry, or if the
	 * face-absent timeout has not fired.
	 */
	public boolean isGuideRetryNeeded = false;
	public boolean isGuideTimedOut = false;
	/**
	 * Incremented for each face-out-of-box event during the guide phase; the timeout prompt plays
	 * on exactly the 30th.
	 */
	public int faceAbsentCount = 0;
	public RelativeLayout tipLayout;
	public TextView tipText;
	public ImageView actionAnimView;
	public RoundProgressBarView progressBar;
	public ImageView goodImage;
	public Handler handler;
	public boolean isFailed;
	/**
	 * Cleared by the pass listener, so a progress thread that runs out afterwards does not report
	 * -1006.
	 */
	public boolean isProgressActive = true;
	/**
	 * Loop flag of the progress thread; stopProgress clears it, and the thread exits at its next
	 * check.
	 */
	public boolean isProgressLooping;
	public int actionIndex = 0;
	public int[] actions;
	/**
	 * Becomes true once action detection starts; onPause then reports a failure instead of just
	 * finishing.
	 */
	public boolean notSkipBack;
	/**
	 * Once true, onPreviewFrame drops frames; it is set on pause, on result screens, on abort and
	 * when a frame throws.
	 */
	public boolean isFinished;
	public boolean isActionRunning;
	public TextView remindText;
	/**
	 * Letter of the last prompted action, set by showAction and returned as mMove in failure
	 * results.
	 */
	public String moveType = "o";
	/**
	 * Marks that an outcome was already delivered or shown, so onPause does not report again and
	 * showAction stops updating the reminder text.
	 */
	public boolean isResultSent;
	/**
	 * Action code the engine currently checks; 0 enables frame buffering and the delayed gaze
	 * check, and the pass listener sets 6 between actions.
	 */
	public int currentAction;
	public boolean isActionPassed;
	public int passedCount;
	/**
	 * Milliseconds the progress thread sleeps per step; zero makes the bar finish at once without
	 * a timeout failure.
	 */
	public int progressMaxTime;
	public int progressValue;
	/**
	 * JPEG of the chosen frame, set by saveBestFrame and replaced by savePicture when compression
	 * is on; toSuccessScreen reports check_pass false when it is null.
	 */
	public byte picBytes[];
	/**
	 * Code passed to getFailMessage and returned as mRezion; the last writer wins, so each failure
	 * path sets it before calling reportFailure.
	 */
	public String failReason 		= "-1000";// 返回失败的结果
	/**
	 * Target width of the saved picture; a value below 60, or exactly 480, keeps the full 480x640
	 * frame.
	 */
	public int picShortPixel;

	public AppContextHolder helper;

	public CountdownTimer countdown;

	public Thread progressThread;
	/**
	 * Candidate frames keyed by detection result; onPreviewFrame fills it and saveBestFrame reads
	 * it on a worker thread.
	 */
	public FrameBuffer frameBuffer;
	public FrameQueue primaryQueue;
	public FrameQueue secondaryQueue;
	public FrameQueue tertiaryQueue;
	public FrameQueue quaternaryQueue;
	public FrameQueue quinaryQueue;
	public TextView voiceText;

	public static String saveDirectory;
	public static String bestPicName 		= "bestPic.jpg";
	public boolean useExternalStorage = false; // 图片是否保存在外存储中

	/**
	 * Read from the launch bundle; when false, every video and audio method here does nothing.
	 */
	public boolean needVideoRecord;
	public VideoRecorder recorder;
	public String videoPath;
	/**
	 * Caller-supplied video target; when it is null, a freshly named file under the external
	 * cache's .nomedia directory is used.
	 */
	public String videoSavePath;
	/**
	 * Makes stopVideoRecord act once per recording.
	 */
	public boolean videoStopped;

	public boolean isAudioReading = false;
	public AudioRecord audioRecord = null;
	/**
	 * Minimum AudioRecord buffer for 44.1 kHz mono 16-bit PCM; the recorder is created with twice
	 * this, and each read takes one such chunk.
	 */
	public int audioBufferSize;
	public Thread audioThread = null;
	/**
	 * When true, the two rotation angles chosen in onPreviewFrame are swapped.
	 */
	public boolean isMirrored = false;

	/**
	 * Runs before onCreate, so only non-view state is built here: Bootstrap, a frame buffer sized
	 * by LiveConfig, five FrameQueues (capacity 3, then 1 each), a 60-second countdown ticking
	 * every second, and the audio buffer size.
	 */
	public GarraDorActivity() {
		Bootstrap.init();
		frameBuffer 		= new FrameBuffer(LiveConfig.getFrameCacheSize());
		primaryQueue 		= new FrameQueue(3);
		secondaryQueue 		= new FrameQueue(1);
		tertiaryQueue 		= new FrameQueue(1);
		quaternaryQueue 	= new FrameQueue(1);
		quinaryQueue 		= new FrameQueue(1);
		countdown = new CountdownTimer(60 * 1000, 1000);
		audioBufferSize = AudioRecord.getMinBufferSize(44100,
				AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
	}

	/**
	 * Posted 2.5 s after a gaze action (code 0) starts, to switch on the engine's gaze check;
	 * releaseDetection removes it if it is still pending.
	 */
	public Runnable stopDetectRunnable = new Runnable() {

		@Override
		public void run() {
			try {
				DetectEngine.setGazeCheck(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Runs 1 s after showAction so the voice prompt comes first; it narrows the engine to the
	 * single action at actionIndex and, for code 0, schedules the gaze check. It is skipped if the
	 * engine instance is gone.
	 */
	public Runnable nextActionRunnable = new Runnable() {

		@Override
		public void run() {
			if (DetectEngine.getInstance() != null) {
				DetectEngine.setCurrentActions((new int[] { actions[actionIndex] }));
				currentAction = actions[actionIndex];
				postStopDetect();
			}
		}
	};

	/**
	 * Order matters: launch-bundle settings must be applied before loadActionsAndCheck reads
	 * LiveConfig, views must exist before listeners touch them, and the recorder is made last with
	 * the videoPath chosen here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 隐藏状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		LiveConfig.setInDetect(true);

		CommonUtil.init(this);

		if (useExternalStorage) {
			saveDirectory = CommonUtil.getExternalStoragePath() + "/DCIM/";
		} else {
			saveDirectory = CommonUtil.getDefaultSaveDir();
		}

		handler = new Handler(this);

		// Without the comprehensive_set bundle, settings keep their defaults, video stays off and
		// picShortPixel stays 0, which saveBestFrame treats like full size.
		Bundle bundle = getIntent().getBundleExtra("comprehensive_set");
		if (bundle != null) {
			// selectActionsNum defaults to 3 when absent; a non-numeric value makes parseInt
			// throw.
			SettingsManager.getInstance().apply(bundle,
					Integer.parseInt(bundle.getString("selectActionsNum", "3")));
			needVideoRecord = bundle.getBoolean("isNeedVideoRecord");
			picShortPixel = bundle.getInt("picShortPixel", 480);
			videoSavePath = bundle.getString("videoSavePath");
			// Without a caller path, the external cache is cleared and a file named video_ plus
			// four random characters plus .mp4 is created under its .nomedia directory.
			if (videoSavePath == null) {
				CommonUtil.clearDir(getExternalCacheDir().getAbsolutePath(),
						false);
				File nomedia = CommonUtil.makeDir(
						getExternalCacheDir().getPath() + "/.nomedia");
				videoPath = CommonUtil.createFile(nomedia.getPath(),
						"video_" + RandomUtil.randomString(4) + ".mp4").getPath();
			} else {
				videoPath = videoSavePath;
			}
			Logger.debug(tag, "videoPath = " + videoPath);
		}

		loadActionsAndCheck();
		initViews();
		registerCallbacks(true);
		restartCountdown();
		initRecorder();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		releaseResources();
		System.gc();
	}

	/**
	 * Leaving the screen ends the attempt and tears detection down. If no result was sent yet, a
	 * check already in the action phase becomes a failure dialog with the current failReason,
	 * while one still in the guide phase simply finishes.
	 */
	@Override
	public void onPause() {
		super.onPause();

		isStopped = true;
		isFinished = true;
		releaseDetection();

		Logger.debug(tag, " +++++ 706 onPause ++++ notSkipBack = " + notSkipBack
				+ " hasFinishStart = " + isResultSent);
		if (!isResultSent) {
			if (notSkipBack) {
				reportFailure();
			} else {
				finish();
			}
		}
		System.gc();
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// Counted before the stop checks, so dropped frames still count toward the nine-frame
		// warm-up.
		previewFrameCount++;
		if (isStopped || isFinished) {
			return;
		}
		// Frames 1 to 9 are skipped; frame 10 is the first one processed.
		if (previewFrameCount < 10) {
			return;
		}

		// Orientation 0 from CameraUtil gives 270 and any other value gives 90; mirroring swaps
		// the two.
		int angle = 270;
		if (cameraOrientation != 0) {
			angle = 90;
		}

		if (isMirrored) {
			if (cameraOrientation == 0) {
				angle = 90;
			} else {
				angle = 270;
			}
		}

		// Fixed 640x480 dimensions are passed with the chosen angle; saveBestFrame later reads the
		// same buffers as 480x640.
		UvcInputAPI.UVCYuvSPMirror(640, 480, data, angle, 1);

		try {
			// The recorder gets each frame after this conversion and before detection.
			feedFrame(data);
			if (isGuiding) {
				if (!isCapturing) {
					if (isActionRunning) {
						// The engine's frame index is read before detectAction and restored after
						// it, so buffering for code 0 is decided on that saved value.
						int round = DetectEngine.getFrameIndex();
						DetectEngine.detectAction(data, null);
						if (currentAction == 0) {
							// Only the gaze action (code 0) stores frames during the action phase,
							// and only on even indices such as 0, 2 and 4.
							if (round % 2 == 0) {
								FaceDetect.a detectRet = DetectEngine.detectFace(false, data, false);
								if (detectRet != null) {
									frameBuffer
											.put(new FrameKey(detectRet), data);
								}
							}
						}
						DetectEngine.setFrameIndex(round);
					}
				}
			} else {
				// In the guide phase every processed frame gets full face detection, and any hit
				// is buffered.
				FaceDetect.a detectRet = DetectEngine.detectFace(false, data, true);
				if (detectRet != null) {
					frameBuffer.put(new FrameKey(detectRet), data);
				}
			}
		} catch (Exception e) {
			// Any exception shows its message and sets isFinished, which stops frame processing
			// for the rest of this attempt.
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			isFinished = true;
		}
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
	}

	@Override
	@SuppressLint("NewApi")
	public boolean handleMessage(Message msg) {
		return false;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		Logger.debug(tag, "surfaceCreated");
		cameraOrientation = CameraUtil.openCamera(this, false, holder);

		// A negative orientation means the camera did not open; -1014 is returned to the caller,
		// and isResultSent keeps onPause from reporting again.
		if (cameraOrientation < 0) {// 不能正常打开相机
			isResultSent = true;
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putBoolean("check_pass", false);
			bundle.putString("mRezion", "-1014");
			intent.putExtra("result", bundle);
			setResult(RESULT_OK, intent);
			finish();
		} else {
			CameraUtil.startPreview(this, holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Logger.debug(tag, "surfaceChanged: width = " + width + " height = "
				+ height);
		// Resets the shared preview and detect counters kept in CommonUtil whenever the surface
		// changes.
		CommonUtil.setPreviewCount(0);
		CommonUtil.setDetectCount(0);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		Logger.debug(tag, "surfaceDestroyed");
		holder.setKeepScreenOn(false);
		holder.removeCallback(this);

		// Releasing the camera here ends preview callbacks once the surface is gone.
		CameraUtil.releaseCamera();
	}

	/**
	 * Sizes the preview to three quarters of the screen width at a 3:4 aspect. With 1080x1920
	 * pixels, w = 810, h = 1080 and the top margin is 1920/6 - (1080-810)/2 = 185, so the preview
	 * is centred vertically on the square 810 box placed at 320.
	 */
	public final void initViews() {
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		setContentView(CommonUtil
				.getResId(getApplicationContext(), "layout", "htjc_activity_garrador"));

		previewView = (SurfaceView) findViewById(CommonUtil.getResId(
				getApplicationContext(), "id", "htjc_sfv_preview"));
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) previewView
				.getLayoutParams();
		int w = metric.widthPixels / 4 * 3;
		int h = (int) (w * 640f / 480f);
		params.width = w;
		params.height = h;
		params.topMargin = metric.heightPixels / 6 - (h - w) / 2;
		previewView.setLayoutParams(params);

		surfaceHolder = previewView.getHolder();
		surfaceHolder.setKeepScreenOn(true);
		surfaceHolder.addCallback(this);

		// 初始化SDK
		faceDetector = (new DetectorBuilder(this)).build();

		RelativeLayout rectLayout = (RelativeLayout) findViewById(R.id.htjc_rl_rect);
		android.widget.RelativeLayout.LayoutParams rectParams = (android.widget.RelativeLayout.LayoutParams) rectLayout
				.getLayoutParams();
		rectParams.topMargin = metric.heightPixels / 6;
		rectParams.width = metric.widthPixels / 4 * 3;
		rectParams.height = rectParams.width;
		rectLayout.setLayoutParams(rectParams);

		progressBar = (RoundProgressBarView) findViewById(CommonUtil.getResId(
				getApplicationContext(), "id", "htjc_progress_bar"));
		goodImage = (ImageView) findViewById(CommonUtil.getResId(
				getApplicationContext(), "id", "htjc_iv_good"));
		tipLayout = (RelativeLayout) findViewById(CommonUtil.getResId(
				getApplicationContext(), "id", "htjc_rl_tip"));
		tipText = (TextView) findViewById(CommonUtil.getResId(
				getApplicationContext(), "id", "htjc_tv_tip"));
		RelativeLayout actionAnimLayout = (RelativeLayout) findViewById(R.id.htjc_rl_anim);
		android.widget.RelativeLayout.LayoutParams animLayoutParams = (android.widget.RelativeLayout.LayoutParams) actionAnimLayout
				.getLayoutParams();
		// The animation sits in the box's bottom-right quarter; for an 810 box the margins are 606
		// and the size is 202.
		animLayoutParams.leftMargin = (rectParams.width / 4) * 3;
		animLayoutParams.topMargin = (rectParams.height / 4) * 3;
		animLayoutParams.width = rectParams.width / 4;
		animLayoutParams.height = rectParams.height / 4;
		actionAnimLayout.setLayoutParams(animLayoutParams);

		actionAnimView = (ImageView) findViewById(CommonUtil.getResId(
				getApplicationContext(), "id", "htjc_action_anim"));

		remindText = (TextView) findViewById(CommonUtil.getResId(
				getApplicationContext(), "id", "htjc_tv_remind"));

		RelativeLayout.LayoutParams remindParams = (RelativeLayout.LayoutParams) remindText.getLayoutParams();
		// The reminder text sits a twentieth of the screen height below the box, e.g. 320 + 810 +
		// 96 = 1226.
		remindParams.topMargin = rectParams.topMargin + rectParams.height
				+ metric.heightPixels / 20;
		remindText.setLayoutParams(remindParams);

		voiceText = (TextView) findViewById(CommonUtil.getResId(
				getApplicationContext(), "id", "htjc_tv_voice"));

		final ImageView voiceIcon = (ImageView) findViewById(CommonUtil.getResId(
				getApplicationContext(), "id", "htjc_iv_voice"));
		voiceIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ClickTracker.trackClick(view);
				// A selected icon means voice off: selection is toggled first, and voice is
				// enabled only when the icon is not selected.
				voiceIcon.setSelected(!voiceIcon.isSelected());
				LiveConfig.setVoiceEnabled(!voiceIcon.isSelected());
				if (!voiceIcon.isSelected()) {
					voiceText.setText(CommonUtil.getResId(getApplicationContext(),
							"string", "htjc_voice_close"));
				} else {
					voiceText.setText(CommonUtil.getResId(getApplicationContext(),
							"string", "htjc_voice_open"));
				}
			}
		});

		ImageView cancelBtn = (ImageView) findViewById(CommonUtil.getResId(
				getApplicationContext(), "id", "htjc_iv_cancel"));
		// Cancel goes straight to the failure screen with -1000 and skips the retry dialog.
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClickTracker.trackClick(v);
				failReason = "-1000";
				toFailScreen();
				isResultSent = true;
			}
		});
	}

	public final int getActionTimeLimit() {
		return LiveConfig.getActionTime();
	}

	/**
	 * true keeps the thread running with zero sleep, so the bar races to 1001 and stops without a
	 * timeout because progressMaxTime is 0; false stops the loop where it is.
	 */
	public final void resetProgress(boolean result) {
		if (result) {
			progressMaxTime = 0;
		} else {
			stopProgress();
			progressMaxTime = 0;
		}
	}

	/**
	 * Callers run on engine, timer and worker threads; posting to the handler built on the main
	 * thread in onCreate shows the dialog there.
	 */
	public final void reportFailure() {
		Logger.debug(tag, "nnnnn---faileResult");

		if (handler != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					showFailDialog(failReason);
				}
			});
		}
	}

	public final void postStopDetect() {
		if (currentAction == 0) {
			handler.postDelayed(stopDetectRunnable, 2500L);
		}
	}

	/**
	 * Starts the action phase 100 ms later on the main thread.
	 */
	public final void postAdvance() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				startDetection();
			}
		}, 100L);
	}

	/**
	 * Maps the action code at the given index to its animation; codes other than 0 to 4, 7 and 9
	 * keep the current background, which is then started as an AnimationDrawable.
	 */
	public final void updateActionAnim(int size) {
		if (isStopped) {
			return;
		}

		switch (actions[size]) {
		case 0:
			actionAnimView.setBackgroundResource(R.drawable.htjc_anim_keepstill);
			break;
		case 1:
			actionAnimView.setBackgroundResource(R.drawable.htjc_anim_shakehead);
			break;
		case 2:
			actionAnimView.setBackgroundResource(R.drawable.htjc_anim_nodhead);
			break;

		case 3:
			actionAnimView.setBackgroundResource(R.drawable.htjc_anim_lefthead);
			break;

		case 4:
			actionAnimView
					.setBackgroundResource(R.drawable.htjc_anim_righthead);
			break;

		case 7:
			actionAnimView.setBackgroundResource(R.drawable.htjc_anim_openmouth);
			break;

		case 9:
			actionAnimView.setBackgroundResource(R.drawable.htjc_anim_blinkeye);
			break;
		}

		((AnimationDrawable) actionAnimView.getBackground()).start();
	}

	/**
	 * Entry point of the action phase: counters reset, recording starts, and the first action is
	 * prompted; the prompter's next-action event chains the rest through showAction.
	 */
	public final void startDetection() {
		if (isStopped) {
			return;
		}

		passedCount = 0;
		actionIndex = 0;
		notSkipBack = true;
		isActionRunning = true;

		startVideoRecord();
		updateActionAnim(actionIndex);
		showAction(actionIndex);
	}

	public final void hideTipLayout() {
		if (tipLayout != null) {
			tipLayout.setVisibility(View.GONE);
		}
	}

	public final void showDarkTip() {
		if (tipLayout != null) {
			tipLayout.setVisibility(View.VISIBLE);
		}
		if (tipText != null) {
			tipText.setText(getResources().getString(
					CommonUtil.getResId(getApplicationContext(), "string",
							"htjc_guide_remind_dark")));
		}
		// While still in the guide phase, buffered frames and engine state are dropped, so frames
		// taken in the dark are not kept.
		if (!isGuiding) {
			clearFrames();
		}
	}

	/**
	 * Nulling progressThread also makes the running thread skip its next sleep, and it exits at
	 * the next loop check.
	 */
	public final void stopProgress() {
		if (progressThread != null) {
			isProgressLooping = false;
			progressThread = null;
		}
	}

	/**
	 * Counts 0 to 1000, sleeping progressMaxTime ms after each step, so each action gets about
	 * 1000 times getActionTimeLimit() ms; for example, a limit of 10 gives roughly 10 s.
	 */
	public final void startProgress() {
		isProgressActive = true;
		progressValue = 0;
		progressMaxTime = getActionTimeLimit();
		progressBar.setProgress(progressValue);
		progressBar.setMaxProgress(1000);

		Thread thread = progressThread = new Thread() {
			@Override
			public void run() {
				while (isProgressLooping) {
					if (progressValue > 1000) {
						continue;
					}

					progressValue++;

					if (progressBar != null) {
						progressBar.setProgress(progressValue);
					}
					if (progressThread != null) {
						try {
							Thread.sleep(progressMaxTime);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					// Reaching 1001 counts as a timeout only if the sleep time is non-zero and no
					// pass has cleared isProgressActive; after resetProgress(true) the thread ends
					// here silently.
					if (progressValue == 1001) {
						if (progressMaxTime != 0 && isProgressActive) {
							failReason = "-1006";
							Logger.debug(tag, "showProgressbar(), mRezion = "
									+ failReason);

							reportFailure();
							isResultSent = true;
						}
						stopProgress();
						break;
					}
				}
			}
		};
		// The flag is set before start so the new thread does not exit on its first check.
		isProgressLooping = true;
		thread.start();
	}

	/**
	 * Teardown order: pending posts are removed first so they cannot reach a released engine, then
	 * recording and timers stop, listeners are cleared before DetectEngine.release, and buffered
	 * frames are dropped. initDetection re-registers everything for a retry.
	 */
	public final void releaseDetection() {

		handler.removeCallbacks(stopDetectRunnable);
		handler.removeCallbacks(nextActionRunnable);

		stopVideoRecord();

		cancelCountdown();
		stopProgress();

		CommonUtil.setPreviewCount(0);
		CommonUtil.setDetectCount(0);

		DetectEngine.setDetecting(false);
		DetectEngine.setGazeCheck(false);
		DetectEngine.setFrameListener(null);

		registerCallbacks(false);
		DetectEngine.release();

		progressValue = 0;

		frameBuffer.clear();

		System.gc();
	}

	/**
	 * true installs every engine listener and false clears the same set. The failure listeners
	 * share one pattern: only in the action phase, and only for the first failure (isFailed), do
	 * they stop progress, set a code and post the dialog.
	 */
	public final void registerCallbacks(boolean register) {
		if (register) {
			DetectEngine.setOnBad3dResultListener(new DetectEngine.OnBad3dResultListener() {

				@Override
				public void onResult() {
					if (isGuiding && !isFailed) {
						isFailed = true;
						resetProgress(false);
						// With detailed reasons on, each check reports its own code; otherwise 3D,
						// colour and continuity failures all report -1011.
						if (LiveConfig.isDetailFailReason()) {
							failReason = "-1008";
						} else {
							failReason = "-1011";
						}
						Logger.debug(tag, "243 mRezion = " + failReason);
						reportFailure();
						isResultSent = true;
					}
				}
			});

			DetectEngine.setOnBadColorResultListener(new DetectEngine.OnBadColorResultListener() {
				@Override
				public void onResult() {
					if (isGuiding && !isFailed) {
						isFailed = true;
						resetProgress(false);
						if (LiveConfig.isDetailFailReason()) {
							failReason = "-1009";
						} else {
							failReason = "-1011";
						}
						Logger.debug(tag, "onBadColorResult(), mRezion = "
								+ failReason);
						reportFailure();
						isResultSent = true;
					}
				}
			});

			DetectEngine.setOnBadContinuityResultListener(new DetectEngine.OnBadContinuityResultListener() {

				@Override
				public void onResult() {
					if (isGuiding && !isFailed) {
						isFailed = true;
						resetProgress(false);
						if (LiveConfig.isDetailFailReason()) {
							failReason = "-1010";
						} else {
							failReason = "-1011";
						}

						Logger.debug(tag, "onBadContinuityResult(), mRezion = "
								+ failReason);
						reportFailure();
						isResultSent = true;
					}
				}
			});

			DetectEngine.setOnBadMovementTypeResultListener(new DetectEngine.OnBadMovementTypeResultListener() {
				@Override
				public void onResult() {
					if (isGuiding && !isFailed) {
						isFailed = true;
						resetProgress(false);
						failReason = "-1005";
						Logger.debug(tag,
								"onBadMovementTypeResult(), mRezion = "
										+ failReason);
						reportFailure();
						isResultSent = true;
					}
				}
			});

			DetectEngine.setOnNoFaceTypeResultListener(new DetectEngine.OnNoFaceTypeResultListener() {
				@Override
				public void onResult() {
					if (isGuiding && !isFailed) {
						isFailed = true;
						resetProgress(false);
						failReason = "-1002";
						Logger.debug(tag, "onNoFaceTypeResult(), mRezion = "
								+ failReason);
						reportFailure();
						isResultSent = true;
					}
				}
			});

			DetectEngine.setOnSingleFaceListener(new DetectEngine.OnSingleFaceListener() {
			});

			DetectEngine.setOnNotSingleFaceTypeResultListener(new DetectEngine.OnNotSingleFaceTypeResultListener() {

				@Override
				public void onResult() {
					if (isGuiding && !isFailed) {
						isFailed = true;
						resetProgress(false);
						failReason = "-1003";
						Logger.debug(tag, "onNotSingleFaceTypeResult(), mRezion = "
								+ failReason);
						reportFailure();
						isResultSent = true;
					}
				}
			});

			DetectEngine.setOnGarraDorPassListener(new DetectEngine.OnGarraDorPassListener() {
				@Override
				public void onResult() {
					// Counted before the isFailed check, so a pass arriving after a failure still
					// raises passedCount but changes nothing else.
					isActionPassed = true;
					passedCount++;
					isProgressActive = false;

					Logger.debug(tag,
							"onGarraDorPass(), nSuccessCnt = "
									+ actions.length + "----" + passedCount);

					if (isFailed) {
						return;
					}

					if (actions.length == passedCount) { // 所有动作都检测通过

						// isFailed doubles as a latch here, so later failure events are ignored
						// while the picture is captured.
						isFailed = true;
						isCapturing = true; // 从此刻起，不再检测人脸和动质质量指标。

						resetProgress(true);

						// Encoding runs off the callback thread; the outcome is posted back to the
						// main thread after 200 ms, where -1007 is reported if no valid JPEG was
						// produced.
						new Thread(new Runnable() {
							@Override
							public void run() {
								final boolean saved = saveBestFrame(false);
								handler.postDelayed(new Runnable() {
									@Override
									public void run() {
										if (saved) {
											// 顺利通过!!!
											toSuccessScreen();
											isResultSent = true;
										} else {
											failReason = "-1007";
											reportFailure();
											isResultSent = true;
										}
									}
								}, 200L);
							}
						}).start();
					} else {
						// Between actions the engine is switched to code 6 and the bar finishes
						// silently; the success mark and prompt play now if the prompter is
						// already at type 6, otherwise the sound-end listener plays them.
						resetProgress(true);
						if (detector.getCurrentType() == 6) {
							isActionPassed = false;
							detector.play(11, 1);
							showGoodImage();
							Logger.debug("cccc",
									"startSucceedAnim,活检动作结束后，闲置动作之前，nextone 语音之后");

						} else {
							Logger.debug("cccc", "nextone 语音未结束");
						}
						DetectEngine.setCurrentActions((new int[] { 6 }));
						currentAction = 6;
					}
				}
			});

			DetectEngine.setOnTooDarkListener(new DetectEngine.OnTooDarkListener() {
				@Override
				public void onResult() {
					// Shows the dark tip and, in the guide phase, discards buffered frames through
					// showDarkTip.
					stopRequested = true;
					showDarkTip();
				}
			});

			DetectEngine.setOnFaceInBoxListener(new DetectEngine.OnFaceInBoxListener() {
			});

			DetectEngine.setOnFaceOutOfBoxListener(new DetectEngine.OnFaceOutOfBoxListener() {

				@Override
				public void onResult() {
					// Each out-of-box event feeds the face-absent count in showFaceInBox.
					showFaceInBox();
				}
			});

			DetectEngine.setOnGuideFinishListener(new DetectEngine.OnGuideFinishListener() {

				@Override
				public void onResult() {
					hideTipLayout();
					// The action phase starts only once, because isGuiding is set here and checked
					// first.
					if (!isGuiding) {
						if (isGuideRetryNeeded || !isGuideTimedOut) {// 若需要重试或者没有超时
							isGuiding = true;
							restartAfterAction();
							Logger.debug(tag, "引导过程结束，开始动作检测");
						}
					}
				}
			});
			DetectEngine.setOnBrightnessNormalListener(new DetectEngine.OnBrightnessNormalListener() {

				@Override
				public void onResult() {
					if (tipLayout != null) {
						stopRequested = false;
						tipLayout.setVisibility(View.INVISIBLE);
					}
				}
			});
		} else {
			// Clears the same listeners installed above, so no engine event reaches this activity
			// after release.
			DetectEngine.setOnBad3dResultListener(null);
			DetectEngine.setOnBadColorResultListener(null);
			DetectEngine.setOnBadContinuityResultListener(null);
			DetectEngine.setOnBadMovementTypeResultListener(null);
			DetectEngine.setOnNoFaceTypeResultListener(null);
			DetectEngine.setOnSingleFaceListener(null);
			DetectEngine.setOnNotSingleFaceTypeResultListener(null);
			DetectEngine.setOnGarraDorPassListener(null);
			DetectEngine.setOnTooDarkListener(null);
			DetectEngine.setOnFaceInBoxListener(null);
			DetectEngine.setOnFaceOutOfBoxListener(null);
			DetectEngine.setOnGuideFinishListener(null);
			DetectEngine.setOnBrightnessNormalListener(null);
		}
	}

	/**
	 * Drops buffered frames and resets engine state; used when guide-phase frames become unusable.
	 */
	public final void clearFrames() {
		frameBuffer.clear();
		DetectEngine.reset();
	}

	/**
	 * Recording is stopped so the video is complete before its path is handed on. The success
	 * activity is looked up by name; if it is not on the class path, the bundle goes back to the
	 * caller instead, and both paths finish this activity.
	 */
	public final void toSuccessScreen() {
		isFinished = true;
		stopVideoRecord();

		Bundle bundle = new Bundle();
		bundle.putByteArray("pic_result", picBytes);
		bundle.putString("video_path", videoPath);

		if (picBytes != null) {
			bundle.putBoolean("check_pass", true);
		} else {
			bundle.putBoolean("check_pass", false);
		}

		ClassLoader classLoader = GarraDorActivity.class.getClassLoader();
		try {
			Class cls = classLoader
					.loadClass("com.garrador.SuccessActivity2");
			Intent intent = new Intent(this, cls);
			intent.putExtra("result", bundle);
			this.startActivity(intent);
			Logger.debug(tag, "toSuccess() mRezion = " + failReason);
		} catch (ClassNotFoundException e) {
			Intent intent = new Intent();
			intent.putExtra("result", bundle);
			setResult(RESULT_OK, intent);
			Logger.debug(tag, "toSuccess()_RESULT_OK mRezion = " + failReason);
		}

		finish();
	}

	/**
	 * Returns a null picture, check_pass false, the last action letter and failReason, using the
	 * same lookup-or-setResult rule as toSuccessScreen.
	 */
	public final void toFailScreen() {
		isFinished = true;
		stopVideoRecord();
		Bundle bundle = new Bundle();
		bundle.putByteArray("pic_result", null);
		bundle.putString("video_path", videoPath);
		bundle.putBoolean("check_pass", false);
		bundle.putString("mMove", moveType);
		bundle.putString("mRezion", failReason);

		ClassLoader classLoader = GarraDorActivity.class.getClassLoader();
		try {
			Class cls = classLoader.loadClass("com.garrador.FailActivity2");
			Intent intent = new Intent(this, cls);
			intent.putExtra("result", bundle);
			this.startActivity(intent);
			Logger.debug(tag, "toFail() mRezion = " + failReason);
		} catch (ClassNotFoundException e) {
			Intent intent = new Intent();
			intent.putExtra("result", bundle);
			setResult(RESULT_OK, intent);
			Logger.debug(tag, "toFail()_RESULT_OK mRezion = " + failReason);
		}

		finish();
	}

	/**
	 * Walks buffered frames in the map's iteration order and keeps the first that encodes to a
	 * valid JPEG; returns false if capture is not active, the buffer is empty, or no frame
	 * encodes.
	 */
	public final boolean saveBestFrame(boolean hideProgressbar) {
		Map frames = frameBuffer.getFrames();

		boolean res = false;
		Iterator iterator = frames.entrySet().iterator();

		if (isCapturing) {
			while (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();
				byte[] bytes = (byte[]) entry.getValue();
				if (isCapturing && bytes.length > 0) {
					// Each frame is converted from YUV into a buffer from CommonUtil, and that
					// buffer is copied into a 480x640 bitmap.
					byte[] rgb565 = CommonUtil
							.getRgbBuffer();
					UvcInputAPI.UVCYuvtoRgb(480, 640, bytes, rgb565);

					ByteBuffer buffer = ByteBuffer.wrap(rgb565);
					Bitmap bmp = Bitmap.createBitmap(480, 640,
							Bitmap.Config.ARGB_8888);
					bmp.copyPixelsFromBuffer(buffer);

					// A value below 60, or exactly 480, keeps 480x640; otherwise the width becomes
					// picShortPixel and the height four thirds of it, e.g. 360 gives 360x480.
					if (picShortPixel < 60
							|| picShortPixel == 480) {
						picBytes = CommonUtil.compressBitmap(bmp,
								100);
					} else {
						Bitmap smallBmp = Bitmap.createScaledBitmap(bmp,
								picShortPixel, (picShortPixel * 4) / 3, true);
						picBytes = CommonUtil.compressBitmap(
								smallBmp, 100);
						smallBmp.recycle();
					}
					bytes = picBytes;
					// 判断JPEG图像是否合法
					if (picBytes != null) {
						if (picBytes.length > 0) {
							// A valid JPEG starts with the bytes FF D8 and ends with FF D9, the
							// standard start- and end-of-image markers.
							if (((picBytes[0] & 0xFF) == 255)
									&& ((picBytes[1] & 0xFF) == 216)
									&& ((picBytes[(picBytes.length - 2)] & 0xFF) == 255)
									&& ((picBytes[(picBytes.length - 1)] & 0xFF) == 217)) {
								res = true;
								// An extra cropped copy is written only when cropping is enabled
								// and both a crop name and a rectangle string are configured.
								if (LiveConfig.isSaveCropPicture()
										&& TextUtil.isNotEmpty(LiveConfig
												.getCropName())
												&& TextUtil.isNotEmpty(LiveConfig
														.getCropRect())) {
									int[] crop = TextUtil
											.toIntArray(LiveConfig
													.getCropRect());
									CommonUtil.saveCropBitmap(bmp, saveDirectory
											+ bestPicName, LiveConfig
											.getCropName(), crop);
								}
								// The bitmap is recycled only after the cropped copy has been
								// written from it.
								bmp.recycle();
								savePicture(bytes, saveDirectory + bestPicName);
								// The first valid frame wins, and the remaining entries are not
								// examined.
								break;
							}
						}
					}
				}
			}
		}

		return res;
	}

	/**
	 * When compression is off it returns at once, leaving picBytes as the JPEG from saveBestFrame
	 * and writing no file. Otherwise picBytes becomes the recompressed bytes, and the file is
	 * written if saving is enabled; synchronized serialises calls on this activity.
	 */
	public final synchronized void savePicture(byte[] data, String saveImagePath) {
		if (!LiveConfig
				.isCompressPicture()) {
			return;
		}

		InputStream input = new ByteArrayInputStream(data);
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		ImageCompressor
				.compress(input, output, data.length, "JPG");
		data = output.toByteArray();
		picBytes = data;

		if (LiveConfig.isSavePicture()) {
			Logger.debug(tag, "saveImagePath:" + saveImagePath);

			CommonUtil.saveFile(data,
					saveImagePath);
		}

		try {
			input.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void showGoodImage() {
		goodImage.setVisibility(View.VISIBLE);
	}

	public void hideGoodImage() {
		goodImage.setVisibility(View.GONE);
	}

	public final void showFaceInBox() {
		if (tipLayout != null) {
			tipLayout.setVisibility(View.VISIBLE);
			if (tipText != null) {
				tipText.setText(getResources().getString(
						CommonUtil.getResId(getApplicationContext(), "string",
								"htjc_face_in_box")));
			}
		}

		if (!isGuiding) {
			faceAbsentCount++;
			// Fires on exactly the 30th out-of-box event and marks the guide as timed out, so the
			// guide-finish event is ignored until the action-sound event requests a retry.
			if (faceAbsentCount == 30 && detector != null) {
				detector.play(10, 2);
				isGuideTimedOut = true;
				isGuideRetryNeeded = false;
			}
			// Each out-of-box event in the guide phase discards what was buffered before the face
			// left the box.
			clearFrames();
		}
	}

	/**
	 * Stops the 60-second guide countdown before the action phase begins; from then on only the
	 * progress timeout limits each action.
	 */
	public final void restartAfterAction() {
		notSkipBack = true;

		cancelCountdown();

		postAdvance();
	}

	/**
	 * Counts whole seconds down on a java.util.Timer thread; with 60000 ms and 1000 ms it ticks
	 * every second and reports -1001 on the 60th tick.
	 */
	public class CountdownTimer {
		public int intervalTime = 1 * 1000;
		public int currentTime = 0;

		public Timer timer = null;
		public TimerTask timerTask = null;

		public CountdownTimer(int timeMillis, int interval) {
			intervalTime = interval;
			// Integer division happens before floor, so for example 1500 ms gives 1 second.
			currentTime = (int) Math.floor(timeMillis / 1000);
		}

		/**
		 * Does not reset currentTime, so a restarted instance resumes where it stopped;
		 * cancelCountdown nulls the field so that restartCountdown builds a fresh 60-second one.
		 */
		public void start2() {
			schedule();
		}

		public void cancel() {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			if (timerTask != null) {
				timerTask.cancel();
				timerTask = null;
			}
		}

		public void schedule() {
			// A cancelled Timer cannot be reused, so any previous one is cancelled and a new one
			// is created.
			cancel();

			if (timer == null) {
				timer = new Timer();
			}
			if (timerTask == null) {
				timerTask = new TimerTask() {
					@Override
					public void run() {
						if (isStopped) {
							CountdownTimer.this.cancel();
						} else {
							if (currentTime > 0) {
								// Each tick subtracts the interval in whole seconds, 1 for the
								// default 1000 ms.
								currentTime = currentTime
										- (int) Math.floor(intervalTime / 1000);
								Logger.debug("info", "倒计时---"
										+ currentTime);
								if (currentTime == 0) {
									failReason = "-1001";
									reportFailure();
									isResultSent = true;
									CountdownTimer.this.cancel();
								}
							} else {
								CountdownTimer.this.cancel();
							}
						}
					}
				};
			}
			if (timer != null && timerTask != null) {
				// The first tick comes after one interval, then one follows every interval.
				timer.schedule(timerTask, intervalTime, intervalTime);
			}
		}
	}

	public final void cancelCountdown() {
		if (countdown != null) {
			countdown.cancel();
			countdown = null;
		}
	}

	public final void restartCountdown() {
		if (countdown != null) {
			countdown.start2();
		} else {
			countdown = new CountdownTimer(60 * 1000, 1000);
			countdown.start2();
		}
	}

	public final void startVideoRecord() {
		if (needVideoRecord) {
			videoStopped = false;
			if (recorder != null) {
				recorder.start();
			}

			Logger.debug(tag, "start record video");
		}
	}

	/**
	 * Audio is stopped first, and the recorder is dropped so that initRecorder creates a new one
	 * for a retry.
	 */
	public final void stopVideoRecord() {
		if (needVideoRecord) {
			if (!videoStopped) {

				stopAudioRecord();

				if (recorder != null) {
					recorder.stop();
					recorder = null;
				}
				videoStopped = true;
				Logger.debug(tag, "finsh record video");
				System.gc();
			}
		}
	}

	/**
	 * Audio capture starts here, before startVideoRecord later calls recorder.start.
	 */
	public final void initRecorder() {
		if (needVideoRecord) {
			startAudio();

			if (recorder == null) {
				recorder = new VideoRecorder(
						videoPath);
			}
		}
	}

	public void startAudio() {
		if (audioRecord == null) {
			// The buffer is twice the minimum size, while each read takes one minimum-size chunk.
			audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
					AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
					audioBufferSize * 2);
			startAudioThread();
		}
	}

	/**
	 * The reading thread is signalled and given 500 ms before the AudioRecord is stopped and
	 * released.
	 */
	public void stopAudioRecord() {
		if (audioRecord != null) {
			stopAudioThread();
			audioRecord.stop();
			audioRecord.release();
			audioRecord = null;
		}
	}

	public void feedFrame(byte[] yuvData) {
		if (recorder != null)
			recorder.addVideoFrame(yuvData);
	}

	public final void startAudioThread() {
		if (audioThread == null) {
			isAudioReading = true;
			audioThread = new Thread(audioRunnable);
			audioThread.start();
		}
	}

	/**
	 * Clears the loop flag, waits 500 ms for the loop to see it, then interrupts; the calling
	 * thread blocks for that time.
	 */
	public final void stopAudioThread() {
		if (audioThread != null) {
			isAudioReading = false;
			try {
				Thread.sleep(500L);
				audioThread.interrupt();
			} catch (Exception e) {
				e.printStackTrace();
			}

			audioThread = null;
		}
	}

	public Runnable audioRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
				byte[] data = new byte[audioBufferSize];
				int size;
				if (audioRecord != null) {
					// Recording starts only if the AudioRecord reached the initialized state.
					if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED)
						audioRecord.startRecording();
				}
				while (isAudioReading) {
					if (audioRecord != null) {
						size = audioRecord.read(data, 0, audioBufferSize);
						// Invalid-operation and bad-value reads are retried; a read of zero or a
						// generic error ends the thread.
						if (size == AudioRecord.ERROR_INVALID_OPERATION
								|| size == AudioRecord.ERROR_BAD_VALUE) {
							// 本次读取无效，继续读取
						} else if (size == 0
								|| size == AudioRecord.ERROR) {
							break;
						} else {
							// The whole buffer is passed on, whatever size read returned.
							if (recorder != null)
								recorder.addAudioData(data);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Called from onDestroy after super; releases the queues and the prompter and drops view,
	 * thread and helper references.
	 */
	public void releaseResources() {
		if (frameBuffer != null) {
			frameBuffer.clear();
			frameBuffer = null;
		}
		if (primaryQueue != null) {
			primaryQueue.release();
			primaryQueue = null;
		}
		if (secondaryQueue != null) {
			secondaryQueue.release();
			secondaryQueue = null;
		}
		if (tertiaryQueue != null) {
			tertiaryQueue.release();
			tertiaryQueue = null;
		}
		if (quaternaryQueue != null) {
			quaternaryQueue.release();
			quaternaryQueue = null;
		}
		if (quinaryQueue != null) {
			quinaryQueue.release();
			quinaryQueue = null;
		}

		if (tipText != null) {
			tipText = null;
		}

		if (tipLayout != null) {
			tipLayout = null;
		}

		if (previewView != null) {
			previewView = null;
		}

		if (surfaceHolder != null) {
			surfaceHolder = null;
		}

		if (detector != null) {
			detector.release();
			detector.setOnSoundEndListener(null);
			detector.setOnActionSoundListener(null);
			detector.setOnIdleListener(null);
			detector.setOnNextActionListener(null);
			detector.setOnAllActionsDoneListener(null);
			detector = null;
		}
		if (progressBar != null) {
			progressBar = null;
		}

		if (faceDetector != null) {
			faceDetector = null;
		}
		if (progressThread != null) {
			progressThread = null;
		}

		if (helper != null) {
			helper = null;
		}
	}

	@Override
	public void onDismiss(Object arg1) {

	}

	@Override
	public void onItemClick(Object arg0, int arg1) {
		Logger.debug(tag, "clickPosition = " + arg1);
		if (arg1 == -1) {
			toFailScreen();
			isResultSent = true;
		} else {
			initDetection();
		}
	}

	/**
	 * Connects prompter events to the flow: sound end shows the success mark after a passed
	 * action, action sound requests a guide retry, next action advances actionIndex, and
	 * all-actions-done opens the success screen. Callbacks that touch views post to the handler.
	 */
	public final void setupDetector() {
		detector.setOnSoundEndListener(new ActionPrompter.OnSoundEndListener() {
			@Override
			public void onEvent() {
				if (isStopped)
					return;
				if (isActionPassed && !isCapturing) {
					detector.play(11, 3);

					handler.post(new Runnable() {
						@Override
						public void run() {
							showGoodImage();
							Logger.info("cccc",
									"hasActionSuccess--------------动作声音结束,  nextone声音结束");
						}
					});
				}
			}
		});
		detector.setOnActionSoundListener(new ActionPrompter.OnActionSoundListener() {
			@Override
			public void onEvent() {
				if (isStopped)
					return;

				isGuideRetryNeeded = true;
			}
		});
		detector.setOnIdleListener(new ActionPrompter.OnIdleListener() {
			@Override
			public void onEvent() {
				if (isStopped)
					return;
			}
		});
		detector.setOnNextActionListener(new ActionPrompter.OnNextActionListener() {
			@Override
			public void onEvent() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						hideGoodImage();
					}
				});

				if (isStopped || isFailed)
					return;
				actionIndex++;
				// Only index values 1 to 7 advance, so at most eight actions are prompted through
				// this listener.
				if (1 == actionIndex || 2 == actionIndex || 3 == actionIndex
						|| 4 == actionIndex || 5 == actionIndex
						|| 6 == actionIndex || 7 == actionIndex) {
					isActionPassed = false;

					// Stops the running progress thread before showAction starts a new one.
					stopProgress();
					Logger.debug(tag, "+++++++ 1281 ++++++++");
					handler.post(new Runnable() {
						@Override
						public void run() {
							updateActionAnim(actionIndex);
							showAction(actionIndex);
						}
					});
				}
			}
		});
		detector.setOnAllActionsDoneListener(new ActionPrompter.OnAllActionsDoneListener() {
			@Override
			public void onEvent() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						hideGoodImage();
					}
				});

				if (isStopped)
					return;

				handler.post(new Runnable() {
					@Override
					public void run() {
						toSuccessScreen();
					}
				});

				isResultSent = true;
			}
		});
	}

	/**
	 * Sets the reminder text, voice prompt and move letter for the action at the given index, then
	 * starts that action's progress and, 1 s later, tells the engine which action to check.
	 */
	public final void showAction(int arg1) {
		if (isStopped) {
			return;
		}

		String action = null;
		switch (actions[arg1]) {
		case 0:
			action = getResources().getString(
					CommonUtil.getResId(getApplicationContext(), "string", "htjc_gaze"));
			detector.play(2, 7);
			moveType = "g";
			break;
		case 1:
			action = getResources()
					.getString(
							CommonUtil.getResId(getApplicationContext(), "string",
									"htjc_shake"));
			detector.play(0, 8);
			moveType = "s";
			break;
		case 2:
			action = getResources().getString(
					CommonUtil.getResId(getApplicationContext(), "string", "htjc_nod"));
			detector.play(1, 9);
			moveType = "n";
			break;
		case 3:
			action = getResources().getString(
					CommonUtil.getResId(getApplicationContext(), "string", "htjc_left"));
			detector.play(6, 10);
			moveType = "l";
			break;
		case 4:
			action = getResources().getString(
					CommonUtil.getResId(getApplicationContext(), "string", "htjc_right"));
			detector.play(12, 11);
			moveType = "r";
			break;
		case 7:
			action = getResources().getString(
					CommonUtil.getResId(getApplicationContext(), "string", "htjc_openmouth"));
			detector.play(7, 13);
			moveType = "o";
			break;
		case 9:
			action = getResources().getString(
					CommonUtil.getResId(getApplicationContext(), "string", "htjc_blink"));
			detector.play(9, 12);
			moveType = "b";
			break;
		}

		if (!isResultSent) {
			remindText.setText(action);
			remindText.invalidate();
		}

		startProgress();
		handler.postDelayed(nextActionRunnable, 1000L);
	}

	/**
	 * Retry path after the fail dialog: it resets every flag releaseDetection left behind,
	 * re-initialises the engine with the same actions and re-registers listeners. It also resets
	 * views, picks a fresh video path, and restarts the countdown and recorder setup.
	 */
	public final void initDetection() {
		isStopped = false;
		isGuiding = false;
		isCapturing = false;
		isGuideRetryNeeded = false;
		isGuideTimedOut = false;
		faceAbsentCount = 0;
		isFinished = false;
		isActionRunning = false;
		isFailed = false;
		isProgressActive = true;
		isProgressLooping = false;
		notSkipBack = false;
		isResultSent = false;
		isActionPassed = false;
		passedCount = 0;
		actionIndex = 0;
		progressMaxTime = 0;
		progressValue = 0;
		// Default reason until a specific failure overwrites it.
		failReason = "-1012";

		DetectEngine.init(actions);
		currentAction = actions[0];
		registerCallbacks(true);

		CommonUtil.setPreviewCount(0);
		CommonUtil.setDetectCount(0);

		progressBar.setProgress(0);
		actionAnimView.setBackgroundResource(R.drawable.htjc_dark);
		remindText.setText("");
		tipLayout.setVisibility(View.GONE);
		goodImage.setVisibility(View.GONE);

		if (videoSavePath == null) {
			CommonUtil.clearDir(getExternalCacheDir().getAbsolutePath(),
					false);
			File nomedia = CommonUtil.makeDir(
					getExternalCacheDir().getPath() + "/.nomedia");
			videoPath = CommonUtil.createFile(nomedia.getPath(),
					"video_" + RandomUtil.randomString(4) + ".mp4").getPath();
		} else {
			videoPath = videoSavePath;
		}

		restartCountdown();
		initRecorder();
	}

	/**
	 * Gate run from onCreate: each failed check returns a result to the caller and finishes.
	 * Engine init -10 or license result 1 reports -1013, other non-zero results report -1012, and
	 * an invalid key reports -1015; only when all pass are the helper and prompter created.
	 */
	public final void loadActionsAndCheck() {
		loadActions();
		int result = DetectEngine.init(actions);
		currentAction = actions[0];

		// The gaze check stays off until stopDetectRunnable turns it on for a code 0 action.
		DetectEngine.setGazeCheck(false);

		Bundle bundle = new Bundle();
		bundle.putByteArray("pic_result", null);
		bundle.putBoolean("check_pass", false);
		bundle.putString("mMove", moveType);

		if (result == -10) {
			bundle.putString("mRezion", "-1013");
			Intent intent = new Intent();
			intent.putExtra("result", bundle);
			setResult(RESULT_OK, intent);
			finish();
			return;
		} else if (result != 0) {
			bundle.putString("mRezion", "-1012");
			Intent intent = new Intent();
			intent.putExtra("result", bundle);
			setResult(RESULT_OK, intent);
			finish();
			return;
		}

		int checkLic = checkLicense();
		Logger.debug(tag, "checkLic = " + checkLic);
		if (checkLic == 1) {
			bundle.putString("mRezion", "-1013");
			Intent intent = new Intent();
			intent.putExtra("result", bundle);
			setResult(RESULT_OK, intent);
			finish();
			return;
		} else if (checkLic != 0) {
			bundle.putString("mRezion", "-1012");
			Intent intent = new Intent();
			intent.putExtra("result", bundle);
			setResult(RESULT_OK, intent);
			finish();
			return;
		}

		if (!KeyValidator.isValid()) {
			bundle.putString("mRezion", "-1015");
			Intent intent = new Intent();
			intent.putExtra("result", bundle);
			setResult(RESULT_OK, intent);
			finish();
			return;
		}

		helper = new AppContextHolder(this.getApplicationContext());
		detector = new ActionPrompter(this, null);

		setupDetector();
	}

	/**
	 * Parses the configured action codes, shuffles them if random order is on, then keeps the
	 * first selectActionsNum; for example, four codes with a count of 3 keep three. A count above
	 * the list length shows a toast and keeps all of them.
	 */
	public final void loadActions() {
		actions = TextUtil.toIntArray(LiveConfig.getActions());
		if (LiveConfig.isRandomActions()) {
			shuffleActions();
		}

		String num = LiveConfig
				.getSelectActionsNum();
		if (!num.equals("-1")) {
			int selectActionNum = Integer.parseInt(num);
			int[] selectActions = new int[selectActionNum];
			if (selectActionNum <= actions.length) {
				for (int i = 0; i < selectActionNum; i++) {
					selectActions[i] = actions[i];
				}
				actions = selectActions;
			} else {
				Toast.makeText(
						getApplicationContext(),
						"selectActionsNum不应大于actions,使用默认值-1", Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	public final void shuffleActions() {
		Random random = new Random();
		// Fisher–Yates shuffle: each position i, from the end down, swaps with a random index in
		// 0..i, so every order is equally likely.
		for (int i = actions.length - 1; i >= 0; i--) {
			int rand = random.nextInt(i + 1);
			swapActions(rand, i);
		}
	}

	public final void swapActions(int index1, int index2) {
		int temp = actions[index1];
		actions[index1] = actions[index2];
		actions[index2] = temp;
	}

	/**
	 * Returns null for a missing, unreadable or empty asset; the buffer size comes from
	 * available().
	 */
	public final byte[] readAsset(String file) {
		try {
			InputStream input = getAssets().open(file);
			int size = input.available();
			if (size > 0) {
				byte[] data = new byte[size];
				input.read(data);
				input.close();
				return data;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * License text from the garrador.lic asset (null if unreadable) and the auth info go to
	 * CheckLic; loadActionsAndCheck treats 0 as valid.
	 */
	public final int checkLicense() {
		byte[] data = readAsset("garrador.lic");
		String licContent = null;
		if (data != null) {
			licContent = new String(data);
		}
		return DravelinAuth.CheckLic(licContent, AuthUtil.getAuthInfo());
	}

	/**
	 * Detection is torn down before the dialog appears, so no engine event can change failReason
	 * while it is shown; the dialog's item click comes back to onItemClick.
	 */
	public final void showFailDialog(String reason) {
		abortDetection();
		String message = getFailMessage(reason);
		new ActionDialog("验证失败", message, "取消",
				new String[] { "再试一次" }, null, this,
				ActionDialog.Style.ActionSheet, this).show();

	}

	/**
	 * Setting isFinished before teardown makes onPreviewFrame drop frames at once.
	 */
	public final void abortDetection() {
		isFinished = true;
		isGuiding = false;
		isCapturing = false;
		clearFrames();
		releaseDetection();
	}

	/**
	 * Maps a failReason code to its string resource; codes with no branch here, such as -1013 to
	 * -1015, give an empty message.
	 */
	public final String getFailMessage(String mReason) {
		String result = "";
		if (TextUtil.isEqual(mReason, "-1000")) {
			result = getResources()
					.getString(
							CommonUtil.getResId(getApplicationContext(), "string",
									"htjc_fail_remind_interupt"));
		} else if (TextUtil.isEqual(mReason, "-1002")) {
			result = getResources()
					.getString(
							CommonUtil.getResId(getApplicationContext(), "string",
									"htjc_fail_remind_noface"));
		} else if (TextUtil.isEqual(mReason, "-1003")) {
			result = getResources()
					.getString(
							CommonUtil.getResId(getApplicationContext(), "string",
									"htjc_fail_remind_moreface"));
		} else if (TextUtil.isEqual(mReason, "-1004")) {
			result = getResources()
					.getString(
							CommonUtil.getResId(getApplicationContext(), "string",
									"htjc_fail_remind_notlive"));
		} else if (TextUtil.isEqual(mReason, "-1005")) {
			result = getResources()
					.getString(
							CommonUtil.getResId(getApplicationContext(), "string",
									"htjc_fail_remind_badmovementtype"));
		} else if (TextUtil.isEqual(mReason, "-1006")) {
			result = getResources()
					.getString(
							CommonUtil.getResId(getApplicationContext(), "string",
									"htjc_fail_remind_timeout"));
		} else if (TextUtil.isEqual(mReason, "-1007")) {
			result = getResources()
					.getString(
							CommonUtil.getResId(getApplicationContext(), "string",
									"htjc_fail_remind_pgp_fail"));
		} else if (TextUtil.isEqual(mReason, "-1008")) {
			result = getResources().getString(
					CommonUtil.getResId(getApplicationContext(), "string", "htjc_fail_remind_3d"));
		} else if (TextUtil.isEqual(mReason, "-1009")) {
			result = getResources()
					.getString(
							CommonUtil.getResId(getApplicationContext(), "string",
									"htjc_fail_remind_badcolor"));
		} else if (TextUtil.isEqual(mReason, "-1010")) {
			result = getResources()
					.getString(
							CommonUtil.getResId(getApplicationContext(), "string",
									"htjc_fail_remind_badcontinuity"));
		} else if (TextUtil.isEqual(mReason, "-1011")) {
			result = getResources()
					.getString(
							CommonUtil.getResId(getApplicationContext(), "string",
									"htjc_fail_remind_abnormality"));
		} else if (TextUtil.isEqual(mReason, "-1001")) {
			result = getResources().getString(
					CommonUtil.getResId(getApplicationContext(), "string", "htjc_guide_time_out"));
		} else if (TextUtil.isEqual(mReason, "-1012")) {
			result = getResources().getString(
					CommonUtil.getResId(getApplicationContext(), "string", "htjc_fail_remind_init_fail"));
		}
		return result;
	}
}
