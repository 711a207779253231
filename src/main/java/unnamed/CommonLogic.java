package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmobileframework.memorycenter.model.HCAgreementChangeModel;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcmobileframework.memorycenter.model.HCHomeTabsInfoModel;
import com.ralrerel.hcmobileframework.memorycenter.model.HTMLInterceptConfigBean;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * An utility class for interface operations
 */
public class CommonLogic {
    /**
     * The "agreementStatus" and "privacyStatus" keys hold the last agreement and privacy versions
     * seen. handlePrivacyStatus compares against them.
     */
    private static final String CACHE_AGREEMENT_STATUS = "agreementStatus";
    private static final String CACHE_PRIVACY_STATUS = "privacyStatus";
    private static final String USER_AGREEMENT_VERSION = "";
    private static final String USER_PRIVACY_VERSION = "";
    /**
     * Lazily created by getInstance. Every caller shares the version fields and Gson below.
     */
    public static CommonLogic instance;
    public final Gson gson = new Gson();
    /**
     * Both start empty. handleConfigReceived overwrites them only when the config carries an
     * agreement change, so otherwise the last received values remain.
     */
    public String userAgreementVersion = USER_AGREEMENT_VERSION;
    public String userPrivacyVersion = USER_PRIVACY_VERSION;

    /**
     * synchronize return CommonLogic instance
     *
     * @return CommonLogic instance
     */
    public static synchronized CommonLogic getInstance() {
        // synchronized stops two threads from each creating an instance.
        if (instance == null) {
            instance = new CommonLogic();
        }
        return instance;
    }

    /**
     * get the link address of the corresponding environment information when the application starts
     *
     * @param activity gets the pointer to the activity
     */
    public void fetchConfigUrl(Context activity) {
        HCLog.d("CommonLogic", "getConfigUrl");
        HCRemoteContext HCRemoteContext = new HCRemoteContext();
        HCRemoteContext.setContext(activity);

        HCRemoteContext.setServiceName("/commonService");

        HCRemoteContext.setBizCode("11021");
        // The three retries apply per request. After a final failure the callbacks below schedule
        // another fetch, so fetching repeats every 20 seconds until onSuccess is reached.
        HCRemoteContext.setRetryTimes(3);

        // uses the default value of other parameters
        JsonObject params = new JsonObject();
        params.addProperty("appId", "");
        params.addProperty("version", DeviceUtils.getVersionName(activity));
        params.addProperty("OSType", "1");
        params.addProperty("versionCode", DeviceUtils.getVersionCode(activity));

        HCRemoteContext.setParams(params);

        RestRequestManager.getInstance().request(HCRemoteContext, new ResponseCallback<HCConfigModel>() {
            @Override
            public void onSuccess(HCResponseModel<HCConfigModel> model) {
                HCLog.d("CommonLogic", "getConfigUrl | successCallback");
                HCConfigModel hcConfigModel = model.getData();
                // A successful response without data stops here: nothing is cached and no further
                // fetch is scheduled.
                if (hcConfigModel == null) {
                    return;
                }

                // Caches the offline resource download address
                saveCacheRegex(hcConfigModel.getDownloadWhiteUrlRegex());

                handleConfigReceived(activity, hcConfigModel);

                showBottomNavBar(hcConfigModel);
            }

            @Override
            public void onFail(String returnCode, String msg, String subReturnCode) {
                // Failure and error both go through scheduleConfigFetch. It waits 20 seconds, then
                // also waits for the network if the device is offline.
                scheduleConfigFetch(activity);
                HCLog.d("CommonLogic", "getConfigUrl | failureCallback");
            }

            @Override
            public void onError(String returnCode, String msg) {
                scheduleConfigFetch(activity);
                HCLog.d("CommonLogic", "getConfigUrl | failureCallback");
            }
        });
    }

