/*
 * Keeps a process-wide blacklist of micro app IDs fetched from a remote config service and answers
 * membership and prompt queries against it. reload requests the list only when none is held and a
 * user is logged in, and a successful response stores it in config. Until then isBlacklisted
 * returns false and getDowngradePrompt returns an empty string. reset clears config so the next
 * reload fetches again.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;

/**
 * BlacklistLogic
 *
 */
public final class MicroAppBlacklistLogic {

    /**
     * Null means not loaded; it is set only by a successful response and cleared by reset.
     */
    public BlacklistModel config;

    public MicroAppBlacklistLogic() {
        // nothing to do.
    }

    /**
     * 静态内部类
     */
    public static final class Holder {
        /**
         * Created when Holder is first used, which getInstance triggers; the public constructor
         * still allows separate instances.
         */
        public static final MicroAppBlacklistLogic INSTANCE = new MicroAppBlacklistLogic();

        public static MicroAppBlacklistLogic getInstance() {
            return INSTANCE;
        }
    }

    /**
     * getInstance
     *
     * @return MicroAppBlacklistLogic
     */
    public static MicroAppBlacklistLogic getInstance() {
        return Holder.getInstance();
    }

    public String getDowngradePrompt() {
        // A missing config and an empty prompt both give back an empty string.
        if (config == null || StringUtils.isEmpty(config.getPrompt())) {
            return "";
        }
        return config.getPrompt();
    }

    /**
     * initMicroAppBlacklist
     */
    public void reload() {
        if (config != null) {
            // 已经初始化过了
            HCLog.i("BlacklistLogic", "already initMicroAppBlacklist");
            return;
        }
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            //没有登录
            return;
        }
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setSpecificationInterface(true);
        remoteContext.setServiceName("");
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/blacklist/get");
        // Several reload calls made before the first response arrives each start a request, since
        // config is set only in the callback.
        RestRequestManager.getInstance().request(
                remoteContext,
                new ResponseCallback<BlacklistModel>() {
                    @Override
                    public void onSuccess(
                            HCResponseModel<BlacklistModel> resultModel) {
                        // The data is stored as returned; if it is null, config stays null and the
                        // next reload will request again.
                        MicroAppBlacklistLogic.this.config = resultModel.getData();
                        HCLog.d("BlacklistLogic",
                                "initMicroAppBlacklist onSuccess");
                    }

                    @Override
                    public void onError(String sErrorCode, String sErrorMsg) {
                        // Errors and failures only log, leaving config null so a later reload
                        // retries.
                        HCLog.e("BlacklistLogic",
                                "initMicroAppBlacklist onError:" + sErrorCode);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg, String response) {
                        HCLog.e("BlacklistLogic",
                                "initMicroAppBlacklist onFail:" + errorCode);
                    }
                });
    }

    /**
     * isBlacklisted
     *
     * @param micAppID micAppID
     * @return boolean
     */
    public boolean isBlacklisted(String micAppID) {
        if (config == null || CollectionUtils.isEmpty(config.getBlacklist())) {
            return false;
        }
        // Empty entries are skipped; the match is exact and case-sensitive, and a null micAppID
        // matches nothing.
        for (String itemInfo : config.getBlacklist()) {
            if (StringUtils.isEmpty(itemInfo)) {
                continue;
            }
            if (itemInfo.equals(micAppID)) {
                return true;
            }
        }
        return false;
    }

    public  void reset(){
        this.config = null;
    }
}
