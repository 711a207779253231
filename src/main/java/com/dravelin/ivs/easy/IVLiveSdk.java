/*
 * Singleton SDK for action-based liveness detection: it asks for camera permission, copies the
 * algorithm model files, and opens ATGarraDorActivity. The caller's config is passed to that
 * activity as intent extras. The result callback is given to the activity through a static setter
 * before the activity starts. The actions the user must perform travel as a string of digits, one
 * action ordinal per digit.
 */
package com.dravelin.ivs.easy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;

import com.dravelin.ivs.alg.GarraDorHelper;
import com.dravelin.ivs.easy.app.ATGarraDorActivity;

import java.util.List;
import java.util.Random;

import yq.NumberUtil;

/**
 * Singleton entry point that starts ATGarraDorActivity for action-based liveness detection.
 */
public class IVLiveSdk implements IVSLiveInf {
    private IVLiveSdk() {
    }

    /**
     * Lazy holder idiom: INSTANCE is built when IVLiveSdkInstance is first loaded, which is on the
     * first call here, and JVM class loading makes that creation thread-safe.
     */
    public static IVLiveSdk getInstance() {
        return IVLiveSdkInstance.INSTANCE;
    }

    public static class IVLiveSdkInstance {
        private static final IVLiveSdk INSTANCE = new IVLiveSdk();

        private IVLiveSdkInstance() {
        }
    }

    private final String[] permissions = {Manifest.permission.CAMERA};

    /**
     * Asks only when the camera is not yet granted, with request code 0; requestPermissions
     * returns at once, so the grant is not known when initialize continues.
     */
    private void checkAndRequestPermission(Activity activity) {
        if (activity.checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid())
                != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(permissions, 0);
        }
    }


    @Override
    public int initialize(Context context) {
        // The context must be an Activity or this cast throws ClassCastException; initialize
        // returns 0 on every path that does not throw.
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
    public void startLive(Context context, IVSLiveInf.LiveConfig config, IVSLiveResult liveResult) {
        Activity activity = (Activity) context;
        // The callback is handed over statically before the intent is sent, because an Intent
        // cannot carry it.
        ATGarraDorActivity.setLiveResult(liveResult);
        Intent intent = new Intent(context, ATGarraDorActivity.class);
        // 动作列表
        String actionList = parseAction(config);
        intent.putExtra("actionList", actionList);
        // 单个动作超时（秒）
        intent.putExtra("singleActionTimeout", config.timeoutInSecond);
        // 是否录制视频
        intent.putExtra("isNeedVideoRecord", config.isNeedRecord);
        // 录制视频的保存目录
        intent.putExtra("videoSavePath", config.videoSavePath);
        // 是否开启声音
        intent.putExtra("openSound", true);
        // 是否用后置摄像头
        intent.putExtra("isCameraBack", config.useBackCamera);
        // license 授权
        intent.putExtra("license", config.license);
        // 模型文件夹地址
        intent.putExtra("modelFolder", config.modelFolder);
        // 日志模式
        intent.putExtra("logMode", config.logMode);
        //资源包名
        intent.putExtra("resPackageName", config.packageName);
        //是否使用 AAR 中的资源
        intent.putExtra("aarRef", config.aarUseRef);
        activity.startActivity(intent);
    }

    /**
     * With actions set, each non-Idle action adds its ordinal, so for example [Idle, an action
     * with ordinal 3, one with ordinal 1] gives "31". With a null or empty list, two random
     * actions are followed by 1, for example "531".
     */
    private String parseAction(LiveConfig config) {
        List<Action> actions = config.actions;
        if (actions == null || actions.isEmpty()) {
            // 未配置动作时随机取两个动作，再追加动作 1
            StringBuilder actionSb = randomActions("2345", 2);
            actionSb.append(1);
            return actionSb.toString();
        }

        StringBuilder sb = new StringBuilder();
        for (Action action : config.actions) {
            if (action != Action.Idle) {
                sb.append(action.ordinal());
            }
        }
        return sb.toString();
    }

    /**
     * The loop is a Fisher–Yates shuffle: for each i from the last index down to 0, swap with a
     * random index in [0, i]. Then the first count entries are kept, so count must not exceed the
     * array length or arraycopy throws. For example, a shuffle to [4,2,5,3] with count 2 keeps
     * [4,2], builds "42", and the reverse returns "24".
     */
    private StringBuilder randomActions(String actions, int count) {
        int[] ary = NumberUtil.toIntArray(actions);
        Random random = new Random();
        for (int i = ary.length - 1; i >= 0; i--) {
            int rand = random.nextInt(i + 1);
            int t = ary[rand];
            ary[rand] = ary[i];
            ary[i] = t;
        }

        int[] ret = new int[count];
        System.arraycopy(ary, 0, ret, 0, count);
        StringBuilder result = new StringBuilder();
        for (int term : ret) {
            result.append(term);
        }
        result = result.reverse();
        return result;
    }

    /**
     * Nothing is released; there is no state held to clear.
     */
    @Override
    public void destroy() {
    }
}
