package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcconsole.datamodel.HCCustomizedInfo;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;

import java.util.List;

/**
 * The products the user keeps on a console card ("tools" or the cloud services): the ranks of
 * that package's customization (/v1/console/customized/get). A failed request hands on null, so
 * the caller keeps what it has.
 */
public final class CommonProductService {
    private CommonProductService() {
    }

    public static void fetchCommonProducts(Context context, String dataType, TypeReference<List<HCCommonProduct>> callback) {
        CommonProductLogic.getCustomized(context, dataType, new ResponseCallback<HCCustomizedInfo>() {
            @Override
            public void onSuccess(HCResponseModel<HCCustomizedInfo> responseModel) {
                HCCustomizedInfo info = responseModel.getData();
                callback.consume(info == null ? null : info.getRanks());
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                HCLog.e("CommonProductService", "fetch common products fail: " + returnCode);
                callback.consume(null);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                HCLog.e("CommonProductService", "fetch common products error: " + errorCode);
                callback.consume(null);
            }
        });
    }
}
