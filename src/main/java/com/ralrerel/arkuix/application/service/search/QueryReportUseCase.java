/*
 * Reports a search query event through an injected SearchRepository after stamping it with a
 * report user id. execute first fills the user id on the request's SearchQueryClickVO and then
 * calls reportQuery. The repository's Boolean result goes to the callback in a ReportResponse, and
 * failures forward the error unchanged.
 */
package com.ralrerel.arkuix.application.service.search;

import com.ralrerel.arkuix.domain.vo.search.result.SearchQueryClickVO;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;

import java.util.UUID;

import unnamed.AccountManager;
import unnamed.DataModel;
import unnamed.ProductInfo;
import unnamed.SearchRepository;
import unnamed.StringUtils;
import unnamed.UseCase;

public class QueryReportUseCase extends UseCase<QueryReportUseCase.RequestValues, QueryReportUseCase.ReportResponse> {

    public SearchRepository reportRepository;

    public QueryReportUseCase(SearchRepository reportRepository){ this.reportRepository = reportRepository; }

    @Override

    public void execute(RequestValues req, UseCase.UseCaseCallback<ReportResponse> callback) {

        // Changes the caller's object before sending, so the same SearchQueryClickVO carries the
        // resolved id afterwards, even if the report fails.
        req.queryData.setUserId(resolveUserId());

        reportRepository.reportQuery(req.queryData)
                .success((data) -> deliverReportResult( callback, data))
                .failure((error) -> callback.onError(error));

    }

    /**
     * Static because it needs no instance state; the repository's Boolean is passed through
     * unchanged.
     */
    public static void deliverReportResult(UseCase.UseCaseCallback<ReportResponse> callback, Boolean excuted) {
        callback.onSuccess(new ReportResponse(excuted));
    }

    /**
     * Uses the stored id, then the device UUID, else creates and stores a random one.
     */
    public final String resolveUserId() {
        String userId = AccountManager.getInstance().getReportUserId();
        if (!StringUtils.isEmpty(userId)) {
            return userId;
        }
        // A device UUID found here is returned without being stored, so it is looked up again on
        // each call while the stored id stays empty.
        userId = HCDeviceUtils.getDevUUID(ProductInfo.getInstance().getContext());
        if (!StringUtils.isEmpty(userId)) {
            return userId;
        }
        // Reached only when both lookups are empty. Example: with no stored id and no device UUID,
        // a new random id is generated and saved, so the next call returns it from the first
        // branch.
        userId = UUID.randomUUID().toString();
        AccountManager.getInstance().setReportUserId(userId);
        return userId;
    }


    /**
     * The query report request.
     */
    public static class RequestValues implements UseCase.Request, DataModel {

        public SearchQueryClickVO queryData;

        public RequestValues(SearchQueryClickVO queryData) {
            this.queryData = queryData;
        }

    }

    /**
     * The type Report response.
     */
    public static class ReportResponse implements UseCase.Response {

        /**
         * reported
         */
        public Boolean reported;

        public ReportResponse(Boolean reported) {
            this.reported = reported;
        }

    }
}
