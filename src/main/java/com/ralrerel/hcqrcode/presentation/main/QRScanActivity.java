/*
 * Runs a full-screen camera QR scanner that also decodes codes from gallery images, and passes
 * each decoded string to a shared result handler. Live frames come from a RemoteView. When it
 * reports a code, scanning stops and the returned frame is analyzed again to find every code in
 * it; if there is more than one, tappable markers are shown. stopScanning and resumeScanning
 * switch the preview, scan-line animation and overlays off and on, and must be paired, because
 * resumeScanning also clears markers and recycles the held frame. The last decoded text lives in
 * scanResult, and a login event can replay it when the handler asked for verification.
 */
package com.ralrerel.hcqrcode.presentation.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzer;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcqrcode.R;

import java.math.BigDecimal;
import java.util.List;

import unnamed.EventListener;
import unnamed.CastUtils;
import unnamed.ActivityUtils;
import unnamed.SafeListUtils;
import unnamed.TrackingService;
import unnamed.LateStartInterpolator;
import unnamed.ActivityUtils2;
import unnamed.RouterManager;
import unnamed.DensityUtils;
import unnamed.DataCenter;
import unnamed.UserDataCenter;
import unnamed.CompletionCallback2;
import unnamed.PermissionUtils;
import unnamed.StringUtils;
import unnamed.ServiceLocator2;
import unnamed.FileUtils;
import unnamed.ScanCallback;
import unnamed.DebouncedClickListener2;
import unnamed.QrScanResultHandler;
import unnamed.ArrayUtils;
import unnamed.ListenerRegistry2;
import unnamed.HCLanguage;
import unnamed.ToastUtils;

public class QRScanActivity extends HCBaseActivity {

    /**
     * Request code for the storage permission asked for before opening the gallery below Android
     * 12; onRequestPermissionsResult opens the gallery when it is granted.
     */
    private static final int WHAT_BITMAP_ANALYZER = 888;

    /**
     * Request code for the gallery pick; onActivityResult only decodes results that carry this
     * code.
     */
    private static final int WHAT_IMAGE_PICKER = 666;

    private static final String TAG = "QRCODE_QRScanActivity";

    /**
     * Screen size in pixels, read in initData(Bundle) and used to size the preview.
     */
    public int screenWidth;

    public int screenHeight;

    /**
     * Factor by which adjustPreviewLayout stretched the preview; addResultMarker multiplies code
     * positions by it so that markers land over the stretched image.
     */
    public float scale;

    public RemoteView remoteView;

    /**
     * Frame returned by the live scanner, shown as the container background while it is analyzed;
     * resumeScanning recycles and clears it.
     */
    public Bitmap bitmap;

    public EventListener loginListener;

    public EventListener faceDetectListener;

    public RelativeLayout titleBack;

    public TextView titleLeftText;

    public TextView titleRightText;

    public AppCompatImageView flashlightView;

    public FrameLayout qrcodeContainer;

    public FrameLayout scanContainer;

    public FrameLayout bitmapContainer;

    public AppCompatImageView scanLine;

    public AppCompatImageView multiMask;

    public AnimationSet scanAnimation;

    /**
     * True while several codes are shown as markers and the title bar shows only the cancel text;
     * resumeScanning and the cancel click reset it.
     */
    public boolean multiMode;

    public boolean lightOn = false;

    /**
     * Set when a gallery image was decoded, so the next onResume, which follows the picker's
     * result, skips resumeScanning and keeps the stopped state; onResume clears it afterwards.
     */
    public boolean skipResume;

    /**
     * Set through the result handler's onChangeNeedVerify callback; the login listener then
     * handles scanResult again.
     */
    public boolean needVerify;

    /**
     * Last decoded text, passed to the result handler and reused after login.
     */
    public String scanResult;

