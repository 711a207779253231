/*
 * Builds and runs the overflow menu for a hybrid web page or smart program hosted in
 * GalaxyHybridActivity. showMenuDialog builds an action list and a share list, opens a
 * DownMenuPopupWindow, and sends each click to a private handler chosen by the item's icon
 * resource. Most handlers first send a click statistic labelled with the current title text, then
 * read the activity's GHConfigModel or web view. Floating-task handling and the inMultiTask check
 * both key tasks by the same value: the smart program ID, or otherwise the request URL. clear()
 * drops the activity and title widget references and closes any open popup.
 */
package com.ralrerel.hcgalaxy.jsbridge.control;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebBackForwardList;
import android.widget.ProgressBar;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.nps.model.NpsDataModel;
import com.lormenia.portalapp.nps.model.NpsItemDataModel;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcgalaxy.jsbridge.util.MenuUtil;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.applicationcenter.model.HCApplicationModel;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcmobileframework.memorycenter.model.NpsConfigModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BuildUtil;
import unnamed.CloudConfig;
import unnamed.CommonTitleView;
import unnamed.ConsoleConfigManager;
import unnamed.CookieConfig;
import unnamed.DeepCopyUtils;
import unnamed.DetectResult;
import unnamed.DownMenuPopupWindow;
import unnamed.FloatingViewManager;
import unnamed.HCLanguage;
import unnamed.MenuDialogConfig;
import unnamed.MenuItem3;
import unnamed.MultitaskingUbaTracker;
import unnamed.NpsCallback;
import unnamed.NpsListener;
import unnamed.NpsManager;
import unnamed.PrivacyUtils;
import unnamed.SafeListUtils;
import unnamed.SessionState;
import unnamed.SharePlatform;
import unnamed.SharePlatformFactory;
import unnamed.StringUtils;
import unnamed.TaskEntry;
import unnamed.ToastUtils;
import unnamed.StatInfo;
import unnamed.UserDataCenter;
import unnamed.ActivityTaskStack;
import unnamed.Router;

public class MenuControl {
    /**
     * Id of the NPS config entry used as the base survey; entries with any other id can only
     * override its fields.
     */
    private static final String COMMON_ID = "common";

    private static final String TAG = "MenuControl";

    private GalaxyHybridActivity galaxyActivity;

    private CommonTitleView titleWidget;

    /**
     * The popup currently shown, or null when none is open; showMenuDialog closes any earlier one
     * before it replaces it.
     */
    private DownMenuPopupWindow menuDialog;

    public MenuControl(GalaxyHybridActivity activity, CommonTitleView titleWidget) {
        this.galaxyActivity = activity;
        this.titleWidget = titleWidget;
    }

    /**
     * Smart programs, or pages without a web loader, share the fixed app text. Otherwise the page
     * title, URL and meta description are shared: the platform reads the title from setRequestId,
     * the link from setBizToken and the description from setVideoPath.
     */
    private void buildCommonShareContent(DetectResult.Builder builder) {

        if (galaxyActivity.isSmartProgram() || galaxyActivity.getWebLoaderControl() == null) {
            builder.setRequestId("下载示例平台App-示例平台")
                    .setVideoPath("下载示例平台APP，可随时进行充值续费、监控云资源、接收告警、管理云资源、提交客服工单、获取文档、头条与直播资讯。让您安全、实时、高效、便捷的掌控云端资源");
        } else {

            String title = getTitleTextContent();
            String url = galaxyActivity.getGHWebView().getUrl();
            String metaDes = galaxyActivity.getWebLoaderControl().pageLoad.getPageDescription();
            builder.setRequestId(title).setBizToken(url).setVideoPath(metaDes);
        }
    }

    /**
     * The click statistic is sent before the config check, so a click is counted even when no
     * GHConfigModel exists and nothing is copied.
     */
    private void copyUrlToClipboard() {
        StatInfo ubaEvent = new StatInfo();
        ubaEvent.setAction("click");
        ubaEvent.setCategory("NavigationBar_CopyURL");
        ubaEvent.setLabel(getTitleTextContent());
        UBAStatManager.getInstance().sendEvent(ubaEvent);

        GHConfigModel ghConfigModel = getGHConfigModel();
        if (ghConfigModel == null) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) galaxyActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        String url;

