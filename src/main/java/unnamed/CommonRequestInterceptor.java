package unnamed;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Applies the request's retry count: the "hc_retry_times" header set by RemoteRequestFactory is
 * taken off the request, and a call that fails with an IOException is sent again up to that many
 * times.
 */
public class CommonRequestInterceptor implements Interceptor {
    private static final String TAG = "CommonRequestInterceptor";

    private static final String RETRY_HEADER = "hc_retry_times";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();
        int retryTimes = parseRetryTimes(original.header(RETRY_HEADER));
        Request request = original.newBuilder().removeHeader(RETRY_HEADER).build();
        int attempt = 0;
        while (true) {
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                if (attempt >= retryTimes || chain.call().isCanceled()) {
                    throw e;
                }
                attempt++;
                HCLog.i(TAG, "retry " + attempt + "/" + retryTimes);
            }
        }
    }

    /**
     * A missing, non-numeric or negative value means no retry.
     */
    public final int parseRetryTimes(String value) {
        if (StringUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
