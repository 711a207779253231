package unnamed;

import android.content.Context;

import com.ralrerel.hcmine.next.domain.model.agreement.entity.DeclarationDataDO;

/**
 * The declarations the user signed, a page at a time.
 */
public interface AgreementRestClient {
    Result2<DeclarationDataDO, Result2.ErrorInfo> loadDeclarationData(Context context, int offset, int limit);
}
