/*
 * Fetches intelligent ads for a Context and reports them through a UseCaseCallback. execute logs,
 * looks up BoothApi from ServiceLocator4 and calls getIntelligentAds with the params' context. The
 * success handler routes the ad list into notifySuccess, and the failure handler routes the error
 * into notifyFailure. Both notify methods do nothing when the callback is null, so a caller may
 * pass null to fire and forget.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCIntelligentAdDO;

import java.util.List;

public class GetIntelligentAdUseCase extends UseCase<GetIntelligentAdUseCase.GetIntelligentAdParams, GetIntelligentAdUseCase.GetIntelligentAdResult> {
    public void execute(GetIntelligentAdParams requestArgs, final UseCaseCallback<GetIntelligentAdResult> callback) {
        HCLog.i("STUDY_GetIntelligentAdUseCase", "start exec");
        ServiceLocator4.getService(BoothApi.class).getIntelligentAds(GetIntelligentAdParams.getContext(requestArgs))
                .onSuccess(ads -> onAdsLoaded(callback, ads)).onFailure(error -> onAdsFailed(callback, error));
    }

    private void onAdsLoaded(UseCaseCallback<GetIntelligentAdResult> callback, List<HCIntelligentAdDO> hcIntelligentAdDOList) {
        notifySuccess(hcIntelligentAdDOList, callback);
    }

    private void onAdsFailed(UseCaseCallback<GetIntelligentAdResult> callback, Result2.ErrorInfo error) {
        notifyFailure(error, callback);
    }

    /**
     * The callback receives a new Exception with a fixed message, not the ErrorInfo itself.
     */
    public final void notifyFailure(Result2.ErrorInfo error, UseCaseCallback<GetIntelligentAdResult> callback) {
        if (callback != null) {
            callback.onError(new Exception("get ad failed"));
        }
    }

    /**
     * The list is wrapped as it is, so a null or empty list reaches the callback unchanged.
     */
    public final void notifySuccess(List<HCIntelligentAdDO> dataList, UseCaseCallback<GetIntelligentAdResult> callback) {
        if (callback != null) {
            callback.onSuccess(new GetIntelligentAdResult(dataList));
        }
    }

    public static class GetIntelligentAdParams implements RequestArgs {
        public Context context;

        public GetIntelligentAdParams(Context context) {
            this.context = context;
        }

        /**
         * A static accessor, so it throws NullPointerException when param is null.
         */
        public static Context getContext(GetIntelligentAdParams param) {
            return param.context;
        }
    }

    public static class GetIntelligentAdResult implements ResponseModel {

        public List<HCIntelligentAdDO> ads;

        public GetIntelligentAdResult(List<HCIntelligentAdDO> ads) {
            this.ads = ads;
        }

        public List<HCIntelligentAdDO> getAds() {
            return ads;
        }
    }
}
