package unnamed;

import java.io.File;

/**
 * Reports the start, the saved file or the failure of a download.
 */
public interface FileDownloadCallback {

    /**
     * 文件下载前回调
     */
    void onStart();

    /**
     * 文件下载成功回调
     *
     * @param file 下载保存到本地的文件
     */
    void onSuccess(File file);

    /**
     * 文件下载失败回调
     *
     * @param throwable 异常
     */
    void onError(Throwable throwable);
}
