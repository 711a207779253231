/*
 * Saves an HTTP response body to a file named fileName inside destinationDir. It reports progress
 * and the outcome to a DownloadCallback through CallbackDispatcher. onResponse drops canceled
 * calls and rejects a missing directory or name. It then peeks the body as text to get a return
 * code and message for error reports, and streams the body to disk in 2048-byte chunks. onFailure
 * reports transport errors with "-2" for socket timeouts and "-1" for anything else. Each progress
 * value is handed to ThreadUtils.post instead of being reported directly from the reading loop.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.Objects;

/**
 * @description : 文件下载 回调封装
 */
public class DownloadCallback3 implements NetworkCallback {

    public final DownloadCallback callback;

    public final String destinationDir;

    public final String fileName;

    /**
     * 构造函数
     *
     * @param callback 业务回调实体
     */
    public DownloadCallback3(String destinationDir, String fileName, DownloadCallback callback) {
        this.callback = callback;
        this.destinationDir = destinationDir;
        this.fileName = fileName;
    }

    /**
     * 文件下载进度上报
     *
     * @param progress 下载进度
     */
    private void reportProgress(int progress) {
        callback.onProgress(progress);
    }

    /**
     * 下载回复
     *
     * @param call     请求
     * @param response 回复
     * @throws IOException 异常
     */
    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // 0. 取消请求不回调
        if (call.isCanceled()) {
            return;
        }

        // 1. 没有 fileName || filePathName
        if (StringUtils.isEmpty(destinationDir) || StringUtils.isEmpty(fileName)) {
            CallbackDispatcher.dispatchFailure(callback, "-1", "", "");
            return;
        }

        String temResponse = response.peekBody(Long.MAX_VALUE).string();
        HCResponseModel responseModel = GsonUtils.fromJson(temResponse, HCResponseModel.class);
        // When parsing gives null, the code and message fall back to empty strings in any failure
        // report.
        String errorCode = responseModel != null ? responseModel.getReturnCode() : "";
        String errorMsg = responseModel != null ? responseModel.getReturnMsg() : "";

        ResponseBody2 body = response.body();
        // 2. 响应失败
        if (!response.isSuccessful()) {
            Objects.requireNonNull(body).close();
            CallbackDispatcher.dispatchFailure(callback, errorCode, errorMsg, "");
            return;
        }

        // 3. 回复包响应无意义
        if (StringUtils.isEmpty(temResponse)) {
            CallbackDispatcher.dispatchFailure(callback, "-1", "", "");
            return;
        }


        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;

        // The result is only logged; if the directory is missing, opening the output stream fails
        // and the catch below reports the failure.
        boolean isCreate = FileUtil.createOrExistsDir(destinationDir);
        HCLog.i("DownLoadWrapperCallback", "isCreate = " + isCreate);

        try {
            // 4. 写入本地失败
            is = Objects.requireNonNull(response.body()).byteStream();

            long sum = 0;
            final long total = Objects.requireNonNull(response.body()).contentLength();
            File file = new File(destinationDir, fileName);
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Progress is a percent of contentLength: 1024 of 4096 bytes gives 1024 * 1.0f /
                // 4096 * 100 = 25.
                final int progress = (int) (sum * 1.0f / total * 100);
                // progress is a fresh final value per chunk, so each posted task reports the value
                // from its own iteration.
                ThreadUtils.post(() -> {
                    reportProgress(progress);
                });
            }
            fos.flush();

            // 5. 下载成功
            // 下载完成
            CallbackDispatcher.dispatchSuccess(callback, file.getCanonicalPath());
        } catch (Exception e) {
            // Any exception while opening, reading or writing lands here as code -1, including a
            // null body caught by requireNonNull.
            CallbackDispatcher.dispatchFailure(callback, "-1", "download write local exception!", "");
        } finally {
            // Both streams close whether or not the copy succeeded.
            CloseUtils.closeInputStream(is);
            CloseUtils.closeOutputStream(fos);
        }
    }

    /**
     * 下载失败
     *
     * @param call 请求
     * @param e    异常
     */
    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // 0. 取消请求不回调
        if (call.isCanceled()) {
            return;
        }
        // The message passed is a single space, not an empty string.
        CallbackDispatcher.dispatchFailure(
                callback,
                (e instanceof SocketTimeoutException) ? "-2" : "-1",
                " ",
                ""
        );
    }
}
