/*
 * Turns a scanned QR code into an app action. handleScanResult checks configuration, shows loading
 * and passes the content to a located StatsBridge, whose callback leads either to handleAction or
 * to an invalid-link dialog. handleAction branches on the action flag, and flag 1 continues
 * through handleActionType to a page open, the authenticator page or startRoute. startRoute
 * diverts special schemas to their own flows; otherwise it builds a route, or offers a chooser for
 * comma-separated schemas, which routeToSchema opens or maps to error toasts. The shared singleton
 * keeps appIds and routeUrl as mutable fields between these steps.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.applicationcenter.IllegalSchema;
import com.ralrerel.hcmobileframework.applicationcenter.model.HCApplicationModel;
import com.ralrerel.hcqrcode.domain.model.entity.HCScanActionDO;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二维码处理
 */
public final class QrScanResultHandler {
    /**
     * Schema ids behind the chooser entries. collectAppNames fills this list in step with the
     * names it returns, so a clicked index picks the schema at the same position. showAppChooser
     * replaces the list on each call, and the singleton shares it across scans.
     */
    public List<String> appIds;
    /**
     * Route produced by openPage in startRoute or in a chooser click and read by routeToSchema.
     * routeToSchema has to run right after the field is set, because any later route overwrites
     * it.
     */
    public String routeUrl;

    public QrScanResultHandler() {
    }

    /**
     * The dialog listeners below ignore the dialog and the button index and only forward one
     * outcome to the callback.
     */
    private void onBackDialog(ScanCallback callback, DialogInterface dialog, int which) {
        notifyBack(callback);
    }

    private void onErrorDialog(ScanCallback callback, DialogInterface dialog, int which) {
        notifyScanError(callback);
    }

