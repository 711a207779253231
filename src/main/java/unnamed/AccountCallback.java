package unnamed;

import com.ralrerel.hclogin.modle.AccountInfo;

import java.util.List;

/**
 * Result of the account lookup for an email address or phone number (/iamService 10315): the
 * accounts found, none, or a failed lookup.
 */
public interface AccountCallback {
    void onDataSuccess(List<AccountInfo> accounts);

    void onNoData(List<AccountInfo> accounts);

    void onFailed();
}
