package unnamed;

import android.content.Context;

import com.ralrerel.hcmine.next.domain.model.about.entity.UpdateDataDO;

/**
 * The app's update information: asked from the server (11008), or taken from what the console
 * config already holds. The outcome reaches the listeners of the given Result2.
 */
public interface UpdateRepository {
    void fetchUpdateData(Context context, Result2<UpdateDataDO, Result2.ErrorInfo> result);

    void loadCachedUpdateData(Result2<UpdateDataDO, Result2.ErrorInfo> result);
}
