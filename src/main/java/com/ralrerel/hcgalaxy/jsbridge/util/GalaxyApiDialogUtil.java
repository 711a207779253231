/*
 * Shows a download-finished dialog for invoice or agreement files and, when the view button is
 * tapped, opens the system file picker near the folder for that file type. The two public entry
 * points differ only in which pair of folder URIs their click listener chooses between; both hand
 * that listener to the shared dialog builder. The listener picks the Android Q-and-above or the
 * pre-Q URI at tap time. The MEDIA_STORE_PATH constants give matching relative paths under the
 * public Downloads directory and are not used inside this class.
 */
package com.ralrerel.hcgalaxy.jsbridge.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;

import unnamed.ActivityUtils2;
import unnamed.AlertDialogBuilder;
import unnamed.HCLanguage;

public final class GalaxyApiDialogUtil {
    private static final String TAG = "GalaxyApiDialogUtil";

    /**
     * Prefix of a document URI on the primary external storage volume; the folder parts appended
     * below are percent-encoded so the whole path stays one document ID.
     */
    private static final String PRIMARY_FILE_PATH = "content://com.android.externalstorage.documents/document/primary:";
    // 发票文件文件路径android Q以上
    private static final String INVOICE_FILE_PATH_OVER_Q = PRIMARY_FILE_PATH + "Download%2fHuaweiCloud%2finvoices%2f";
    // 发票文件路径Android Q以下
    private static final String INVOICE_FILE_PATH_UNDER_Q = PRIMARY_FILE_PATH + "Android%2fdata%2fcom.mapp%2ffiles%2fDownload%2finvoices%2f";
    // 协议文件路径android Q以上
    private static final String DECLARATION_FILE_PATH_OVER_Q = PRIMARY_FILE_PATH + "Download%2fHuaweiCloud%2fagreements%2f";
    // 协议文件路径Android Q以下
    private static final String DECLARATION_FILE_PATH_UNDER_Q = PRIMARY_FILE_PATH + "Android%2fdata%2fcom.mapp%2ffiles%2fDownload%2fagreements%2f";
    // 发票文件下载存储位置
    public static final String INVOICE_FILE_MEDIA_STORE_PATH = Environment.DIRECTORY_DOWNLOADS + "/" + "HuaweiCloud/invoices";
    // 协议文件下载存储位置
    public static final String DECLARATION_FILE_MEDIA_STORE_PATH = Environment.DIRECTORY_DOWNLOADS + "/" + "HuaweiCloud/agreements";

    private GalaxyApiDialogUtil() {
    }

    /**
     * Sends ACTION_GET_CONTENT for any MIME type and passes the folder through the INITIAL_URI
     * extra, which tells the picker where to open; the launch goes through safeStartActivity
     * instead of a direct startActivity.
     */
    private static void openPathUri(Context context, String filePath) {
        final Uri fileUri = Uri.parse(filePath);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra("android.provider.extra.INITIAL_URI", fileUri);
        ActivityUtils2.safeStartActivity(context, intent);
    }

    /**
     * 显示协议下载路径dialog
     *
     * @param activity GalaxyActivity
     * @param msg      下载文件内容
     */
    public static void showDeclarationPathDialog(GalaxyHybridActivity activity, String msg) {
        HCLog.i(TAG, "show declaration dialog");
        // The folder is chosen inside the listener, so the choice happens when the button is
        // tapped, not when the dialog is built.
        showDownloadPathDialog(activity, msg, (dialog, which) -> {
            final String filePath;
            // On API 29 (Q) and later the URI points under the shared Download folder; earlier
            // versions use a folder under the app-specific Android/data directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filePath = DECLARATION_FILE_PATH_OVER_Q;
            } else {
                filePath = DECLARATION_FILE_PATH_UNDER_Q;
            }
            openPathUri(activity, filePath);
        });
    }

    private static void showDownloadPathDialog(Context context, String msg,
            DialogInterface.OnClickListener onClickListener) {
        // With a null context nothing is shown, so the given listener is never attached.
        if (context == null) {
            HCLog.e(TAG, "no context");
            return;
        }
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(context);
        // The localized success text is joined to msg directly, with no separator added.
        builder.setTitle(HCLanguage.getLocalString("d_invoice_download_success") + msg)
                .setTitleHasMinHeight(true)
                .setCancelOutsideDisabled(true)
                .setDefaultPositiveTextColor(context.getColor(R.color.hc_color_c1))
                .setPositiveButton(HCLanguage.getLocalString("d_invoice_look_over"), onClickListener)
                .setNegativeButton(HCLanguage.getString("m_hwcloud_know"), (dialog, which) -> {
                });
        AlertDialogBuilder dialog = builder.create();
        dialog.show();
    }

    /**
     * 显示下载路径dialog
     *
     * @param activity GalaxyActivity
     * @param msg      下载文件内容
     */
    public static void showInvoicePathDialog(GalaxyHybridActivity activity, String msg) {
        // Same flow as the agreement dialog, but with the invoice folders and without the log
        // line.
        showDownloadPathDialog(activity, msg, (dialog, which) -> {
            final String filePath;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filePath = INVOICE_FILE_PATH_OVER_Q;
            } else {
                filePath = INVOICE_FILE_PATH_UNDER_Q;
            }
            openPathUri(activity, filePath);
        });
    }
}
