/*
 * Use case that asks the UpdateRepository found through ServiceLocator2 for the app's update data.
 * It passes the context carried in RequestValues and hands the result back wrapped in
 * ResponseValues.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.next.domain.model.about.entity.UpdateDataDO;

/**
 * Asks the server whether a newer app version exists.
 */
public class LogicUpdateDataUseCase
    extends UseCase<LogicUpdateDataUseCase.RequestValues, LogicUpdateDataUseCase.ResponseValues> {
    @Override
    public void execute(RequestValues request, final UseCaseCallback<ResponseValues> callback) {
        HCLog.i("GetLogicUpdateDataUseCase", "useCase start");
        // Result2 chains the two handlers. Data is wrapped in ResponseValues before onSuccess,
        // while a repository error goes to the caller's onError unchanged.
        ServiceLocator2.get(UpdateRepository.class).fetchUpdateData(request.getContext(),
            new Result2<UpdateDataDO, Result2.ErrorInfo>()
                .onSuccess(data -> callback.onSuccess(new ResponseValues(data)))
                .onFailure(callback::onError));
    }

    public static class RequestValues implements UseCase.RequestValues {
        private final Context context;

        public RequestValues(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }

    /**
     * Holds the data exactly as the repository returned it, null included.
     */
    public static class ResponseValues implements UseCase.ResponseValues {
        private final UpdateDataDO data;

        public ResponseValues(UpdateDataDO data) {
            this.data = data;
        }

        public UpdateDataDO getData() {
            return data;
        }
    }
}
