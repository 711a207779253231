/*
 * Holds operation-protection state: whether protection is on, whether the admin-check flag is set,
 * and per-method check entries for MFA, phone and email. updateFromSetting is the entry point: it
 * reads a SecureSetting and rebuilds operateCheckDataMap through setOwnerCheckData, or, with the
 * admin-check flag, through setSingleCheckData from the first listed method. Then
 * updateShowActions derives showActionType, singleModel and actionTypes. A ticket is kept apart in
 * the data center and removed on login and logout notices. Lookup helpers translate between
 * channel codes, map keys and localized labels, and all state sits in shared fields read and
 * written without locking.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.OperateProtectItemModel;
import com.ralrerel.hcmiddleware.data.datamodel.OperateProtectStatusItem;
import com.ralrerel.hcmiddleware.data.datamodel.OperateResultTicketInfo;
import com.ralrerel.hcmiddleware.data.datamodel.ProtectItemModel;
import com.ralrerel.hcmiddleware.data.datamodel.SafeProtectTypeEnum;
import com.ralrerel.hcmiddleware.data.datamodel.SecureSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//操作保护数据记录
public class OperateProtectDataManager2 {

    private static final String TAG = "OperateProtectDataManager";

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed manager.
     */
    public static volatile OperateProtectDataManager2 instance;

    static final String OPERATE_TIKCER_KEY = "operate_ticker_info";

    /**
     * This and the next two keys hold the MFA, phone and email entries; getCheckKeyByType maps
     * channel codes onto them.
     */
    static final String OPERATE_CHECK_MFA_KEY = "operate_mfa";

    static final String OPERATE_CHECK_PHONE_KEY = "operate_phone";

    static final String OPERATE_CHECK_EMAIL_KEY = "operate_email";

    /**
     * Key of the one entry stored when the admin-check flag is set; getCheckKeyByType never
     * returns it, so per-type lookups miss it.
     */
    static final String SINGLE_OPERATE_KEY = "single_operate";

    //开启操作保护状态
    public boolean optProtectEnable;

    //操作保护方式
    public boolean adminCheckEnable;

    //操作保护的方式检验数据
    public HashMap<String, OperateProtectItemModel> operateCheckDataMap;

    /**
     * Starts at -1; 2 is set together with singleModel, and 1 together with a published
     * actionTypes array.
     */
    public int showActionType = -1;

    /**
     * Localized labels of bound methods; null after reset and in admin-check mode.
     */
    public String[] actionTypes;

    public OperateProtectItemModel singleModel;

    //操作保护角色
    public boolean hasOperationRole;

    //单例模式
    public static OperateProtectDataManager2 getInstance() {

        if (instance == null) {
            synchronized (OperateProtectDataManager2.class) {
                if (instance == null) {
                    instance = new OperateProtectDataManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Each instance, including any built directly through this public constructor, registers its
     * own login and logout listeners.
     */
    public OperateProtectDataManager2() {
        initCheckDataMap();
        registerLoginLogoutListeners();
    }


    public final void initCheckDataMap() {
        operateCheckDataMap = new HashMap<>();
    }

    public final void registerLoginLogoutListeners() {
        // Listening for both notices means a saved ticket is removed whenever either arrives, so
        // it does not carry over to the next session.
        ListenerRegistry2.getInstance()
                .addListener("loginNotice", new EventListener() {
                    @Override
                    public void update(String message) {
                        DataCenter.getInstance().removeAppData(OPERATE_TIKCER_KEY);
                    }
                });
        ListenerRegistry2.getInstance()
                .addListener("logoutNotice", new EventListener() {
                    @Override
                    public void update(String message) {
                        DataCenter.getInstance().removeAppData(OPERATE_TIKCER_KEY);
                    }
                });
    }

    /**
     * Clears the enable flag, labels, entries and single model; showActionType, adminCheckEnable
     * and hasOperationRole keep their values.
     */
    public void reset() {
        optProtectEnable = false;
        actionTypes = null;
        operateCheckDataMap = new HashMap<>();
        singleModel = null;
    }

    public void saveTicketInfo(OperateResultTicketInfo ticketInfo) {
        DataCenter.getInstance().saveEncryptedAppObject(OPERATE_TIKCER_KEY, ticketInfo);
    }

    public OperateResultTicketInfo getTicketInfo() {
        Object ticketObject = DataCenter.getInstance().getDecryptedObject(OPERATE_TIKCER_KEY, OperateResultTicketInfo.class);
        return (OperateResultTicketInfo) ticketObject;
    }

    public boolean isProtectEnabled() {
        return optProtectEnable;
    }

    public String[] getActionTypes() {
        return actionTypes;
    }

    public int getShowActionType() {
        return showActionType;
    }

    public boolean isAdminCheckEnabled() {
        return adminCheckEnable;
    }


    public HashMap<String, OperateProtectItemModel> getCheckDataMap() {
        return operateCheckDataMap;
    }

    /**
     * An unknown code yields a null key, which a HashMap treats as just another absent key, so
     * null comes back. In admin-check mode the only entry sits under SINGLE_OPERATE_KEY, so every
     * type misses.
     */
    public OperateProtectItemModel getCheckDataByType(String key) {

        if (operateCheckDataMap == null) {
            HCLog.d(TAG, "getCheckDataByType  operateCheckDataMap == null !!!");
            return null;
        }

        return operateCheckDataMap.get(getCheckKeyByType(key));
    }

    public OperateProtectItemModel getSingleModel() {
        return singleModel;
    }

    /**
     * 获取已经存储的、未过期的ticket
     *
     * @return ticket
     */
    public String getValidTicket() {
        OperateResultTicketInfo ticketInfo = getTicketInfo();
        // Every failure path, from a missing ticket to an unusable expiry, returns an empty string
        // rather than null; an expiry that converts to zero or less is rejected.
        if (ticketInfo == null) {
            return "";
        }
        String expireTime = ticketInfo.getCloudVerifyTicketExpiresTime();
        if (StringUtils.isEmpty(expireTime)) {
            return "";
        }
        long outTime = DateUtils.toMillis(expireTime, "yyyy-MM-dd HH:mm:ss");
        if (outTime <= 0) {
            return "";
        }
        long currentTime = System.currentTimeMillis();
        HCLog.d(TAG, "getIsTicketOut  outTime = " + outTime + " || currentTime = " + currentTime);
        // Strictly later: an expiry equal to the current millisecond counts as expired, while an
        // expiry one minute ahead returns the ticket.
        if (outTime > currentTime) {
            return ticketInfo.getCloudVerifyTicket();
        }
        return "";
    }

    /**
     * Reverses the labels that updateShowActions puts in actionTypes; any other title, including
     * null, gives an empty string.
     */
    public String getAuthTypeByCheckTitle(String checkTitle) {
        SafeProtectTypeEnum safeTypeEnum = null;
        if (HCLanguage.getString("m_login_protect_mfa_check").equals(checkTitle)) {
            safeTypeEnum = SafeProtectTypeEnum.MFA;
        } else if (HCLanguage.getString("m_login_protect_sms_check").equals(checkTitle)) {
            safeTypeEnum = SafeProtectTypeEnum.PHONE;
        } else if (HCLanguage.getString("m_login_protect_email_check").equals(checkTitle)) {
            safeTypeEnum = SafeProtectTypeEnum.EMAIL;
        } else {
            return "";
        }
        return safeTypeEnum.getChannelCode();
    }

    public String getTypeName(String type) {
        if (SafeProtectTypeEnum.MFA.getChannelCode().equals(type)) {
            return HCLanguage.getString("m_global_mfa");
        }
        if (SafeProtectTypeEnum.PHONE.getChannelCode().equals(type)) {
            return HCLanguage.getString("m_register_phone_number");
        }
        if (SafeProtectTypeEnum.EMAIL.getChannelCode().equals(type)) {
            return HCLanguage.getString("m_iam_email");
        }
        return "";
    }

    /**
     * Null for any unrecognized code, which setOwnerCheckData treats as the end of the list.
     */
    public final String getCheckKeyByType(String type) {
        if (SafeProtectTypeEnum.MFA.getChannelCode().equals(type)) {
            return OPERATE_CHECK_MFA_KEY;
        }
        if (SafeProtectTypeEnum.PHONE.getChannelCode().equals(type)) {
            return OPERATE_CHECK_PHONE_KEY;
        }
        if (SafeProtectTypeEnum.EMAIL.getChannelCode().equals(type)) {
            return OPERATE_CHECK_EMAIL_KEY;
        }
        return null;
    }

    public boolean hasOperationRole() {
        return hasOperationRole;
    }

    /**
     * Role and enable flags are refreshed first; when protection is off the method returns here,
     * leaving earlier entries, single model and labels untouched. Flags count as on only when the
     * string equals true exactly, case included.
     */
    public void updateFromSetting(SecureSetting secureSettingVo) {
        HCLog.d(TAG, "updateOperateProtectData !!");
        hasOperationRole = secureSettingVo.isHasOperationProtectRole();
        optProtectEnable = "true".equals(secureSettingVo.getOperationProtectEnable());
        if (!optProtectEnable) {
            HCLog.d(TAG, "not open operate safe ");

            return;
        }
        adminCheckEnable = "true".equals(secureSettingVo.getAdminCheckEnable());
        List<OperateProtectStatusItem> operationProtectTypeList = secureSettingVo.getOperateProtectStatusList();

        // Without admin check, a null or empty list is accepted and ends as three unbound entries;
        // with admin check, an empty list returns before any entry or action data changes.
        if (!adminCheckEnable) {
            setOwnerCheckData(operationProtectTypeList);
        } else {
            if (operationProtectTypeList == null || operationProtectTypeList.size() <= 0) {
                HCLog.e(TAG, "operationProtectTypeList is empty !!!");
                return;
            }
            setSingleCheckData(operationProtectTypeList);
        }
        updateShowActions();
    }

    public final void setSingleCheckData(List<OperateProtectStatusItem> operationProtectTypeList) {
        HCLog.d(TAG, "setOtherCheckData  !!");
        operateCheckDataMap = new HashMap<>();
        // Only the first listed method is used; the rest are ignored.
        OperateProtectStatusItem touchFaceType = operationProtectTypeList.get(0);
        OperateProtectItemModel itemData = new OperateProtectItemModel();
        itemData.setBind(true);
        itemData.setName(getTypeName(touchFaceType.getAuthType()));
        itemData.setType(touchFaceType.getAuthType());
        // Value and check title both hold the type info, or an empty string when it is missing.
        itemData.setValue(StringUtils.isEmpty(touchFaceType.getTypeInfo()) ? "" : touchFaceType.getTypeInfo());
        itemData.setCheckTitle(StringUtils.isEmpty(touchFaceType.getTypeInfo()) ? "" : touchFaceType.getTypeInfo());
        operateCheckDataMap.put(SINGLE_OPERATE_KEY, itemData);

        Map.Entry<String, OperateProtectItemModel> entry = operateCheckDataMap.entrySet().iterator().next();
        showActionType = 2;
        singleModel = entry.getValue();
    }

    public final void setOwnerCheckData(List<OperateProtectStatusItem> operationProtectTypeList) {
        HCLog.d(TAG, "setOwnerCheckData  !!");
        // A fresh map, so no entry from an earlier update survives.
        operateCheckDataMap = new HashMap<>();
        boolean hasMfa = false;
        boolean hasPhone = false;
        boolean hasEmail = false;
        if (operationProtectTypeList != null && operationProtectTypeList.size() > 0) {
            for (int i = 0; i < operationProtectTypeList.size(); i++) {
                OperateProtectStatusItem touchFaceType = operationProtectTypeList.get(i);
                String touchType = touchFaceType.getAuthType();
                OperateProtectItemModel itemData = buildBoundModel(touchFaceType);
                String checkKey = getCheckKeyByType(touchType);
                // An unrecognized auth type ends the loop, so items after it are not mapped, and
                // the null model built for it is never stored.
                if (StringUtils.isEmpty(checkKey)) {
                    break;
                }
                if (SafeProtectTypeEnum.MFA.getChannelCode().equals(touchType)) {
                    hasMfa = true;
                } else if (SafeProtectTypeEnum.PHONE.getChannelCode().equals(touchType)) {
                    hasPhone = true;
                } else if (SafeProtectTypeEnum.EMAIL.getChannelCode().equals(touchType)) {
                    hasEmail = true;
                } else {
                    break;
                }
                operateCheckDataMap.put(checkKey, itemData);
            }
        }
        // Checked before the unbound fillers run: exactly one bound method becomes the single
        // model with type 2, which updateShowActions keeps because it then finds only one label.
        if (operateCheckDataMap.size() == 1) {
            Map.Entry<String, OperateProtectItemModel> entry = operateCheckDataMap.entrySet().iterator().next();
            showActionType = 2;
            singleModel = entry.getValue();
        }

        // Each method missing from the list gets an unbound placeholder, so the map ends with all
        // three keys.
        if (!hasMfa) {
            addMfaUnbound();
        }
        if (!hasPhone) {
            addPhoneUnbound();
        }
        if (!hasEmail) {
            addEmailUnbound();
        }
    }

    /**
     * Unbound placeholder; the containsKey guard keeps a bound entry if one is already stored.
     */
    public final void addEmailUnbound() {
        OperateProtectItemModel itemData = new OperateProtectItemModel();
        itemData.setName(HCLanguage.getString("m_iam_email"));
        itemData.setType(SafeProtectTypeEnum.EMAIL.getChannelCode());
        itemData.setBind(false);
        itemData.setValue(HCLanguage.getString("m_ecs_detail_unbind"));
        itemData.setCheckTitle("");
        if (!operateCheckDataMap.containsKey(OPERATE_CHECK_EMAIL_KEY)) {
            operateCheckDataMap.put(OPERATE_CHECK_EMAIL_KEY, itemData);
        }
    }

    /**
     * Unlike the phone and email placeholders, this one carries the MFA title as its check title.
     */
    public final void addMfaUnbound() {
        OperateProtectItemModel itemData = new OperateProtectItemModel();
        itemData.setName(HCLanguage.getString("m_login_protect_mfa_title"));
        itemData.setType(SafeProtectTypeEnum.MFA.getChannelCode());
        itemData.setCheckTitle(HCLanguage.getString("m_login_protect_mfa_title"));
        itemData.setBind(false);
        itemData.setValue(HCLanguage.getString("m_ecs_detail_unbind"));
        if (!operateCheckDataMap.containsKey(OPERATE_CHECK_MFA_KEY)) {
            operateCheckDataMap.put(OPERATE_CHECK_MFA_KEY, itemData);
        }
    }


    public final void addPhoneUnbound() {
        OperateProtectItemModel itemData = new OperateProtectItemModel();
        itemData.setName(HCLanguage.getString("m_register_phone_number"));
        itemData.setType(SafeProtectTypeEnum.PHONE.getChannelCode());
        itemData.setBind(false);
        itemData.setValue(HCLanguage.getString("m_ecs_detail_unbind"));
        itemData.setCheckTitle("");
        if (!operateCheckDataMap.containsKey(OPERATE_CHECK_PHONE_KEY)) {
            operateCheckDataMap.put(OPERATE_CHECK_PHONE_KEY, itemData);
        }
    }

    /**
     * Check title and value start as the type info or an empty string; MFA then replaces both with
     * localized labels, while phone and email keep the type info. An unknown type returns null.
     */
    public final OperateProtectItemModel buildBoundModel(OperateProtectStatusItem touchFaceType) {
        OperateProtectItemModel itemData = new OperateProtectItemModel();
        itemData.setBind(true);
        itemData.setType(touchFaceType.getAuthType());
        if (StringUtils.isEmpty(touchFaceType.getTypeInfo())) {
            itemData.setCheckTitle("");
        } else {
            itemData.setCheckTitle(touchFaceType.getTypeInfo());
        }
        itemData.setValue(StringUtils.isEmpty(touchFaceType.getTypeInfo()) ? "" : touchFaceType.getTypeInfo());
        String twoType = touchFaceType.getAuthType();
        if (SafeProtectTypeEnum.MFA.getChannelCode().equals(twoType)) {
            itemData.setName(HCLanguage.getString("m_login_protect_mfa_title"));
            itemData.setCheckTitle(HCLanguage.getString("m_login_protect_mfa_title"));
            itemData.setValue(HCLanguage.getString("m_eip_bind"));
        } else if (SafeProtectTypeEnum.PHONE.getChannelCode().equals(twoType)) {
            itemData.setName(HCLanguage.getString("m_register_phone_number"));

        } else if (SafeProtectTypeEnum.EMAIL.getChannelCode().equals(twoType)) {
            itemData.setName(HCLanguage.getString("m_iam_email"));
        } else {
            return null;
        }
        return itemData;
    }

    public final void updateShowActions() {
        // Admin-check mode relies on the single model from setSingleCheckData and publishes no
        // labels.
        if (adminCheckEnable) {
            HCLog.d(TAG, "other check !!");
            showActionType = 2;
            actionTypes = null;
        } else {
            // An empty map leaves showActionType and actionTypes as they were.
            if (operateCheckDataMap == null || operateCheckDataMap.size() == 0) {
                HCLog.e(TAG, "updateShowActionData  error operateCheckDataMap is empty !!!");
                return;
            }
            List<String> actions = new ArrayList<>();
            if (operateCheckDataMap.size() == 1) {
                showActionType = 2;
                singleModel = operateCheckDataMap.get(SINGLE_OPERATE_KEY);
            } else {
                // After setOwnerCheckData the map holds all three keys, so none of these lookups
                // comes back null on that path.
                ProtectItemModel itemDataMfa = operateCheckDataMap.get(OPERATE_CHECK_MFA_KEY);
                ProtectItemModel itemDataPhone = operateCheckDataMap.get(OPERATE_CHECK_PHONE_KEY);
                ProtectItemModel itemDataEmail = operateCheckDataMap.get(OPERATE_CHECK_EMAIL_KEY);
                // Labels go in a fixed MFA, SMS, email order; getAuthTypeByCheckTitle maps each
                // back to its channel code.
                if (itemDataMfa.isBind()) {
                    actions.add(HCLanguage.getString("m_login_protect_mfa_check"));
                }
                if (itemDataPhone.isBind()) {
                    actions.add(HCLanguage.getString("m_login_protect_sms_check"));
                }
                if (itemDataEmail.isBind()) {
                    actions.add(HCLanguage.getString("m_login_protect_email_check"));
                }
                // One bound method: showActionType stays 2 from setOwnerCheckData and no new
                // labels are published. For example, a list holding only a phone entry stops here.
                if (actions.size() == 1) {
                    HCLog.d(TAG, "updateShowActionData  only one type");
                    return;
                }
            }
            // Reached with two or three bound methods, or with none, which gives an empty array.
            // For example, MFA and phone bound with email unbound give showActionType 1 and two
            // labels.
            showActionType = 1;
            actionTypes = new String[actions.size()];
            actions.toArray(actionTypes);
        }
    }
}
