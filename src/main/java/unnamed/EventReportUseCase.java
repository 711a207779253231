/*
 * Saves a label selection through InterestLabelApi and relays the outcome twice: first to the
 * OnDeviceEventListener taken from ServiceLocator2, then to the caller's callback. On success the
 * listener gets the type and key, and the callback gets an empty Result. On error the listener
 * gets the type and the error message, and the callback gets the same error info.
 */
package unnamed;

public class EventReportUseCase extends UseCase<EventReportUseCase.Params, EventReportUseCase.Result> {
    public InterestLabelApi repository;

    public EventReportUseCase(InterestLabelApi repository) {
        this.repository = repository;
    }

    public void execute(Params params, final UseCaseCallback<Result> cb) {
        repository.saveLabelSelection(params.type, params.key, params.value)
                .onSuccess(data -> handleSuccess(params, cb, data))
                .onError(errorInfo -> handleError(params, cb, errorInfo));
    }

    public static void handleSuccess(
            final Params params, final UseCaseCallback<Result> cb, Object data) {
        ServiceLocator2.get(OnDeviceEventListener.class).onReportSuccess(params.type, params.key);

        cb.onSuccess(new Result());
    }

    public static void handleError(
            final Params params, final UseCaseCallback<Result> cb, Result2.ErrorInfo errorInfo) {
        ServiceLocator2.get(OnDeviceEventListener.class).onReportFailure(params.type, errorInfo.getMessage());

        cb.onError(errorInfo);
    }

    /**
     * value is passed only to the repository; the listener calls use type and key or message.
     */
    public static class Params implements RequestArgs {
        public int type;
        public String key;
        public String value;

        public Params(int type, String key, String value) {
            this.type = type;
            this.key = key;
            this.value = value;
        }
    }

    public static class Result implements ResponseModel 
    {
        
    }
}