    /**
     * Opens the galaxy page with the scanned action as requestUrl, then reports onDestroy.
     */
    private void onOpenGalaxyDialog(String actionExecute, ScanCallback callback, DialogInterface dialog, int which) {
        Map<String, String> params = new HashMap<>();
        params.put("requestUrl", actionExecute);
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("galaxy", params));
        notifyDestroy(callback);
    }

    private void onCancelDialog(ScanCallback callback, DialogInterface dialog, int which) {
        notifyBack(callback);
    }

    private void onConfirmErrorDialog(ScanCallback callback, DialogInterface dialog, int which) {
        notifyScanError(callback);
    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static QrScanResultHandler getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder class: the instance is created when getInstance first touches this class, and JVM
     * class initialization runs that creation once, even under concurrent calls.
     */
    public static final class InstanceHolder {
        public static final QrScanResultHandler instance = new QrScanResultHandler();
    }

    /**
     * 处理扫码对应action
     *
     * @param activity 上下文
     * @param content  内容
     * @param callback 扫码回调
     */
    public void handleScanResult(Activity activity, String content, ScanCallback callback) {
        /*
         *  一、判断网络是否连接
         *    a、未连接，弹窗提示
         *    b、连接，继续处理
         */
        if (!AppConfig.isConfigured(activity)) {
            // Without configuration only this dialog is shown. Its button reports onBack, and no
            // loading or service lookup starts.
            QRCodeUiHelper.showNoNetworkDialog(activity, (dialog, which) -> onBackDialog(callback, dialog, which));
            return;
        }
        // 展示loading
        notifyShowLoading(callback);
        // 请求扫码结果
        StatsBridge service = ServiceLocator2.get(StatsBridge.class);
        // If no StatsBridge is registered, the method returns here after onShowLoading has already
        // been sent.
        if (service == null) {
            return;
        }
        service.init(activity, content, new ScanActionCallback() {
            @Override
            public void onScanAction(HCScanActionDO model, String scanContent) {
                notifyHintLoading(callback);
                // The callback's scanContent is passed as handleAction's content argument, and the
                // original scanned text as its scanContent argument.
                handleAction(model, scanContent, content, activity, callback);
            }

            @Override
            public void onScanResult(String flag, String errorMsg, String eventKey) {
                showLoadingAndTrack(flag, errorMsg, callback, eventKey, activity);
            }
        });
    }

    /**
     * Handles a failed lookup: hides loading, tracks flag and eventKey joined by an underscore
     * (flag "E" and key "7" give "E_7"), and shows the invalid-link dialog, whose button reports
     * onScanError. Unlike the notify helpers, it calls the callback without a null check.
     */
    public final void showLoadingAndTrack(String flag, String errorMsg, ScanCallback callback, String eventKey, Activity activity) {
        callback.onHintLoading();
        trackEvent(flag + "_" + eventKey);
        QRCodeUiHelper.showInvalidLinkDialog(activity,
                errorMsg,
                (dialog, which) -> onErrorDialog(callback, dialog, which));
    }

    // 处理二维码返回动作
    public final void handleAction(HCScanActionDO actionModel, String content, String scanContent, Activity activity, ScanCallback callback) {
        // A null model only logs a warning. The caller has already hidden loading, and no other
        // notice reaches the callback.
        if (actionModel == null) {
            HCLog.w("QRCODE_QRScanResultManager", "no action model");
            return;
        }
        String actionExecute = actionModel.getActionExecute();
        int actionFlag = actionModel.getActionFlag();
        int actionType = actionModel.getActionType();
        Map<String, String> metadata = actionModel.getMetadata();
        // The flag as text becomes the tracking prefix. For example, flag 1 with actionExecute
        // "go" is tracked as "1_go".
        String eventKey = String.valueOf(actionFlag);
        HCLog.i("QRCODE_QRScanResultManager", "handle, actionFlag:" + actionFlag);
        // 根据actionFlag进行判断，未处理的情况进行弹窗展示
        switch (actionFlag) {
            case 1:
                trackEvent(eventKey + "_" + actionExecute);
                handleActionType(actionModel, scanContent, activity, callback);
                break;
            case 2:
                // 失败则进行弹窗展示
                showErrorDialog(activity, eventKey, content, metadata, callback);
                break;
            case 3:
                // Flag 3 with action type 1 offers the retry dialog. Flag 3 with any other type
                // falls through to the error dialog.
                if (actionType == 1) {
                    showRetryDialog(activity, actionExecute, callback);
                    break;
                }
                showErrorDialog(activity, eventKey, content, metadata, callback);
                break;
            case 4:
                // Flag 4 reports onChangeNeedVerify and opens the login page tagged
                // sourceTrack=qrcode. No dialog is shown.
                notifyNeedVerify(callback);
                HashMap<String, String> params = new HashMap<>();
                params.put("sourceTrack", "qrcode");
                Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("login", params));
                break;
            // Unknown flags are logged and then treated like flag 2.
            default:
                HCLog.w("QRCODE_QRScanResultManager", "not support action flag:" + actionFlag);
                showErrorDialog(activity, eventKey, content, metadata, callback);
                break;
        }
    }

    public final void notifyHintLoading(ScanCallback callback) {
        if (callback != null) {
            callback.onHintLoading();
        }
    }

    public final void notifyBack(ScanCallback callback) {
        if (callback != null) {
            callback.onBack();
        }
    }

    public final void notifyDestroy(ScanCallback callback) {
        if (callback != null) {
            callback.onDestroy();
        }
    }

    public final void notifyShowLoading(ScanCallback callback) {
        if (callback != null) {
            callback.onShowLoading();
        }
    }

    public final void notifyScanError(ScanCallback callback) {
        if (callback != null) {
            callback.onScanError();
        }
    }

    public final void notifyNeedVerify(ScanCallback callback) {
        if (callback != null) {
            callback.onChangeNeedVerify();
        }
    }

    /**
     * Tracks eventKey, errorCode and content joined by underscores. For example, flag 2 with no
     * errorCode in the metadata and content "abc" gives "2_no_errorCode_abc". The dialog shows
     * errorMsg, and its button reports onScanError.
     */
    public final void showErrorDialog(Activity activity, String eventKey, String content, Map<String, String> metadata, ScanCallback callback) {
        String errorCode = MapUtils.getOrDefaultValue(metadata, "errorCode", "no_errorCode");
        String errorMsg = MapUtils.getOrDefaultValue(metadata, "errorMsg", "");
        trackEvent(eventKey + "_" + errorCode + "_" + content);
        QRCodeUiHelper.showInvalidLinkDialog(activity,
                errorMsg,
                (dialog, which) -> onConfirmErrorDialog(callback, dialog, which));
    }

    /**
     * The TrackingService is looked up on every call, and the event is dropped when none is
     * registered.
     */
    public final void trackEvent(String eventValue) {
        TrackingService trackingService = ServiceLocator2.get(TrackingService.class);
        if (trackingService != null) {
            trackingService.track(eventValue);
        }
    }

    /**
     * Risk dialog: confirming opens actionExecute in the galaxy page and reports onDestroy, while
     * cancelling reports onBack.
     */
    public final void showRetryDialog(Activity activity, String actionExecute, ScanCallback callback) {
        String quitUrl = actionExecute;
        QRCodeUiHelper.showRiskDialog(activity, actionExecute,
                (dialog, which) -> onOpenGalaxyDialog(quitUrl, callback, dialog, which),
                (dialog, which) -> onCancelDialog(callback, dialog, which));
    }

    /**
     * Parses the trimmed URL and tests whether its path, minus the first character, contains
     * "smartProgram". A path "/smartProgram/a" gives true, while a path shorter than two
     * characters, such as "/", gives false. A URISyntaxException is logged and yields false.
     */
    public final boolean isSmartProgramUri(String url) {
        try {
            URI uri = new URI(url.trim());
            if (uri.getPath().length() < 2) {
                return false;
            }
            String uriScheme = uri.getPath().substring(1);
            HCLog.d("QRCODE_QRScanResultManager", "uriScheme = " + uriScheme);
            return uriScheme.contains("smartProgram");
        } catch (URISyntaxException exception) {
            HCLog.e("QRCODE_QRScanResultManager", "isStartSuccess occurs exception");
        }
        return false;
    }

    // 跳转到应用中心具体路由页面
    public final void startRoute(Activity activity, String schema, String scanContent, HCScanActionDO model, ScanCallback callback) {
        // Special schemas are fully handled by handleSpecialAction and skip the progress mask and
        // routing below.
        if (handleSpecialAction(activity, schema, model, callback))
            return;
        // 遮罩
        ProgressHelper.execute(new ActionCallbacks() {
            @Override
            public void onPrepare() {
                HCLog.i("QRCODE_QRScanResultManager", "failedStart!!!!!!!!!!!!!!");
                notifyDestroy(callback);
                ProgressHelper.dismiss();
            }

            @Override
            public void onExecute() {
                notifyDestroy(callback);
                ProgressHelper.dismiss();
            }

            @Override
            public void onComplete() {
                notifyDestroy(callback);
                ProgressHelper.dismiss();
            }

            @Override
            public void onFailure() {
                notifyDestroy(callback);
                ProgressHelper.dismiss();
            }

            @Override
            public void onReset() {
                notifyScanError(callback);
                ProgressHelper.dismiss();
            }
        });
        // A comma-separated schema lists several apps. The user picks one in the chooser, which
        // builds its own route parameters without the model's metadata.
        if (schema.contains(",")) {
            showAppChooser(activity, schema, scanContent, callback);
            return;
        }
        // Starts from the model's metadata map when it is non-null and writes sourceTrack into
        // that map: "qrcode_" followed by the scan text passed through URLCoderUtils.encode with
        // UTF-8.
        Map<String, String> params = model.getMetadata();
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("sourceTrack",
                "qrcode_" + URLCoderUtils.encode(scanContent, StandardCharsets.UTF_8.name(), "encode_error"));
        // openPage's result is stored in routeUrl for routeToSchema, which also recognizes
        // IllegalSchema marker values returned in place of a URL.
        routeUrl = HCApplicationCenter.getInstance().openPage(schema, params);
        HCLog.d("QRCODE_QRScanResultManager", "routeNativePager, schema:" + routeUrl);
        routeToSchema(callback);
    }

    /**
     * Returns true once it has dispatched a schema that needs its own flow: BellerVerified goes to
     * face detection, debugSmartProgram to the debug program, and four verification schemas to
     * startGarraDor. Any other schema returns false for normal routing. The model must be
     * non-null, because its metadata is read first.
     */
    public final boolean handleSpecialAction(Activity activity, String schema, HCScanActionDO model, ScanCallback callback) {
        Map<String, String> params = model.getMetadata();
        if ("BellerVerified".equals(schema)) {
            HCLog.i("QRCODE_QRScanResultManager", "start face detect");
            startFaceDetect(params, activity, callback);
            return true;
        } else if ("debugSmartProgram".equals(schema)) {
            HCLog.i("QRCODE_QRScanResultManager", "start debug program");
            startDebugProgram(activity, model, callback);
            return true;
        } else if ("accountRequest".equals(schema)
                || "indivtoindiv".equals(schema)
                || "faceRecognition".equals(schema)
                || "iacFaceRecognize".equals(schema)) {
            HCLog.i("QRCODE_QRScanResultManager", "start live detect verify : " + schema);
            startGarraDor(params, activity, schema, callback);
            return true;
        }
        HCLog.i("QRCODE_QRScanResultManager", "common handle");
        return false;
    }

    /**
     * Returns true only when UserDataCenter reports a refused contract, after routing to the
     * service-contract page and reporting onDestroy. Callers stop when it returns true.
     */
    public final boolean handleIfLoggedIn(ScanCallback callback) {
        UserDataCenter center = UserDataCenter.getInstance();
        if (center.isRefuseContract()) {
            RouterManager.routeToOpenServiceContract();
            notifyDestroy(callback);
            return true;
        }
        return false;
    }

    /**
     * Opens the detection instructions with the scan metadata unless the contract check took over.
     */
    public final void startFaceDetect(Map<String, String> params, Activity activity, ScanCallback callback) {
        if (handleIfLoggedIn(callback)) {
            return;
        }
        QRCodeUiHelper.openDetectInstruct(activity, params);
    }

    public final void startDebugProgram(Activity activity, HCScanActionDO actionModel, ScanCallback callback) {
        String message;
        // The do/while(false) acts as a breakable block. Each failed check sets message and breaks
        // to the shared tail, which logs the message, shows the invalid-link toast and reports
        // onScanError.
        do {
            if (actionModel == null) {
                message = "metadata is empty";
                break;
            }
            String errorCode = actionModel.getMetaErrorCode();
            if (!StringUtils.isEmpty(errorCode)) {
                message = "meta error code:" + errorCode;
                break;
            }
            // onDestroy is sent before the handler lookup. When no DeepLinkHandler is registered,
            // nothing further happens and no error is reported.
            notifyDestroy(callback);
            DeepLinkHandler deepLinkHandler = DiModuleController.getInstance().getAdapter(DeepLinkHandler.class);
            if (deepLinkHandler != null) {
                HCLog.i("QRCODE_QRScanResultManager", "start debug program");
                deepLinkHandler.handle(activity, actionModel.getMetaDownloadUrl(), actionModel.getMetaProgramSign());
            }
            return;
        } while (false);
        HCLog.e("QRCODE_QRScanResultManager", message);
        ToastUtils.show(HCLanguage.getString("t_me_qrcode_invalid_link"));
        notifyScanError(callback);
    }

    // 以下协议会进入活体认证
    public final void startGarraDor(Map<String, String> params, Activity activity, String schema, ScanCallback callback) {
        if (handleIfLoggedIn(callback)) {
            return;
        }
        FaceDetectService verifyService = ServiceLocator2.get(FaceDetectService.class);
        if (verifyService == null) {
            HCLog.w("QRCODE_QRScanResultManager", "start garraDor verify detectClient is null");
            return;
        }
        // onStateChanged opens the main activity whether or not success is true. onProgress and
        // onCancel only log and report onDestroy.
        ProgressCallback2 callback2 = new ProgressCallback2() {
            @Override
            public void onStateChanged(boolean success) {
                HCLog.i("QRCODE_QRScanResultManager", "start garraDor finish:" + success);
                ActivityUtils2.startMainActivity(activity);
            }

            @Override
            public void onProgress(int progress) {
                HCLog.e("QRCODE_QRScanResultManager", "start garraDor failed");
                notifyDestroy(callback);
            }

            @Override
            public void onCancel() {
                HCLog.i("QRCODE_QRScanResultManager", "start garraDor processing");
                notifyDestroy(callback);
            }
        };
        // Each of the four schemas accepted by handleSpecialAction maps to one verification call,
        // so on that path the default branch is not reached.
        switch (schema) {
            case "iacFaceRecognize":
                verifyService.startIACFaceRecognize(params, activity, callback2);
                break;
            case "faceRecognition":
                verifyService.startFaceRecognition(params, activity, callback2);
                break;
            case "accountRequest":
                verifyService.startAccountRequest(params, activity, callback2);
                break;
            case "indivtoindiv":
                verifyService.startIndivToIndivVerify(params, activity, callback2);
                break;
            default:
                break;
        }
    }

    /**
     * Worked case: for schema "a,b,c", where b is unknown and c has an empty name, the result is
     * names [name of a] and appIds ["a"], so index 0 routes to "a". With no usable names, the
     * method reports onScanError without showing a dialog.
     */
    public final void showAppChooser(Activity activity, String schema, String scanContent, ScanCallback callback) {
        String[] schemaList = schema.split(",");
        appIds = new ArrayList<>();
        List<String> names = collectAppNames(schemaList);
        if (names.isEmpty()) {
            notifyScanError(callback);
            HCLog.e("QRCODE_QRScanResultManager", "app center has no smart");
            return;
        }
        QRCodeUiHelper.showProgramChooser(activity, names, new ListDialog.ListDialogListener() {
            @Override
            public void onItemClick(int index) {
                Map<String, String> params = new HashMap<>();
                // The index is valid for appIds because collectAppNames appends to names and
                // appIds together.
                String schemaId = appIds.get(index);
                params.put("sourceTrack",
                        "qrcode_"
                                + URLCoderUtils.encode(scanContent, StandardCharsets.UTF_8.name(), "encode_error"));
                routeUrl = HCApplicationCenter.getInstance().openPage(schemaId, params);
                routeToSchema(callback);
            }

            @Override
            public void onCancel() {
                notifyScanError(callback);
            }
        });
    }

    /**
     * appIds must already be initialized, as showAppChooser does, because each kept schema is
     * appended to it.
     */
    public final List<String> collectAppNames(String[] schemaList) {
        List<String> names = new ArrayList<>();
        for (String schema : schemaList) {
            HCApplicationModel model = HCApplicationCenter.getInstance().findApplicationModel(schema);
            if (model == null) {
                HCLog.d("QRCODE_QRScanResultManager", " application is empty !!!");
                // An unknown schema is skipped, and the loop continues. A known app
                // with an empty name is skipped, and the loop continues.
                continue;
            }
            String name = model.getName();
            if (!StringUtils.isEmpty(name)) {
                names.add(name);
                appIds.add(schema);
            }
        }
        return names;
    }

    /**
     * Action type 2 routes inside the app, type 1 opens actionExecute in the galaxy page, and type
     * 3 opens the authenticator page to add an account with actionExecute as mfaURL. Other types
     * are only logged, and the callback gets no notice.
     */
    public final void handleActionType(HCScanActionDO model, String scanContent, Activity activity, ScanCallback callback) {
        String actionExecute = model.getActionExecute();
        if (StringUtils.isEmpty(actionExecute)) {
            HCLog.w("QRCODE_QRScanResultManager", "actionExecute is empty");
            notifyScanError(callback);
            return;
        }
        int actionType = model.getActionType();
        // 路由跳转
        if (actionType == 2) {
            startRoute(activity, actionExecute, scanContent, model, callback);
        } else if (actionType == 1) {
            Map<String, String> params = new HashMap<>();
            params.put("requestUrl", actionExecute);
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("galaxy", params));
            notifyDestroy(callback);
        } else if (actionType == 3) {
            Map<String, String> params = new HashMap<>();
            params.put("pageName", "addAccount");
            params.put("mfaURL", actionExecute);
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("authenticator", params));
            notifyDestroy(callback);
        } else {
            HCLog.e("QRCODE_QRScanResultManager", "unknown action type:" + actionType);
        }
    }

    /**
     * Checks routeUrl in order: an empty value reports onScanError, and the invalid, empty-list
     * and not-present markers each show their own toast and report onScanError.
     */
    public final void routeToSchema(ScanCallback callback) {
        if (StringUtils.isEmpty(routeUrl)) {
            notifyScanError(callback);
            return;
        }
        if (IllegalSchema.APPLICATION_ILLEGAL.getValue().equals(routeUrl)) {
            ToastUtils.show(HCLanguage.getString("t_me_qrcode_invalid_link"));
            notifyScanError(callback);
            return;
        }
        if (IllegalSchema.APPLICATION_LIST_EMPTY.getValue().equals(routeUrl)) {
            ToastUtils.show(HCLanguage.getString("t_me_qrcode_please_refresh"));
            notifyScanError(callback);
            return;
        }
        if (IllegalSchema.APPLICATION_NOT_HAVE.getValue().equals(routeUrl)) {
            ToastUtils.show(HCLanguage.getString("d_console_feature_removed"));
            notifyScanError(callback);
            return;
        }
        // The downgrade and upgrade markers return without any callback notice or progress
        // dismissal.
        if (IllegalSchema.APPLICATION_DOWNGRADE.getValue().equals(routeUrl) ||
                IllegalSchema.APPLICATION_UPGRADE.getValue().equals(routeUrl)) {
            return;
        }
        // 是否为小程序链接
        if (isSmartProgramUri(routeUrl)) {
            Router.getInstance().openUrl(routeUrl);
            return;
        }
        // Ordinary routes dismiss the mask before opening the URL and then report onDestroy.
        ProgressHelper.dismiss();
        Router.getInstance().openUrl(routeUrl);
        notifyDestroy(callback);
    }
}
