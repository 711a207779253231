package unnamed;

import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectStatusItem;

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
}
