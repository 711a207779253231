/*
 * Shows a startup advert and then moves on to the main screen. onCreate sets up the views and then
 * reads an HCAdvertModel from the "advertData" intent extra. The model's timeout in seconds
 * replaces the default 3 second countdown, and the advert image is loaded from a local file if one
 * exists, otherwise from the model's URL. The countdown updates the skip label and, when it ends,
 * calls closeAdvert, which opens the main activity. A tap on skip does the same at once. A tap on
 * the image opens the advert link through the "galaxy" page instead. Both taps cancel the timer
 * first.
 */
package com.ralrerel.hclauncher;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.e_2;
import com.bumptech.glide.load.engine.h;
import com.bumptech.glide.request.g;
import com.ralrerel.hclauncher.advert.AdvertManager;
import com.lormenia.portalapp.foundation.DeviceUtils;
import unnamed.StringUtils;
import com.ralrerel.hcmiddleware.data.dataModel.HCAdvertModel;
import com.ralrerel.hcmiddleware.i18n.StringResources;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmiddleware.stat.StatEvent;
import com.ralrerel.hcmiddleware.stat.StatManager;
import com.ralrerel.hccommonui.transition.ActivityTransition;
import unnamed.ActivityUtils2;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.router.PageRouter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * 广告页页面
 */

public class HCAdvertActivity extends HCActivity implements View.OnClickListener {
    private static final String TAG = HCAdvertActivity.class.getSimpleName();
    private TextView skipView;
    private ImageView adImageView;
    //默认广告显示的时间为3s
    private long countdownMillis = 3 * 1000;
    private String linkUrl;
    private String title;
    private CountDownTimer countDownTimer;
    private HCAdvertModel advertModel;

    /**
     * 页面创建方法
     *
     * @param savedInstanceState 保存数据
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.hc_color_c0a0), false);
        setContentView(R.layout.activity_advert);

        initViews();
        loadAdvertData();
    }

    /**
     * 加载广告页数据广告图片的地址，广告展示的总时间，广告的标题，点击广告要跳转的页面
     */
    private void loadAdvertData() {
        //获取广告数据
        if (getIntent().getSerializableExtra("advertData") != null) {
            //广告数据的模型
            advertModel = (HCAdvertModel) getIntent().getSerializableExtra("advertData");

            if (advertModel != null) {
                //展示广告时间
                String timeout = advertModel.getTimeout();

                //转换广告展示的时间，防止广告参数是乱码广告展示时间为默认时间
                int time;
                // Example: "5" gives 5000 ms; "", "0", "-2" or "abc" all leave the 3000 ms
                // default, and a parse error is only logged.
                if (!StringUtils.isEmpty(timeout)) {
                    try {
                        time = Integer.valueOf(timeout);
                    } catch (Exception e) {
                        Logger.error(TAG, "Exception", e);
                        time = -1;
                    }
                } else {
                    time = -1;
                }

                if (time > 0) {
                    //广告时间单位为 s
                    countdownMillis = time * 1000L;
                }
            }
        }
        //开始倒计时
        startCountdown();
        if(advertModel != null) {
            //广告的标题
            title = advertModel.getTitle();
            //广告图片的地址
            String adImageUrl = advertModel.getImgUrl();
            //广告要跳转的网页的地址
            linkUrl = advertModel.getLinkUrl();
            //本地广告图片
            File adImageFile = new File(AdvertManager.LOCAL_IMAGE_PATH);
            //Glide请求配置
            g options = new g().b(true).b(h.b);
            // The local file at AdvertManager.LOCAL_IMAGE_PATH is preferred over the network URL
            // whenever it exists.
            if (adImageFile.exists()) {
                Logger.info("HCAdvertUtil", "file.exists() ");
                //加载本地广告图片
                e_2.a(this).a(AdvertManager.LOCAL_IMAGE_PATH).a(options).a(adImageView);
            } else {
                Logger.info("HCAdvertUtil", "file.exists() no ");
                //加载网络广告图片
                e_2.a(this).a(adImageUrl).a(adImageView);
            }
        }
    }

    /**
     * 初始化控件、事件
     */
    private void initViews() {
        skipView = (TextView) findViewById(R.id.tv_jump);
        skipView.setOnClickListener(this);
        adImageView = (ImageView) findViewById(R.id.iv_bg);
        adImageView.setOnClickListener(this);
    }

    /**
     * 设置跳过的控件以及整个广告的控件的点击事件
     * @param v 控件
     */
    @Override
    public void onClick(View v) {
        //用户点击跳过按钮后，关闭广告页
        if (v.getId() == R.id.tv_jump) {
            StatEvent event = new StatEvent();
            event.setEventId("StartAdvert_pass");
            event.setEventType("click");
            StatManager.getInstance().track(event);
            // The timer is cancelled first so that onFinish cannot call closeAdvert a second time
            // and open the main activity twice.
            countDownTimer.cancel();
            closeAdvert();
            //用户点击广告整个View后，跳转的
        } else if (v.getId() == R.id.iv_bg) {
            StatEvent event = new StatEvent();
            event.setEventId("StartAdvert_click");
            event.setEventType("click");
            // The advert title is sent as the event label, so clicks can be told apart by advert.
            event.setEventLabel(title);
            StatManager.getInstance().track(event);
            countDownTimer.cancel();
            //跳转网页的相关参数
            Map<String, String> para = new HashMap<>();
            // The link and title come from the model. Without advert data they are still null
            // here.
            para.put("requestUrl", linkUrl);
            para.put("pageTitle", title);
            para.put("fromPage", "advertPage");
            // Opens the advert link through the "galaxy" route. This path finishes directly, so
            // ActivityUtils2.startMainActivity is not called here.
            String url = HCApplicationCenter.getInstance().openPage("galaxy", para);
            // openPage builds a URL for the "galaxy" page from these parameters, and PageRouter
            // opens it.
            PageRouter.getInstance().open(url);
            ActivityTransition.applyLinkTransition(this);
            finish();
        }
    }

    /**
     * 广告倒计时
     */
    private void startCountdown() {
        // Ticks every 100 ms. The label shows whole seconds rounded up: 2950 ms left shows 3, and
        // 999 ms shows 1.
        countDownTimer = new CountDownTimer(countdownMillis, 100) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Guards against the label being absent, because ticks run on their own schedule.
                if(skipView != null) {
                    skipView.setText(StringResources.getString("m_global_skip") + " " + (millisUntilFinished / 1000 + 1));
                }
            }

            @Override
            public void onFinish() {
                closeAdvert();
            }
        }.start();
    }

    /**
     * 关闭广告页销毁该页面
     */
    private void closeAdvert() {
        //页面关闭
        ActivityUtils2.startMainActivity(this);
        finish();
        ActivityTransition.applyCloseTransition(this);
    }

    /**
     * 覆盖back事件，使back下返回到主页的情况变得不可能
     */
    @Override
    public void onBackPressed() {
        // Back only sends the task to the background. The countdown is not cancelled, so the page
        // can still close itself and open the main screen later.
        moveTaskToBack(true);
    }
}
