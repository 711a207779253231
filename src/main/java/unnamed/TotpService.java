/*
 * Contract for TOTP operations keyed mostly by a wid string: reading auth URLs and secret keys,
 * binding, enabling, updating, verifying and removing entries, querying and restoring backups, and
 * resetting or clearing everything. Methods taking a Result2 argument report their outcome through
 * it, typed with the payload and error, while lookups return values directly.
 */
package unnamed;

import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPListObserverDataDO;

import java.util.List;

public interface TotpService {
    TOTPAuthURLDO getAuthUrl(String objectId);
    String getSecretKey(String wid);
    void restoreBackup(HCMFABackupItemDO model, Result2<Object, AuthException> callback);
    Result2<TOTPListObserverDataDO,AuthException> getListObserver();
    TOTPAuthURLDO getTotpUrl(String wid);
    void queryBackupStatus(String wid, Result2<String, Result2.ErrorInfo> callback);
    void updateTotp(String wid, String code, Result2<Object, AuthException> callback);
    void bindTotp(String wid, TOTPAuthURLDO totpAuthUrl, Result2<Object,AuthException> callback);
    void removeTotp(String wid);
    List<TOTPAuthURLDO> listTotpUrls();
    void verifyCode(String code, String wid,Result2<Object,AuthException> callback);
    void enableTotp(String wid, String code,Result2<Object,AuthException> callback);
    void reset();
    void clearAll();
}
