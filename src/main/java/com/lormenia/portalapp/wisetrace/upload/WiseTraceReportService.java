/*
 * Uploads cached trace reports in the background. enqueueReport schedules the work, and
 * onHandleWork takes the pending items from ReportCache, groups them by key and wraps each group
 * in a PageLog inside one JSON body. That body is POSTed to the server base URL. Only a 200
 * response removes the sent keys from the cache; any other outcome leaves them in place for a
 * later run. Both the handler and the upload step return early when there is no network.
 */
package com.lormenia.portalapp.wisetrace.upload;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.HttpClient;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.Logger;
import unnamed.NetworkUtils;
import unnamed.PageLog;
import unnamed.ReportCache;
import unnamed.ReportItem;
import unnamed.ServerConfig;

public class WiseTraceReportService extends JobIntentService {
    private static final String TAG = "WiseTraceReportService";

    public WiseTraceReportService() {
    }

    public static void enqueueReport(Context context) {
        // JobIntentService needs the same job ID on every enqueue for one service class. The
        // Intent is empty because the handler reads everything it needs from the cache.
        enqueueWork(context, WiseTraceReportService.class, 1, new Intent());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log(TAG, "onDestroy");
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        if (!NetworkUtils.isNetworkAvailable()) {
            return;
        }
        List<ReportItem> reportItems = ReportCache.getInstance().getPendingReports();
        // An empty cache ends the run without building a body or sending a request.
        if (reportItems.size() == 0) {
            return;
        }
        Map<String, List<ReportItem>> pageMap = groupByKey(reportItems);
        String body = buildReportBody(pageMap);
        uploadReports(body, pageMap);
    }

    /**
     * Keeps each key's items in input order, so keys A, B, A give A -> [item1, item3] and B ->
     * [item2]. Key order in the HashMap is unspecified.
     */
    public final Map<String, List<ReportItem>> groupByKey(List<ReportItem> items) {
        Map<String, List<ReportItem>> ret = new HashMap<>();
        for (ReportItem item: items) {
            List<ReportItem> itemList = ret.get(item.getKey());
            if (itemList == null) {
                itemList = new ArrayList<>();
            }
            itemList.add(item);
            ret.put(item.getKey(), itemList);
        }
        return ret;
    }

    public final String buildReportBody(Map<String, List<ReportItem>> pageMap) {
        List<PageLog> list = new ArrayList<>();
        for (Map.Entry<String, List<ReportItem>> entry: pageMap.entrySet()) {
            PageLog log = new PageLog();
            log.setKey(entry.getKey());
            log.setItems(entry.getValue());
            list.add(log);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageLog", list);
        Map<String, Object> body = new HashMap<>();
        // The resulting JSON has the shape {queryId, params: {pageLog: [...]}}, and queryId is the
        // same fixed string on every upload.
        body.put("queryId", "kafkaSendMessageProduce");
        body.put("params", params);
        Gson gson = new Gson();
        return gson.toJson(body);
    }

    public final void uploadReports(String body, Map<String, List<ReportItem>> pageMap) {
        // The network is checked again here because this method is public and can be called
        // without going through onHandleWork.
        if (!NetworkUtils.isNetworkAvailable()) {
            return;
        }
        HttpRequest request = new HttpRequest();
        request.method = "POST";
        request.url = ServerConfig.getInstance().getBaseUrl();
        request.body = body;
        HttpResponse response = new HttpResponse();
        // execute fills the response object passed in rather than returning one, so statusCode is
        // read from that object afterwards.
        HttpClient.getInstance().execute(request, response);
        if (response.statusCode == 200) {
            Logger.log(TAG, "report success");
            // Removal goes by the keys that were grouped and sent, not by individual report items.
            ReportCache.getInstance().removeReports(pageMap.keySet());
        }
    }
}
