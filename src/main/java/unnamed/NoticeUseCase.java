/*
 * Fetches one page of notices through RestRequestManager and turns the result into the page's list
 * model. execute builds the remote context from Params and sends all five filters as string
 * properties. On success, NoticeMapper converts the HCNoticeVO data into an ItemListHolder wrapped
 * in a Response. Both kinds of failure are reported through callback.onError.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcnotice.domain.model.vo.HCNoticeVO;
import com.ralrerel.hcnotice.domain.model.vo.converter.NoticeMapper;

/**
 * One page of notices of a type (/noticesService 13301). A failure carries mode 0 for a network
 * error and 1 for an answer of the server that is not a success.
 */
public class NoticeUseCase extends UseCase<NoticeUseCase.Params, NoticeUseCase.Response> {
    @Override
    public void execute(Params params, UseCaseCallback<Response> callback) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        // The request runs with the caller's context, taken from Params.
        remoteContext.setContext(params.context);
        remoteContext.setServiceName("/noticesService");
        remoteContext.setBizCode("13301");
        RequestParams body = new RequestParams();
        // Paging values travel as strings, for example offset "20" and limit "10"; nothing here
        // parses or checks them.
        body.addStringProperty("startTime", params.startTime);
        body.addStringProperty("type", params.type);
        body.addStringProperty("language", params.language);
        body.addStringProperty("offset", params.offset);
        body.addStringProperty("limit", params.limit);
        remoteContext.setParams(body);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<HCNoticeVO>() {
            @Override
            public void onSuccess(HCResponseModel<HCNoticeVO> responseModel) {
                // The data of the answer is mapped straight into the Response's ItemListHolder.
                callback.onSuccess(new Response(NoticeMapper.INSTANCE.toModel(responseModel.getData())));
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                // The message goes before the code in ErrorInfoWithMode, and the raw response text
                // is dropped.
                callback.onError(new ErrorInfoWithMode(returnMsg, returnCode, 1));
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // A transport error uses the same argument order: message first, then code.
                callback.onError(new ErrorInfoWithMode(errorMsg, errorCode, 0));
            }
        });
    }

    /**
     * The fields are private and have no getters, so only execute, inside the enclosing class,
     * reads them.
     */
    public static class Params implements RequestArgs {
        private final Context context;

        private final String startTime;

        private final String type;

        private final String language;

        private final String offset;

        private final String limit;

        public Params(Context context, String startTime, String type, String language, String offset,
            String limit) {
            this.context = context;
            this.startTime = startTime;
            this.type = type;
            this.language = language;
            this.offset = offset;
            this.limit = limit;
        }
    }

    /**
     * Wraps the mapped notice list so it can pass through UseCaseCallback.
     */
    public static class Response implements ResponseModel {
        private final ItemListHolder result;

        public Response(ItemListHolder result) {
            this.result = result;
        }

        public ItemListHolder getResult() {
            return result;
        }
    }
}
