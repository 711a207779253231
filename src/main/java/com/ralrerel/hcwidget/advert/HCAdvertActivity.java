/*
 * Shows a full-screen advert and then hands off to the main activity, either when a countdown
 * ends, when the skip text is tapped, or when the advert image is tapped. onCreate inflates the
 * binding, wires clicks and calls initData, which reads the advert model from the "advertData"
 * intent extra, starts the countdown and loads three images. Each image is first looked up as a
 * cached file named after the last segment of its url, and is loaded from the url if that file
 * does not exist. Every exit goes through finishAdvertWith, which starts the main activity,
 * finishes this page and applies an exit transition; every exit path that can run before the
 * countdown ends stops the countdown first.
 */
package com.ralrerel.hcwidget.advert;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmiddleware.data.datamodel.HCAdvertModel;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ActivityAdvertBinding;

import java.io.File;
import java.io.Serializable;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.ActivityUtils2;
import unnamed.AdvertUtil;
import unnamed.CountdownTimer;
import unnamed.HCLanguage;
import unnamed.StringUtils;
import unnamed.StatInfo;

/**
 * < 广告页activity>
 */
public class HCAdvertActivity extends HCActivity {
    /**
     * Set in initData from the model; stays null if the intent carried no advert data, in which
     * case taps on the advert image are ignored by onClick.
     */
    public HCAdvertModel.ApplicationInfoBean applicationInfo;

    /**
     * Sent as the label of the advert-click statistics event.
     */
    public String title;

    public HCAdvertModel advertModel;

    /**
     * Must be created in onCreate before bindClickListeners and initData, since both dereference
     * it.
     */
    public ActivityAdvertBinding binding;

    /**
     * Length of the countdown in seconds; initData replaces the default of 3 only with a model
     * timeout above zero, so a timeout of 5 gives 5 while 0 or -1 keeps 3.
     */
    public int skipSeconds = 3;

    public CountdownTimer countDownTimer = new CountdownTimer();

    /**
     * Counts down from skipSeconds, showing the remaining seconds on the skip text at each tick
     * and leaving the page when the count ends.
     */
    public final void startCountdown() {
        countDownTimer.start(skipSeconds, new CountdownTimer.Listener() {
            @Override
            public void onTick(int remain) {
                // 必须在UI线程上操作UI组件
                runOnUiThread(() -> updateSkipText(remain));
            }

            // Builds the text as the localized skip label, a space and the remaining count, so
            // with 2 seconds left it reads as "<skip label> 2".
            private void updateSkipText(int remain) {
                binding.jumpText.setText(String.format(Locale.getDefault(), "%s %d",
                    HCLanguage.getString("m_global_skip"), remain));
            }

            @Override
            public void onFinish() {
                // Same exit as a skip tap, with no extras passed to the main activity.
                finishAdvert();
            }
        });
    }

    /**
     * Plain exit: the main activity is started without an advert scheme map.
     */
    public final void finishAdvert() {
        finishAdvertWith(null);
    }

    /**
     * Starts the main activity before finishing this one, so the app always has a page to land on;
     * the exit transition is applied after finish so it governs this page's close animation. A
     * null map means no advert target is passed on.
     */
    public final void finishAdvertWith(Map<String, HCAdvertModel.ApplicationInfoBean> advertSchemeUrlMap) {
        ActivityUtils2.startMainActivityWithExtras(this, advertSchemeUrlMap);
        HCAdvertActivity.this.finish();
        ActivityUtils.applyExitTransition(this);
    }

