/*
 * Runs a camera scan screen on the HMS scan kit: a RemoteView fills a preview sized by
 * layoutPreview, and each frame the kit returns is frozen and analysed again for several codes.
 * The result is either handled at once or shown as tappable markers. A gallery image is decoded in
 * photo mode and goes through the same verifyAndHandleResult, which passes scanResult to
 * ScanManager. pauseScanning and resume switch between live preview and the frozen-result view.
 * The views from initViewAndEventListeners and remoteView from initData(Bundle) must exist before
 * lifecycle, listener and layout code use them.
 */
package com.ralrerel.hcqrcode;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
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

import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzer;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import e.app.base.data.manager.AccountManager;
import e.app.base.data.manager.CompletionCallback;
import e.app.base.data.manager.ConfigCache;
import e.app.base.i18n.ResourceStrings;
import com.ralrerel.hcmiddleware.log.Logger;
import e.app.base.notice.center.NoticeCenter;
import e.app.base.notice.center.NoticeListener;
import unnamed.PermissionUtils;
import e.app.router.launcher.ActivityLauncher;
import e.app.router.user.login.SessionHelper;
import e.app.scan.result.ScanCallback;
import e.app.scan.result.ScanManager;
import e.app.scan.result.box.ScanBoxManager;
import e.app.ui.activity.ActivityUtils;
import unnamed.ToastUtils;
import e.app.util.SafeClickListener;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import e.app.widget.anim.EaseInterpolator;
import e.f.c.d.d_2;
import e.f.c.d.e_2;
import e.stats.core.event.EventTracker;

import java.math.BigDecimal;
import java.util.List;

/**
 * 扫一扫Activity
 */
public class QRScanActivity extends HCBaseActivity {
    private static final String TAG = "QRScanActivity";

    /**
     * Request code that lets onActivityResult pick out the gallery result from other results.
     */
    private static final int ALBUM_REQUEST_CODE = 666;

    private static final int REQUEST_PERMISSION_CAMERA_QRCODE = 777;

    /**
     * Of the two permission request codes, only this one leads to an action in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_QRCODE_BOX = 888;

    /**
     * ConfigCache key holding how many times the shortcut tip has been shown.
     */
    private static final String QRCODE_SHORTCUT_TIP_COUNT = "qrcode_shortcut_tip_count";

    /**
     * Bottom offsets in dp for the shortcut toast, 140 when the flashlight tip is visible and 120
     * otherwise, so the toast sits above that tip.
     */
    private static final int SHORTCUT_TIP_BOTTOM_MARGIN_WITH_FLASHLIGHT = 100 + 40;

    private static final int SHORTCUT_TIP_BOTTOM_MARGIN_WITHOUT_FLASHLIGHT = 100 + 20;

    // title view
    public RelativeLayout titleBackLayout;

    public TextView titleLeftText;

    public TextView titleRightText;

    // scan bitmap view
    public FrameLayout bitmapContainer;

    // scan remote view
    public FrameLayout scanContainer;

    /**
     * Built in initData(Bundle); every lifecycle override forwards to it, so it must exist before
     * onStart runs.
     */
    public RemoteView remoteView;

    /**
     * Screen size in pixels, read in initData(Bundle) before layoutPreview uses it.
     */
    public int screenWidth;

    public int screenHeight;

    // flash light view
    public TextView flashlightTip;

    public AppCompatImageView flashlightView;

    /**
     * Mirrors the torch state; only the flashlight click flips it, right after calling
     * switchLight.
     */
    public boolean flashlightOn = false;

    // line animation view
    public AppCompatImageView scanLineView;

    /**
     * Built by initAnimations, started by resume and cleared by pauseScanning.
     */
    public AnimationSet scanAnimation;

    // FL container for multi scan result marker
    public FrameLayout qrcodeContainer;

    // mask for multi scan result
    public AppCompatImageView multiMaskView;

    // bitmap scale from remote view
    public float scale;

    // bitmap returned by the scan view
    public Bitmap bitmap;

    /**
     * Set through the ScanManager callback when a result has to wait for login; the login notice
     * then handles scanResult again.
     */
    public boolean needVerify;

    /**
     * Text of the code being handled, written by the single-result, marker-tap and gallery paths
     * before verifyAndHandleResult reads it.
     */
    public String scanResult;

