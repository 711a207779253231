/*
 * Builds the ordered list of items for a "mine" screen from a booth of floors and hands that list
 * to a listener. Each floor's items are kept in an insertion-ordered map keyed by floor type, and
 * that order becomes the display order. loadMineData rebuilds the map from the booth, patches the
 * user info, balance, verification and network-error floors, notifies the listener, and then
 * starts loadUserInfo. loadUserInfo runs asynchronous requests for user info, balance and secure
 * settings, and each callback patches its floor and notifies again. The single shared instance
 * gets its activity and listener from attach; until then, notifications are dropped.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.HCSafeProtectType;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.HWIDUserInfo;
import com.ralrerel.hcmiddleware.data.datamodel.SecureSetting;
import com.ralrerel.hcmiddleware.logic.mode.HCUserBalanceModel;
import com.ralrerel.hcmine.ui.HCMineDataModel;
import com.ralrerel.hcmine.ui.model.FloorTypeEnum;
import com.ralrerel.hcmine.ui.model.HCAuthenticationModel;
import com.ralrerel.hcmine.ui.model.HCBalanceCardModel;
import com.ralrerel.hcmine.ui.model.HCPaddingListModel;
import com.ralrerel.hcmine.ui.model.HCQuickEntryModel;
import com.ralrerel.hcmine.ui.model.HCUserInfoModel;
import com.ralrerel.hcmine.ui.model.HCUserPlateModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MineDataProcessor {
    private Activity activity;

    private MineDataListener mineView;

    /**
     * Last balance computed by a successful load; loadMineData reuses it to fill the balance card
     * after a rebuild, and it starts empty.
     */
    private String balanceNumber = "";

    /**
     * Flattened output list, cleared and refilled on every notify, so the listener receives the
     * same instance each time.
     */
    private HCMineDataModel displayItems = new HCMineDataModel();

    /**
     * Balance from the previous load; handleRechargeChange compares each checked result against it
     * to detect a change.
     */
    private String lastRechargeNumber = "";

    /**
     * Floors in display order; putting a floor in front replaces this reference with a new map
     * rather than reordering the old one.
     */
    private LinkedHashMap<String, List<Object>> floorDataMap = new LinkedHashMap<>();

    /**
     * Cleared by handleRechargeChange when a checked load returns a different balance; otherwise
     * it changes only through the setter.
     */
    private boolean balanceLoaded = false;

    /**
     * Starts at 1 and counts delayed balance retries; every outcome that ends a retry sequence
     * resets it to 1.
     */
    private int retryCount = 1;

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, relying on JVM
     * class initialisation for thread-safe lazy creation.
     */
    private static class SingletonHolder {
        private static final MineDataProcessor INSTANCE = new MineDataProcessor();
    }

    private MineDataProcessor() {
    }

    public static MineDataProcessor getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Builds the verification banner item; its content targets the application id "userVerified",
     * tagged with sourceTrack "mine".
     */
    private HCAuthenticationModel createVerifiedFloorModel(final String displayName) {
        HCAuthenticationModel verifyFailedModel = new HCAuthenticationModel();
        verifyFailedModel.setShowText(displayName);
        HCContentModel authContentInfo = new HCContentModel();
        HCApplicationInfo appInfo = new HCApplicationInfo();
        appInfo.setId("userVerified");
        appInfo.getParams().put("sourceTrack", "mine");
        authContentInfo.setApplicationInfo(appInfo);
        verifyFailedModel.setHcContentModel(authContentInfo);
        return verifyFailedModel;
    }

    /**
     * Wraps a floor in the item model for its type and appends it; a floor of unknown type is
     * logged and skipped, leaving contentList unchanged.
     */
    private void addFloorModel(final HCFloorModel modelInfo, List<Object> contentList) {
        Object infoModel;
        if (FloorTypeEnum.USER_INFO.getValue().equals(modelInfo.getType())) {
            HCUserInfoModel userInfoModel = new HCUserInfoModel();
            userInfoModel.setFloorModel(modelInfo);
            infoModel = userInfoModel;
        } else if (FloorTypeEnum.USER_AMOUNT.getValue().equals(modelInfo.getType())) {
            HCBalanceCardModel uerBalanceModel = new HCBalanceCardModel();
            uerBalanceModel.setFloorModel(modelInfo);
            infoModel = uerBalanceModel;
        } else if (FloorTypeEnum.QUICK_ENTRY.getValue().equals(modelInfo.getType())) {
            HCQuickEntryModel quickEntryModel = new HCQuickEntryModel();
            quickEntryModel.setFloorModel(modelInfo);
            infoModel = quickEntryModel;
        } else if (FloorTypeEnum.LIST.getValue().equals(modelInfo.getType())) {
            HCPaddingListModel paddingListModel = new HCPaddingListModel();
            // LIST floors hand the whole floor to setContentList, unlike the other types, which
            // keep it through setFloorModel.
            paddingListModel.setContentList(modelInfo);
            infoModel = paddingListModel;
        } else {
            HCLog.e("HCProcessMineData", "mineBoothModel Type is error  type = " + modelInfo.getType());
            return;
        }
        contentList.add(infoModel);
    }

    /**
     * Does nothing unless the USER_AMOUNT floor holds items; the first item is cast to
     * HCBalanceCardModel, which holds because addFloorModel only creates that type for this floor.
     */
    private void updateBalanceCard(final String balanceNumber) {
        FloorTypeEnum balanceFloor = FloorTypeEnum.USER_AMOUNT;
        boolean has = hasFloor(balanceFloor.getValue());
        if (!has) {
            HCLog.w("HCProcessMineData", "Mine booth not has user amount floor!");
            return;
        }
        // The floor is known to be non-empty, so this returns the stored list, and changes to its
        // item show directly in the map.
        List<Object> contentList = getOrCreateFloorList(balanceFloor.getValue());
        HCBalanceCardModel uerBalanceModel = (HCBalanceCardModel) contentList.get(0);
        // When logged out, only the login flag changes, so the previously set number stays on the
        // card.
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            uerBalanceModel.setLogin(false);
            return;
        }
        uerBalanceModel.setLogin(true);
        uerBalanceModel.setBalanceNumber(balanceNumber);
    }

    /**
     * Replaces the USER_INFO list with a one-item list; an existing key keeps its position in the
     * LinkedHashMap, so the floor does not move.
     */
    private void putUserInfoFloor(HCUserInfoModel userInfoModel) {
        List<Object> floorData = new ArrayList<>();
        floorData.add(userInfoModel);
        floorDataMap.put(FloorTypeEnum.USER_INFO.getValue(), floorData);
    }

    /**
     * Sets the login state on the first USER_INFO item, then either shows a login prompt or fills
     * in account details, and stores the item as the floor's only entry.
     */
    private void refreshUserInfoFloor() {
        FloorTypeEnum floorType = FloorTypeEnum.USER_INFO;
        boolean has = hasFloor(floorType.getValue());
        if (!has) {
            HCLog.w("HCProcessMineData", "Mine booth not has user info floor!");
            return;
        }
        List<Object> dataList = getOrCreateFloorList(floorType.getValue());
        HCUserInfoModel userInfoModel = (HCUserInfoModel) dataList.get(0);
        boolean isLogin = UserDataCenter.getInstance().isLoggedIn();
        HCLog.i("HCProcessMineData", "refreshUserInfoFloorData isLogin = " + isLogin);
        userInfoModel.setLogin(isLogin);
        if (!isLogin) {
            // Logged-out state: login/register text, no avatar, and "mode"/"sourceTrack" params
            // written at index 0 of the floor model.
            userInfoModel.setName(HCLanguage.getString("oper_global_login_register"));
            userInfoModel.setImagePathInfo(null);
            FloorParamHelper.putParam(userInfoModel.getFloorModel(), 0, "mode", "guide");
            FloorParamHelper.putParam(userInfoModel.getFloorModel(), 0, "sourceTrack", "initiative");
            putUserInfoFloor(userInfoModel);
            return;
        }
        fillUserInfo(userInfoModel);
        putUserInfoFloor(userInfoModel);
    }

    /**
     * The label reads "setup immediately" only when protection is disabled and the protect type is
     * empty or TypeNo; in every other case the empty string clears the label.
     */
    public void refreshSafetyVerification() {
        String protectType = UserDataCenter.getInstance().getSafeProtectType();
        String protectStr = "";
        SafeProtectManager protectConfig = SafeProtectManager.getInstance();
        if (!protectConfig.isSafeProtectEnabled() && (StringUtils.isEmpty(protectType)
                || HCSafeProtectType.TypeNo.getProtectTypeName().equals(protectType))) {
            protectStr = HCLanguage.getString("m_global_setup_immediately");
        }

        // When no LIST floor is stored, this is a fresh empty list, and the method returns without
        // notifying.
        List<Object> dataList = getOrCreateFloorList(FloorTypeEnum.LIST.getValue());
        boolean notEmpty = CollectionUtils.isNotEmpty(dataList);
        if (notEmpty) {
            // The cast holds because addFloorModel adds only HCPaddingListModel items under the
            // LIST type.
            for (HCPaddingListModel paddingListModel : (List<HCPaddingListModel>) (List<?>) dataList) {
                List<HCUserPlateModel> contentList = paddingListModel.getContentList();
                for (HCUserPlateModel contentInfo : contentList) {
                    contentInfo.setSafetyVerification(protectStr);
                }
            }
            floorDataMap.put(FloorTypeEnum.LIST.getValue(), dataList);
            notifyDataChanged();
        }
    }

    private void clearFloorData() {
        floorDataMap.clear();
    }

    /**
     * Reloads with needCheck true, so the result is compared with lastRechargeNumber.
     */
    private void retryLoadBalance() {
        loadAccountBalance(true);
    }

    /**
     * Drives the balance retry loop. An empty balance ends the loop, and an unchecked load only
     * records the number. A checked load that returns a changed number records it and stops. An
     * unchanged number schedules another load until retryCount exceeds the configured limit.
     */
    private void handleRechargeChange(boolean needCheck, String balanceNum) {
        HCLog.d("HCProcessMineData", "retryLoadRechargeChange !!");
        if (StringUtils.isEmpty(balanceNum)) {
            retryCount = 1;
            HCLog.e("HCProcessMineData", "retryLoadRechargeChange  logic failed !!");
            return;
        }
        if (!needCheck) {
            lastRechargeNumber = balanceNum;
            HCLog.d("HCProcessMineData", "retryLoadRechargeChange normal logic !!");
            return;
        }
        // Example: the last number is "100.0" and the new one is "120.0", so the change is
        // recorded, balanceLoaded is cleared and no retry follows.
        if (!lastRechargeNumber.equals(balanceNum)) {
            balanceLoaded = false;
            lastRechargeNumber = balanceNum;
            retryCount = 1;
            HCLog.i("HCProcessMineData", "retryLoadRechargeChange load success, get new number !!");
            return;
        }
        HCLog.d("HCProcessMineData", "retryLoadRechargeChange load account balance  !!");
        // Example with a limit of 3: retryCount goes 1→2, 2→3 and 3→4, each step scheduling a
        // reload; the fourth unchanged result sees 4 > 3 and resets to 1, giving three retries.
        if (retryCount > ConsoleConfigManager.getInstance().getAccountBalanceRetryCount()) {
            retryCount = 1;
            HCLog.e("HCProcessMineData", "mine fragment retry account balance max count !!!");
            return;
        }
        retryCount++;
        // The delay 2 * 1000 is 2000, in the unit runDelayed takes.
        ThreadUtils.runDelayed(this::retryLoadBalance, 2 * 1000);
    }

    /**
     * A logged-in card gets a null number, but balanceNumber keeps the old value, so the next
     * loadMineData shows it again.
     */
    private void resetBalance() {
        updateBalanceCard(null);
        notifyDataChanged();
    }

    /**
     * Concatenates every floor's items in map order, so the floors put in front by
     * addUserVerifiedModel and updateNetErrorFloor come first.
     */
    private void notifyDataChanged() {
        this.displayItems.clear();
        for (Map.Entry<String, List<Object>> floorMap : floorDataMap.entrySet()) {
            this.displayItems.addAll(floorMap.getValue());
        }
        if (mineView != null) {
            mineView.onMineDataLoaded(this.displayItems);
        }
    }

    public boolean getBalanceLoaded() {
        return balanceLoaded;
    }

    public void setBalanceLoaded(boolean balanceLoaded) {
        this.balanceLoaded = balanceLoaded;
    }

    /**
     * Floors of the same type land in one list in booth order, and the key keeps the position of
     * the first such floor; unknown types leave an empty list that is never stored.
     */
    private void buildFloorData(@NonNull HCBoothModel beanMineData) {
        for (HCFloorModel modelInfo : beanMineData.getFloorList()) {
            List<Object> floorDataList = getOrCreateFloorList(modelInfo.getType());
            addFloorModel(modelInfo, floorDataList);
            if (!floorDataList.isEmpty()) {
                floorDataMap.put(modelInfo.getType(), floorDataList);
            }
        }
    }

    /**
     * When NetworkErrorHelper reports enabled, any error floor is removed. Otherwise the
     * verification banner is dropped and a new map is built with the error floor first, followed
     * by the existing floors.
     */
    private void updateNetErrorFloor() {
        boolean isNetError = !NetworkErrorHelper.getInstance().isEnabled();
        if (!isNetError) {
            floorDataMap.remove(FloorTypeEnum.NET_ERROR.getValue());
            return;
        }
        floorDataMap.remove(FloorTypeEnum.VERIFIED_FAILED.getValue());
        NetErrorFloorModel netErrorModel = new NetErrorFloorModel();
        List<Object> netErrorList = new ArrayList<>();
        netErrorList.add(netErrorModel);
        LinkedHashMap<String, List<Object>> netErrorMap = new LinkedHashMap<>();
        netErrorMap.put(FloorTypeEnum.NET_ERROR.getValue(), netErrorList);
        // If NET_ERROR already exists, putAll only overwrites its value, and the key stays first.
        netErrorMap.putAll(floorDataMap);
        floorDataMap = netErrorMap;
    }

    /**
     * Logged in only. The floor list is cleared in place, so a stored banner empties even when the
     * early return below is taken. A readable status puts a fresh banner floor at the front of the
     * map, and a status with no text removes the floor.
     */
    private void addUserVerifiedModel() {
        boolean isLogin = UserDataCenter.getInstance().isLoggedIn();
        if (!isLogin) {
            return;
        }
        FloorTypeEnum verifyFailedFloor = FloorTypeEnum.VERIFIED_FAILED;
        List<Object> verifyFailedList = getOrCreateFloorList(verifyFailedFloor.getValue());
        verifyFailedList.clear();
        HCIamUserInfoData userInfoData = UserDataCenter.getInstance().getIamUserInfo();
        if (userInfoData == null) {
            HCLog.w("HCProcessMineData", "addUserVerifiedModel userInfoData is empty!");
            return;
        }
        String userVerifyStatus = userInfoData.getUserVerifyStatus();
        HCLog.i("HCProcessMineData", "userVerifyStatus = " + userVerifyStatus);
        String showStatus = getVerifyStatusText(userVerifyStatus);
        HCLog.i("HCProcessMineData", "verifyText = " + showStatus);
        if (StringUtils.isEmpty(showStatus)) {
            floorDataMap.remove(verifyFailedFloor.getValue());
            return;
        }
        verifyFailedList.add(createVerifiedFloorModel(showStatus));
        LinkedHashMap<String, List<Object>> userVerifyMap = new LinkedHashMap<>();
        userVerifyMap.put(verifyFailedFloor.getValue(), verifyFailedList);
        userVerifyMap.putAll(floorDataMap);
        floorDataMap = userVerifyMap;
    }

    /**
     * Maps status codes "1", "2" and "4" to localized text; null and any other code give "", which
     * callers treat as no banner.
     */
    @Nullable
    private String getVerifyStatusText(final String verifyStatus) {
        String showStatus;
        if (verifyStatus == null) {
            return "";
        }
        switch (verifyStatus) {
            case "1":
                showStatus = HCLanguage.getString("m_no_authentication");
                break;
            case "2":
                showStatus = HCLanguage.getString("m_authenticationing");
                break;
            case "4":
                showStatus = HCLanguage.getString("m_no_pass_authentication");
                break;
            default:
                showStatus = "";
                break;
        }
        return showStatus;
    }

    /**
     * Name choice: a non-empty xdomain name wins. Otherwise a non-owner shows the domain name with
     * the user name as child name, and an owner shows the IAM name. If either data source is null,
     * the model keeps its previous fields.
     */
    private void fillUserInfo(HCUserInfoModel userInfoModel) {
        HCIamUserInfoData iamUserInfo = UserDataCenter.getInstance().getIamUserInfo();
        HCUserInfoData hcUserInfoData = UserDataCenter.getInstance().loadUserInfo();
        if (iamUserInfo == null || hcUserInfoData == null) {
            HCLog.e("HCProcessMineData", "userInfoData is emtpy !! hcUserInfoData is empty!!!");
            return;
        }
        userInfoModel.setId(iamUserInfo.getId());
        HWIDUserInfo gopenUserInfo = hcUserInfoData.getGopenUserInfo();
        userInfoModel.setIsDomainOwner(iamUserInfo.getIsDomainOwner());
        if (gopenUserInfo != null && !TextUtils.isEmpty(gopenUserInfo.getXdomainName())) {
            userInfoModel.setName(gopenUserInfo.getXdomainName());
        } else {
            String userName = hcUserInfoData.getName();
            String doMainName = hcUserInfoData.getDomainName();
            if (!userInfoModel.isDomainOwner()) {
                userInfoModel.setName(doMainName);
                userInfoModel.setChildName(userName);
            } else {
                userInfoModel.setName(iamUserInfo.getName());
            }
        }
        userInfoModel.setUserVerifyStatus(iamUserInfo.getUserVerifyStatus());
        userInfoModel.setCustomerLevelName(iamUserInfo.getCustomerLevelName());
        userInfoModel.setImagePathInfo(iamUserInfo.getImagePathInfo());
    }

    /**
     * A newly created list is not stored in the map; callers must put it to keep it.
     */
    @NonNull
    private List<Object> getOrCreateFloorList(final String floorType) {
        List<Object> floorDataList = floorDataMap.get(floorType);
        if (floorDataList == null) {
            floorDataList = new ArrayList<>();
        }
        return floorDataList;
    }

    /**
     * Returns credit amount plus balance amount minus total debt, with unparsable values counted
     * as 0. Example: credit "50", balance "20.5", debt "10" gives 60.5, returned as "60.5". A
     * missing bonus model is replaced by a new BalanceInfo.
     */
    @NonNull
    private String calculateBalance(@Nullable HCUserBalanceModel userBalanceModel) {
        BalanceInfo creditBonusModel = userBalanceModel.getBssCreditBonus();
        if (creditBonusModel == null) {
            creditBonusModel = new BalanceInfo();
            HCLog.w("HCProcessMineData", "userCreditBonusModel == null ");
        }
        float totalCredit = NumberUtils.toFloat(creditBonusModel.getCreditAmount(), 0);
        float debt = NumberUtils.toFloat(userBalanceModel.getTotalDebt(), 0);
        totalCredit += NumberUtils.toFloat(creditBonusModel.getBalanceAmount(), 0);
        return String.valueOf(totalCredit - debt);
    }

    /**
     * Every call registers another balance listener in addition to storing the activity and view.
     */
    public void attach(@NonNull Activity activity, @NonNull MineDataListener mineView) {
        this.activity = activity;
        this.mineView = mineView;
        registerBalanceListener();
    }

    /**
     * Order matters here. Floors are rebuilt first because the later steps read them. The
     * verification banner and then the error floor are each put in front, so the error floor ends
     * up first. Network loads start only after the first notify.
     */
    public void loadMineData() {
        HCBoothModel mineModel = BoothManager.getInstance().getMineBooth();
        if (mineModel == null || mineModel.getFloorList() == null || mineModel.getFloorList().isEmpty()) {
            HCLog.w("HCProcessMineData", "mine data init , floor data is empty!");
            return;
        }
        clearFloorData();
        buildFloorData(mineModel);
        refreshUserInfoFloor();
        updateBalanceCard(balanceNumber);
        addUserVerifiedModel();
        updateNetErrorFloor();
        notifyDataChanged();
        loadUserInfo();
    }

    /**
     * Events tagged null or starting with "mine" are ignored; any other tag just re-sends the
     * current items without reloading.
     */
    private void registerBalanceListener() {
        ListenerRegistry2.getInstance().addListener(
                "available_balance_change", new EventListener() {
                    @Override
                    public void update(@Nullable String tag) {
                        if (tag == null || tag.startsWith("mine")) {
                            HCLog.d("HCProcessMineData", "available balance change from mine");
                            return;
                        }
                        notifyDataChanged();
                    }
                });
    }

    /**
     * True only when the floor is stored with at least one item.
     */
    private boolean hasFloor(final String floorType) {
        List<Object> floorList = floorDataMap.get(floorType);
        return CollectionUtils.isNotEmpty(floorList);
    }

    /**
     * Fetches the balance with the request argument "1". A request failure resets the card and
     * ends any retry sequence. A null or empty success resets the card but leaves the retry state
     * untouched. A usable result uses only the first model.
     */
    public void loadAccountBalance(boolean needCheck) {
        UserRepository.getInstance().getUserBalance(activity, "1", new UserInfoCallback() {
            @Override
            public void failureCallback(String errorCode, String errorMsg) {
                HCLog.e("HCProcessMineData", "getUserBalance errorCode = " + errorCode + " ,errorMsg ="
                        + " " + errorMsg);
                resetBalance();
                handleRechargeChange(needCheck, "");
            }

            @Override
            public void successCallback(boolean isFromCache, Object data) {
                if (data == null) {
                    HCLog.e("HCProcessMineData", "loadAccountBalanceData result is empty!!!");
                    resetBalance();
                    return;
                }
                List<HCUserBalanceModel> userBalanceModel = (List<HCUserBalanceModel>) data;
                if (CollectionUtils.isEmpty(userBalanceModel)) {
                    HCLog.e("HCProcessMineData", " list data is empty!!!");
                    resetBalance();
                    return;
                }
                HCUserBalanceModel balanceModel = userBalanceModel.get(0);
                String balanceNum = calculateBalance(balanceModel);
                balanceNumber = balanceNum;
                updateBalanceCard(balanceNum);
                notifyDataChanged();
                handleRechargeChange(needCheck, balanceNum);
            }
        });

    }

    /**
     * Does nothing when logged out. The balance and secure-setting requests start right after the
     * user-info request, without waiting for its result.
     */
    public void loadUserInfo() {
        boolean isLogin = UserDataCenter.getInstance().isLoggedIn();
        if (!isLogin) {
            return;
        }
        // On success this rebuilds the user info floor and the banner from UserDataCenter rather
        // than from data.
        UserRepository.getInstance().getUserInfo(activity, new UserInfoCallback() {
            @Override
            public void failureCallback(String errorCode, String errorMsg) {
                HCLog.e("HCProcessMineData", "getUserInfo errorCode = " + errorCode + " ,errorMsg = "
                        + errorMsg);
            }

            @Override
            public void successCallback(boolean isFromNet, Object data) {
                refreshUserInfoFloor();
                addUserVerifiedModel();
                notifyDataChanged();
            }
        });
        loadAccountBalance(false);
        loadSecureSetting();
    }


    /**
     * On success, the login protect and secure setting are updated before
     * refreshSafetyVerification reads the protect state; failures change nothing.
     */
    public void loadSecureSetting() {
        SafeProtectLogic.getSafeProtectInfo(activity, new OperateProtectCallback() {
            @Override
            public void onFailure(String errorCode, String errorMsg, String canReEnterFlag) {
                // 获取安全设置失败
            }

            @Override
            public void onSuccess(Object data) {
                SecureSetting secureSetting = (SecureSetting) data;
                LoginHelper.updateLoginProtect(secureSetting);
                LoginHelper.updateSecureSetting(secureSetting);
                refreshSafetyVerification();
            }
        });
    }
}
