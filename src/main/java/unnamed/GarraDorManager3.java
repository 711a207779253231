/*
 * Runs one face liveness detection and keeps its outcome for the pages that follow. A caller sets
 * the launching activity and calls startFaceDetect, which clears earlier results and starts
 * GarraDorManager's native detection with a callback. On success it stores the result path, sends
 * two success stat events, saves the image to a file or keeps its bytes, and opens the configured
 * success page. On failure it sends a stat event, deletes the result file, clears data and opens
 * the failed page unless the user quit. The one shared instance holds the activity, image and
 * paths until clearData or release.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum;
import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.uba.UBAStatManager;

/**
 * 活体检测Manager
 */
public class GarraDorManager3 {

    /**
     * 页面上下文信息
     */
    @SuppressLint({"StaticFieldLeak"})
    private Activity activity;

    /**
     * 活体检测图片
     */
    private byte[] faceImage;

    /**
     * 图片保存路径
     */
    private String savedImagePath;

    /**
     * 检测结果图片路径
     */
    private String resultPath;

    /**
     * Private so the only instance is the one built in SingletonHolder.
     */
    private GarraDorManager3() {

    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static GarraDorManager3 getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and once, with class initialisation keeping it thread-safe.
     */
    private static final class SingletonHolder {
        private static final GarraDorManager3 instance = new GarraDorManager3();

        /**
         * get
         *
         * @return 单例
         */
        public static GarraDorManager3 getInstance() {
            return instance;
        }
    }


    /**
     * 清空数据
     */
    public void clearData() {
        // Drops the bytes and deletes both files, nulling each path so a second call deletes
        // nothing.
        faceImage = null;

        // 清除本地图片
        if (savedImagePath != null) {
            FileUtil.deleteFileOrDir(savedImagePath);
            savedImagePath = null;
        }

        if (resultPath != null) {
            FileUtil.deleteFileOrDir(resultPath);
            resultPath = null;
        }
    }

    /**
     * 获取活体检测图片
     *
     * @return byte[] 活体检测图片
     */
    public byte[] getFaceImage() {
        return faceImage;
    }

    /**
     * 获取本地图片路径
     *
     * @return 本地图片路径
     */
    public String getSavedImagePath() {
        return savedImagePath;
    }

    /**
     * 获取检测结果图片路径
     *
     * @return 检测结果图片路径
     */
    public String getResultPath() {
        return resultPath;
    }

    /**
     * 检测失败进入失败页面
     *
     * @param failedEnum HCDetectFailedEnum
     */
    private void onDetectFailed(HCDetectFailedEnum failedEnum) {
        HCLog.d("GarraDorFaceDetectManager", "garraDorFail | failedEnum = " +
                failedEnum);
        // 清空数据
        clearData();
        // Data is cleared before this check, so a failed run drops earlier results even when no
        // page can be opened.
        if (activity == null) {
            HCLog.e("GarraDorFaceDetectManager", "garraDorFail | startActivity is null!");
            return;
        }

        // 如果是回退，则不跳转到失败页面
        if (failedEnum == HCDetectFailedEnum.ERROR_QUIT) {
            HCLog.e("GarraDorFaceDetectManager", "garraDorFail | failedEnum is quit!");
            return;
        }

        // The failed page class comes from the configured detect callback, and the failure enum
        // travels as the typeError extra.
        Class<?> targetClass = GarraDorConfig.getInstance().getDetectCallback().getFailedPageClass();
        if (targetClass == null) {
            HCLog.e("GarraDorFaceDetectManager", "garraDorFail | targetClass is null!");
            return;
        }
        Intent intent = new Intent(activity, targetClass);
        intent.putExtra("typeError", failedEnum);
        activity.startActivity(intent);
        ActivityTransitions.applyOpenAnimation(activity);

    }

    /**
     * 检测成功进入成功页面
     *
     * @param faceImage 图片数据
     */
    private void onDetectSuccess(byte[] faceImage) {
        HCLog.d("GarraDorFaceDetectManager", "garraDorSuccess");
        // Config picks the storage. When allowed, the bytes go to a generated file and faceImage
        // stays null from the clearData in startFaceDetect; otherwise they are kept in memory and
        // savedImagePath stays null.
        if (GarraDorConfig.getInstance().isAllowedAction()) {
            savedImagePath = FileUtil.saveFile(ImageFileUtils.getPicDir(activity), ImageFileUtils.generateFileName(), faceImage);
        } else {
            this.faceImage = faceImage;
        }

        if (activity == null) {
            HCLog.e("GarraDorFaceDetectManager", "garraDorSuccess | startActivity is null!");
            return;
        }

        // The success page gets no extras; it can read results through this class's getters.
        Class<?> targetClass = GarraDorConfig.getInstance().getDetectCallback().getSuccessPageClass();
        if (targetClass == null) {
            HCLog.e("GarraDorFaceDetectManager", "garraDorSuccess | targetClass is null!");
            return;
        }
        Intent intent = new Intent(activity, targetClass);
        activity.startActivity(intent);
        ActivityTransitions.applyOpenAnimation(activity);
    }

    /**
     * 释放资源
     */
    public void release() {
        clearData();
        // With the activity gone, later callbacks can neither open pages nor show loading.
        activity = null;
    }

    /**
     * 设置启动Activity
     *
     * @param context Activity
     */
    public void setActivity(Activity context) {
        // Must be set before startFaceDetect, which returns early while this is null.
        activity = context;
    }

    /**
     * 启动人脸检测
     */
    public void startFaceDetect() {
        HCLog.i("GarraDorFaceDetectManager", "startFaceDetect");
        if (activity == null) {
            HCLog.e("GarraDorFaceDetectManager", "startFaceDetect | startActivity is null!");
            return;
        }
        //参数重置
        clearData();

        // Results arrive only through this callback, which routes to handleSuccess or
        // onDetectFailed.
        GarraDorManager.getInstance().startNativeDetect(activity, GarraDorConfig.getInstance().getVerifyStatus(),
            new GarraDorCallback() {
                @Override
                public void success(byte[] data, String resultPath) {
                    HCLog.i("GarraDorFaceDetectManager", "success");
                    handleSuccess(data, resultPath);
                }

                @Override
                public void failed(byte[] faceImage, String resultPath, HCDetectFailedEnum failedEnum,
                    HCErrorInfo errorInfo) {
                    HCLog.i("GarraDorFaceDetectManager", "failed:" + failedEnum.getErrorCode());
                    StatInfo statInfo = new StatInfo();
                    // Silent-detection failures report only the error code under their own
                    // category; other failures also append the error message.
                    if (HCDetectFailedEnum.DETECT_QUIETLY_ERROR.equals(failedEnum)) {
                        statInfo.setCategory("RealnameIndividualAuthentication_SilentGarraDor");
                        statInfo.setValue("failure_" + errorInfo.getErrCode());
                    } else {
                        statInfo.setCategory("RealnameIndividualAuthentication_detection");
                        statInfo.setValue("failure_" + errorInfo.getErrCode() + "_"
                            + errorInfo.getErrorMsg());
                    }
                    statInfo.setAction("click");
                    statInfo.setLabel(GarraDorConfig.getInstance().getSessionToken());
                    UBAStatManager.getInstance().sendEvent(statInfo);
                    // The failed run's result file is deleted here, because clearData only deletes
                    // the path stored on success.
                    FileUtil.deleteFileOrDir(resultPath);
                    onDetectFailed(failedEnum);
                }

                @Override
                public void showLoading() {
                    // Loading is shown only when the stored activity is an AbstractBaseActivity;
                    // otherwise nothing happens.
                    AbstractBaseActivity activity = CastUtils.castOrNull(GarraDorManager3.this.activity, AbstractBaseActivity.class);
                    if (activity != null) {
                        activity.showLoadingView();
                    }
                }

                @Override
                public void hideLoading() {
                    AbstractBaseActivity activity = CastUtils.castOrNull(GarraDorManager3.this.activity, AbstractBaseActivity.class);
                    if (activity != null) {
                        activity.hideLoadingView();
                    }
                }
            });
    }

    /**
     * 处理成功回调
     *
     * @param data       图片数据
     * @param resultPath 图片路径
     */
    private void handleSuccess(byte[] data, String resultPath) {

        // Stored before navigation so the success page can read it through getResultPath.
        this.resultPath = resultPath;
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("RealnameIndividualAuthentication_detection");
        statInfo.setAction("click");
        statInfo.setValue("success");
        statInfo.setLabel(GarraDorConfig.getInstance().getSessionToken());
        UBAStatManager.getInstance().sendEvent(statInfo);
        // A second event under the silent-detection category, so both categories count each
        // success.
        StatInfo silentStatInfo = new StatInfo();
        silentStatInfo.setCategory("RealnameIndividualAuthentication_SilentGarraDor");
        silentStatInfo.setAction("click");
        silentStatInfo.setValue("success");
        silentStatInfo.setLabel(GarraDorConfig.getInstance().getSessionToken());
        UBAStatManager.getInstance().sendEvent(silentStatInfo);
        onDetectSuccess(data);
    }

}
