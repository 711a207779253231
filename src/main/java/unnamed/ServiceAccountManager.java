/*
 * Process-wide singleton that forwards app-reset requests to an AccountProtocol registered through
 * setProtocol. getInstance uses double-checked locking on a volatile field, so only one instance
 * is created across threads.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.networking.HCAccountManagerAction;

import java.util.List;

public class ServiceAccountManager {
    public static volatile ServiceAccountManager instance;

    public AccountProtocol protocol;

    public static ServiceAccountManager getInstance() {
        if (instance == null) {
            synchronized(ServiceAccountManager.class) {
                if (instance == null) {
                    instance = new ServiceAccountManager();
                }
            }
        }
        return instance;
    }

    public void resetApp(List<String> castKeys, String returnCode, String message) {
        HCLog.i("HCServiceAccountManager", "resetApp | returnCode = " + returnCode);
        if (this.protocol != null) {
            // SessionState is enabled before the protocol is called, so the reset already sees it
            // enabled. With no protocol set, the method only logs.
            SessionState.getInstance().setEnabled(true);
            this.protocol.resetApp(castKeys, HCAccountManagerAction.fromCode(returnCode), message);
        } else {
            HCLog.i("HCServiceAccountManager", "this.protocol is null !! ");
        }
    }

    public void setProtocol(AccountProtocol protocol) {
        this.protocol = protocol;
    }
}
