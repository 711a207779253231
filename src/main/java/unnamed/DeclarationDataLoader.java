/*
 * Loads declaration data for an operation type and an id, returning either the data or error info
 * as a Result2.
 */
package unnamed;

import android.content.Context;

import com.ralrerel.hcmine.next.domain.model.agreement.entity.DeclarationDataDO;

public interface DeclarationDataLoader {
    Result2<DeclarationDataDO, Result2.ErrorInfo> loadDeclarationData(Context mContext, int operateType, int id);
}
