/*
 * Queries one personal-information record by type and time range over REST. The mapped domain
 * object comes back through a Result2, onto which the caller chains onSuccess and onFailure.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoDetailDO;
import com.ralrerel.hcmine.next.domain.model.about.vo.PersonalInfoDetailVO;
import com.ralrerel.hcmine.next.domain.model.about.vo.converter.AboutUsModelMapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server whether personal information of one type was collected between two times
 * (milliseconds).
 */
public class PersonalInfoSourceImpl implements PersonalInfoSource {
    @Override
    public Result2<PersonalInfoDetailDO, Result2.ErrorInfo> queryPersonalInfo(Context context, String type,
        String startTime, String endTime) {
        // The Result2 is returned before the reply arrives. Its callbacks are fetched only inside
        // the response handlers, so whatever the caller registered on the returned object is what
        // gets called.
        Result2<PersonalInfoDetailDO, Result2.ErrorInfo> result = new Result2<>();
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/user/personal-info/get");
        remoteContext.setServiceName("");
        remoteContext.setSpecificationInterface(true);
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        remoteContext.setParams(params);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<PersonalInfoDetailVO>() {
            @Override
            public void onSuccess(HCResponseModel<PersonalInfoDetailVO> response) {
                // The server's VO is mapped to the domain object by AboutUsModelMapper before it
                // leaves this layer.
                result.getSuccessCallback().onSuccess(
                    AboutUsModelMapper.INSTANCE.convertPersonalInfoDetailVO(response.getData()));
            }

            @Override
            public void onFail(String errorCode, String message, String extra) {
                // ErrorInfo takes the message first and the code second. The extra text of a
                // failure is dropped, so failures and transport errors look the same to the
                // caller.
                result.getErrorCallback().onError(new Result2.ErrorInfo(message, errorCode));
            }

            @Override
            public void onError(String errorCode, String message) {
                result.getErrorCallback().onError(new Result2.ErrorInfo(message, errorCode));
            }
        });
        return result;
    }
}
