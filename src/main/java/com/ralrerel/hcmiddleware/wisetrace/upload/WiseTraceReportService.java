/*
 * A background job that uploads cached interface call logs. enqueueReport schedules the job;
 * onHandleWork then reads every log from InterfaceLogCache, groups the logs by group id,
 * serializes the groups into a JSON body and POSTs it. Only an HTTP 200 response removes the sent
 * groups from the cache, so a failed or skipped upload leaves them for a later run. Nothing is
 * sent while the account has refused the service contract.
 */
package com.ralrerel.hcmiddleware.wisetrace.upload;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.ralrerel.hcmiddleware.data.account.AccountManager;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.networking.http.client.core.HttpClient;
import com.ralrerel.hcmiddleware.networking.http.client.core.HttpRequest;
import com.ralrerel.hcmiddleware.networking.http.client.core.HttpResponse;
import com.ralrerel.hcmiddleware.tracelog.cache.InterfaceLogCache;

import com.ralrerel.hcmiddleware.wisetrace.bean.GroupInfo;
import com.ralrerel.hcmiddleware.wisetrace.bean.InterfaceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标题：本类用于处理接口日志的上报.
 */
public class WiseTraceReportService extends JobIntentService {

    /**
     * wiseTrace 上报地址
     */
    private static final String REQ_URL = "https://excpt.service.example/api/ca/v1/template";

    /**
     * 请求方式
     */
    private static final String POST_METHOD = "POST";
    /**
     * jobId
     */
    private static final int JOB_ID = 1;

    /**
     * tag
     */
    private static final String TAG = "WiseTraceReportService";

    /**
     * 发布上报任务
     *
     * @param context 上下文对象
     */
    public static void enqueueReport(Context context) {
        // Every enqueue uses job id 1, which JobIntentService needs to stay the same for one
        // service class. The Intent is empty because the work reads its data from the cache.
        enqueueWork(context, WiseTraceReportService.class, JOB_ID, new Intent());
    }

    /**
     * 根据groupId组装分组日志上报数据
     *
     * @param interfaceLogs 接口日志列表
     * @return 分组后的接口日志
     */
    public final Map<String, List<InterfaceLog>> groupByGroupId(List<InterfaceLog> interfaceLogs) {
        // Example: logs with group ids A, B, A become {A: [first, third], B: [second]}. Logs
        // inside a group keep their list order, but the order of the groups follows the HashMap,
        // not the input. Logs with a null group id are grouped together under the null key.
        Map<String, List<InterfaceLog>> map = new HashMap<>();
        for (InterfaceLog interfaceLog : interfaceLogs) {
            List<InterfaceLog> list = map.get(interfaceLog.getGroupId());
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(interfaceLog);
            // The put is needed only for a newly created list; for an existing key it stores the
            // same list again.
            map.put(interfaceLog.getGroupId(), list);
        }
        return map;
    }

    /**
     * 构造请求体
     *
     * @param interfaceLogs 按分组组装后的接口日志列表
     * @return 接口日志列表上报的请求体
     */
    public final String buildRequestBody(Map<String, List<InterfaceLog>> interfaceLogs) {
        List<GroupInfo> groupInfoList = new ArrayList<>();
        for (Map.Entry<String, List<InterfaceLog>> entry : interfaceLogs.entrySet()) {
            GroupInfo groupInfo = new GroupInfo();
            groupInfo.setGroupId(entry.getKey());
            groupInfo.setIntfLogs(entry.getValue());
            groupInfoList.add(groupInfo);
        }
        // The body is shaped as
        // {"queryId":"kafkaSendMessageProduce","params":{"pageLog":[{"groupId":...,"intfLogs":[...]}]}}.
        // Gson uses field names as keys and, by default, leaves out null fields.
        Map<String, Object> params = new HashMap<>();
        params.put("pageLog", groupInfoList);

        Map<String, Object> body = new HashMap<>();
        body.put("queryId", "kafkaSendMessageProduce");
        body.put("params", params);

        Gson jsonSerializer = new Gson();
        String json = jsonSerializer.toJson(body);
        return json;

    }

    /**
     * 执行接口上报请求，成功后移除已上报的分组日志
     */
    public final void uploadReport(String reqBody, Map<String, List<InterfaceLog>> interfaceLogs) {
        // When the contract has been refused, nothing is sent and the logs remain cached.
        if (AccountManager.getInstance().isRefuseServiceContract()) {
            HCLog.debug(TAG, "report refuseServiceContract");
            return;
        }
        HttpRequest request = new HttpRequest();
        request.method = POST_METHOD;
        request.url = REQ_URL;
        request.body = reqBody;

        HttpResponse response = new HttpResponse();
        HttpClient client = HttpClient.getInstance();
        // execute fills in the response object passed to it, so the status code is read from that
        // object afterwards.
        client.execute(request, response);
        // Any other status, including other 2xx codes, leaves the cache untouched.
        if (response.statusCode == 200) {
            HCLog.debug(TAG, "report success");
            // Removal goes by the group ids that were sent, not by individual log entries.
            InterfaceLogCache.getInstance().removeLogs(interfaceLogs.keySet());
        }
    }

    /**
     * 任务创建回调
     */
    @Override
    public void onCreate() {
        super.onCreate();
        HCLog.debug(TAG, "onCreate");
    }

    /**
     * 任务结束回调
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        HCLog.debug(TAG, "onDestroy");
    }

    /**
     * 网络请求处理
     *
     * @param intent 意图携带数据
     */
    @Override
    public void onHandleWork(@NonNull Intent intent) {
        List<InterfaceLog> interfaceLogs = InterfaceLogCache.getInstance().getLogs();
        // An empty cache ends the job without any network request.
        if (interfaceLogs.size() == 0) {
            return;
        }
        // 分组日志上报
        Map<String, List<InterfaceLog>> logsForGroup = groupByGroupId(interfaceLogs);
        String reqBody = buildRequestBody(logsForGroup);
        uploadReport(reqBody, logsForGroup);
    }
}
