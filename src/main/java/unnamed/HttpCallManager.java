package unnamed;

import java.util.List;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Holds the HTTP client of the remote service and cancels calls by request tag.
 */
public final class HttpCallManager {
    private static OkHttpClient client;

    private static List<Interceptor> clientInterceptors;

    private HttpCallManager() {
    }

    /**
     * The client carries the interceptors of the current network config; it is built again when
     * the config hands over another interceptor list.
     */
    public static synchronized OkHttpClient getClient() {
        List<Interceptor> interceptors = NetworkConfigManager.getInstance().getInterceptors();
        if (client == null || clientInterceptors != interceptors) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            client = builder.build();
            clientInterceptors = interceptors;
        }
        return client;
    }

    /**
     * Cancels the queued and running calls whose request carries the tag.
     *
     * @param tag request tag
     */
    public static synchronized void cancel(String tag) {
        if (client == null || StringUtils.isEmpty(tag)) {
            return;
        }
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
