/*
 * Source that queries personal-info details by type and time range, returning a Result2 of data or
 * error.
 */
package unnamed;

import android.content.Context;

import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoDetailDO;

public interface PersonalInfoSource {
    Result2<PersonalInfoDetailDO, Result2.ErrorInfo> queryPersonalInfo(Context context, String type, String startTime, String endTime);
}
