package unnamed;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;

import java.io.IOException;

/**
 * http exception interceptor, reports IO exceptions of refresh session requests
 *
 */
public class HttpExceptionInterceptor extends ReadBodyInterceptor {

    private static final String TAG = "HttpExceptionInterceptor";


    @NonNull
    @Override
    public Response intercept(@NonNull InterceptorChain.Chain chain) throws IOException {
        Request request = chain.request();
        RequestUrl requestUrl = request.url();
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            reportException(requestUrl, e.getMessage());
            throw e;
        }
    }

    public final void reportException(RequestUrl requestUrl, String msg) {
        HCLog.i(TAG, "inspection !!!");
        if (SessionInterfaceChecker.isRefreshSessionInterface(requestUrl.getPath())) {
            HCLog.i(TAG, "isRefreshSessionInterface, start inspection  !!! message = " + msg);
            AppLogReporter.report("HWCUncaughtException.0002", "refresh session logic exception : " + msg);
        }
    }
}
