package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.log.HCLog;

/**
 * IAC人脸识别管理类
 */
public class IacFaceRecognizeManager {
    /**
     * Only the latest caller's callback is kept, and it is shared through the singleton. A later
     * startRecognize replaces it.
     */
    public BooleanCallback resultCallback;

    /**
     * 获取实例信息，静态内部类处理多线程单例模式
     *
     * @return 单例实例对象
     */
    public static IacFaceRecognizeManager getInstance() {
        // The holder class creates the instance on first access; JVM class initialisation makes
        // that creation thread-safe.
        return IacFaceRecognizeManager.InstanceHolder.getInstance();
    }

    /**
     * 初始化配置信息
     *
     * @param config 配置信息
     */
    public void initConfig(GarraDorRequest config) {
        if (config == null) {
            HCLog.i("IACFaceRecognizeManager", "initConfig sdkConfig is null");
            return;
        }
        GarraDorManager4.getInstance().initConfig(config);
    }

    /**
     * 处理识别完成后的回调
     *
     * @param flag 识别结果
     */
    public void onResult(boolean flag) {
        if (resultCallback == null) {
            HCLog.i("IACFaceRecognizeManager", "onResult resultCallback is null");
            return;
        }
        // A result that arrives with no stored callback is logged and dropped.
        resultCallback.onResult(flag);
    }

    /**
     * 启动活体检测（识别）
     *
     * @param activity 当前Activity
     * @param result 识别结果回调
     */
    public void startRecognize(Activity activity, BooleanCallback result) {
        // A null activity reports false at once and leaves the previously stored callback in
        // place.
        if (activity == null) {
            HCLog.i("IACFaceRecognizeManager", "startIACFaceRecognize activity is null");
            if (result != null) {
                result.onResult(false);
            }
            return;
        }
        // The callback is stored before detection starts so onResult can reach it.
        resultCallback = result;
        GarraDorManager4.getInstance().startGarraDor(activity, new FaceVerifyActivityProvider());
    }

    /**
     * The login-risk face check hands the privacy texts to the SDK (GarraDorClientImpl), so its
     * instruction page asks for the agreement.
     */
    public boolean isPrivacyAgreementRequired() {
        return true;
    }

    /**
     * Event ids of the login-risk face check's pages, named like its other events
     * ("LO_FaceRecognition_...").
     */
    public String getFaceDetectEventId() {
        return "LO_FaceRecognition_start";
    }

    public String getClosePageEventId() {
        return "LO_FaceRecognition_back";
    }

    public String getRestartEventId() {
        return "LO_FaceRecognition_restart";
    }

    /**
     * 单例持有类
     */
    public static final class InstanceHolder {
        /**
         * 单例实例对象
         */
        public static final IacFaceRecognizeManager INSTANCE = new IacFaceRecognizeManager();

        /**
         * 获取实例对象
         *
         * @return 获取实例对象
         */
        public static IacFaceRecognizeManager getInstance() {
            return INSTANCE;
        }
    }
}
