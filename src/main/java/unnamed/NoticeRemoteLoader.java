/*
 * Fetches notices from the notices service and converts the response into an ItemListHolder.
 * create builds the request parameters, starts the request through RestRequestManager and returns
 * a Result2. That Result2's success or error handler is called later from the response callback.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcnotice.domain.model.vo.HCNoticeVO;
import com.ralrerel.hcnotice.domain.model.vo.converter.NoticeMapper;

import java.util.HashMap;
import java.util.Map;

public class NoticeRemoteLoader implements RequestFactory {

    @Override
    public Result2<ItemListHolder, ErrorInfoWithMode> create(Context context, @Nullable String startTime, @Nullable String type, @Nullable String language, @Nullable String offset, @Nullable String limit) {
        // The Result2 is returned before any response arrives, and its handlers are read only when
        // a callback fires.
        Result2<ItemListHolder, ErrorInfoWithMode> result = new Result2<>();
        HCRemoteContext remoteContext = buildNoticeRequest(context, startTime, type, language, offset, limit);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<HCNoticeVO>() {
            @Override
            public void onSuccess(HCResponseModel<HCNoticeVO> response) {
                // An empty response or body is reported as an error with an empty message and code
                // and mode 1.
                if (response == null || response.getData() == null) {
                    result.getErrorHandler().onError(new ErrorInfoWithMode("", "", 1));
                    return;
                }
                HCNoticeVO resp = response.getData();
                if (resp == null) {
                    result.getErrorHandler().onError(new ErrorInfoWithMode("", "", 1));
                    return;
                }
                // NoticeMapper converts the notice value object into the list model handed to the
                // success handler.
                ItemListHolder componentModel = NoticeMapper.INSTANCE.toModel(resp);
                result.getSuccessHandler().onSuccess(componentModel);
            }

            @Override
            public void onFail(String code, String message, String extra) {
                // Fail results carry mode 1 and error results carry mode 0; the extra string is
                // dropped.
                result.getErrorHandler().onError(new ErrorInfoWithMode(message, code, 1));
            }

            @Override
            public void onError(String code, String message) {
                result.getErrorHandler().onError(new ErrorInfoWithMode(message, code, 0));
            }
        });
        return result;
    }

    public final HCRemoteContext buildNoticeRequest(Context context, @Nullable String startTime, @Nullable String type, @Nullable String language, @Nullable String offset, @Nullable String limit) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/noticesService");
        remoteContext.setBizCode("13301");
        // Null arguments go into the HashMap as null values, which HashMap accepts.
        Map<String, String> params = new HashMap<>();
        params.put("startTime", startTime);
        params.put("type", type);
        params.put("language", language);
        params.put("offset", offset);
        params.put("limit", limit);
        remoteContext.setParams(params);
        return remoteContext;
    }
}
