package unnamed;

import android.app.Application;
import android.content.Context;

import com.lormenia.portalapp.riskcontrol.device.info.DeviceInfoType;

/**
 * A collector of one kind of device data into device_info.db, actively (on the collector's
 * schedule) or passively (from listeners it registers).
 */
public interface DeviceInfoProvider {
    void init(Application application, Context context);

    DeviceInfoType getType();

    String getName();

    /**
     * Deletes the rows stored before the given time.
     */
    void cleanExpiredData(Context context, long expiredTime);
}