    public TextView flashlightTip;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_qrscan;
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void initData() {
        // When scanning is disabled the method returns before registering any listener, which is
        // why onDestroy null-checks both of them.
        if (UserDataCenter.getInstance().isScanDisabled()) {
            RouterManager.showScanDisabled();
            return;
        }
        // Requests the camera permission only when it is missing; the setup below continues either
        // way.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.CAMERA, "com.ralrerel.hcqrcode")) {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, 777);
        }
        // Replays the stored result once login succeeds, but only if the handler flagged that
        // verification was needed; stopping first keeps the camera from producing a new result in
        // the meantime.
        loginListener = new EventListener() {
            @Override
            public void update(String key) {
                HCLog.d(TAG, "Login Success! needVerify = " + needVerify);
                if (needVerify) {
                    stopScanning();
                    handleScanResult();
                }
            }
        };
        ListenerRegistry2.getInstance().addListener("loginNotice", loginListener);

        // Closes the scanner when the face-detection bridge is entered.
        faceDetectListener = new EventListener() {
            @Override
            public void update(String key) {
                HCLog.d(TAG, "bridge enter detect:" + key);
                finish();
            }
        };
        ListenerRegistry2.getInstance().addListener("bridge_enter_face_detect", faceDetectListener);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on the view fields assigned in initViewAndEventListeners, since
        // adjustPreviewLayout and setListeners dereference them.
        screenWidth = DensityUtils.getScreenSize(this)[0];
        screenHeight = DensityUtils.getScreenSize(this)[1];
        // The decoding area is the full screen minus the navigation bar.
        Rect rect = new Rect(0, 0, screenWidth, screenHeight - DensityUtils.getNavigationBarHeight(this));
        // enableReturnBitmap makes decoded results carry the frame that handleDecodeResults
        // analyzes again.
        remoteView = new RemoteView.Builder()
            .setContext(this)
            .enableReturnBitmap()
            .setBoundingBox(rect)
            .setFormat(HmsScan.ALL_SCAN_TYPE)
            .build();
        // Forwards the creation state to the view; the lifecycle overrides below forward onStart,
        // onResume, onPause, onStop and onDestroy in the same way.
        remoteView.onCreate(savedInstanceState);
        adjustPreviewLayout(qrcodeContainer);
        setListeners();
        initAnimations();
        showShortcutTip();
    }

    @Override
    public void initViewAndEventListeners(View parentView) {
        HCLog.i(TAG, "init view");
        View viewStatusBar = findViewById(R.id.view_status_bar);
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        viewStatusBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight));

        titleBack = parentView.findViewById(R.id.rl_title_back);
        titleLeftText = parentView.findViewById(R.id.tv_title_left_text);
        TextView titleText = parentView.findViewById(R.id.tv_title_text);
        titleRightText = parentView.findViewById(R.id.tv_title_right_text);
        flashlightView = parentView.findViewById(R.id.iv_flashlight);
        scanContainer = parentView.findViewById(R.id.fl_scan_container);
        bitmapContainer = parentView.findViewById(R.id.fl_bitmap_container);
        scanLine = parentView.findViewById(R.id.iv_scan_line);
        flashlightTip = parentView.findViewById(R.id.tv_flashlight_tip);
        multiMask = parentView.findViewById(R.id.iv_multi_mask);
        qrcodeContainer = parentView.findViewById(R.id.fl_qrcode_container);

        titleLeftText.setText(HCLanguage.getString("oper_global_cancel"));
        titleText.setText(HCLanguage.getString("m_scaning_title"));
        titleRightText.setText(getString(R.string.gallery));
        flashlightTip.setText(HCLanguage.getString("m_qrcode_open_flash_light"));
    }

    /**
     * Keeps the 1080:1920 ratio, lets the larger of the two axis scales win, and crops the
     * overflow with negative margins. Example: a 1080x2400 screen with a 130 px navigation bar and
     * an 80 px status bar gives a height of 2270, a widthScale of 1.0 and a heightScale of about
     * 1.182, so the width becomes 1276 and the left and right margins become -98, which centers
     * the crop.
     */
    public final void adjustPreviewLayout(FrameLayout showLayout) {
        ViewGroup.LayoutParams params = showLayout.getLayoutParams();
        RelativeLayout.LayoutParams relativeLayoutParams = CastUtils.castOrNull(params, RelativeLayout.LayoutParams.class);
        if (relativeLayoutParams == null) {
            HCLog.e(TAG, "no params.");
            return;
        }
        // Scale the 1080x1920 preview so that it covers the whole screen.
        float width = screenWidth;
        // When the navigation and status bar heights are equal, the full screen height is used;
        // otherwise the navigation bar height is subtracted.
        int screenHeightWithoutStatusBar = screenHeight - DensityUtils.getNavigationBarHeight(this);
        float height = DensityUtils.getNavigationBarHeight(this) == DensityUtils
            .getStatusBarHeight(this) ? screenHeight : screenHeightWithoutStatusBar;
        float widthScale = width / 1080;
        float heightScale = height / 1920;
        if (widthScale > heightScale) {
            scale = widthScale;
            int sizeHeight = (int) (widthScale * 1920);
            relativeLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            relativeLayoutParams.height = sizeHeight;
            int topMargin = (int) (-(sizeHeight - height) / 2);
            // A margin is applied only when the preview overflows; a non-negative value leaves the
            // margins as they were.
            if (topMargin < 0) {
                relativeLayoutParams.topMargin = topMargin;
                relativeLayoutParams.bottomMargin = topMargin;
            }
        } else {
            scale = heightScale;
            int sizeWidth = (int) (heightScale * 1080);
            relativeLayoutParams.width = sizeWidth;
            relativeLayoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            int leftMargin = (int) (-(sizeWidth - width) / 2);
            if (leftMargin < 0) {
                relativeLayoutParams.leftMargin = leftMargin;
                relativeLayoutParams.rightMargin = leftMargin;
            }
        }
        // The same params object is given to the passed layout, to the bitmap container and to the
        // RemoteView, so all three share size and margins, and the frozen frame lines up with the
        // live preview.
        showLayout.setLayoutParams(relativeLayoutParams);
        bitmapContainer.setLayoutParams(relativeLayoutParams);
        scanContainer.addView(remoteView, relativeLayoutParams);
    }

    /**
     * Decodes the first code found in a gallery image in photo mode and hands its text to the
     * result handler; an empty path only logs, and an image with no code logs and shows a toast.
     */
    public final void scanPicture(String picturePath) {
        if (StringUtils.isEmpty(picturePath)) {
            HCLog.e(TAG, "no picture path");
            return;
        }
        Bitmap bitmap = ScanUtil.compressBitmap(this, picturePath);
        if (bitmap == null) {
            HCLog.e(TAG, "bitmap is null !!!");
        }
        HmsScanAnalyzerOptions options =
            new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, options);
        HmsScanBase hmsScanBase = ArrayUtils.getItemAt(hmsScans, 0);
        if (hmsScanBase == null || StringUtils.isEmpty(hmsScanBase.getOriginalValue())) {
            ToastUtils.show(HCLanguage.getString("t_no_qrcode_found"));
            HCLog.e(TAG, "no scan result");
            return;
        }
        scanResult = hmsScanBase.getOriginalValue();
        // onActivityResult runs before onResume, so this flag keeps the following onResume from
        // restarting the camera over the result.
        skipResume = true;
        stopScanning();
        handleScanResult();
    }

    /**
     * Over 3 seconds the scan line slides from the top to half the parent's height while fading
     * out, then restarts; Integer.MAX_VALUE repeats keep it running until stopScanning clears it.
     * Passing false lets each child keep its own interpolator.
     */
    public final void initAnimations() {
        scanAnimation = new AnimationSet(false);
        Animation translatedAnimation = new TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.5f
        );
        translatedAnimation.setDuration(3000L);
        translatedAnimation.setRepeatCount(Integer.MAX_VALUE);
        translatedAnimation.setRepeatMode(Animation.RESTART);
        translatedAnimation.setInterpolator(new LinearInterpolator());
        scanAnimation.addAnimation(translatedAnimation);

        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(3000L);
        alphaAnimation.setRepeatCount(Integer.MAX_VALUE);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setInterpolator(new LateStartInterpolator());
        scanAnimation.addAnimation(alphaAnimation);
    }

    public final void setListeners() {
        titleBack.setOnClickListener(this);
        titleLeftText.setOnClickListener(this);
        titleRightText.setOnClickListener(this);
        flashlightView.setOnClickListener(this);

        // Results and torch-visibility changes from the live preview arrive through these two
        // callbacks.
        remoteView.setOnResultCallback(this::handleDecodeResults);
        remoteView.setOnLightVisibleCallback(this::onLightVisibleWrapper);
    }

    /**
     * Only the first live result is checked. If it exists, scanning stops and its frame is
     * analyzed again to find all codes; otherwise scanning restarts, including the remote view's
     * onStart.
     */
    private void handleDecodeResults(HmsScan[] hmsScans) {
        HmsScan hmsScan = ArrayUtils.getItemAt(hmsScans, 0);
        if (hmsScan == null) {
            ToastUtils.show(HCLanguage.getString("t_no_qrcode_found"));
            resumeScanning(true);
            return;
        }
        stopScanning();
        bitmap = hmsScan.getOriginalBitmap();
        analyzeBitmap();
    }

    private void onLightVisibleWrapper(boolean lightVisible) {
        flashlightTip.setVisibility(lightVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the frozen frame behind the markers and analyzes it asynchronously for all code types;
     * the success callback handles the result, and the failure callback resumes scanning.
     */
    public final void analyzeBitmap() {
        bitmapContainer.setBackground(new BitmapDrawable(bitmap));
        MLFrame inFrame = MLFrame.fromBitmap(bitmap);
        HmsScanAnalyzer analyzer = new HmsScanAnalyzer.Creator(this)
            .setHmsScanTypes(HmsScan.ALL_SCAN_TYPE)
            .create();

        Task<List<HmsScan>> task = analyzer.analyzInAsyn(inFrame);
        task.addOnSuccessListener(this::handleAnalyzeResults)
            .addOnFailureListener(this::handleAnalyzeFailure);
    }

    /**
     * A missing first item or empty text counts as no result. With one code its text is handled at
     * once; with more, a marker is added for each and the user picks one.
     */
    private void handleAnalyzeResults(List<HmsScan> result) {
        HmsScanBase hmsScan = SafeListUtils.getItemAt(result, 0);
        if (hmsScan == null || StringUtils.isEmpty(hmsScan.getOriginalValue())) {
            HCLog.e(TAG, "no scan results");
            ToastUtils.show(HCLanguage.getString("t_no_qrcode_found"));
            resumeScanning(true);
            return;
        }
        int count = SafeListUtils.size(result);
        HCLog.i(TAG, "analyzer success:" + count);
        if (count != 1) {
            // Multiple QR codes exist in an image.
            multiMode = true;
            // Display the QR codes recognized in the image.
            titleLeftText.setVisibility(View.VISIBLE);
            titleBack.setVisibility(View.GONE);
            titleRightText.setVisibility(View.GONE);
            for (HmsScan scan : result) {
                addResultMarker(scan);
            }
            return;
        }
        scanResult = hmsScan.getOriginalValue();
        handleScanResult();
    }

    /**
     * Centers a 44 dp marker on the code's border box, then scales the position by scale. Example:
     * a box with left 200, top 300, right 400 and bottom 500 and a 132 px marker (density 3) gives
     * 200 + (68 >> 1) = 234, times 1.182 a left margin of 276; the top is 334, giving 394.
     */
    @SuppressWarnings("all")
    public final void addResultMarker(HmsScan scan) {
        // Place a clickable marker over the recognized QR code.
        Rect rect = scan.getBorderRect();
        View markerView = new ImageView(this);
        markerView.setBackgroundResource(R.mipmap.icon_qrcode_result);
        // The view is added before its params are read, because addView supplies the container's
        // default layout params.
        qrcodeContainer.addView(markerView);
        ViewGroup.LayoutParams params = markerView.getLayoutParams();
        FrameLayout.LayoutParams frameLayoutParams = CastUtils.castOrNull(params, FrameLayout.LayoutParams.class);
        if (frameLayoutParams == null) {
            HCLog.i(TAG, "no layout params");
            return;
        }
        int width = rect.right - rect.left;
        int height = rect.bottom - rect.top;
        int dotWidth = DensityUtils.dp2px(this, 44);
        int dotHeight = DensityUtils.dp2px(this, 44);
        frameLayoutParams.width = dotWidth;
        frameLayoutParams.height = dotHeight;
        BigDecimal left = new BigDecimal(rect.left + ((width - dotWidth) >> 1))
            .multiply(BigDecimal.valueOf(scale));
        BigDecimal top = new BigDecimal(rect.top + ((height - dotHeight) >> 1))
            .multiply(BigDecimal.valueOf(scale));
        frameLayoutParams.leftMargin = left.intValue();
        frameLayoutParams.topMargin = top.intValue();
        markerView.setLayoutParams(frameLayoutParams);
        // Tapping a marker hands that code's text to the result handler.
        markerView.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                scanResult = scan.getOriginalValue();
                handleScanResult();
            }
        });
    }

    /**
     * An analysis failure is treated the same as an empty result.
     */
    private void handleAnalyzeFailure(Exception ignored) {
        HCLog.i(TAG, "analyzer failed");
        ToastUtils.show(HCLanguage.getString("t_no_qrcode_found"));
        resumeScanning(true);
    }

    /**
     * Picks an image from external media storage; the pick comes back in onActivityResult with
     * WHAT_IMAGE_PICKER.
     */
    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Obtain the album data source of SD card.
        ActivityUtils2.safeStartActivityForResult(this, intent, WHAT_IMAGE_PICKER);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.rl_title_back) {
            onBackClick();
        } else if (viewId == R.id.tv_title_left_text) {
            // Cancel leaves multi-code mode: it restores the normal title bar and restarts
            // scanning, which also clears the markers and the frame.
            multiMode = false;
            titleLeftText.setVisibility(View.GONE);
            titleRightText.setVisibility(View.VISIBLE);
            titleBack.setVisibility(View.VISIBLE);
            resumeScanning(true);
        } else if (viewId == R.id.tv_title_right_text) {
            // From Android 12 (API 31) the gallery opens without the storage check; on older
            // versions the permission is checked and requested if missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                openGallery();
            } else if (PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, "com.ralrerel.hcqrcode")) {
                openGallery();
            } else {
                ActivityCompat.requestPermissions(this,
                    new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, WHAT_BITMAP_ANALYZER);
            }
        } else if (viewId == R.id.iv_flashlight) {
            // switchLight toggles the torch in both branches; only the icon differs, chosen from
            // the state before lightOn flips.
            if (lightOn) {
                remoteView.switchLight();
                flashlightView.setImageResource(R.drawable.svg_flash_light_close);
            } else {
                remoteView.switchLight();
                flashlightView.setImageResource(R.drawable.svg_flash_light_open);
            }
            lightOn = !lightOn;
        } else {
            HCLog.e(TAG, "unknown id");
        }
    }

    /**
     * resumeRemote is true after stopScanning, which stopped the view, and false from onResume,
     * where onStart has already started it.
     */
    public final void resumeScanning(boolean resumeRemote) {
        if (resumeRemote) {
            remoteView.onStart();
        }
        if (multiMode) {
            titleLeftText.setVisibility(View.GONE);
            titleRightText.setVisibility(View.VISIBLE);
            titleBack.setVisibility(View.VISIBLE);
            multiMode = false;
        }
        remoteView.onResume();
        scanLine.startAnimation(scanAnimation);
        multiMask.setVisibility(View.GONE);
        scanLine.setVisibility(View.VISIBLE);
        flashlightView.setVisibility(View.VISIBLE);
        // Markers and the frame background are dropped before recycling, so no view still draws
        // the recycled bitmap.
        qrcodeContainer.removeAllViews();
        bitmapContainer.setBackgroundColor(0x00000000);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * Freezes the scanner UI without touching bitmap, so the captured frame survives for analysis.
     */
    public final void stopScanning() {
        remoteView.onStop();
        scanLine.clearAnimation();
        multiMask.setVisibility(View.VISIBLE);
        scanLine.setVisibility(View.GONE);
        flashlightTip.setVisibility(View.GONE);
        flashlightView.setVisibility(View.GONE);
        qrcodeContainer.removeAllViews();
    }

    /**
     * The handler's callbacks drive the loading view, back navigation, finishing, resuming on
     * error, and setting needVerify.
     */
    public void handleScanResult() {
        QrScanResultHandler.getInstance().handleScanResult(this, scanResult, new ScanCallback() {
            @Override
            public void onHintLoading() {
                hideLoadingView();
            }

            @Override
            public void onBack() {
                onBackClick();
            }

            @Override
            public void onDestroy() {
                finish();
            }

            @Override
            public void onShowLoading() {
                showLoadingView();
            }

            @Override
            public void onScanError() {
                resumeScanning(true);
            }

            @Override
            public void onChangeNeedVerify() {
                needVerify = true;
            }
        });
    }

    @Override
    public void onBackClick() {
        super.onBackClick();

        TrackingService trackingService = ServiceLocator2.get(TrackingService.class);
        if (trackingService != null) {
            trackingService.track(HCLanguage.getString("m_scaning_title") + " "
                + getTAG());
        }
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Processes scanned results on the album.
        if (resultCode == Activity.RESULT_OK && requestCode == WHAT_IMAGE_PICKER) {
            // A missing Intent or URI only logs; otherwise the URI is resolved to a file path and
            // decoded.
            if (data == null || data.getData() == null) {
                HCLog.e(TAG, "no image data");
                return;
            }
            HCLog.i(TAG, "deal picture path");
            String picturePath = FileUtils.getAlbumPath(this, data.getData());
            scanPicture(picturePath);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty results are ignored; only a granted storage request opens the gallery.
        if (grantResults.length == 0) {
            HCLog.w(TAG, "onRequestPermissionsResult grantResults is empty");
            return;
        }
        if (requestCode == WHAT_BITMAP_ANALYZER && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        }
    }

    @Override
    public void onStart() {
        HCLog.i(TAG, "on start");
        super.onStart();
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        HCLog.i(TAG, "on resume");
        super.onResume();
        // Skips once after a gallery decode; the flag is always cleared, so later resumes restart
        // scanning.
        if (!skipResume) {
            resumeScanning(false);
        }
        skipResume = false;
    }

    @Override
    public void onPause() {
        HCLog.i(TAG, "on pause");
        super.onPause();
        remoteView.onPause();
    }

    @Override
    public void onStop() {
        HCLog.i(TAG, "on stop");
        super.onStop();
        remoteView.onStop();
    }

    @SuppressWarnings("all")
    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
        HCLog.i(TAG, "on destroy");
        // Unregistering drops the registry's references to this finished activity.
        if (loginListener != null) {
            ListenerRegistry2.getInstance().removeListener("loginNotice", loginListener);
            loginListener = null;
        }
        if (faceDetectListener != null) {
            ListenerRegistry2.getInstance().removeListener("bridge_enter_face_detect", faceDetectListener);
            faceDetectListener = null;
        }
    }

    /**
     * Shows the shortcut tip at most three times, and never when the screen was opened from the
     * shortcut; the count is loaded asynchronously and incremented after each showing. Example: a
     * stored 2 shows the tip and saves 3; the next launch reads 3 and stops.
     */
    public final void showShortcutTip() {
        String from = getIntent().getStringExtra("fromPage");
        if ("shortcut".equals(from)) {
            return;
        }
        // 控制在启动时弹出提示。
        final String tipCountKey = "qrcode_shortcut_tip_count";
        DataCenter.getInstance().loadAppDataAsync(tipCountKey, new CompletionCallback2() {
            @Override
            public void onCompletion(Object result) {
                int tipCount = CastUtils.asIntOr(result, 0);
                // 最多显示3次。
                if (tipCount >= 3) {
                    HCLog.e(TAG, "exceed max count");
                    return;
                }
                // 手电筒提示可见时，提示位置上移。
                int paddingDp = flashlightTip.getVisibility() == View.VISIBLE ? 140 : 120;
                // Offset in pixels from the bottom edge, passed to the toast.
                int paddingPx = DensityUtils.dp2px(QRScanActivity.this, paddingDp);
                ToastUtils.showInActivity(QRScanActivity.this, HCLanguage.getString("m_global_shortcut_tips"),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, paddingPx);
                DataCenter.getInstance().saveAppData(tipCount + 1, tipCountKey);
            }
        });
    }

}