    public final void initData() {
        // Nothing here runs before onCreate has set the binding, because the slogan views are
        // written through it.
        final Intent inttent = getIntent();

        final Serializable serializable = inttent.getSerializableExtra("advertData");
        // Without advert data the method returns before the countdown starts, so no timer-driven
        // exit is scheduled on this path.
        if (serializable == null) {
            HCLog.e("HCAdvertActivity", "initData  data is empty !!!");
            return;
        }

        // The extra is expected to be an HCAdvertModel; any other Serializable type would fail at
        // this cast.
        advertModel = (HCAdvertModel) serializable;
        int timeOut = advertModel.getTimeout();
        if (timeOut > 0) {
            skipSeconds = timeOut;
        }
        // Started before the image urls are checked, so the empty-url branch below must stop it
        // again before leaving.
        startCountdown();
        // 获取信息
        title = advertModel.getTitle();
        final String imgUrl = advertModel.getImgUrl();
        applicationInfo = advertModel.getApplicationInfo();

        final String appName = advertModel.getAppName();
        final String logoIconUrl = advertModel.getLogoIconUrl();
        final String copyright = advertModel.getCopyright();
        final String sloganBGC = advertModel.getSloganBGC();

        // 设置slogan文本信息
        if (!StringUtils.isEmpty(copyright)) {
            binding.copyrightText.setText(copyright);
        }
        // 设置slogan背景颜色
        if (!StringUtils.isEmpty(sloganBGC)) {
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for text it cannot parse.
            binding.sloganLayout.setBackgroundColor(Color.parseColor(sloganBGC));
        } else {
            binding.sloganLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.hc_color_c4));
        }

        // All three of the advert image, logo and app name image urls are needed; if any is empty
        // the countdown is stopped and the page exits at once without loading anything.
        if (StringUtils.isEmpty(imgUrl) || StringUtils.isEmpty(logoIconUrl) || StringUtils.isEmpty(appName)) {
            countDownTimer.stop();
            finishAdvert();
            return;
        }
        // 设置广告图
        RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE);
        // These options turn off Glide's memory and disk caching, but loadImageOrUrl applies them
        // only when loading a locally cached file, not when loading from a url.
        loadAdvertImage(binding.advertImage, imgUrl, requestOptions);
        // 设置logo图
        loadLogoImage(binding.logoImage, logoIconUrl, requestOptions);
        // 加载AppNameImage
        loadAppNameImage(binding.logoTextImage, appName, requestOptions);
    }

    /**
     * Loads the advert image from its cached file, or from imgUrl if no file is cached
     *
     * @param ivLogo         imageView
     * @param imgUrl         imgUrl
     * @param requestOptions options
     */
    public final void loadAdvertImage(ImageView ivLogo, String imgUrl, RequestOptions requestOptions) {
        // Takes the text after the last '/', so "a/b/ad.png" gives "ad.png"; with no '/'
        // lastIndexOf returns -1 and the whole url becomes the file name.
        String fileName = imgUrl.substring(imgUrl.lastIndexOf('/') + 1);
        String fileAbsolutePath = AdvertUtil.getInstance().getAdvertImagePath(this, fileName);
        loadImageOrUrl(ivLogo, imgUrl, requestOptions, new File(fileAbsolutePath));
    }

    /**
     * Loads the app name image from its cached file, or from appName if no file is cached
     *
     * @param logoTextImage  imageView
     * @param appName        url of the app name image
     * @param requestOptions options
     */
    public void loadAppNameImage(ImageView logoTextImage, String appName, RequestOptions requestOptions) {
        // appName is treated as an image url here, and its file name is taken after the last '/'
        // exactly as for the advert image.
        String fileName = appName.substring(appName.lastIndexOf('/') + 1);
        String fileAbsolutePath = AdvertUtil.getInstance().getAdvertImagePath(this, fileName);
        loadImageOrUrl(logoTextImage, appName, requestOptions, new File(fileAbsolutePath));
    }

    /**
     * loadlogoImage
     *
     * @param logoImage     imageView
     * @param logoIconUrl   logoIconUrl
     * @param requestOptions  options
     */
    public void loadLogoImage(ImageView logoImage, String logoIconUrl, RequestOptions requestOptions) {
        // Same file-name rule as the other two loaders; all three look in the directory given by
        // AdvertUtil, so two urls ending in the same name share one cached file.
        String fileName = logoIconUrl.substring(logoIconUrl.lastIndexOf('/') + 1);
        String fileAbsolutePath = AdvertUtil.getInstance().getAdvertImagePath(this, fileName);
        loadImageOrUrl(logoImage, logoIconUrl, requestOptions, new File(fileAbsolutePath));
    }

    // The cached file is loaded with the options; the url is loaded without them
    public void loadImageOrUrl(ImageView logoImage, String logoIconUrl,
                                  RequestOptions requestOptions, File file) {
        // A file that exists is preferred over the network; otherwise Glide loads the url with its
        // default options.
        if (file.exists()) {
            Glide.with(this).load(file).apply(requestOptions).into(logoImage);
        } else {
            Glide.with(this).load(logoIconUrl).into(logoImage);
        }
    }

    @Override
    public void onClick(View v) {
        // The parent handler runs first for every click, whichever branch follows.
        super.onClick(v);

        // R.id.tv_jump is bound to jumpText, so this branch is the skip tap; the countdown is
        // stopped before leaving because its onFinish would otherwise call finishAdvert again.
        if (v.getId() == R.id.tv_jump) {
            StatInfo event = new StatInfo();
            event.setCategory("StartAdvert_pass");
            event.setAction("click");
            UBAStatManager.getInstance().sendEvent(event);
            countDownTimer.stop();
            finishAdvert();
        } else if (v.getId() == R.id.iv_bg && applicationInfo != null) {
            StatInfo event = new StatInfo();
            event.setCategory("StartAdvert_click");
            event.setAction("click");
            event.setLabel(title);
            UBAStatManager.getInstance().sendEvent(event);
            countDownTimer.stop();
            // Non-empty params mean the advert has a target, so a "fromPage" entry is added and
            // the application info is passed to the main activity under the key
            // "advert_scheme_url"; empty params fall back to the plain exit.
            Map<String, String> params = applicationInfo.getParams();
            if (!params.isEmpty()) {
                HCLog.d("HCAdvertActivity", "to ads");
                params.put("fromPage", "advertPage");
                finishAdvertWith(Collections.singletonMap("advert_scheme_url", applicationInfo));
            } else {
                finishAdvert();
                HCLog.d("HCAdvertActivity", "tomain");
            }
        }
    }

    /**
     * Registers this activity for both views whose ids onClick tests, the skip text and the advert
     * image.
     */
    public final void bindClickListeners() {
        binding.jumpText.setOnClickListener(this);
        binding.advertImage.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAdvertBinding.inflate(getLayoutInflater());
        // Sets the status bar colour before the content view is attached.
        DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.hc_color_c0a0), false);
        setContentView(binding.getRoot());
        
        // Listeners are wired before initData, which may already leave the page when urls are
        // missing.
        bindClickListeners();
        
        initData();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it cannot tick or call finishAdvert after the activity is
        // destroyed.
        countDownTimer.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back neither finishes this page nor stops the countdown; the
        // countdown keeps running while the task is in the background.
        moveTaskToBack(true); // 将任务栈移到后台
    }
}
