/*
 * Result type for a TOTP auth URL step: every variant carries the TOTPAuthURLDO, and the nested
 * subclasses mark error, success, cancel, empty and message outcomes, some adding a message string
 * or a boolean flag. Callers tell outcomes apart by the runtime subclass, since the base class
 * holds no kind field.
 */
package unnamed;

import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;

public class TotpAuthResult2 {
    public final TOTPAuthURLDO authUrl;

    public TotpAuthResult2(TOTPAuthURLDO authUrl) {
        this.authUrl = authUrl;
    }

    public TOTPAuthURLDO getAuthUrl() {
        return authUrl;
    }

    /**
     * ErrorResult and MessageResult have the same shape, so only the class separates them.
     */
    public static class ErrorResult extends TotpAuthResult2 {
        public final String message;

        public ErrorResult(String message, TOTPAuthURLDO authUrl) {
            super(authUrl);
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * SuccessResult and CancelResult also share one shape; the meaning of flag is set by whoever
     * constructs them.
     */
    public static class SuccessResult extends TotpAuthResult2 {

        public final boolean flag;

        public SuccessResult(boolean flag, TOTPAuthURLDO authUrl) {
            super(authUrl);
            this.flag = flag;
        }

        public boolean getFlag() {
            return flag;
        }
    }

    public static class CancelResult extends TotpAuthResult2 {

        public final boolean flag;

        public CancelResult(boolean flag, TOTPAuthURLDO authUrl) {
            super(authUrl);
            this.flag = flag;
        }

        public boolean getFlag() {
            return flag;
        }
    }

    public static class EmptyResult extends TotpAuthResult2 {
        public EmptyResult(TOTPAuthURLDO authUrl) {
            super(authUrl);
        }
    }

    public static class MessageResult extends TotpAuthResult2 {
        public final String message;

        public MessageResult(String message, TOTPAuthURLDO authUrl) {
            super(authUrl);
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
