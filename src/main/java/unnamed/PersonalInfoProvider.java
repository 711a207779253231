/*
 * Gives two ways to get collected personal information data: queryPersonalInfo returns a Result2,
 * and requestPersonalInfo takes one from the caller.
 */
package unnamed;

import android.content.Context;

import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoCollectedDataDO;

import java.util.List;

public interface PersonalInfoProvider {
    Result2<List<PersonalInfoCollectedDataDO>, Result2.ErrorInfo> queryPersonalInfo(Context context);

    void requestPersonalInfo(Context context, Result2<List<PersonalInfoCollectedDataDO>, Result2.ErrorInfo> result);
}
