/*
 * Reports a search result click through an injected SearchRepository after stamping it with a
 * report user id. execute sets the user id on the request's SearchQueryClickVO, calls reportClick,
 * and wraps the repository's Boolean in a ClickReportResponse. A failure passes the error straight
 * to onError. The user id lookup follows the same three steps as in QueryReportUseCase.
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

public class UpdateClickReportUseCase extends UseCase<UpdateClickReportUseCase.RequestValues, UpdateClickReportUseCase.ClickReportResponse> {


    public SearchRepository reportRepository;

    public UpdateClickReportUseCase(SearchRepository reportRepository){ this.reportRepository = reportRepository; }

    @Override
    public void execute(RequestValues req,
                            UseCase.UseCaseCallback<ClickReportResponse> callback) {
        // The id is written into the caller's clickData before the report is sent, so the object
        // is changed even if the report fails.
        req.clickData.setUserId(resolveUserId());
        this.reportRepository.reportClick(req.clickData)
                .success((data) -> deliverReportResult( callback, data))
                .failure((error) -> callback.onError(error));

    }

    /**
     * Uses the stored id, then the device UUID, else creates and stores a random one.
     */
    private String resolveUserId() {
        String userId = AccountManager.getInstance().getReportUserId();
        if (!StringUtils.isEmpty(userId)) {
            return userId;
        }
        // A device UUID is returned without being stored; only a generated id is saved. Example:
        // with no stored id and a device UUID present, that UUID is returned and the store stays
        // empty.
        userId = HCDeviceUtils.getDevUUID(ProductInfo.getInstance().getContext());
        if (!StringUtils.isEmpty(userId)) {
            return userId;
        }
        // Reached only when there is neither a stored id nor a device UUID; saving it makes later
        // calls return the same id from the first branch.
        userId = UUID.randomUUID().toString();
        AccountManager.getInstance().setReportUserId(userId);
        return userId;
    }

    /**
     * Passes the repository's Boolean through unchanged.
     */
    private static void deliverReportResult(UseCase.UseCaseCallback<ClickReportResponse> callback, Boolean excuted) {
        callback.onSuccess(new ClickReportResponse(excuted));
    }

    /**
     * The click report request.
     */
    public static class RequestValues implements UseCase.Request, DataModel {

        public SearchQueryClickVO clickData;

        public RequestValues(SearchQueryClickVO clickData) {
            this.clickData = clickData;
        }

    }

    /**
     * The type Click report response.
     */
    public static class ClickReportResponse implements UseCase.Response {

        /**
         * reported
         */
        public Boolean reported;

        public ClickReportResponse(Boolean reported) {
            this.reported = reported;
        }

    }

}
