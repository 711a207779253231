/*
 * Static navigation helpers. Each builds a parameter map, asks HCApplicationCenter for a page URL
 * through either buildCloudAppUrl or openPage, and passes it to Router.openUrl. The agreement and
 * policy routes take their link from the console config model when it is present and non-empty,
 * and fall back to CloudConfig otherwise. A route given an empty URL logs and returns without
 * navigating.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.util.HashMap;
import java.util.Map;

public class RouterManager {
    /**
     * Only requestUrl is checked; the title and download values go into the map even when they are
     * null or empty.
     */
    public static void routeToDownloadPage(String requestUrl, String pageTitle, String downloadUrl, String downloadFileName) {
        if (StringUtils.isEmpty(requestUrl)) {
            HCLog.e(RouterManager.class.getSimpleName(), "route to declaration, url is empty");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("requestUrl", requestUrl);
        params.put("pageTitle", pageTitle);
        params.put("downloadUrl", downloadUrl);
        params.put("downloadFileName", downloadFileName);
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().buildCloudAppUrl("galaxy", params));
    }

    public static void routeToLoginFinish() {
        Map<String, String> params = new HashMap<>();
        params.put("mode", "loginFinish");
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().buildCloudAppUrl("serviceContract", params));
    }

    /**
     * Scanning is disabled without a session: the login page opens instead.
     */
    public static void showScanDisabled() {
        Map<String, String> params = new HashMap<>();
        params.put("sourceTrack", "qrcode");
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("login", params));
    }

    public static void routeToOpenServiceContract() {
        // No parameters are passed; the map argument is null.
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().buildCloudAppUrl("serviceContractOpen", (Map<String, String>) null));
    }

    /**
     * The same as routeToServiceContractGalaxyPage except that the URL comes from openPage instead
     * of buildCloudAppUrl.
     */
    public static void routeToPage(String requestUrl, String titleKey) {
        HCLog.i("RouterManager", "routeToPage !!!");
        if (StringUtils.isEmpty(requestUrl)) {
            HCLog.e(RouterManager.class.getSimpleName(), "routeToPage url is empty");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("requestUrl", requestUrl);
        // titleKey is resolved to localized text before it becomes the page title.
        params.put("pageTitle", HCLanguage.getLocalString(titleKey));
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("galaxy", params));
    }

    public static void routeToServiceContractGalaxyPage(String requestUrl, String titleKey) {
        if (StringUtils.isEmpty(requestUrl)) {
            HCLog.e(RouterManager.class.getSimpleName(), "routeToServiceContractGalaxyPage url is empty");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("requestUrl", requestUrl);
        params.put("pageTitle", HCLanguage.getLocalString(titleKey));
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().buildCloudAppUrl("galaxy", params));
    }

    public static void routeToUserAgreement() {
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        // For example, a null config or an empty config URL selects the CloudConfig link, and
        // anything else uses the config value; the fallback is not checked here, but an empty one
        // is rejected by the route method.
        String linkUrl = (configModel == null || StringUtils.isEmpty(configModel.getUserAgreementLinkUrl())) ? CloudConfig.getInstance().getUserAgreementLinkUrl() : configModel.getUserAgreementLinkUrl();
        routeToServiceContractGalaxyPage(linkUrl, "m_me_about_user_agreement");
    }

    public static void routeToCollectInfo() {
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        String linkUrl = (configModel == null || StringUtils.isEmpty(configModel.getUserCollectInfoLinkUrl())) ? CloudConfig.getInstance().getUserCollectInfoLinkUrl() : configModel.getUserCollectInfoLinkUrl();
        routeToServiceContractGalaxyPage(linkUrl, "m_service_contract_collect_info");
    }

    public static void routeToPrivacyPolicy() {
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        String linkUrl = (configModel == null || StringUtils.isEmpty(configModel.getUserPrivacyLinkUrl())) ? CloudConfig.getInstance().getUserPrivacyLinkUrl() : configModel.getUserPrivacyLinkUrl();
        routeToServiceContractGalaxyPage(linkUrl, "m_privacy_policy");
    }

    public static void routeToThirdSdkAgreement() {
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        String linkUrl = (configModel == null || StringUtils.isEmpty(configModel.getUserThirdSdkAgreementUrl())) ? CloudConfig.getInstance().getUserThirdSdkAgreementUrl() : configModel.getUserThirdSdkAgreementUrl();
        // The two third-party routes go through routeToPage and openPage, while the other
        // agreement routes use buildCloudAppUrl.
        routeToPage(linkUrl, "m_third_sdk_agreement");
    }

    public static void routeToThirdSharedInfo() {
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        String linkUrl = (configModel == null || StringUtils.isEmpty(configModel.getUserThirdSharedInfoUrl())) ? CloudConfig.getInstance().getUserThirdSharedInfoUrl() : configModel.getUserThirdSharedInfoUrl();
        routeToPage(linkUrl, "m_third_shared_info");
    }
}
