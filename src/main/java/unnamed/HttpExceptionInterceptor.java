/*
 * Passes each request down the OkHttp chain unchanged; if it fails with an IOException, the
 * failure is reported when the path belongs to the refresh-session interface, and the same
 * exception is rethrown so callers still see it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * http exception interceptor, reports IO exceptions of refresh session requests
 *
 */
public class HttpExceptionInterceptor extends ReadBodyInterceptor {

    private static final String TAG = "HttpExceptionInterceptor";

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl requestUrl = request.url();
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            reportException(requestUrl, e.getMessage());
            throw e;
        }
    }

    /**
     * Every failure is logged, but the "HWCUncaughtException.0002" event is sent only when
     * SessionInterfaceChecker matches the encoded path.
     */
    public final void reportException(HttpUrl requestUrl, String msg) {
        HCLog.i(TAG, "inspection !!!");
        if (SessionInterfaceChecker.isRefreshSessionInterface(requestUrl.encodedPath())) {
            HCLog.i(TAG, "isRefreshSessionInterface, start inspection  !!! message = " + msg);
            AppLogReporter.report("HWCUncaughtException.0002", "refresh session logic exception : " + msg);
        }
    }
}
