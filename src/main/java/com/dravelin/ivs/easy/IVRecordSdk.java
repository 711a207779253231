/*
 * Singleton SDK for recorded-video capture: it asks for camera and microphone permission, copies
 * the algorithm model files, and opens LiveRecordActivity. It passes the timeout, save folder,
 * text to read aloud, camera side, license and resource options as intent extras. The result
 * callback is given to the activity statically before launch.
 */
package com.dravelin.ivs.easy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;

import com.dravelin.ivs.alg.GarraDorHelper;
import com.dravelin.ivs.easy.app.LiveRecordActivity;

public class IVRecordSdk implements IVSRecordInf {
    private IVRecordSdk() {
    }

    /**
     * Lazy holder idiom: the single instance is created on first use, and class loading makes that
     * thread-safe.
     */
    public static IVRecordSdk getInstance() {
        return IVRecordSdk.IVRecordSdkInstance.INSTANCE;
    }

    public static class IVRecordSdkInstance {
        private static final IVRecordSdk INSTANCE = new IVRecordSdk();

        private IVRecordSdkInstance() {
        }
    }


    private final String[] permissions = {Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};

    /**
     * One request covers both permissions whenever either is missing; the call does not wait for
     * the user's answer.
     */
    private void checkAndRequestPermission(Activity activity) {
        if (activity.checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED
                || activity.checkPermission(Manifest.permission.RECORD_AUDIO, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(permissions, 0);
        }
    }


    @Override
    public int initialize(Context context) {
        // context must be an Activity; 0 is returned whenever no exception is thrown.
        checkAndRequestPermission((Activity) context);
        // 复制算法模型
        GarraDorHelper.copyModel(context);
        return 0;
    }

    @Override
    public String getVersion() {
        return GarraDorHelper.getSDKVersion();
    }

    @Override
    public String getExpireDate(String license) {
        return GarraDorHelper.getExpireDate(license);
    }

    @Override
    public void startRecord(Context context, IVSRecordInf.RecordConfig config, IVSRecordResult recordResult) {
        // Set before the intent is sent, because an Intent cannot carry the callback object; the
        // Activity cast comes only after this.
        LiveRecordActivity.setRecordResult(recordResult);
        Intent liveIntent = new Intent(context, LiveRecordActivity.class);
        // 录制超时（秒）
        liveIntent.putExtra("recordTimeout", config.timeoutInSecond);
        // 录制视频的保存目录
        liveIntent.putExtra("videoSavePath", config.videoSavePath);
        // 朗读的文字
        liveIntent.putExtra("readText", config.readContent);
        // 是否用后置摄像头
        liveIntent.putExtra("isCameraBack", config.useBackCamera);
        // license 授权
        liveIntent.putExtra("license", config.license);
        // 模型文件夹地址
        liveIntent.putExtra("modelFolder", config.modelFolder);
        // 日志模式
        liveIntent.putExtra("logMode", config.logMode);
        //资源包名
        liveIntent.putExtra("resPackageName", config.packageName);
        //是否使用 AAR 中的资源
        liveIntent.putExtra("aarRef", config.aarUseRef);
        ((Activity) context).startActivity(liveIntent);
    }

    @Override
    public void destroy() {
    }
}
