/*
 * Single entry point for face recognition, built as a holder-class singleton. It forwards SDK
 * configuration to GarraDorManager4, launches the ID-card info screen, and later passes a boolean
 * outcome to the callback stored at launch. startFaceRecognition has to run with an activity
 * before onResult for a result to reach a caller; otherwise onResult only logs.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcwidget.facerecognition.activity.FaceRecognitionIDCardInfoActivity;

/**
 * 人脸识别能力对外统一接口类
 */
public final class FaceRecognitionManager {
    /**
     * Set by each startFaceRecognition call that has an activity, and kept after onResult, so
     * later results reach the same callback until the next launch.
     */
    public BooleanCallback resultCallback;

    public FaceRecognitionManager() {
    }

    /**
     * 获取单例对象
     *
     * @return 单例对象
     */
    public static FaceRecognitionManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 初始化人脸识别SDK的相关参数
     *
     * @param requestData 人脸识别SDK需要的数据，见类LiveDetectRequest
     */
    public void initConfig(GarraDorRequest requestData) {
        // A null request is logged and ignored.
        if (requestData == null) {
            HCLog.i("FaceRecognitionManager", "initConfig sdkConfig is null");
            return;
        }
        GarraDorManager4.getInstance().initConfig(requestData);
    }

    /**
     * 输出人脸采集信息的结果
     *
     * @param hasResult 是否有当前页的结果，true表示有当前页的结果，false表示没有当前页的结果
     */
    public void onResult(boolean hasResult) {
        if (resultCallback == null) {
            HCLog.i("FaceRecognitionManager", "onResult resultCallback is null");
            return;
        }
        resultCallback.onResult(hasResult);
    }

    /**
     * 启动人脸识别页面
     *
     * @param activity 业务方（需要引入人脸识别能力的应用）传过来的上下文环境
     * @param callback 结果回调
     */
    public void startFaceRecognition(Activity activity, BooleanCallback callback) {
        if (activity == null) {
            HCLog.i("FaceRecognitionManager", "startFaceRecognition activity is null");
            // Without an activity the caller receives false at once, and the stored callback is
            // left unchanged.
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        resultCallback = callback;
        ActivityUtils2.safeStartActivity(activity, new Intent(activity, FaceRecognitionIDCardInfoActivity.class));
    }

    /**
     * The JVM creates INSTANCE when this holder class is first used, which gives lazy, thread-safe
     * creation without explicit locks.
     */
    public static final class SingletonHolder {

        public static final FaceRecognitionManager INSTANCE = new FaceRecognitionManager();

        public static FaceRecognitionManager getInstance() {
            return INSTANCE;
        }
    }
}
