/*
 * Turns application IDs, page names and push links into launch URIs for cloud apps, or opens
 * built-in main pages directly, using an application list held on the singleton.
 * setApplicationModelList stores that list and collects its smart-program configs, which
 * findSmartProgramModel then searches. resolveApplicationScheme looks an ID up in the list, works
 * on a deep copy, and handles upgrade and downgrade modes by showing prompts and returning an
 * IllegalSchema marker. It then appends query parameters and passes the URI through the login and
 * service-contract checks in resolveLoginScheme. When a restricted app needs a login-status sync,
 * it returns "" and onSyncComplete resolves and opens the URI through Router later.
 * generatePullUpScheme feeds push links into the same path through openPage.
 */
package com.ralrerel.hcmobileframework.applicationcenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.permissiondelegate.HCPermissionDelegate;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.applicationcenter.model.HCApplicationModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActivityStack;
import unnamed.ActivityUtils2;
import unnamed.AppLogReporter;
import unnamed.ConsoleConfigManager;
import unnamed.AlertDialogBuilder;
import unnamed.DeepCopyUtils;
import unnamed.EventReporter;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.ProgressHelper;
import unnamed.Router;
import unnamed.ServiceManager;
import unnamed.SmartProgramManager;
import unnamed.StringUtils;
import unnamed.SyncLoginStatusManager;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;

public class HCApplicationCenter {

    /**
     * Default constructor
     */
    public HCApplicationCenter() {
    }

    /**
     * Created lazily by getInstance; every caller shares the lists and flags held on it.
     */
    public static HCApplicationCenter instance;

    /**
     * Application context stored by init; it is handed to SmartProgramManager when a refresh is
     * requested, so it is null until init has run.
     */
    public Context context;

    public HCPermissionDelegate permissionDelegate;

    /**
     * 云应用列表初始化是否成功
     */
    public boolean isLoadSuccess;

    /**
     * The last list given to setApplicationModelList, stored even when the load failed;
     * resolveApplicationScheme and findApplicationModel return early when it is null or empty.
     */
    public List<HCApplicationModel> applicationModelList;

    /**
     * Smart-program configs with a non-empty ID, taken from applicationModelList; rebuilt only on
     * a successful, non-empty load, so otherwise it keeps its previous entries.
     */
    public List<HCSmartProgramModel> smartProgramModelList;

    /**
     * 获取单例
     *
     * @return HCApplicationCenter单例
     */
    public synchronized static HCApplicationCenter getInstance() {
        if (instance == null) {
            instance = new HCApplicationCenter();
        }
        return instance;
    }

    /**
     * 设置权限代理
     *
     * @param permissionDelegate 权限代理
     */
    public void setPermissionDelegate(HCPermissionDelegate permissionDelegate) {
        this.permissionDelegate = permissionDelegate;
    }

    public boolean isLoadSuccess() {
        return isLoadSuccess;
    }

    /**
     * 构造URL
     *
     * @param url    protocol + host+path
     * @param params url拼接参数
     * @return url protocol + host+path+params
     */
    public String buildUrl(String url, Map<String, String> params) {
        // The base URL is copied into a builder so that appendQueryParams can choose "?" or "&"
        // from what is already there.
        StringBuilder builder = new StringBuilder(url);
        appendQueryParams(builder, params);
        return builder.toString();
    }

    /**
     * 构造云应用URL
     *
     * @param cloudAppId 云应用ID
     * @param params     cloudAppId拼接的参数
     * @return scheme (protocol + host + path + params)
     */
    public String buildCloudAppUrl(String cloudAppId, Map<String, String> params) {
        String scheme = "hcloud://cloudapp/" + cloudAppId;
        return buildUrl(scheme, params);
    }

