/*
 * Runs remote calls on the client from HttpCallManager in two ways. request delivers the reply
 * body as a string, with its headers, to a handler through CallbackDispatcher. execute streams the
 * reply body into a file and reports start, percent progress, and success or failure to a
 * DownloadCallback. Both build their Request with buildRequest. Calls are enqueued, so results
 * arrive on OkHttp's worker threads after the method returns, while a request that can't be built
 * fails at once on the calling thread.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends remote requests over HTTP: the request is built by RemoteRequestFactory, passes the
 * interceptors of the network config, and the reply reaches the callback through
 * CallbackDispatcher.
 */
public class RemoteServiceImpl implements RemoteService {
    private static final String TAG = "RemoteServiceImpl";

    /**
     * Failure codes when no reply arrives: "-1" for a failed connection or read, "-2" for a
     * timeout.
     */
    private static final String NETWORK_ERROR = "-1";

    private static final String TIMEOUT_ERROR = "-2";

    @Override
    public void request(HCRemoteContext hcRemoteContext, final AbstractCallbackHandler callbackHandler) {
        Request request;
        try {
            request = buildRequest(hcRemoteContext);
        } catch (IllegalArgumentException e) {
            // An unusable URL, for example an empty server address.
            HCLog.e(TAG, "build request failed");
            // Nothing has been sent, so the error is reported with the connection-failure code.
            CallbackDispatcher.dispatchError(callbackHandler, NETWORK_ERROR, e.getMessage());
            return;
        }
        HttpCallManager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HCLog.w(TAG, "request failed: " + call.request().url().encodedPath());
                // A SocketTimeoutException, such as a read running past the client's timeout,
                // becomes "-2"; any other IOException becomes "-1".
                String code = e instanceof SocketTimeoutException ? TIMEOUT_ERROR : NETWORK_ERROR;
                CallbackDispatcher.dispatchError(callbackHandler, code, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early return on
                // an HTTP error. body.string() reads the whole reply into memory.
                try (ResponseBody body = response.body()) {
                    // isSuccessful covers codes 200 to 299; for any other code the body is never
                    // read.
                    if (!response.isSuccessful()) {
                        // HTTP errors carry the status code and reason phrase.
                        CallbackDispatcher.dispatchError(callbackHandler, String.valueOf(response.code()),
                            response.message());
                        return;
                    }
                    // A reply without a body still counts as success, with an empty string.
                    String result = body == null ? "" : body.string();
                    if (callbackHandler != null) {
                        Map<String, String> headers = new HashMap<>();
                        for (String name : response.headers().names()) {
                            // response.header(name) gives the last value of a repeated header, so
                            // a name sent twice keeps one value in the map.
                            headers.put(name, response.header(name));
                        }
                        // The headers are stored before dispatchSuccess, so the handler can read
                        // them when the success arrives.
                        callbackHandler.setHeaderMap(headers);
                    }
                    CallbackDispatcher.dispatchSuccess(callbackHandler, result);
                } catch (IOException e) {
                    HCLog.w(TAG, "read response failed");
                    CallbackDispatcher.dispatchError(callbackHandler, NETWORK_ERROR, e.getMessage());
                }
            }
        });
    }

    @Override
    public void execute(HCRemoteContext hcRemoteContext, final DownloadCallback callback) {
        // The target is fixed from the context's download path and file name, and FileOutputStream
        // overwrites a file already there.
        final File target = new File(hcRemoteContext.getDownLoadPath(), hcRemoteContext.getDownLoadFileName());
        Request request;
        try {
            request = buildRequest(hcRemoteContext);
        } catch (IllegalArgumentException e) {
            HCLog.e(TAG, "build download request failed");
            // downloadStart is not called on this path, so this failure arrives without a
            // preceding start.
            callback.failureCallback(NETWORK_ERROR, e.getMessage(), "");
            return;
        }
        // Fires on the calling thread before the call is enqueued.
        callback.downloadStart();
        HttpCallManager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String code = e instanceof SocketTimeoutException ? TIMEOUT_ERROR : NETWORK_ERROR;
                callback.failureCallback(code, e.getMessage(), "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A missing body is reported with the response code, so a 200 with no body
                    // fails with code "200".
                    if (!response.isSuccessful() || body == null) {
                        callback.failureCallback(String.valueOf(response.code()), response.message(), "");
                        return;
                    }
                    // contentLength is -1 when the length is unknown.
                    long total = body.contentLength();
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // Progress is the whole percent written: with total 20000 and done
                            // 8192, 8192*100/20000 = 40. The long arithmetic keeps large files
                            // from overflowing before the division. No progress is reported for an
                            // unknown or zero length, and the same percent can repeat across
                            // buffers.
                            if (total > 0) {
                                callback.onProgress((int) (done * 100 / total));
                            }
                        }
                    }
                    // Reported only after the inner try has closed both streams, so the file is
                    // fully written. The canonical path resolves relative parts of the download
                    // path.
                    callback.successCallback(target.getCanonicalPath());
                } catch (IOException e) {
                    HCLog.w(TAG, "download write failed");
                    // Read, write or path failures all report "-1", and whatever was already
                    // written stays at the target.
                    callback.failureCallback(NETWORK_ERROR, e.getMessage(), "");
                }
            }
        });
    }

    /**
     * POST sends the JSON body (multipart when an image is attached); GET sends the param map, or
     * a signed URL when there is none.
     */
    public final Request buildRequest(HCRemoteContext hcRemoteContext) {
        if (hcRemoteContext.isUsePost()) {
            // The choice rests only on isUsePost, the image and whether the param map is null or
            // empty. On a GET, an attached image is ignored.
            return hcRemoteContext.getImage() != null
                ? RemoteRequestFactory.buildJsonUploadRequest(hcRemoteContext)
                : RemoteRequestFactory.buildJsonRequest(hcRemoteContext);
        }
        return MapUtils.isNullOrEmpty(hcRemoteContext.getParamMap())
            ? RemoteRequestFactory.buildGetRequestWithoutParams(hcRemoteContext)
            : RemoteRequestFactory.buildGetRequest(hcRemoteContext);
    }
}
