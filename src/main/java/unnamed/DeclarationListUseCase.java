/*
 * Loads one page of signed declarations through the agreement client. The data is wrapped in a
 * ResponseValue for the use case callback, and failures reach onError unchanged.
 */
package unnamed;

import android.content.Context;

import com.ralrerel.hcmine.next.domain.model.agreement.entity.DeclarationDataDO;

/**
 * Loads one page of the declarations the user signed.
 */
public class DeclarationListUseCase
    extends UseCase<DeclarationListUseCase.RequestValues, DeclarationListUseCase.ResponseValue> {
    /**
     * Each use case instance creates its own client.
     */
    public final AgreementRestClient client = new AgreementClient();

    @Override
    public void execute(RequestValues request, final UseCaseCallback<ResponseValue> callback) {
        // context, offset and limit go to the client exactly as given. No range or null checks
        // happen here.
        client.loadDeclarationData(request.context, request.offset, request.limit)
            .onSuccess(data -> callback.onSuccess(new ResponseValue(data)))
            .onFailure(callback::onError);
    }

    public static class RequestValues implements UseCase.RequestValues {
        final Context context;

        final int offset;

        final int limit;

        public RequestValues(Context context, int offset, int limit) {
            this.context = context;
            this.offset = offset;
            this.limit = limit;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        private final DeclarationDataDO data;

        public ResponseValue(DeclarationDataDO data) {
            this.data = data;
        }

        public DeclarationDataDO getData() {
            return data;
        }
    }
}
