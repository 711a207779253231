/*
 * Starts an authenticated download of one invoice PDF, named after its request ID, into an
 * invoices folder under the app's cache directory, and delivers the results to the caller's
 * DownloadCallback through the shared DownloadManager.
 */
package com.ralrerel.hcgalaxy.jsbridge.util;

import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;

import download.DownloadCallback;

import java.util.HashMap;
import java.util.Map;

import fileutil.FileHelper;

import storage.StorageUtils;

import request.ApiRequest;

import download.DownloadManager;

public class GalaxyLogic {
    /** download invoice PDF into the invoices folder */
    public static void downLoadInvoice(GalaxyHybridActivity activity, String requestId, DownloadCallback callback) {
        String fileName = requestId + ".pdf";
        String savePath = StorageUtils.getCacheDirectory(activity) + "/invoices";

        // Creates the folder before the request is queued so the download has a target directory.
        FileHelper.createDirectories(savePath);

        ApiRequest req = new ApiRequest();
        req.setContext(activity);
        req.setServerUrl("");
        req.setApiPath("/v2/rest/cbc/cbcappserver/v1/invoice");
        req.setAction("download");

        // Capacity 1 fits the single request_id parameter.
        Map<String, String> params = new HashMap<>(1);
        params.put("request_id", requestId);

        req.setParams(params);
        req.setNeedLogin(true);
        req.setSavePath(savePath);
        req.setFileName(fileName);

        DownloadManager.getInstance().execute(req, callback);
    }
}
