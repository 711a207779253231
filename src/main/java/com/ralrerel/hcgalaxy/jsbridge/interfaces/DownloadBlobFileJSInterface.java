/*
 * Saves a file that a web page holds as a blob URL. getBase64StringFromBlobUrl builds a script
 * that the page runs to fetch the blob, read it as a base64 data URL and pass it back, with its
 * mime type, to getBase64FromBlobData. That method picks DCIM/Camera for image and video types and
 * Downloads for every other type. It names the file Blob_<millis>.<subtype>, checks that the file
 * sits directly inside that folder, and decodes and writes the bytes. It then asks the media
 * scanner to index pictures and videos and shows a toast.
 */
package com.ralrerel.hcgalaxy.jsbridge.interfaces;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

import unnamed.StringUtils;
import unnamed.FileStreamUtils;
import unnamed.CloseUtils;
import unnamed.AppContextHolder;
import unnamed.ToastUtils;

/**
 * h5 下载blob文件 JS交互类
 */
public class DownloadBlobFileJSInterface {
    private static final String TAG = "DownloadBlobFileJSInterface";

    /**
     * h5地址中调用js方法
     * @param blobUrl h5页面上的blob文件下载地址
     * @param mimeType 文件的媒体类型
     * @return 需要调用的js方法
     */
    public static String getBase64StringFromBlobUrl(String blobUrl, String mimeType) {
        HCLog.d(TAG, "getBase64StringFromBlobUrl ");
        // The script calls back only when the request returns status 200, so any other status ends
        // silently. FileReader.readAsDataURL yields text of the form data:<type>;base64,<payload>.
        // The call goes to a page object named Galaxy whose method name matches
        // getBase64FromBlobData below.
        return "javascript: " +
                "var xhr = new XMLHttpRequest();" +
                "xhr.open('GET', '" + blobUrl + "', true);" +
                "xhr.setRequestHeader('Content-type','" + mimeType + "');" +
                "xhr.responseType = 'blob';" +
                "xhr.onload = function(e) {" +
                "    if (this.status == 200) {" +
                "        var blobFile = this.response;" +
                "        var reader = new FileReader();" +
                "        reader.readAsDataURL(blobFile);" +
                "        reader.onloadend = function() {" +
                "            base64data = reader.result;" +
                "            Galaxy.getBase64FromBlobData(base64data, '" + mimeType + "');" +
                "        }" +
                "    }" +
                "};" +
                "xhr.send();";
    }

    /**
     * Both paths are made canonical, which resolves . and .. segments, so a name that climbs out
     * of the folder or descends below it is caught. An IOException during canonicalisation counts
     * as not a child.
     */
    private static boolean isDirectChildOf(File file, String folderPath) {
        try {
            File parent = file.getCanonicalFile().getParentFile();
            return parent != null && parent.equals(new File(folderPath).getCanonicalFile());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The prefix is removed only when it names exactly mimeType; otherwise it stays in the decoder
     * input. Any exception is logged and the file at path is deleted, so the caller can check it.
     */
    private void saveToPath(String base64Data, File path, String mimeType) {
        FileOutputStream outputStream = null;
        try {
            // Pattern.quote makes characters such as the + in image/svg+xml match literally.
            // Malformed base64 throws IllegalArgumentException, which the catch below handles.
            byte[] fileBytes = Base64.decode(base64Data.replaceFirst(Pattern.quote("data:" + mimeType + ";base64,"), ""), Base64.DEFAULT);
            outputStream = FileStreamUtils.createOutputStream(path, false);
            outputStream.write(fileBytes);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            HCLog.w(TAG, "saveToPath occurs exception!");
            CloseUtils.closeQuietly(outputStream);
            path.delete();
        } finally {
            CloseUtils.closeQuietly(outputStream);
        }
    }

    /**
     * 从blob文件中获取Base64字符串
     * @param base64Data Base64字符串
     * @param mimeType 文件的媒体类型
     */
    @JavascriptInterface
    public void getBase64FromBlobData(String base64Data, String mimeType) {
        HCLog.d(TAG, "getBase64FromBlobData | mimeType = " + mimeType);
        if (StringUtils.isEmpty(base64Data) || StringUtils.isEmpty(mimeType)) {
            HCLog.w(TAG, "getBase64FromBlobData | base64Data or mimeType is empty!");
            return;
        }

        // The subtype becomes the extension: application/pdf gives pdf, image/svg+xml gives
        // svg+xml, and a value with no slash is used whole.
        String suffixName = mimeType;
        if (mimeType.contains("/")) {
            suffixName = mimeType.substring(mimeType.indexOf("/") + 1);
        }

        boolean isPictureOrVideo = false;
        // The check uses contains rather than startsWith, so the substring may appear anywhere in
        // the mime type.
        if (mimeType.contains("image/") || mimeType.contains("video/")) {
            isPictureOrVideo = true;
        }

        String folderPath;
        if (isPictureOrVideo) {
            folderPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM + "/Camera").toString();
        } else {
            folderPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).toString();
        }
        File file = new File(folderPath + "/Blob_" +
                System.currentTimeMillis() + "." + suffixName);
        // The extension comes from page-supplied text. A mime type such as text/a/b gives
        // Download/Blob_<millis>.a/b, whose parent is not the folder, so the save is refused.
        if (!isDirectChildOf(file, folderPath)) {
            HCLog.w(TAG, "getBase64FromBlobData | invalid file name!");
            return;
        }

        saveToPath(base64Data, file, mimeType);
        if (!file.exists()) {
            HCLog.w(TAG, "getBase64FromBlobData | file was not saved!");
            return;
        }

        if (isPictureOrVideo) {
            // Only pictures and videos are announced to the media scanner so that gallery apps
            // list them; other downloads get no broadcast.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(file));
            AppContextHolder.getInstance().getContext().sendBroadcast(mediaScanIntent);
        }
        // The toast text is built from three escaped pieces, and isPictureOrVideo chooses the
        // middle piece so that it matches the folder used above.
        String downloadSuccessString = "\u4e0b\u8f7d\u6210\u529f\uff0c\u60a8\u53ef\u4ee5\u5728";
        if (isPictureOrVideo) {
            downloadSuccessString += "\u7cfb\u7edf\u76f8\u518c\u4e2d";
        } else {
            downloadSuccessString += "\u7cfb\u7edf\u4e0b\u8f7d\u4e2d";
        }
        downloadSuccessString += "\u67e5\u9605";
        ToastUtils.show(downloadSuccessString);
    }
}