    /**
     * True while several codes are marked on the frozen frame and the title shows the cancel text
     * instead of back and gallery.
     */
    public boolean multiScanMode;

    /**
     * Set by a successful gallery decode so that the onResume following onActivityResult skips
     * restarting the scanner once.
     */
    public boolean resumeFromScan;

    /**
     * Set only when initData registers it, and removed again in onDestroy.
     */
    public NoticeListener loginListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_qrscan;
    }

    @Override
    public String getTAG() {
        return QRScanActivity.class.getSimpleName();
    }

    @Override
    public boolean isShowTitleBar() {
        // The default title bar is off; the layout's own title row and a status-bar spacer replace
        // it.
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        screenWidth = DensityUtils.getScreenSize(this)[0];
        screenHeight = DensityUtils.getScreenSize(this)[1];
        // The kit scans the whole screen except the navigation bar; e.g. 1080x2340 with a
        // 126-pixel bar gives a box of 1080x2214.
        Rect rect = new Rect(0, 0, screenWidth, screenHeight - DensityUtils.getNavigationBarHeight(this));

        // Bitmap return is enabled so onResult can freeze the exact frame through
        // getOriginalBitmap.
        remoteView = new RemoteView.Builder().setContext(this)
                .setBoundingBox(rect)
                .setFormat(0)
                .enableReturnBitmap()
                .build();

        // load the remoteView lifecycle
        remoteView.onCreate(savedInstanceState);

        // remoteView must already be built here, because layoutPreview adds it to scanContainer
        // and also sets scale.
        layoutPreview(qrcodeContainer);

        setListeners();
        initAnimations();

        showShortcutTip();
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        View statusBarView = findViewById(R.id.view_status_bar);
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        // With the built-in title bar hidden, this spacer takes the status bar height so the
        // custom title row starts below it.
        statusBarView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));

        titleBackLayout = rootView.findViewById(R.id.rl_title_back);
        titleLeftText = rootView.findViewById(R.id.tv_title_left_text);
        TextView titleText = rootView.findViewById(R.id.tv_title_text);
        titleRightText = rootView.findViewById(R.id.tv_title_right_text);

        flashlightView = rootView.findViewById(R.id.iv_flashlight);

        scanContainer = rootView.findViewById(R.id.fl_scan_container);
        bitmapContainer = rootView.findViewById(R.id.fl_bitmap_container);
        scanLineView = rootView.findViewById(R.id.iv_scan_line);
        flashlightTip = rootView.findViewById(R.id.tv_flashlight_tip);
        multiMaskView = rootView.findViewById(R.id.iv_multi_mask);
        qrcodeContainer = rootView.findViewById(R.id.fl_qrcode_container);

        // Labels come from ResourceStrings, except the gallery text, which uses the app's string
        // resource.
        titleLeftText.setText(ResourceStrings.get("oper_global_cancel"));
        titleText.setText(ResourceStrings.get("m_scaning_title"));
        titleRightText.setText(getString(R.string.gallery));
        flashlightTip.setText(ResourceStrings.get("m_qrcode_open_flash_light"));
    }

    @Override
    public void initData() {
        // When login is needed the screen only starts login and returns, so no camera request is
        // made and loginListener stays null, which onDestroy checks.
        if (AccountManager.getInstance().needLogin()) {
            SessionHelper.startLogin();
            return;
        }

        // Runtime permission requests exist only from Android 6.0, so older versions skip the
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.hasPermission(this,
                android.Manifest.permission.CAMERA, "com.ralrerel.hcqrcode")) {
            ActivityCompat.requestPermissions(this, new String[] {
                    android.Manifest.permission.CAMERA
            }, REQUEST_PERMISSION_CAMERA_QRCODE);
        }
        // On each login notice, a result waiting on needVerify is handled again after the scanner
        // is paused.
        NoticeCenter.instance().addListener("loginNotice", loginListener = new NoticeListener() {
            @Override
            public void update(String key) {
                Logger.info(TAG, "Login Success! needVerify = "
                    + isNeedVerify());
                if (isNeedVerify()) {
                    stopScan();
                    verifyAndHandleResult();
                }
            }
        });
    }

    @Override
    public void onBackClick() {
        // Reports the back click with the localized title and class name before the base class and
        // ActivityUtils handle leaving.
        EventTracker.getInstance().trackEvent("", "back", "click", ResourceStrings.get("m_scaning_title") + " " + QRScanActivity.class.getSimpleName(), null);

        super.onBackClick();
        ActivityUtils.handleBack(this);
    }

    /**
     * Routes the four title and flashlight clicks to onClick and connects the kit's result and
     * light callbacks; remoteView and the views must already exist.
     */
    public final void setListeners() {
        titleBackLayout.setOnClickListener(this);
        titleLeftText.setOnClickListener(this);
        titleRightText.setOnClickListener(this);
        flashlightView.setOnClickListener(this);
        // set result callback
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // A null or empty result restarts the kit and keeps scanning; otherwise the frame
                // is frozen and analyseBitmap searches it again for several codes.
                if (result == null || result.length < 1) {
                    ToastUtils.show(ResourceStrings.get("t_no_qrcode_found"));
                    resumeScanning(true);
                } else {
                    stopScan();
                    setBitmap(result[0].getOriginalBitmap());
                    analyzeBitmap();
                }
            }
        });

        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                if (visible) {
                    getFlashlightTip().setVisibility(View.VISIBLE);
                } else {
                    getFlashlightTip().setVisibility(View.GONE);
                }
            }
        });
    }

    public final void showShortcutTip() {
        // Skipped when opened from the shortcut itself; otherwise the count is read
        // asynchronously, and a missing or non-Integer value counts as 0.
        if (!"shortcut".equals(getIntent().getStringExtra("fromPage"))) {
            ConfigCache.getInstance().get(QRCODE_SHORTCUT_TIP_COUNT, new CompletionCallback() {
                @Override
                public void onCompletion(Object key) {
                    int count = 0;
                    if (key instanceof Integer) {
                        count = (Integer) key;
                    }

                    // e.g. a stored 2 shows the toast and saves 3, so the next launch reads 3 and
                    // skips it.
                    if (count < 3) {
                        // 快捷方式功能提示，最多显示三次，位置随手电筒提示是否可见而调整
                        ToastUtils.showAt(QRScanActivity.this, ResourceStrings.get(
                                "m_global_shortcut_tips"),
                                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DensityUtils.dp2px(QRScanActivity.this, (getFlashlightTip().getVisibility() == View.VISIBLE)
                                ? SHORTCUT_TIP_BOTTOM_MARGIN_WITH_FLASHLIGHT : SHORTCUT_TIP_BOTTOM_MARGIN_WITHOUT_FLASHLIGHT));
                        // 设置key对应的次数+1
                        ConfigCache.getInstance().saveInt(count + 1, QRCODE_SHORTCUT_TIP_COUNT);
                    }
                }
            });
        }
    }

    public void verifyAndHandleResult() {
        // Maps the manager's callbacks onto this screen: back, finish, loading view, restarting
        // the scan on error, or marking the result to be handled again after login.
        ScanManager.getInstance().handleResult(this, scanResult, new ScanCallback() {
            @Override
            public void onBack() {
                onBackClick();
            }

            @Override
            public void onChangeNeedVerify() {
                // Lets the login notice listener run this handling again with the same scanResult.
                setNeedVerify(true);
            }

            @Override
            public void onDestroy() {
                finish();
            }

            @Override
            public void onHintLoading() {
                hideLoadingView();
            }

            @Override
            public void onScanError() {
                resumeScanning(true);
            }

            @Override
            public void onShowLoading() {
                showLoadingView();
            }
        });
    }

    /**
     * Returns from the frozen-result view to live scanning; restart is true after pauseScanning
     * because that stopped the kit, while onResume passes false since onStart has already started
     * it.
     */
    public final void resume(boolean restart) {
        // resume hmsScanKit
        if (restart) {
            remoteView.onStart();
        }
        // reset multi scan view
        if (multiScanMode) {
            // Leaving multi-scan mode restores back and gallery and hides the cancel text.
            titleLeftText.setVisibility(View.GONE);
            titleRightText.setVisibility(View.VISIBLE);
            titleBackLayout.setVisibility(View.VISIBLE);
            multiScanMode = false;
        }
        remoteView.onResume();
        scanLineView.startAnimation(scanAnimation);
        multiMaskView.setVisibility(View.GONE);
        scanLineView.setVisibility(View.VISIBLE);
        flashlightView.setVisibility(View.VISIBLE);
        qrcodeContainer.removeAllViews();
        // The frozen-frame background is replaced first so the view no longer draws the bitmap
        // that is recycled below.
        bitmapContainer.setBackgroundColor(Color.TRANSPARENT);
        // A bitmap that is already recycled is left as it is; only a live one is recycled and
        // cleared.
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
        }
    }

    /**
     * Stops the kit with onStop rather than onPause, so resume(true) or the Activity's own onStart
     * is needed to bring the camera back.
     */
    public final void pauseScanning() {
        remoteView.onStop();
        scanLineView.clearAnimation();
        multiMaskView.setVisibility(View.VISIBLE);
        scanLineView.setVisibility(View.GONE);
        flashlightTip.setVisibility(View.GONE);
        flashlightView.setVisibility(View.GONE);
        qrcodeContainer.removeAllViews();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.info(getTAG(), "onRequestPermissionsResult | grantResults.length = " + grantResults.length);
        // An empty grant array leaves everything unchanged.
        if (grantResults.length <= 0) {
            return;
        }
        boolean hasPermissionDismiss = false; // 有权限没有通过
        // One denial is enough to skip the action below.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                hasPermissionDismiss = true;
                break;
            }
        }
        // Granting every permission of the box request opens the scan box and closes this screen.
        if (REQUEST_PERMISSION_QRCODE_BOX == requestCode && !hasPermissionDismiss) {
            ScanBoxManager.getInstance().open();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_title_back) {
            onBackClick();
        } else if (id == R.id.tv_title_left_text) {
            // The left title text acts as cancel in multi-scan mode: it drops the markers and
            // restarts the kit.
            multiScanMode = false;
            titleLeftText.setVisibility(View.GONE);
            titleRightText.setVisibility(View.VISIBLE);
            titleBackLayout.setVisibility(View.VISIBLE);
            resume(true);
        } else if (id == R.id.tv_title_right_text) {
            try {
                // Picks any image type from external media; the result returns to onActivityResult
                // under ALBUM_REQUEST_CODE, and a missing picker app is only logged.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

                ActivityLauncher.startActivityForResult(this, intent, ALBUM_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                Logger.error(TAG, "pickClick occurs exception!");
            }
        } else if (id == R.id.iv_flashlight) {
            // Both branches toggle the torch; the icon follows the state before the flip, so the
            // open icon appears after turning it on.
            if (flashlightOn) {
                remoteView.switchLight();
                flashlightView.setImageResource(R.drawable.svg_flash_light_close);
            } else {
                remoteView.switchLight();
                flashlightView.setImageResource(R.drawable.svg_flash_light_open);
            }
            flashlightOn = !flashlightOn;
        }
    }

    @Override
    public void onStart() {
        // remoteView.onStart runs after the base onStart on every start, which is why
        // resume(false) from onResume need not start it.
        super.onStart();
        // load the remoteView lifecycle
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load the remoteView lifecycle
        if (!resumeFromScan) {
            resume(false);
        }
        resumeFromScan = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Load the remoteView lifecycle
        remoteView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Load the remoteView lifecycle
        remoteView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Load the remoteView lifecycle
        remoteView.onDestroy();
        if (loginListener != null) {
            NoticeCenter.instance().removeListener("loginNotice", loginListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful gallery picks are decoded; a missing Intent or URI returns silently and
        // any decode exception is logged.
        if (resultCode == RESULT_OK && requestCode == ALBUM_REQUEST_CODE) {
            if (data == null) {
                return;
            }

            Uri uri = null;
            try {
                // obtain uri
                uri = data.getData();
                if (uri == null) {
                    return;
                }
                decodeImageUri(uri);
            } catch (Exception e) {
                Logger.error(TAG, "onActivityResult occurs exception!");
            }

        }
    }

    /**
     * Turns the picked URI into a file path, decodes the image in photo mode and, when the first
     * code has text, hands it to verifyAndHandleResult with the scanner paused.
     */
    public final void decodeImageUri(Uri uri) {
        String path = "";
        // A URI with an authority is resolved through its MediaStore DATA column; one without uses
        // its own path.
        if (!StringUtils.isEmpty(uri.getAuthority())) {
            Cursor cursor = null;
            try {
                String[] filePathColumn = {MediaStore.Images.Media.DATA };
                cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                // A null cursor ends the method with no toast.
                if (null == cursor) {
                    return;
                }
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
            } catch (Throwable e) {
                Logger.error(TAG, "onActivityResult | cursor.getString exceptiom");
            } finally {
                // Closed in finally so a failed lookup does not leak the cursor; a thrown lookup
                // is logged and decoding continues with path as it was.
                if (cursor != null && !cursor.isClosed()) {
                  cursor.close();
                }
            }
        } else {
            path = uri.getPath();
        }
        Bitmap mbitmap;

        mbitmap = ScanUtil.compressBitmap(this, path);
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, mbitmap, options);
        // Only the first code is used; a null array, empty array, null entry or blank text all
        // give the not-found toast.
        if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
            scanResult = hmsScans[0].getOriginalValue();
            // Set before pausing so the onResume after this result keeps the paused view.
            resumeFromScan = true;
            pauseScanning();
            verifyAndHandleResult();
        } else {
            ToastUtils.show(ResourceStrings.get("t_no_qrcode_found"));
        }
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Shows the frozen frame behind the markers and analyses it asynchronously for every code, not
     * only the single result the kit reported.
     */
    public final void analyzeBitmap() {
        bitmapContainer.setBackground(new BitmapDrawable(bitmap));
        MLFrame frame = MLFrame.fromBitmap(bitmap);
        HmsScanAnalyzer analyzer = new HmsScanAnalyzer.Creator(this).setHmsScanTypes(0).create();
        analyzer.analyzInAsyn(frame).c(new e_2<List<HmsScan>>() {
            @Override
            public void onSuccess(List<HmsScan> scans) {
                // A blank first entry counts as no result, whatever the later entries hold.
                if (scans == null || scans.size() <= 0 || scans.get(0) == null
                    || TextUtils.isEmpty(scans.get(0).getOriginalValue())) {
                    ToastUtils.show(ResourceStrings.get("t_no_qrcode_found"));
                    // start scanning
                    resumeScanning(true);
                    return;
                }
                // mutil scan
                if (scans.size() > 1) {
                    // Several codes switch the title to cancel only and place one tappable marker
                    // per code; the user's tap then picks the result.
                    setMultiScanMode(true);
                    getTitleLeftText().setVisibility(View.VISIBLE);
                    getTitleBackLayout().setVisibility(View.GONE);
                    getTitleRightText().setVisibility(View.GONE);

                    for (final HmsScan scan : scans) {
                        addResultMarker(scan);
                    }
                } else {
                    // A single code is handled at once without markers.
                    setScanResult(scans.get(0).originalValue);
                    verifyAndHandleResult();
                }
            }
        }).b(new d_2() {
            @Override
            public void onFailure(Exception e) {
                // An analysis failure is treated like finding nothing.
                ToastUtils.show(ResourceStrings.get("t_no_qrcode_found"));
                // start scanning
                resumeScanning(true);
            }
        });
    }

    private void stopScan() {
        pauseScanning();
    }

    /**
     * Places a 44 dp marker centred on the code's border rectangle, moved from bitmap to preview
     * pixels by scale. e.g. rect 300..500 across, marker 132 pixels at 3x density: offset
     * (200-132)>>1 = 34, leftMargin = (300+34) x 1.1458 = 382.
     */
    public final void addResultMarker(final HmsScan scan) {
        Rect rect = scan.getBorderRect();
        ImageView imgView = new ImageView(this);
        imgView.setBackgroundResource(R.mipmap.icon_qrcode_result);
        // Added before its layout params are read, because the FrameLayout supplies them on
        // addView and the cast below needs FrameLayout.LayoutParams.
        qrcodeContainer.addView(imgView);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imgView.getLayoutParams();
        int rectWidth = rect.right - rect.left;
        int rectHeight = rect.bottom - rect.top;
        // A code smaller than the marker gives a negative offset, so the marker still centres over
        // it.
        rectWidth = (rectWidth - DensityUtils.dp2px(this, 44)) >> 1;
        rectHeight = (rectHeight - DensityUtils.dp2px(this, 44)) >> 1;

        params.width = DensityUtils.dp2px(this, 44);
        params.height = DensityUtils.dp2px(this, 44);
        params.leftMargin =
            new BigDecimal(rect.left + rectWidth).multiply(BigDecimal.valueOf(scale)).intValue();
        params.topMargin =
            new BigDecimal(rect.top + rectHeight).multiply(BigDecimal.valueOf(scale)).intValue();
        imgView.setLayoutParams(params);
        // Tapping a marker hands that code's text to the same handling as a single result.
        imgView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                setScanResult(scan.originalValue);
                verifyAndHandleResult();
            }
        });
    }

    /**
     * Sets scale and covers the usable screen with the scaled preview; scale must be set here
     * before addResultMarker uses it.
     */
    public final void layoutPreview(FrameLayout previewContainer) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) previewContainer.getLayoutParams();
        int layoutRealHeight = screenHeight;

        if (DensityUtils.getNavigationBarHeight(this) != DensityUtils.getStatusBarHeight(this)) {
            layoutRealHeight = screenHeight - DensityUtils.getNavigationBarHeight(this);
        }
        // 按 1080x1920 的预览尺寸取宽高中较大的缩放比铺满预览区域，超出部分用负边距居中裁剪

        float realRatio = (float) screenWidth / 1080;
        float previewRatio = (float) layoutRealHeight / 1920;
        // e.g. 1440x2000: width ratio 1.333 wins, height becomes 2560, and margins of -280 crop
        // 280 pixels off top and bottom.
        if (realRatio > previewRatio) {
            scale = realRatio;
            /* 预览图以宽换算 */
            int height = (int) (1920 * realRatio);
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
            int topOverflowHeight = (int) (-(height - layoutRealHeight) / 2f);
            // A preview that fits exactly gives 0 and keeps the existing margins.
            if (topOverflowHeight < 0) {
                layoutParams.topMargin = topOverflowHeight;
                layoutParams.bottomMargin = topOverflowHeight;
            }
        } else {
            // e.g. 1080x2200: height ratio 1.1458 wins, width becomes 1237, and margins of -78
            // crop both sides.
            scale = previewRatio;
            /* 预览图以高换算 */
            int width = (int) (1080 * previewRatio);
            layoutParams.width = width;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            int leftOverflowWidth = (int) (-(width - screenWidth) / 2f);
            if (leftOverflowWidth < 0) {
                layoutParams.leftMargin = leftOverflowWidth;
                layoutParams.rightMargin = leftOverflowWidth;
            }
        }

        // The same size and margins go to the marker layer, the frozen-frame layer and the live
        // preview, so markers placed with scale line up with both.
        previewContainer.setLayoutParams(layoutParams);
        bitmapContainer.setLayoutParams(layoutParams);
        // add remoteView to container
        scanContainer.addView(remoteView, layoutParams);
    }

    /**
     * Builds the scan-line effect: the line moves from the top to half the parent's height while
     * fading out, restarting every 3 seconds.
     */
    public final void initAnimations() {
        // false keeps each child's own interpolator, so the movement stays linear while the fade
        // eases.
        scanAnimation = new AnimationSet(false);
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
            0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.5f);
        translateAnimation.setDuration(3 * 1000);
        // Integer.MAX_VALUE repeats keep the loop going until pauseScanning clears it.
        translateAnimation.setRepeatCount(Integer.MAX_VALUE);
        translateAnimation.setRepeatMode(Animation.RESTART);
        translateAnimation.setInterpolator(new LinearInterpolator());
        scanAnimation.addAnimation(translateAnimation);

        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(3 * 1000);
        alphaAnimation.setRepeatCount(Integer.MAX_VALUE);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setInterpolator(new EaseInterpolator());
        scanAnimation.addAnimation(alphaAnimation);
    }

    private void resumeScanning(boolean restart) {
        resume(restart);
    }

    private TextView getFlashlightTip() {
        return flashlightTip;
    }

    private boolean isNeedVerify() {
        return needVerify;
    }

    private void setNeedVerify(boolean isNeedVerify) {
        this.needVerify = isNeedVerify;
    }

    private String setScanResult(String result) {
        return this.scanResult = result;
    }

    private void setMultiScanMode(boolean multiScan) {
        this.multiScanMode = multiScan;
    }

    private TextView getTitleLeftText() {
        return titleLeftText;
    }

    private RelativeLayout getTitleBackLayout() {
        return titleBackLayout;
    }

    private TextView getTitleRightText() {
        return titleRightText;
    }
}
