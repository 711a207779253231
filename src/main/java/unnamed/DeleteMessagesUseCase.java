/*
 * Deletes messages by id through the injected MessageService. The data the service returns is
 * dropped, and success is reported as an empty Response.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Deletes messages of the message centre by their ids.
 */
public class DeleteMessagesUseCase extends UseCase<DeleteMessagesUseCase.Params, DeleteMessagesUseCase.Response> {
    public final MessageService service;

    public DeleteMessagesUseCase(MessageService service) {
        this.service = service;
    }

    @Override
    public void execute(Params params, UseCaseCallback<Response> callback) {
        // The id list is passed on as given; an empty or null list is not checked here.
        service.deleteMessages(params.context, params.ids)
                .onSuccess(data -> callback.onSuccess(new Response()))
                .onError(callback::onError);
    }

    public static class Params implements RequestArgs {
        public Context context;

        public List<String> ids;

        public Params(Context context, List<String> ids) {
            this.context = context;
            this.ids = ids;
        }
    }

    public static class Response implements ResponseModel {
    }
}
