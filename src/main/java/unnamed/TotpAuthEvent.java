/*
 * Event types for authenticator flows, each carrying the TOTP auth URL object it concerns, fixed
 * once by the base constructor. One subclass adds a boolean flag, one carries only the URL, and
 * one is named as a cancellation.
 */
package unnamed;

import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;

public abstract class TotpAuthEvent {
    public static class FlaggedEvent extends TotpAuthEvent {

        public final boolean flag;

        public FlaggedEvent(TOTPAuthURLDO authUrl, boolean flag) {
            super(authUrl);
            this.flag = flag;
        }

        public boolean getFlag() {
            return flag;
        }
    }


    public static class UrlOnlyEvent extends TotpAuthEvent {

        public UrlOnlyEvent(TOTPAuthURLDO authUrl) {
            super(authUrl);
        }
    }

    public static class CancelEvent extends TotpAuthEvent {

        public CancelEvent(TOTPAuthURLDO authUrl) {
            super(authUrl);
        }
    }

    public final TOTPAuthURLDO authUrl;

    public TotpAuthEvent(TOTPAuthURLDO authUrl) {
        this.authUrl = authUrl;
    }

    public TOTPAuthURLDO getAuthUrl() {
        return authUrl;
    }
}