        // The same condition as in buildCommonShareContent, so the copied link matches what would
        // be shared: a fixed share URL from CloudConfig, or the live web view URL.
        if (galaxyActivity.isSmartProgram() || galaxyActivity.getWebLoaderControl() == null) {

            url = CloudConfig.getInstance().getWechatShareUrl();
        } else {
            url = galaxyActivity.getGHWebView().getUrl();
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", url));
        ToastUtils.showText(com.ralrerel.hccommonui.R.string.toast_copied_to_clipboard);
    }

    /**
     * Setting the field back to null after dismissal lets showMenuDialog and clear call this
     * repeatedly without dismissing the same popup twice.
     */
    private void dismissMenuDialog() {
        if (menuDialog != null) {
            menuDialog.dismiss();
            menuDialog = null;
        }
    }

    /**
     * Returns the custom value when it is non-empty, otherwise the common one. For example,
     * ("Submit", "") gives "Submit", and ("Submit", "Send") gives "Send".
     */
    private String getCustomStr(String commonStr, String customStr) {
        if (!StringUtils.isEmpty(customStr)) {
            return customStr;
        }
        return commonStr;
    }

    private GHConfigModel getGHConfigModel() {
        return galaxyActivity.getGHConfigModel();
    }

    /**
     * Returns the index of the first non-null item whose type equals the given type, or -1 when
     * the list is empty or nothing matches. For types [1, 2, 2] and type 2, the result is 1. Null
     * entries are skipped and keep their index.
     */
    private int getPositionByType(List<NpsItemDataModel> dataModelList, int type) {
        if (SafeListUtils.isEmpty(dataModelList)) {
            HCLog.e(TAG, "updateTitle dataModelList is empty");
            return -1;
        }
        for (int i = 0; i < dataModelList.size(); i++) {
            NpsItemDataModel dataModel = dataModelList.get(i);
            if (dataModel != null) {
                if (dataModel.getType() == type) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Falls back to an empty string after clear() or when no title widget was supplied, so the
     * statistic labels never receive null from here.
     */
    private String getTitleTextContent() {
        if (titleWidget == null) {
            return "";
        }
        return titleWidget.getTitleText();
    }

    private void handleFeedBack() {
        StatInfo ubaEvent = new StatInfo();
        ubaEvent.setCategory("NavigationBar_feedback");
        ubaEvent.setAction("click");
        ubaEvent.setLabel(getTitleTextContent());
        UBAStatManager.getInstance().sendEvent(ubaEvent);

        Map<String, String> info = new HashMap<>();
        info.put("title", "意见反馈");
        // The feedback page is opened through the router with a fixed page title, and it does not
        // depend on the current page's config.
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("feedback", info));
    }

    /**
     * Toggles the current page in the floating multitask stack. If no task with its key exists, a
     * TaskEntry holding this activity is pushed with moveTaskToBack. If one exists, it is removed
     * with removeTaskAndFinish. The add or remove statistic is tracked before the stack changes.
     */
    private void handleFloating() {
        GalaxyHybridActivity galaxyActivity = this.galaxyActivity;

        if (galaxyActivity == null || galaxyActivity.getGHConfigModel() == null
        ) {
            HCLog.e(TAG, "menu handle float: galaxy is null");
            return;
        }

        GHConfigModel ghConfigModel = galaxyActivity.getGHConfigModel();
        String key;
        String title;
        boolean shouldLogin;
        if (this.galaxyActivity.isSmartProgram()) {
            key = ghConfigModel.getSmartProgramID();
            // Smart programs take their display title and login requirement from the registered
            // application model. The title falls back to the ID when the name is empty.
            HCApplicationModel app = HCApplicationCenter.getInstance().findApplicationModel(key);
            title = app.getName();
            shouldLogin = "true".equals(app.getNeedLogin());
            //小程序
            if (!ActivityTaskStack.containsTask(key)) {
                MultitaskingUbaTracker.trackSuspensionAddSuccess();
                TaskEntry entry = new TaskEntry(key, galaxyActivity,
                        StringUtils.isEmpty(title) ? key : title, shouldLogin);
                ActivityTaskStack.moveTaskToBack(entry);
            } else {
                MultitaskingUbaTracker.trackSuspensionRemoveSuccess();
                ActivityTaskStack.removeTaskAndFinish(key, false);
            }
        } else {
            //非小程序
            title = getTitleTextContent();
            // Ordinary pages use the visible title, or the request URL if no title is shown. They
            // are keyed by request URL, so two pages with the same URL count as one task.
            if (StringUtils.isEmpty(title)) {
                title = ghConfigModel.getRequestURL();
            }
            key = ghConfigModel.getRequestURL();
            if (StringUtils.isEmpty(key)) {
                // With no URL there is no key, so the method returns before both the toggle and
                // the floating-view check below.
                return;
            }

            //根据请求url判断是否已经存在任务
            if (!ActivityTaskStack.containsTask(key)) {
                MultitaskingUbaTracker.trackSuspensionAddSuccess();

                TaskEntry entry = new TaskEntry(key, galaxyActivity, title, false);
                ActivityTaskStack.moveTaskToBack(entry);
            } else {
                MultitaskingUbaTracker.trackSuspensionRemoveSuccess();

                ActivityTaskStack.removeTaskAndFinish(key, false);
            }
        }
        // Runs after either branch: once the last task has been removed, the floating view is
        // hidden.
        if (!ActivityTaskStack.hasTasks()) {
            FloatingViewManager.getInstance().hideFloatingView();
        }
    }

    private void handleGoBackToHome() {
        HCLog.d(TAG, "handleGoBackToHome");

        StatInfo ubaEvent = new StatInfo();
        ubaEvent.setCategory("NavigationBar_MiniProgramHomePage");
        ubaEvent.setAction("click");
        ubaEvent.setLabel(getTitleTextContent());

        UBAStatManager.getInstance().sendEvent(ubaEvent);

        GHConfigModel ghConfigModel = getGHConfigModel();
        if (ghConfigModel == null) {
            return;
        }

        HCLog.d(TAG, "handleGoBackToHome | ghConfigModel.isLauncher() = " + ghConfigModel.isLauncher());
        // A launcher page stays in this activity and rewinds its own web history. A page that is
        // not a launcher returns "backToLauncher" to its caller and finishes.
        if (ghConfigModel.isLauncher()) {
            HCLog.d(TAG, "handleGoBackToHome | webView.canGoBack() = " + galaxyActivity.getGHWebView().canGoBack());

            if (galaxyActivity.getGHWebView().canGoBack()) {
                WebBackForwardList webBackForwardList = galaxyActivity.getGHWebView().copyBackForwardList();
                // The size is only logged; the step count comes from the current index.
                int size = webBackForwardList.getSize();
                int currentIndex = webBackForwardList.getCurrentIndex();
                HCLog.d(TAG, "handleGoBackToHome | currentIndex = " + currentIndex + ", size = " + size);
                // Moving by -currentIndex lands on history entry 0. For example, at index 3 of 5
                // entries this calls goBackOrForward(-3), which reaches the first page loaded.
                galaxyActivity.getGHWebView().goBackOrForward(0 - currentIndex);
            }

        } else {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("resultData", "backToLauncher");
            galaxyActivity.setResult(Activity.RESULT_OK, resultIntent);
            galaxyActivity.finish();
        }
    }

    private void handleHelpLink() {
        StatInfo ubaEvent = new StatInfo();
        ubaEvent.setCategory("NavigationBar_documentation");
        ubaEvent.setAction("click");
        ubaEvent.setLabel(getTitleTextContent());
        UBAStatManager.getInstance().sendEvent(ubaEvent);

        Map<String, String> info = new HashMap<>();

        // The page's own help link takes priority. The global help URL from CloudConfig is used
        // when there is no config or its link is null or empty.
        String helpUrl = null;
        if (getGHConfigModel() != null) {
            helpUrl = getGHConfigModel().getHelpLink();
        }

        if (StringUtils.isEmpty(helpUrl)) {
            helpUrl = CloudConfig.getInstance().getHelpLinkUrl();
        }
        info.put("pageTitle", HCLanguage.getString("m_global_help_document"));
        info.put("requestUrl", helpUrl);
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("galaxy", info));
    }

    /**
     * Merges the "common" NPS config with the entry whose id matches the given id. Both configs
     * are deep-copied before anything is changed. If the same id appears more than once, the last
     * entry wins. Returns null when the list is empty or has no common entry. When no custom entry
     * exists, the common copy is returned unchanged.
     */
    private NpsDataModel handleNpsData(List<NpsConfigModel> commonDateModel, String id) {
        if (SafeListUtils.isEmpty(commonDateModel)) {
            HCLog.e(TAG, "handleNpsData commonDateModel is null");
            return null;
        }
        NpsDataModel commonDate = null;
        NpsDataModel customDate = null;
        for (NpsConfigModel dateModel : commonDateModel) {
            if (dateModel == null) {
                continue;
            }
            if (COMMON_ID.equals(dateModel.getId())) {
                commonDate = DeepCopyUtils.deepCopy(dateModel.getConfig());
            } else if (StringUtils.isEqual(id, dateModel.getId())) {
                customDate = DeepCopyUtils.deepCopy(dateModel.getConfig());
            }
        }

        if (commonDate == null || customDate == null) {
            HCLog.e(TAG, "handleNpsData commonDateModel or customDateModel is null");
            return commonDate;
        }

        // Each text field takes the custom value only when it is non-empty, so a custom entry can
        // override just the title and keep the common survey and service ids.
        commonDate.setContactId(getCustomStr(commonDate.getContactId(), customDate.getContactId()));
        commonDate.setServiceId(getCustomStr(commonDate.getServiceId(), customDate.getServiceId()));
        commonDate.setSurveyId(getCustomStr(commonDate.getSurveyId(), customDate.getSurveyId()));
        commonDate.setSubmitStr(getCustomStr(commonDate.getSubmitStr(), customDate.getSubmitStr()));
        commonDate.setTitle(getCustomStr(commonDate.getTitle(), customDate.getTitle()));

        // Custom kits replace common kits of the same type, in place. For common types [1, 2, 3]
        // and a custom kit of type 2, index 1 is replaced. A custom kit whose type is not among
        // the common kits is dropped, so the list never grows.
        List<NpsItemDataModel> customItemList = customDate.getKits();
        for (NpsItemDataModel item : customItemList) {
            if (item == null) {
                continue;
            }

            int pos = getPositionByType(commonDate.getKits(), item.getType());
            if (pos >= 0) {
                commonDate.getKits().set(pos, item);
            }
        }
        return commonDate;
    }

    private void handleRefresh() {
        StatInfo ubaEvent = new StatInfo();
        ubaEvent.setCategory("NavigationBar_refresh");
        ubaEvent.setAction("click");
        ubaEvent.setLabel(getTitleTextContent());
        UBAStatManager.getInstance().sendEvent(ubaEvent);

        galaxyActivity.refreshWebPage();
    }

    /**
     * Uses the same key rule as handleFloating, so the menu can show whether the next floating
     * action will add or remove the task. Returns false when no activity or config is available.
     */
    private boolean inMultiTask() {
        GalaxyHybridActivity galaxyActivity = this.galaxyActivity;
        if (galaxyActivity == null || galaxyActivity.getGHConfigModel() == null
        ) {
            HCLog.e(TAG, "menu handle inMultiTask: galaxy is null");
            return false;
        }

        GHConfigModel ghConfigModel = galaxyActivity.getGHConfigModel();
        String key;
        if (this.galaxyActivity.isSmartProgram()) {
            key = ghConfigModel.getSmartProgramID();
            return ActivityTaskStack.containsTask(key);
        } else {
            key = ghConfigModel.getRequestURL();
            return ActivityTaskStack.containsTask(key);
        }
    }

    /**
     * Sends the common share content through platform 1 with height and width both set to 1.
     * shareToWeChatTimeLine differs only in passing 2 to setHeight.
     */
    private void shareToWeChatFriend() {
        StatInfo ubaEvent = new StatInfo();
        ubaEvent.setAction("click");
        ubaEvent.setCategory("NavigationBar_ShareOnWechat");
        ubaEvent.setLabel(getTitleTextContent());
        UBAStatManager.getInstance().sendEvent(ubaEvent);
        GHConfigModel ghConfigModel = galaxyActivity.getGHConfigModel();
        if (ghConfigModel == null) {
            return;
        }

        SharePlatform platform = SharePlatformFactory.getPlatform(galaxyActivity, 1);
        DetectResult.Builder builder = new DetectResult.Builder().setHeight(1).setWidth(1);
        buildCommonShareContent(builder);
        platform.share(builder.build());
    }

    private void shareToWeChatTimeLine() {
        StatInfo ubaEvent = new StatInfo();
        ubaEvent.setAction("click");
        ubaEvent.setCategory("NavigationBar_ShareOnMoments");
        ubaEvent.setLabel(getTitleTextContent());
        UBAStatManager.getInstance().sendEvent(ubaEvent);
        GHConfigModel ghConfigModel = galaxyActivity.getGHConfigModel();
        if (ghConfigModel == null) {
            return;
        }
        SharePlatform platform = SharePlatformFactory.getPlatform(galaxyActivity, 1);
        DetectResult.Builder builder = new DetectResult.Builder()
                .setHeight(2).setWidth(1);
        buildCommonShareContent(builder);
        platform.share(builder.build());
    }

    /**
     * Call when the hosting activity is torn down. The fields are cleared before the popup is
     * dismissed, and dismissing does not depend on them.
     */
    public void clear() {
        galaxyActivity = null;
        titleWidget = null;
        dismissMenuDialog();
    }

    /**
     * Shows the NPS survey for a service. The merged config is taken from the console config's
     * cloud service list, keyed by serviceId.
     */
    public void handleEvaluation(String serviceId, String serviceName) {
        StatInfo ubaEvent = new StatInfo();
        ubaEvent.setCategory("NavigationBar_evaluation");
        ubaEvent.setAction("click");
        ubaEvent.setLabel(getTitleTextContent());
        UBAStatManager.getInstance().sendEvent(ubaEvent);

        HCConfigModel hcConfigModel = ConsoleConfigManager.getInstance().getConfigModel();
        if (hcConfigModel == null) {
            HCLog.e(TAG, "handleEvaluation configModel is null");
            return;
        }
        NpsDataModel npsDataModel = handleNpsData(hcConfigModel.getCloudServiceNSSConfig(), serviceId);
        if (npsDataModel == null) {
            HCLog.e(TAG, "handleEvaluation npsDataModel is null");
            return;
        }

        // Fills the "{serviceID}" placeholder in the contact id. When either value is null the
        // placeholder text is left as it is.
        if (npsDataModel.getContactId() != null && serviceId != null) {
            npsDataModel.setContactId(npsDataModel.getContactId().replace("{serviceID}", serviceId));
        }
        List<NpsItemDataModel> itemDataModels = npsDataModel.getKits();
        // Only the first kit of type 1 gets "{serviceName}" in its title replaced.
        int pos = getPositionByType(itemDataModels, 1);
        NpsItemDataModel titleNpsDataModel = SafeListUtils.getItemAt(npsDataModel.getKits(), pos);
        if (titleNpsDataModel != null && titleNpsDataModel.getTitle() != null && serviceName != null) {
            titleNpsDataModel.setTitle(titleNpsDataModel.getTitle().replace("{serviceName}", serviceName));
        }
        // Overseas, debug and test builds are all passed to the NPS listener as debug.
        boolean isDebug = BuildUtil.isOverseas() || BuildUtil.isDebug() || BuildUtil.isTest();
        NpsListener npsListener = new NpsListener(BuildUtil.getChannel(), isDebug,
                BuildUtil.getVersion(), CookieConfig.getInstance().getCookieName(),
                SessionState.getInstance().getToken() + "/v2/rest/cbc/cbcappserver");
        NpsCallback npsCallback = new NpsCallback(HCDeviceUtils.getDeviceId(galaxyActivity), HCDeviceUtils.getImei(galaxyActivity),
                UserDataCenter.getInstance().getRecentLoginUserId(), UserDataCenter.getInstance().getRecentSessionId());
        NpsManager.show(galaxyActivity, npsDataModel, npsListener, npsCallback, null);
    }

    public void handleReport() {
        // "AndroidId" is registered as a sensitive field before the statistic event below is sent.
        PrivacyUtils.addSensitiveFields(Collections.singletonList("AndroidId"));

        StatInfo ubaEvent = new StatInfo();
        ubaEvent.setCategory("NavigationBar_report");
        ubaEvent.setAction("click");
        ubaEvent.setLabel(getTitleTextContent());
        UBAStatManager.getInstance().sendEvent(ubaEvent);

        Map<String, String> info = new HashMap<>();

        String reportUrl = CloudConfig.getInstance().getReportCenterUrl();

        info.put("pageTitle", HCLanguage.getString("m_report_in_h5"));
        info.put("requestUrl", reportUrl);

        // The page being reported is passed as preRequestUrl, or as an empty string when no web
        // view exists, so the report page knows where the user came from.
        info.put("preRequestUrl", galaxyActivity.getGHWebView() != null ? galaxyActivity.getGHWebView().getUrl() : "");
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("galaxy", info));
    }

