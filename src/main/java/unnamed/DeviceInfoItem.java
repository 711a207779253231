package unnamed;

import android.content.Context;

/**
 * One named item of the risk-control payload: reads its rows from device_info.db for the moment
 * given (DeviceInfoManager.buildPayload fills the item into the payload by this name).
 */
public interface DeviceInfoItem {
    Object fetch(Context context, long currentTime);

    String getItemName();
}
