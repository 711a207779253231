/*
 * An OkHttp interceptor that checks successful responses for one specific return code. When that
 * code is found, it broadcasts the cache_logic_iam_failed event through ListenerRegistry2. The
 * same Response object is returned to the caller in every case.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class IamFailureInterceptor extends ReadBodyInterceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Responses with a non-2xx status are returned without reading the body.
        Response request = chain.proceed(chain.request());
        if (!request.isSuccessful()) {
            HCLog.d("IAM5Failed", "response.isSuccessful()");
            return request;
        }
        checkIamFailure(request);
        return request;
    }

    /**
     * Reads the body with readBodyString and parses it with GsonUtils. A missing body or a read
     * failure only logs. Only a return code equal to the CBC constant triggers the dispatch. Other
     * codes and a null parse result do nothing.
     */
    public final void checkIamFailure(Response response) {
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            try {
                String msg = readBodyString(responseBody);
                HCResponseModel result = GsonUtils.fromJson(msg, HCResponseModel.class);
                String code = result != null ? result.getReturnCode() : "";
                if ("CBC.90700059".equals(code)) {
                    ListenerRegistry2.getInstance().dispatchEmptyUpdate("cache_logic_iam_failed");
                    return;
                }
                return;
            } catch (IOException e) {
                HCLog.d("IAM5Failed", "readResponseString failed !!!");
                return;
            }
        }
        HCLog.d("IAM5Failed", "responseBody == null");
    }
}
