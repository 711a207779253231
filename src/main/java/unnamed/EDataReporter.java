/*
 * Collects report entries in ReportStorage and uploads them in batches per report type. init must
 * run first, since saveEntry and the upload callback use the static context it stores. reportStart
 * builds one merged ReportInfo for each of three report types with buildReportInfo and hands each
 * to sendReport for an asynchronous POST. onReportEnd marks the batch uploaded when the server
 * answers 200. A type with no stored entries yields null, which sendReport logs and ignores.
 */
package unnamed;

import android.content.Context;

import com.huawei.edata.config.SDKConstant;

import java.util.HashMap;
import java.util.List;

public class EDataReporter {

    /**
     * Static state shared by every caller; set by init and never reset here.
     */
    public static boolean initialized = false;
    public static Context context;

    /**
     * edata core init, then we can use edata record
     */
    public static void init(Context ctx) {
        // A second call keeps the first context and only logs.
        if (initialized) {
            // repeat init
            DbLog.info("EDataCore", "edata has init");
            return;
        }

        initialized = true;
        context = ctx;
    }

    public static void onReportEnd(HttpRequest request, HttpResponse response) {
        final DataReportRequest dataReportRequest = (DataReportRequest) request;
        DbLog.info("EDataCore", "report end ,type = " + dataReportRequest.type + ",httpCode = " + response.httpCode);
        // mark request is success
        if (response.httpCode == 200L) {
            ReportStorage.markUploaded(context, dataReportRequest.type, dataReportRequest.dbId);
        }
    }

    /**
     * Merges every stored entry of one type into a single ReportInfo. For entries with ids 4, 9
     * and 7 and contents a, b, c, the result has content "a\r\nb\r\nc", tagInt 3, dbId 9 (the
     * largest id) and the first entry's appId.
     */
    public static ReportInfo buildReportInfo(int type) {
        StringBuilder sb = new StringBuilder();
        int dbId = 0;
        int mergeCount = 0;
        int execCount = 0;
        List<ReportInfo> reportInfos = ReportStorage.queryReports(type);
        execCount = reportInfos.size();
        if (execCount <= 0) {
            return null;
        }
        ReportInfo info = new ReportInfo();
        info.setType(type);
        info.setTagInt(execCount);
        info.setAppId(reportInfos.get(0).getAppId());
        for (ReportInfo reportInfo : reportInfos) {
            if (reportInfo.getDbId() > dbId) {
                dbId = reportInfo.getDbId();
            }
            mergeCount++;
            long storageId = reportInfo.getDbId();
            sb.append(reportInfo.getContent());
            // The separator goes only between entries, so the merged content has no trailing line
            // break.
            if (mergeCount != execCount) {
                sb.append("\r\n");
            }
        }
        info.setContent(sb.toString());
        info.setDbId(dbId);
        return info;
    }

    public static void sendReport(ReportInfo reportInfo) {
        if (reportInfo == null) {
            DbLog.error("EDataCore", "reportInfo is null");
            return;
        }
        final DataReportRequest request = new DataReportRequest();
        request.httpUrl = reportInfo.getAppId();
        request.httpMethod = "POST";
        request.httpBody = reportInfo.getContent();
        final HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "text/plain;charset=UTF-8");
        headers.put("Content-Encoding", "gzip");
        request.httpHeaders = headers;
        request.tagInt = reportInfo.getTagInt();
        request.dbId = reportInfo.getDbId();
        request.type = reportInfo.getType();
        // The request also carries type and dbId so that onReportEnd can pass them to
        // ReportStorage.markUploaded for this batch.
        request.gzip = true;
        HttpSender.getInstance().sendRequestAsync(request, (httpRequest, httpResponse) -> onReportEnd(httpRequest, httpResponse));
    }

    /**
     * Stores a single report entry for a later upload.
     */
    public static void saveEntry(String appId, String content) {
        ReportInfo reportInfo = new ReportInfo();
        reportInfo.setAppId(appId);
        reportInfo.setContent(content);
        // A single stored entry counts as one; the merged info built later by buildReportInfo
        // carries the entry count instead.
        reportInfo.setTagInt(1);
        reportInfo.setType(DeviceInfo2.getReportType(appId));
        ReportStorage.insert(context, reportInfo);
    }

    public static void reportStart() {
        DbLog.debug("EDataCore", "reportStart in");
        final ReportInfo baseInfo = buildReportInfo(SDKConstant.ReportType.BaseInfo.getValue());
        sendReport(baseInfo);
        final ReportInfo eventInfo = buildReportInfo(SDKConstant.ReportType.EventInfo.getValue());
        sendReport(eventInfo);
        final ReportInfo runInfo = buildReportInfo(SDKConstant.ReportType.RunInfo.getValue());
        sendReport(runInfo);
    }
}