    /**
     * get html intercept config from server
     *
     * @param context context
     */
    public void fetchHtmlInterceptConfig(Context context) {
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setService("/v2/rest/cbc/cbcappserver/v1/config/intercept/get");
        hcRemoteContext.setServiceName("");
        hcRemoteContext.setBizCode("");
        hcRemoteContext.setSpecificationInterface(true);

        RestRequestManager.getInstance().request(hcRemoteContext, new ResponseCallback<List<HTMLInterceptConfigBean>>() {
            @Override
            public void onSuccess(HCResponseModel<List<HTMLInterceptConfigBean>> model) {
                List<HTMLInterceptConfigBean> bean = model.getData();
                // A null or empty list leaves the existing intercept configs in place. Failures
                // below are only logged, with no retry.
                if (SafeListUtils.isEmpty(bean)) {
                    HCLog.e("CommonLogic", "get html intercept config , data is empty!!");
                    return;
                }
                HtmlInterceptManager.getInstance().setConfigs(bean);
            }

            @Override
            public void onFail(String returnCode, String msg, String subReturnCode) {
                HCLog.e("CommonLogic", "get html intercept config  failed !! returnCode = "
                        + returnCode + " || msg = " + msg);
            }

            @Override
            public void onError(String returnCode, String msg) {
                HCLog.e("CommonLogic", "get html intercept config  error !! returnCode = "
                        + returnCode + " || msg = " + msg);
            }
        });
    }

    /**
     * Differentiate the status of privacy policies and user agreements,
     * and store the status of privacy
     * policies and user agreements
     *
     * @param cachePrivacyStatus   the status of the user privacy statement obtained
     *                             from the cache
     * @param cacheAgreementStatus the status of the user agreement obtained
     *                             from the cache
     */
    public final void handlePrivacyStatus(String cachePrivacyStatus, String cacheAgreementStatus) {
        // if neither is empty, and the state is inconsistent
        if (!StringUtils.isEmpty(cacheAgreementStatus) && !StringUtils.isEmpty(cachePrivacyStatus)) {
            if (!cacheAgreementStatus.equals(userAgreementVersion) || !cachePrivacyStatus.equals(userPrivacyVersion)) {
                CacheManager.getInstance().save(userAgreementVersion, CACHE_AGREEMENT_STATUS);
                CacheManager.getInstance().save(userPrivacyVersion, CACHE_PRIVACY_STATUS);
                // The flag is set only on a real change. When both cached values match, nothing is
                // written.
                UserDataCenter.getInstance().setRefuseContractUpdated(true);
            }
        } else if (StringUtils.isEmpty(cacheAgreementStatus) && StringUtils.isEmpty(cachePrivacyStatus)) {
            // if both are empty, write the status of the current privacy policy and user agreement directly
            CacheManager.getInstance().save(userAgreementVersion, CACHE_AGREEMENT_STATUS);
            // On the first run both versions are stored without setting the flag, so a fresh
            // install never reports an update.
            CacheManager.getInstance().save(userPrivacyVersion, CACHE_PRIVACY_STATUS);
        } else {
            // if only one is cached and it differs from the new version, mark the change, then save both statuses
            if (!StringUtils.isEmpty(cacheAgreementStatus) && !cacheAgreementStatus.equals(userAgreementVersion)) {
                UserDataCenter.getInstance().setRefuseContractUpdated(true);
            }
            if (!StringUtils.isEmpty(cachePrivacyStatus) && !cachePrivacyStatus.equals(userPrivacyVersion)) {
                UserDataCenter.getInstance().setRefuseContractUpdated(true);
            }
            // Example: cached agreement "a1", no cached privacy, new versions "a2"/"p1". The
            // agreement check sets the flag, then both new values are saved.
            CacheManager.getInstance().save(userPrivacyVersion, CACHE_PRIVACY_STATUS);
            CacheManager.getInstance().save(userAgreementVersion, CACHE_AGREEMENT_STATUS);
        }
    }

