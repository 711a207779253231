/*
 * Feeds the personal-information list to the caller from two provider calls through one callback.
 * Each result carries a flag: true for results from requestPersonalInfo, false for results from
 * queryPersonalInfo.
 */
package unnamed;

import android.content.Context;

import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoCollectedDataDO;

import java.util.List;

/**
 * The list of personal information the app collects: first what is at hand (the cached list, else
 * the bundled one), then the list from the server.
 */
public class PersonalInfoCollectedUseCase {
    /**
     * Both provider calls start here, so the callback can receive onSuccess twice: once with cache
     * true and once with cache false. Only the queryPersonalInfo path forwards failures to
     * onError.
     */
    public void fetch(RequestValues request, final UseCase.UseCaseCallback<ResponseValues> callback) {
        PersonalInfoProvider provider = ServiceLocator2.get(PersonalInfoProvider.class);
        provider.requestPersonalInfo(request.context,
            new Result2<List<PersonalInfoCollectedDataDO>, Result2.ErrorInfo>()
                .onSuccess(data -> callback.onSuccess(new ResponseValues(data, true))));
        provider.queryPersonalInfo(request.context)
            .onSuccess(data -> callback.onSuccess(new ResponseValues(data, false)))
            .onFailure(callback::onError);
    }

    public static class RequestValues implements UseCase.RequestValues {
        final Context context;

        public RequestValues(Context context) {
            this.context = context;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValues {
        private final List<PersonalInfoCollectedDataDO> data;

        private final boolean cache;

        public ResponseValues(List<PersonalInfoCollectedDataDO> data, boolean cache) {
            this.data = data;
            this.cache = cache;
        }

        public List<PersonalInfoCollectedDataDO> getData() {
            return data;
        }

        /**
         * True for the result flagged as cached, so the caller can tell it apart from the server
         * list.
         */
        public boolean isCache() {
            return cache;
        }
    }
}
