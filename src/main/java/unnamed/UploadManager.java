/*
 * Sends one upload per call. The request is built synchronously, then queued on the shared OkHttp
 * client. Every outcome, including a failure to build the request, ends in exactly one
 * CallbackDispatcher call. uploadStart fires only once a request exists, so a build failure
 * reports an error without a start.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.upload.HCUploadInfo;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends file uploads: the multipart request comes from RemoteRequestFactory.buildUploadRequest
 * and goes out on the shared HTTP client; the reply body or the failure reaches the callback
 * through CallbackDispatcher, like RemoteServiceImpl does for other requests.
 */
public final class UploadManager {
    private static final String TAG = "UploadManager";

    private static final UploadManager INSTANCE = new UploadManager();

    private UploadManager() {
    }

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void upload(HCUploadInfo uploadInfo, final UploadCallback callback) {
        Request request;
        try {
            request = RemoteRequestFactory.buildUploadRequest(uploadInfo, callback);
        } catch (IllegalArgumentException e) {
            // A request that cannot be built is reported with code "-1" and the exception message,
            // and nothing is sent.
            HCLog.e(TAG, "build upload request failed");
            CallbackDispatcher.dispatchError(callback, "-1", e.getMessage());
            return;
        }
        callback.uploadStart();
        HttpCallManager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HCLog.w(TAG, "upload failed: " + call.request().url().encodedPath());
                // A SocketTimeoutException is reported as "-2"; any other I/O failure is reported
                // as "-1".
                CallbackDispatcher.dispatchError(callback, e instanceof SocketTimeoutException ? "-2" : "-1",
                    e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early return for
                // a failed status.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A status outside 200–299 is reported with the status as text, so 404
                        // becomes "404", together with the reason phrase.
                        CallbackDispatcher.dispatchError(callback, String.valueOf(response.code()),
                            response.message());
                        return;
                    }
                    CallbackDispatcher.dispatchSuccess(callback, body == null ? "" : body.string());
                } catch (IOException e) {
                    CallbackDispatcher.dispatchError(callback, "-1", e.getMessage());
                }
            }
        });
    }
}