    /**
     * Runs fetchConfigWhenNetworkReady in the background after 20 seconds. The Boolean result is
     * ignored.
     */
    public final void scheduleConfigFetch(Context activity) {
        ThreadUtils.executeDelayed(new ThreadUtils.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                fetchConfigWhenNetworkReady(activity);
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
            }
        }, 20, TimeUnit.SECONDS);
    }

    /**
     * handling config reveiced from onSuccess callback
     *
     * @param activity       context object
     * @param hcConfigModel config object
     */
    public final void handleConfigReceived(Context activity, HCConfigModel hcConfigModel) {
        // Save config model
        ConsoleConfigManager.getInstance().setConfigModel(hcConfigModel);
        ConsoleConfigManager.getInstance().applyDownloadWhiteUrl();

        // collect console
        ConfigTracker.INSTANCE.record(activity, hcConfigModel);

        // Cache config infos when fetched from server
        String configUrlContent = gson.toJson(hcConfigModel);
        // The whole model is stored as Gson JSON under the "configUrl" key.
        CacheManager.getInstance().save(configUrlContent, "configUrl");

        // Record the status of privacy policy and user policy
        if (hcConfigModel.getAgreementChange() != null) {
            HCAgreementChangeModel model = hcConfigModel.getAgreementChange();
            // If either value comes back empty, the check below skips both the comparison and the
            // init_config_received dispatch.
            userAgreementVersion = model.getUserAgreementVersion();
            userPrivacyVersion = model.getUserPrivacyVersion();
        }
        // skip when either agreement version is missing
        if (!StringUtils.isEmpty(userAgreementVersion) && !StringUtils.isEmpty(userPrivacyVersion)) {
            // The cached privacy statement and user agreement status
            CacheManager.getInstance().load(CACHE_PRIVACY_STATUS, new CacheCallback2() {
                // The init_config_received dispatch after this load sits outside these callbacks.
                // It waits for handlePrivacyStatus only if the cache answers synchronously.
                @Override
                public void onCompletion(Object cachePrivacyStatusData, HCCacheMetaData hcCacheMetaData) {
                    // A missing cache entry stays null. Any other value is converted with
                    // String.valueOf.
                    String cachePrivacyStatus = null;
                    if (cachePrivacyStatusData != null) {
                        cachePrivacyStatus = String.valueOf(cachePrivacyStatusData);
                    }
                    String finalCachePrivacyStatus = cachePrivacyStatus;
                    // Agreement status is loaded only inside the privacy callback, so both values
                    // are in hand before they are compared.
                    CacheManager.getInstance().load(CACHE_AGREEMENT_STATUS, new CacheCallback2() {
                        @Override
                        public void onCompletion(Object cacheAgreementStatusData, HCCacheMetaData hcCacheMetaData) {
                            String cacheAgreementStatus = null;
                            if (cacheAgreementStatusData != null) {
                                cacheAgreementStatus = String.valueOf(cacheAgreementStatusData);
                            }
                            // Privacy comes first, then agreement, matching the
                            // handlePrivacyStatus signature.
                            handlePrivacyStatus(finalCachePrivacyStatus, cacheAgreementStatus);
                        }
                    });
                }
            });
            // Notify listeners that the init config has been received
            ListenerRegistry2.getInstance().
                    dispatchUpdate("init_config_received", "");
        }
    }

    /**
     * Report privacy agreement operation information
     *
     * @param operateType agreement operation information
     */
    public void reportPrivacyOperate(String operateType) {
        HCLog.d("CommonLogic", "reportPrivacyOperate | operateType = " + operateType);
        HCRemoteContext HCRemoteContext = new HCRemoteContext();
        HCRemoteContext.setContext(AppContextHolder.getInstance().getContext());
        // Unified service name
        HCRemoteContext.setServiceName("/commonService");
        // constant business code
        HCRemoteContext.setBizCode("11033");
        // The operate time is local device time formatted as yyyy-MM-dd HH:mm:ss. The outcome is
        // only logged, with no retry.
        JsonObject params = new JsonObject();
        // operation type
        params.addProperty("operateType", operateType);
        // operating time
        params.addProperty("operateTime",
                DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        HCRemoteContext.setParams(params);
        RestRequestManager.getInstance().request(HCRemoteContext, new AbstractCallbackHandler() {
            @Override
            public void successCallback(String jsonContent) {
                HCLog.d("CommonLogic", "reportPrivacyOperate | successCallback");
            }

            @Override
            public void failureCallback(String returnCode, String msg, String subReturnCode) {
                HCLog.d("CommonLogic", "reportPrivacyOperate | failureCallback");
            }
        });
    }

    /**
     * unify network listening, use a unique method to get resource data, only request once
     *
     * @param activity gets the pointer to the activity
     */
    public final void fetchConfigWhenNetworkReady(Context activity) {
        // Judge whether the network is available
        if (DeviceUtils.isNetworkConnect(activity)) {
            // Online: fetch at once. Offline: wait for the next net_change event.
            fetchConfigUrl(activity);
        } else {
            // Register for network status changes and fetch once the network is back
            ListenerRegistry2.getInstance().addListener("net_change",
                    new EventListener() {
                        @Override
                        public void update(String type) {
                            // Removed before fetching, so one network change triggers exactly one
                            // fetch. A failure of that fetch schedules its own retry.
                            ListenerRegistry2.getInstance().
                                    removeListener("net_change", this);
                            fetchConfigUrl(activity);
                        }
                    });
        }
    }

    /**
     * Save offline resource download regular expressions
     *
     * @param cacheRegex string carrying regular expression
     */
    public final void saveCacheRegex(String cacheRegex) {
        // An empty regex leaves the previously saved value untouched.
        if (!StringUtils.isEmpty(cacheRegex)) {
            DataCenter.getInstance().saveAppData(cacheRegex, "cache_down_load_url_regex");
        }
    }

    /**
     * save the bottom navigation tabs for users who are not logged in
     *
     * @param hcConfigModel config object
     */
    public final void showBottomNavBar(HCConfigModel hcConfigModel) {
        // Logged-in users are skipped. A null or empty tab list also keeps whatever tabs were
        // saved before.
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            List<HCHomeTabsInfoModel> hcHomeTabsInfoModelList = hcConfigModel.getBottomNavBarV2();
            if (hcHomeTabsInfoModelList != null && !hcHomeTabsInfoModelList.isEmpty()) {
                HomeTabDataCenter.saveNotLoginTabs(hcHomeTabsInfoModelList);
            }
        }
    }

    /**
     * Sign user agreement collection type information
     *
     * @param actionType agreement type action information
     * @param signTime   signing agreement time
     */
    public void signPrivacyAgreement(String actionType, String signTime) {
        HCLog.d("CommonLogic", "signPrivacyAgreement | actionType = " + actionType);
        // Skip when the user is neither logged in nor has an account tag
        if (!UserDataCenter.getInstance().isLoggedIn()
                && StringUtils.isEmpty(UserDataCenter.getInstance().getAccountTag())) {
            HCLog.d("CommonLogic", "signPrivacyAgreement | user is not login.");
            return;
        }
        // An empty signTime is replaced by the current local time, in the same format
        // reportPrivacyOperate uses.
        String currentTime = DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss");
        if (StringUtils.isEmpty(signTime)) {
            signTime = currentTime;
        }
        HCRemoteContext HCRemoteContext = new HCRemoteContext();
        HCRemoteContext.setContext(AppContextHolder.getInstance().getContext());
        // Unified service name
        HCRemoteContext.setServiceName("/agreement");
        // constant business code
        HCRemoteContext.setBizCode("batch-signing");
        JsonObject params = new JsonObject();
        // Agreement action type
        JsonArray actionTypeJSONArray = new JsonArray();
        // One agreement type per request, sent as a single-element array.
        actionTypeJSONArray.add(actionType);
        params.add("agreement_types", actionTypeJSONArray);
        // sign time
        params.addProperty("operate_time", signTime);
        HCRemoteContext.setParams(params);
        RestRequestManager.getInstance().request(HCRemoteContext, new AbstractCallbackHandler() {
            @Override
            public void successCallback(String jsonContent) {
                HCLog.d("CommonLogic", "signPrivacyAgreement | successCallback");
            }

            @Override
            public void failureCallback(String returnCode, String msg, String subReturnCode) {
                HCLog.d("CommonLogic", "signPrivacyAgreement | failureCallback");
            }
        });
    }
}
