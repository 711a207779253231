package unnamed;

import android.content.Context;

import com.ralrerel.hcmessage.domain.model.vo.MsgUnreadCountVO;

/**
 * Reads the number of unread messages of the logged-in user, for the badge of the main tabs.
 */
public class GetUnreadMessageCountUseCase
        extends UseCase<GetUnreadMessageCountUseCase.Params, GetUnreadMessageCountUseCase.Result> {
    public final MessageApi repository;

    public GetUnreadMessageCountUseCase(MessageApi repository) {
        this.repository = repository;
    }

    /**
     * No scene is named, so the server counts all unread messages. A reply without data counts
     * as none.
     */
    @Override
    public void execute(Params params, UseCaseCallback<Result> callback) {
        repository.getUnreadCount(params.context, null)
                .onSuccess(data -> callback.onSuccess(new Result(data == null ? 0 : data.getTotal())))
                .onError(callback::onError);
    }

    public static class Params implements RequestArgs {
        public Context context;

        public Params(Context context) {
            this.context = context;
        }
    }

    public static class Result implements ResponseModel {
        public int unreadCount;

        public Result(int unreadCount) {
            this.unreadCount = unreadCount;
        }
    }
}
