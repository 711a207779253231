package unnamed;

import android.content.Context;
import android.net.Uri;

import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;

import java.util.List;

/**
 * Intents of the authenticator main page; the view model tells them apart by subclass.
 */
public class AuthenticatorIntent {
    /**
     * Loads the stored accounts.
     */
    public static class LoadTotpAuthUrlListIntent extends AuthenticatorIntent {
    }

    /**
     * Starts receiving the account list and countdown on every tick.
     */
    public static class StartObservingIntent extends AuthenticatorIntent {
    }

    /**
     * Reads the backup file the user picked.
     */
    public static class LoadBackupListIntent extends AuthenticatorIntent {
        public final Context context;

        public final Uri uri;

        public LoadBackupListIntent(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        public Context getContext() {
            return context;
        }

        public Uri getUri() {
            return uri;
        }
    }

    /**
     * Looks up the account stored under a name, to open its detail page.
     */
    public static class QueryTotpAuthUrlIntent extends AuthenticatorIntent {
        public final String authUrl;

        public QueryTotpAuthUrlIntent(String authUrl) {
            this.authUrl = authUrl;
        }

        public String getAuthUrl() {
            return authUrl;
        }
    }

    /**
     * Generates the current code of a secret.
     */
    public static class GenerateTotpIntent extends AuthenticatorIntent {
        public final String secret;

        public GenerateTotpIntent(String secret) {
            this.secret = secret;
        }

        public String getSecret() {
            return secret;
        }
    }

    /**
     * Saves restored backup items as accounts.
     */
    public static class CreateAndSaveTotpIntent extends AuthenticatorIntent {
        public final List<HCMFABackupItemDO> backupItems;

        public CreateAndSaveTotpIntent(List<HCMFABackupItemDO> backupItems) {
            this.backupItems = backupItems;
        }

        public List<HCMFABackupItemDO> getBackupItems() {
            return backupItems;
        }
    }

    /**
     * Stops the list updates when the page goes away.
     */
    public static class RefreshTotpListIntent extends AuthenticatorIntent {
    }
}
