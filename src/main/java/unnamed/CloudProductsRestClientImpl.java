/*
 * Fetches the home cloud-products page over REST and turns the asynchronous response into a
 * Result2 that is returned before the request finishes. On success the response data is converted
 * by CloudProductsModelMapper into an ItemGroup. Errors and failures become Result2.ErrorInfo, and
 * each outcome goes to the callback registered on the returned Result2.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.converter.CloudProductsModelMapper;
import com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.model.CloudProductsPageVO;

public class CloudProductsRestClientImpl implements CloudProductsRestClient {
    @Override
    public Result2<ItemGroup, Result2.ErrorInfo> loadCloudProductsPage() {
        final Result2<ItemGroup, Result2.ErrorInfo> result2 = new Result2<>();
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        // Path-style request: a full service path, an empty service name and
        // setSpecificationInterface(true) go together.
        hcRemoteContext.setService("/v2/rest/cbc/cbcappserver/v1/home/cloud-products");
        hcRemoteContext.setServiceName("");
        hcRemoteContext.setSpecificationInterface(true);
        RestRequestManager.getInstance().request(hcRemoteContext, new ResponseCallback<CloudProductsPageVO>() {
            @Override
            public void onError(final String errorCode, final String errorMsg) {
                HCLog.e("CloudProductsRestClientImpl", "getCloudProductsPageBooth err code: " + errorCode + ", msg: " + errorMsg);
                // ErrorInfo takes the message first and the code second.
                result2.getErrorCallback().onError(new Result2.ErrorInfo(errorMsg, errorCode));
            }

            @Override
            public void onFail(final String returnCode, final String returnMsg, final String errorCode) {
                HCLog.e("CloudProductsRestClientImpl", "getCloudProductsPageBooth fail code: " + returnCode + ", msg: " + returnMsg);
                // The third errorCode argument is logged nowhere and is left out of the ErrorInfo.
                result2.getErrorCallback().onError(new Result2.ErrorInfo(returnMsg, returnCode));
            }

            @Override
            public void onSuccess(final HCResponseModel<CloudProductsPageVO> hcResponseModel) {
                HCLog.i("CloudProductsRestClientImpl", "getCloudProductsPageBooth success");
                result2.getSuccessCallback().onSuccess(CloudProductsModelMapper.INSTANCE.toPage(hcResponseModel.getData()));
            }
        });
        // Returned at once; the outcome arrives later through the callbacks held by this object.
        return result2;
    }
}
