/*
 * Loads subscriptions through the service and turns them into a display list for the use-case
 * callback. execute starts the load with the request's context. On success, deliverResult builds
 * the list and calls onSuccess with a ResponseValue; a failure is forwarded to onError. The
 * request carries the context in and the response carries the grouped items out.
 */
package unnamed;

import android.content.Context;

import com.ralrerel.hcmessage.R;
import com.ralrerel.hcmessage.domain.model.vo.SubscriptionVO;
import com.ralrerel.hcmessage.domain.model.vo.converter.MsgCenterMapper;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionListInteractor extends UseCase<SubscriptionListInteractor.RequestParams, SubscriptionListInteractor.ResponseValue> {

    public SubscriptionService repository;

    public SubscriptionListInteractor(SubscriptionService repository) {
        this.repository = repository;
    }

    @Override

    public void execute(RequestParams requestValues, UseCaseCallback<ResponseValue> callback) {
        // The context travels with the request so the header text can be resolved once the load
        // returns.
        repository.loadSubscriptions(requestValues.context).onSuccess(value -> deliverResult(callback, requestValues, value))
            .onFailure(callback::onError);
    }

    private void deliverResult(UseCaseCallback<ResponseValue> callback, RequestParams requestValues, List<SubscriptionVO> SubscriptionListVOS) {
        List<ItemGroup> messageList = buildMessageList(requestValues.context, SubscriptionListVOS);
        callback.onSuccess(new ResponseValue(messageList));
    }

    public final List<ItemGroup> buildMessageList(Context context, List<SubscriptionVO> SubscriptionListVOS) {
        List<ItemGroup> list = new ArrayList<>();
        // The header group, built with 0 and null, always comes first, so an empty subscription
        // list still yields one item.
        list.add(new ItemGroup(0, context.getString(R.string.tip_message_subscription),null));
        list.addAll(MsgCenterMapper.INSTANCE.mapSubscriptions(SubscriptionListVOS));
        return list;
    }

    public static class RequestParams implements RequestArgs {
        public Context context;

        public RequestParams(Context context) {
            this.context = context;
        }
    }

    public static class ResponseValue implements ResponseModel {
        public List<ItemGroup> items;

        public ResponseValue(List<ItemGroup> items) {
            this.items = items;
        }
    }
}