    /**
     * Entries with empty values are dropped, and keys are appended as they are. Values are encoded
     * with the single-argument URLEncoder.encode, which uses the platform default charset.
     * Parameters follow the map's iteration order, so a HashMap gives no fixed order.
     */
    public final void appendQueryParams(StringBuilder builder, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = entry.getValue();
            if (StringUtils.isEmpty(value)) {
                continue;
            }
            String paramSplit = "?";
            if (builder.indexOf("?") > 0) {
                paramSplit = "&";
            }
            builder.append(paramSplit)
                    .append(entry.getKey())
                    .append("=")
                    .append(URLEncoder.encode(value));
        }
    }

    /**
     * Writes into the caller's map and returns a copy of it. A path containing "push" tags the
     * source as push. Any other path is tagged as share, with source 3DTouch when the path
     * contains "shortcut" and externallinks otherwise, and is passed on to reportShortcutClick.
     */
    public final Map<String, String> buildMicroAppParams(Map<String, String> params, String appId, String path) {
        params.put("microAppId", appId);
        if (!TextUtils.isEmpty(path) && path.contains("push")) {
            params.put("source_from_hcloud_app", "push");
            params.put("source", "push");
        } else {
            params.put("source_from_hcloud_app", "share");
            params.put("source", path.contains("shortcut") ? "3DTouch" : "externallinks");
            reportShortcutClick(appId, path);
        }
        return new HashMap<>(params);
    }

    /**
     * 根据推送过来的不同url字段优先级，生成对应的拉起哪个场景应用
     * 优先级为hcloudschema 大于 url 大于 appId的Scheme保持不变
     *
     * @param pushSchema 推送消息的Scheme
     * @return 生成的Scheme
     */
    public String generatePullUpScheme(String pushSchema) {
        // scheme stays null when no key matches or when the channel branch runs, and null becomes
        // "" on return.
        String scheme = null;
        try {
            Uri schemeUri = Uri.parse(pushSchema);
            String path = schemeUri.getPath();
            Map<String, String> params = new HashMap<>();
            Set<String> parameterNames = schemeUri.getQueryParameterNames();
            // A link without query parameters yields "" at once.
            if (parameterNames == null || parameterNames.isEmpty()) {
                return "";
            }
            for (String parameterName : parameterNames) {
                String value = schemeUri.getQueryParameter(parameterName);
                params.put(parameterName, value);
            }

            // Keys are checked in the order hcloudschema, url, appId, channel, and the first
            // non-empty one wins. For example, ?url=X&k=1 becomes openPage("galaxy",
            // {requestUrl=X, k=1}).
            if (!TextUtils.isEmpty(params.get("hcloudschema"))) {
                scheme = params.get("hcloudschema");
            } else if (!TextUtils.isEmpty(params.get("url"))) {
                Map<String, String> galaxyParams = new HashMap<>();
                // The url key is removed so that the link is passed only under requestUrl and not
                // also under url.
                galaxyParams.put("requestUrl", params.remove("url"));
                galaxyParams.putAll(params);
                scheme = openPage("galaxy", galaxyParams);
            } else if (!TextUtils.isEmpty(params.get("appId"))) {
                // appId is removed from the map; buildMicroAppParams passes it back as microAppId.
                String appId = params.remove("appId");
                scheme = openPage(appId, buildMicroAppParams(params, appId, path));
            } else if (!TextUtils.isEmpty(params.get("channel"))) {
                // Hands the whole push link to ConsoleConfigManager; no scheme is built, so the
                // method returns "".
                ConsoleConfigManager.getInstance().setRegionId(pushSchema);
            }
        } catch (Exception e) {
            HCLog.e("HCApplicationCenter", "generatePullUpScheme occurs exception!");
        }
        return scheme != null ? scheme : "";
    }

    /**
     * 解析应用的跳转
     *
     * @param applicationInfo 应用信息
     * @return 应用对应的协议URI
     */
    public String resolveApplicationScheme(HCApplicationInfo applicationInfo) {
        // The checks run in order: missing info, then an empty list, then no match, then upgrade
        // or downgrade mode. Each returns its own marker string instead of a URI.
        if (applicationInfo == null || StringUtils.isEmpty(applicationInfo.getId())) {
            return IllegalSchema.APPLICATION_ILLEGAL.getValue();
        }

        if (applicationModelList == null || applicationModelList.isEmpty()) {
            return IllegalSchema.APPLICATION_LIST_EMPTY.getValue();
        }

        String applicationId = applicationInfo.getId();
        HCApplicationModel application = null;
        for (HCApplicationModel model : applicationModelList) {
            if (model != null && applicationId.equals(model.getId())) {
                // The copy lets the caller's params and microAppId be added without changing the
                // shared list entry. The first matching ID wins.
                application = DeepCopyUtils.deepCopy(model);
                break;
            }
        }

        if (application == null) {
            return IllegalSchema.APPLICATION_NOT_HAVE.getValue();
        }

        String mode = application.getMode();
        // Mode "4" starts the upgrade service and "3" shows the downgrade dialog. Any other mode,
        // including "1", goes on to build the URI.
        if (ApplicationMode.MODE_APPLICATION_UPGRADE.getValue().equals(mode)) {
            showUpgradePrompt(applicationId, application);
            return IllegalSchema.APPLICATION_UPGRADE.getValue();
        } else if (ApplicationMode.MODE_APPLICATION_DOWNGRADE.getValue().equals(mode)) {
            showDowngradeDialog(application);
            return IllegalSchema.APPLICATION_DOWNGRADE.getValue();
        }

        String schema = application.getSchema();
        // An empty schema returns "", not an IllegalSchema marker.
        if (StringUtils.isEmpty(schema)) {
            return "";
        }

        StringBuilder builder = new StringBuilder(schema);
        if (application.getParams() == null) {
            application.setParams(new HashMap<>());
        }
        // Caller params override the app's own params on the same keys. microAppId is put last, so
        // it always equals the looked-up ID.
        if (applicationInfo.getParams() != null) {
            application.getParams().putAll(applicationInfo.getParams());
        }
        application.getParams().put("microAppId", applicationId);
        appendQueryParams(builder, application.getParams());

        // The builder now holds the full app URI, which the login and contract routes embed as
        // their target.
        return resolveLoginScheme(applicationInfo, applicationId, application, builder);
    }

    /**
     * 应用跳转根据不同模式显示不同弹框
     *
     * @param pageName 页面ID
     * @return 应用对应的协议URI
     */
    public String openPageById(String pageName) {
        return openPage(pageName, null);
    }

    /**
     * 应用跳转根据不同模式显示不同弹框
     *
     * @param pageName 页面ID
     * @param params   页面ID跳转携带的参数
     * @return 应用对应的协议URI
     */
    public String openPage(String pageName, Map<String, String> params) {
        // Five names open the main activity with a "page" extra and return null: homepage,
        // homePage (mapped to homepage), console, mine and activityBar. The params passed in are
        // ignored for these. Any other name is treated as an application ID.
        String mainActivityName = "homepage";
        Map<String, String> pageParams = null;
        if ("homepage".equals(pageName) || "homePage".equals(
            pageName)) {
            mainActivityName = "homepage";
            pageParams = new HashMap<>();
        } else if ("console".equals(pageName)) {
            mainActivityName = "console";
            pageParams = new HashMap<>();
        } else if ("mine".equals(pageName)) {
            mainActivityName = "mine";
            pageParams = new HashMap<>();
        } else if ("activityBar".equals(pageName)) {
            mainActivityName = "activityBar";
            pageParams = new HashMap<>();
        } else {
            HCApplicationInfo applicationInfo = new HCApplicationInfo();
            applicationInfo.setId(pageName);
            applicationInfo.setParams(params);
            return resolveApplicationScheme(applicationInfo);
        }
        pageParams.put("page", mainActivityName);
        // The main activity is started from whatever activity is currently on top of
        // ActivityStack.
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        ActivityUtils2.startMainActivityWithExtras(activity, pageParams);
        // null means the navigation has already happened; generatePullUpScheme turns it into "".
        return null;
    }

    public final String getAppIdFromSchema(String scheme) {
        if (!StringUtils.isEmpty(scheme) && !StringUtils.isEmpty(scheme.trim())) {
            String appId = "";
            try {
                URI uri = new URI(scheme.trim());
                String path = uri.getPath();
                if (!StringUtils.isEmpty(path) && path.length() > 1) {
                    appId = path.substring(1);
                }
            } catch (URISyntaxException e) {
                HCLog.e("HCApplicationCenter", "getAppIdFormSchema occrus exception!");
            }

            return appId;
        }
        return "";
    }

    /**
     * 根据云应用id从云应用列表找到对应的云应用实例，如果找不到返回null
     *
     * @param applicationId 页面ID
     * @return 返回对应的云应用Model
     */
    public HCApplicationModel findApplicationModel(String applicationId) {
        // Returns the shared instance, not a copy: the first entry whose ID matches.
        if (applicationModelList == null || applicationModelList.size() == 0) {
            return null;
        }
        for (HCApplicationModel model : applicationModelList) {
            if (applicationId.equals(model.getId())) {
                return model;
            }
        }
        return null;
    }

    public HCPermissionDelegate getPermissionDelegate() {
        return permissionDelegate;
    }

    /**
     * 根据云应用id从云应用的小程序配置列表中找到对应的云应用的小程序配置model,找不到则返回null
     *
     * @param applicationId 页面ID
     * @return 返回对应的云应用小程序的Model
     */
    public HCSmartProgramModel findSmartProgramModel(String applicationId) {
        // Like findApplicationModel, it returns the first matching shared entry, or null.
        if (this.smartProgramModelList == null || smartProgramModelList.size() == 0) {
            return null;
        }
        for (HCSmartProgramModel model : smartProgramModelList) {
            if (applicationId.equals(model.getId())) {
                return model;
            }
        }
        return null;
    }

    public final String resolveLoginScheme(HCApplicationInfo applicationInfo,
            String applicationId, HCApplicationModel application, StringBuilder builder) {
        // Login is required only when needLogin is exactly "true". The skip flag is read from the
        // merged params, so a caller can set isSkipServiceContract through HCApplicationInfo
        // params.
        boolean isLoginLimited = "true".equals(application.getNeedLogin());
        Map<String, String> applicationParams = application.getParams();
        boolean isServiceContractLimited = applicationParams.containsKey("isSkipServiceContract")
                && "true".equals(applicationParams.get("isSkipServiceContract"));
        HCLog.i("HCApplicationCenter", "isLoginLimit = " + isLoginLimited
                + " || isSkipServiceContract = " + isServiceContractLimited);

        // When neither flag is set, only the refused-contract rules in handleNoNeedLogin apply.
        if (!isLoginLimited && !isServiceContractLimited) {
            return handleNoNeedLogin(applicationId, builder);
        }

        // A logged-out user without the skip flag is sent to login with this app as the target. A
        // logged-in user, or any request with the skip flag, goes on to the login-sync check.
        if (!UserDataCenter.getInstance().isLoggedIn() && !isServiceContractLimited) {
            return buildLoginScheme(applicationId, builder);
        } else {
            boolean isLoginLimit = isLoginLimited(applicationId, application);
            if (isLoginLimit) {
                HCLog.i("HCApplicationCenter", "handleLoginLimit start handleWebviewLogin!!!");
                // The sync runs asynchronously; "" tells the caller to open nothing yet, and
                // onSyncComplete opens the app later.
                startWebviewLogin(applicationInfo);
                // 登录状态同步完成后再打开目标应用
                return "";
            }
            return builder.toString();
        }
    }

    /**
     * 处理应用是否处于降级，如果处于降级状态
     * code=3表示应用当前不可用
     *
     * @param application 应用信息
     */
    public final void showDowngradeDialog(HCApplicationModel application) {
        // Without a prompt it only resets ProgressHelper. With one, it shows a dialog that cannot
        // be cancelled, and its single button also resets ProgressHelper.
        String unavailablePrompt = application.getUnavailablePrompt();
        if (StringUtils.isEmpty(unavailablePrompt)) {
            ProgressHelper.reset();
            return;
        }

        // An extra event is reported only for the userVerified app.
        if ("userVerified".equals(application.getId())) {
            EventReporter.getInstance().report("", "realname_OutOfService_Android", "click", "", "");
        }

        /**
         * code=3表示应用当前不可用 弹窗提示 unavailablePrompt，确定
         */
        new AlertDialogBuilder.Builder(ActivityStack.getInstance().getCurrentActivity()).setTitle(unavailablePrompt)
                .setTitleHasMinHeight(true)
                .setCancelable(false)
                .setLayoutStyle(1)
                .setPositiveButton(HCLanguage.getString("d_global_i_know"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HCLog.i("HCApplicationCenter", "downgrade click");
                        ProgressHelper.reset();
                    }
                }).create()
                .show();
    }

    /**
     * 处理应用是否处于升级，如果处于升级状态 code=4表示应用当前升级
     *
     * @param applicationId 应用ID
     * @param application 应用信息
     */
    public final void showUpgradePrompt(String applicationId, HCApplicationModel application) {
        // Starts the checkUpdateMicroService service with the micro-app mode, the prompt text and
        // the app ID. The caller then returns the upgrade marker instead of a URI.
        Map<String, String> params = new HashMap<>();
        params.put("update_mode", "mode_micro_app");
        params.put("update_prompt", application.getUpdatePrompt());
        params.put("update_micro_app_id", applicationId);
        ServiceManager.getInstance().startServiceWithParams("checkUpdateMicroService", params);
    }

    public final String buildLoginScheme(String applicationId, StringBuilder builder) {
        Map<String, String> targetSchemaParams = new HashMap<>();
        targetSchemaParams.put("targetSchema", builder.toString());
        targetSchemaParams.put("sourceTrack", applicationId);
        String targetSchema = buildCloudAppUrl("login", targetSchemaParams);
        if (!UserDataCenter.getInstance().isBasicMode()) {
            // 非基本模式直接跳转登录
            return targetSchema;
        }
        // 应用需要登录但是用户没有接受服务协议，先弹出服务协议业务
        targetSchemaParams.put("routeType", "routeToMinePage");
        return buildCloudAppUrl("serviceContractOpen", targetSchemaParams);
    }

    public final String handleNoNeedLogin(String applicationId, StringBuilder builder) {
        // Only a user who refused the contract is diverted; everyone else gets the app URI
        // unchanged.
        if (UserDataCenter.getInstance().isRefuseContract()) {
            // 应用不需要登录但是用户拒绝协议
            String serviceContractScheme = buildCloudAppUrl("serviceContractOpen",
                    null);
            if (!UserDataCenter.getInstance().isBasicMode()) {
                HCLog.e("HCApplicationCenter",
                        "handleNoNeedLogin, isRefuseServiceContract, but not basicMode！！！");
                return serviceContractScheme;
            }
            // 基本模式下登录、扫码、消息、实名认证类应用先打开服务协议
            boolean onBasicModeRelatedApp = "login".equals(applicationId)
                    || "qrcode".equals(applicationId)
                    || "scan".equals(applicationId)
                    || "message".equals(applicationId)
                    || "userVerified".equals(applicationId);
            if (onBasicModeRelatedApp) {
                return serviceContractScheme;
            } else {
                return builder.toString();
            }
        }
        // 应用不需要登录且用户没有拒绝服务协议，直接返回原scheme拉起云应用H5
        return builder.toString();
    }

    public final void startWebviewLogin(HCApplicationInfo applicationInfo) {
        // The activity is captured before the async call, so the callback hides the loading view
        // on the same activity that showed it.
        Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
        if (currentActivity instanceof HCActivity) {
            ((HCActivity) currentActivity).showLoadingView();
        }

        // The "restricted" key given here is the one onSyncComplete passes to removeCallBack.
        SyncLoginStatusManager.getInstance()
            .getSyncLoginStatus(UserDataCenter.getInstance().getRecentSessionId(), true,
                null,
                "restricted",
                (isSuccess, isSyncSuccess, message) -> onSyncComplete(currentActivity,
                    applicationInfo, isSuccess, isSyncSuccess, message));
    }

    /**
     * Both flags must be true to open the app. Resolution then runs again from the original
     * HCApplicationInfo, so the current list, mode and login state all apply.
     */
    private void onSyncComplete(Activity currentActivity, HCApplicationInfo applicationInfo,
            boolean isSuccess, boolean isSyncSuccess, String message) {
        HCLog.i("HCApplicationCenter",
                "complete isSuccess = " + isSuccess + " || isSyncSuccess =  "
                        + isSyncSuccess + " || message = " + message);
        if (currentActivity instanceof HCActivity) {
            ((HCActivity) currentActivity).hideLoadingView();
        }
        if (isSuccess && isSyncSuccess) {
            // 登录成功
            String targetScheme = resolveApplicationScheme(applicationInfo);
            Router.getInstance().openUrl(targetScheme);
        } else {
            // 登录失败
            AppLogReporter.report("OpenHWCSmartProgram.0001",
                    "sync smartprogram login status failed,id is " + applicationInfo.getId() + " || message = " + message);
            // On failure the app is not opened; the user sees a generic server-error toast and the
            // failure is reported with the app ID.
            ToastUtils.show(HCLanguage.getString("t_global_server_error"));
        }
        // The callback is removed after either outcome.
        SyncLoginStatusManager.getInstance()
            .removeCallBack("restricted");
    }

    public void init(Context context) {
        // The application context is kept instead of the passed context.
        this.context = context.getApplicationContext();
    }

    public final boolean isLoginLimited(String applicationId, HCApplicationModel application) {
        boolean isWebviewLogin = SyncLoginStatusManager.getInstance().isWebViewLogin();

        boolean isGalaxyApp = "galaxy".equals(applicationId);

        boolean isSmartProgram = application.getSmartProgramConfig() != null;

        String targetApp = getAppIdFromSchema(application.getSchema());
        boolean isGalaxyAppScheme = "galaxy".equals(targetApp);
        
        return !isWebviewLogin && (isGalaxyApp || isSmartProgram || isGalaxyAppScheme);
    }

    /**
     * Reports only for paths containing "shortcut", and only for the scan and authenticator IDs,
     * each with its own label; other IDs report nothing.
     */
    public final void reportShortcutClick(String appId, String path) {
        if (!path.contains("shortcut")) {
            return;
        }
        if ("scan".equals(appId)) {
            EventReporter.getInstance()
                .report("",
                        "3DTouch", "click",
                        "\u626b\u4e00\u626b", null);
        } else if ("authenticator".equals(appId)) {
            EventReporter.getInstance()
                .report("",
                        "3DTouch", "click",
                        "MFA",
                        null);
        }
    }

    /**
     * The list and the load flag are stored before any check, so a failed load still replaces the
     * list. isSuccess only decides whether smart programs are derived from it.
     */
    public void setApplicationModelList(List<HCApplicationModel> applicationModelList, boolean isSuccess,
            boolean isLoadSuccess, boolean isRefreshSmartProgramList) {
        this.isLoadSuccess = isLoadSuccess;
        this.applicationModelList = applicationModelList;
        if (!isSuccess) {
            return;
        }
        if (applicationModelList == null || applicationModelList.isEmpty()) {
            return;
        }

        smartProgramModelList = new ArrayList<>();
        for (HCApplicationModel model : applicationModelList) {
            // Null entries and configs without an ID are skipped.
            if (model != null
                    && model.getSmartProgramConfig() != null && !StringUtils.isEmpty(
                            model.getSmartProgramConfig().getId())) {
                HCSmartProgramModel smartProgramModel = model.getSmartProgramConfig();
                smartProgramModelList.add(smartProgramModel);
            }
        }
        // When no config qualifies, neither the init nor the notification happens.
        if (smartProgramModelList.isEmpty()) {
            HCLog.i("HCApplicationCenter",
                    "setApplicationModelList | smartProgramModelList is empty");
            return;
        }
        // A refresh initializes SmartProgramManager with the context from init. Otherwise
        // listeners on "application_data_change" receive "0" when loaded and "1" when not.
        if (isRefreshSmartProgramList) {
            SmartProgramManager.getInstance().init(context, smartProgramModelList);
        } else {
            // 通知订阅方数据变化
            String isSuccessData = isLoadSuccess ? "0" : "1";
            ListenerRegistry2.getInstance().dispatchUpdate("application_data_change", isSuccessData);
        }
    }

    /**
     * The values are compared with HCApplicationModel.getMode strings; resolveApplicationScheme
     * checks only the downgrade and upgrade modes.
     */
    public enum ApplicationMode {

        /** 开启 */
        MODE_APPLICATION_AVAILABLE("1"),

        /** 降级 */
        MODE_APPLICATION_DOWNGRADE("3"),

        /** 升级 */
        MODE_APPLICATION_UPGRADE("4");

        public final String value;

        ApplicationMode(String value) {
            this.value = value;
        }

        /**
         * Builds a new array on each call, in declaration order.
         */
        public final static ApplicationMode[] allModes() {
            return new ApplicationMode[]{
                    MODE_APPLICATION_AVAILABLE,
                    MODE_APPLICATION_DOWNGRADE,
                    MODE_APPLICATION_UPGRADE
            };
        }

        public String getValue() {
            return value;
        }
    }
}
