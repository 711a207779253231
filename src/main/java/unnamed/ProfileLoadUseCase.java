/*
 * Wraps MessageService.uploadMessages as a use case. execute sends the items of LoadParams with
 * the operation "read", then reports an empty LoadResult on success or forwards the error to the
 * callback.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Marks messages of the message centre read: the status request names the operation ("read").
 */
public class ProfileLoadUseCase extends UseCase<ProfileLoadUseCase.LoadParams, ProfileLoadUseCase.LoadResult> {
    public final MessageService service;

    public ProfileLoadUseCase(MessageService service) {
        this.service = service;
    }

    @Override
    public void execute(LoadParams params, UseCaseCallback<LoadResult> callback) {
        // Only context and items are passed to the service here.
        service.uploadMessages(params.context, params.items, "read")
                .onSuccess(data -> callback.onSuccess(new LoadResult()))
                .onError(callback::onError);
    }

    public static class LoadParams implements RequestArgs {
        public Context context;

        public List<MessageItem> items;

        public String tabId;

        public LoadParams(Context context, List<MessageItem> items, String tabId) {
            this.context = context;
            this.items = items;
            this.tabId = tabId;
        }
    }

    /**
     * Carries no data; reaching onSuccess is the whole result.
     */
    public static class LoadResult implements ResponseModel {
    }
}
