/*
 * Receives either a success object or error info from an operation.
 */
package unnamed;

import com.lormenia.portalapp.network.service.model.HCErrorInfo;

public interface ResultCallback7 {
    void onSuccess(Object object);

    void onError(HCErrorInfo errorInfo);
}
