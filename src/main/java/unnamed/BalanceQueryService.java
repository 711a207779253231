package unnamed;

import android.content.Context;

/**
 * Queries the arrears of a business object (bssService 12025).
 */
public interface BalanceQueryService {
    Result2<AccountBalance, Result2.ErrorInfo> queryArrears(Context context, String beId);
}