    /**
     * Builds and shows the menu. serviceId and serviceName are only held for the evaluation item.
     * Expects a live activity with a web view and config, so it must not be called after clear().
     */
    public void showMenuDialog(String serviceId, String serviceName, boolean isNoEnterAnim) {
        final List<MenuItem3> menuList = MenuUtil.getMenuList(galaxyActivity.isSmartProgram(), inMultiTask(), galaxyActivity);
        ProgressBar progressBar = galaxyActivity.getProgressBar();
        // Share items are enabled once the progress bar reports 100, meaning the page has loaded,
        // or always for smart programs, where a page URL is not used in the shared content.
        boolean isShareItemEnable = ((progressBar != null && progressBar.getProgress() == 100) || galaxyActivity.isSmartProgram());
        final List<MenuItem3> shareMenuList = MenuUtil.getShareMenuList(galaxyActivity, isShareItemEnable,
                galaxyActivity.getGHWebView().getUrl());
        final MenuDialogConfig menuConfig = new MenuDialogConfig(getGHConfigModel().getSmartProgramTitle(),
                getGHConfigModel().getCompany(), menuList, shareMenuList);

        // The previous popup is closed before the field is overwritten, so only one menu is ever
        // open and tracked.
        dismissMenuDialog();
        menuDialog = new DownMenuPopupWindow(galaxyActivity, menuConfig);
        menuDialog.setSmartProgramListener(position -> {
            // Clicks are sent by the item's icon resource rather than by its position, so MenuUtil
            // can reorder or leave out items without breaking the mapping. Icons with no handler
            // are only logged.
            int iconId = menuList.get(position).getIconResId();
            if (iconId == R.drawable.svg_icon_smartprogram_home) {
                handleGoBackToHome();
            } else if (iconId == R.drawable.svg_icon_smartprogram_feedback) {
                handleFeedBack();
            } else if (iconId == R.drawable.svg_icon_smartprogram_help) {
                handleHelpLink();
            } else if (iconId == R.drawable.svg_icon_webview_refresh) {
                handleRefresh();
            } else if (iconId == R.drawable.svg_icon_task_float) {
                handleFloating();
            } else if (iconId == R.drawable.svg_icon_smartprogram_evaluation) {
                handleEvaluation(serviceId, serviceName);
            } else if (iconId == R.drawable.svg_icon_h5_report) {
                handleReport();
            } else {
                HCLog.d(TAG, "menuDialog click else");
            }
        });

        menuDialog.setShareListener(position -> {
            // Share icons other than the three handled here do nothing.
            int iconId = shareMenuList.get(position).getIconResId();
            if (iconId == R.drawable.svg_icon_wechat_friend) {
                shareToWeChatFriend();
            } else if (iconId == R.drawable.svg_icon_wechat_timeline) {
                shareToWeChatTimeLine();
            } else if (iconId == R.drawable.svg_icon_copy_link) {
                copyUrlToClipboard();
            }
        });

        // Without this flag the popup keeps its default animation style, which includes the enter
        // animation.
        if (isNoEnterAnim) {
            menuDialog.setAnimationStyle(R.style.popupwindow_anim_style_no_enter);
        }
        menuDialog.showAtBottom(galaxyActivity.getBaseView());
    }
}
