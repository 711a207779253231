/*
 * Passes a type and time-range query to the PersonalInfoSource that ServiceLocator2 provides, and
 * wraps the result for the UseCase callback.
 */
package unnamed;

import android.content.Context;

import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoDetailDO;

/**
 * Reads whether one type of personal information was collected in a time range.
 */
public class PersonalInfoUseCase
    extends UseCase<PersonalInfoUseCase.RequestValues, PersonalInfoUseCase.ResponseValues> {
    @Override
    public void execute(RequestValues request, final UseCaseCallback<ResponseValues> callback) {
        // The source is looked up afresh on each execute; success data is wrapped in
        // ResponseValues, and errors go to onError unchanged.
        ServiceLocator2.get(PersonalInfoSource.class)
            .queryPersonalInfo(request.context, request.type, request.startTime, request.endTime)
            .onSuccess(data -> callback.onSuccess(new ResponseValues(data)))
            .onFailure(callback::onError);
    }

    public static class RequestValues implements UseCase.RequestValues {
        final Context context;

        final String type;

        /**
         * Start and end times are kept as strings and passed on unchanged to the source, which
         * sends them as start_time and end_time.
         */
        final String startTime;

        final String endTime;

        public RequestValues(Context context, String type, String startTime, String endTime) {
            this.context = context;
            this.type = type;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValues {
        private final PersonalInfoDetailDO data;

        public ResponseValues(PersonalInfoDetailDO data) {
            this.data = data;
        }

        public PersonalInfoDetailDO getData() {
            return data;
        }
    }
}
