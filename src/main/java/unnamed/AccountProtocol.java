package unnamed;

import com.ralrerel.hcmiddleware.networking.HCAccountManagerAction;

import java.util.List;

/**
 * Receives the account reset that ServiceAccountManager forwards when the server ends the
 * session (expired, signed in elsewhere, account changed).
 */
public interface AccountProtocol {
    void resetApp(List<String> castKeys, HCAccountManagerAction action, String message);
}
