/*
 * Fetches one page of selected home contents from the app server and hands it to a BoothListener
 * as a booth model. The request is described on an HCRemoteContext, sent through the
 * RestRequestManager singleton, and answered asynchronously. On success the payload is converted
 * with BoothModelConverter and passed to onResult. On error or fail the code is logged and only
 * onStart is called.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hchomepage.model.SelectedContentList;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;

public class HomeNewsRestClientImpl implements ContextRequestHandler {
    private static final String TAG = "HomeNewsRestClientImpl";

    @Override
    public void handle(Context context, int offset, final BoothListener listener) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        String selectedContentUrl = "/v2/rest/cbc/cbcappserver/v1/home/selected-contents";
        remoteContext.setService(selectedContentUrl);
        remoteContext.setServiceName("");
        remoteContext.setSpecificationInterface(true);
        RequestParams params = new RequestParams();
        // Paging is offset-based with a fixed page size, so offset 40 asks for items starting at
        // 40, at most 20 of them.
        params.addNumberProperty("offset", offset);
        params.addNumberProperty("limit", 20);
        remoteContext.setParams(params);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<SelectedContentList>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                HCLog.e(TAG, "requestNews onError:" + errorCode);
                // Neither failure path reaches onResult, so after an error or fail the listener
                // never receives a booth model for this request.
                listener.onStart();
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                HCLog.e(TAG, "requestNews onFail:" + returnCode);
                listener.onStart();
            }

            @Override
            public void onSuccess(HCResponseModel<SelectedContentList> responseModel) {
                SelectedContentList selectedContent = responseModel.getData();
                HCBoothModel boothBean = BoothModelConverter.convert(selectedContent);
                listener.onResult(boothBean);
            }
        });
    }
}
