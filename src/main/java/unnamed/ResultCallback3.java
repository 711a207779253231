/*
 * A callback with a success signal that carries no data and an error that carries HCErrorInfo.
 */
package unnamed;

import com.lormenia.portalapp.network.service.model.HCErrorInfo;

public interface ResultCallback3 {
    void onSuccess();

    void onError(HCErrorInfo errorInfo);
}
