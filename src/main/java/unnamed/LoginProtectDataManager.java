package unnamed;

import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectItemModel;
import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectStatusItem;
import com.ralrerel.hcmiddleware.data.datamodel.SafeProtectTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The login protection setting of the signed-in account (from its secure setting): whether a
 * second factor is asked at login, and the factors set up.
 */
public final class LoginProtectDataManager {
    private boolean protectEnabled;

    private List<LoginProtectStatusItem> protectTypeList = new ArrayList<>();

    private LoginProtectDataManager() {
    }

    private static final class InstanceHolder {
        private static final LoginProtectDataManager INSTANCE = new LoginProtectDataManager();
    }

    public static LoginProtectDataManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean isProtectEnabled() {
        return protectEnabled;
    }

    public void setProtectEnabled(boolean protectEnabled) {
        this.protectEnabled = protectEnabled;
    }

    public void setProtectTypeList(List<LoginProtectStatusItem> protectTypeList) {
        this.protectTypeList = protectTypeList;
    }

    /**
     * The login protection channel of this type as set up for the account (checked when it is the
     * one in use); an unbound placeholder for MFA, phone or email when it is not set up; null for
     * an unknown type.
     */
    public LoginProtectItemModel getItemModel(String type) {
        if (protectTypeList != null) {
            for (LoginProtectStatusItem item : protectTypeList) {
                if (item != null && type != null && type.equals(item.getAuthType())) {
                    return buildItem(item.getAuthType(), item.getTypeInfo(), true, item.isUsing());
                }
            }
        }
        if (SafeProtectTypeEnum.MFA.getChannelCode().equals(type) || SafeProtectTypeEnum.PHONE.getChannelCode().equals(type)
            || SafeProtectTypeEnum.EMAIL.getChannelCode().equals(type)) {
            return buildItem(type, HCLanguage.getString("m_ecs_detail_unbind"), false, false);
        }
        return null;
    }

    public LoginProtectItemModel getMfaItem() {
        return getItemModel(SafeProtectTypeEnum.MFA.getChannelCode());
    }

    public LoginProtectItemModel getPhoneItem() {
        return getItemModel(SafeProtectTypeEnum.PHONE.getChannelCode());
    }

    public LoginProtectItemModel getEmailItem() {
        return getItemModel(SafeProtectTypeEnum.EMAIL.getChannelCode());
    }

    /**
     * The channel in use, or null when none is.
     */
    public LoginProtectItemModel getCurrentItem() {
        if (protectTypeList != null) {
            for (LoginProtectStatusItem item : protectTypeList) {
                if (item != null && item.isUsing()) {
                    return getItemModel(item.getAuthType());
                }
            }
        }
        return null;
    }

    /**
     * The types of the channels set up, in the order of getMfaTypes.
     */
    public List<String> getProtectTypeList() {
        List<String> types = new ArrayList<>();
        if (protectTypeList != null) {
            for (LoginProtectStatusItem item : protectTypeList) {
                if (item != null && getItemModel(item.getAuthType()) != null) {
                    types.add(item.getAuthType());
                }
            }
        }
        return types;
    }

    /**
     * The names of the channels set up, one for each of getProtectTypeList.
     */
    public String[] getMfaTypes() {
        List<String> names = new ArrayList<>();
        for (String type : getProtectTypeList()) {
            names.add(getItemModel(type).getName());
        }
        return names.toArray(new String[0]);
    }

    /**
     * Makes the channel of this type the one in use ("" for none) and returns it.
     */
    public LoginProtectItemModel switchProtectType(String type) {
        if (protectTypeList != null) {
            for (LoginProtectStatusItem item : protectTypeList) {
                if (item != null) {
                    item.setUsing(type != null && type.equals(item.getAuthType()));
                }
            }
        }
        return StringUtils.isEmpty(type) ? null : getItemModel(type);
    }

    private static LoginProtectItemModel buildItem(String type, String typeInfo, boolean bind, boolean using) {
        LoginProtectItemModel model = new LoginProtectItemModel();
        model.setType(type);
        model.setBind(bind);
        model.setChecked(using);
        model.setValue(StringUtils.isEmpty(typeInfo) ? "" : typeInfo);
        model.setCheckTitle(model.getValue());
        if (SafeProtectTypeEnum.MFA.getChannelCode().equals(type)) {
            model.setName(HCLanguage.getString("m_login_protect_mfa_title"));
            model.setCheckTitle(model.getName());
        } else if (SafeProtectTypeEnum.PHONE.getChannelCode().equals(type)) {
            model.setName(HCLanguage.getString("m_register_phone_number"));
        } else {
            model.setName(HCLanguage.getString("m_iam_email"));
        }
        return model;
    }
}
