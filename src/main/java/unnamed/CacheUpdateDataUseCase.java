/*
 * Loads cached update data from the UpdateRepository that ServiceLocator2 returns and reports it
 * to the caller's callback. execute hands the repository a Result2 whose success branch wraps the
 * data in an UpdateDataResponse and whose failure branch forwards the error info to onError. Both
 * notify methods do nothing when the callback is null.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.next.domain.model.about.entity.UpdateDataDO;

public class CacheUpdateDataUseCase extends UseCase<UseCase.Request, CacheUpdateDataUseCase.UpdateDataResponse>
{
  private void onUpdateDataSuccess(final UseCaseCallback<UpdateDataResponse> callback, UpdateDataDO data) {
    notifySuccess(data,callback);
}
  /**
   * errorInfo is passed where a Throwable is expected, so the callback receives the repository's
   * error object itself through onError.
   */
  private void onUpdateDataError(final UseCaseCallback<UpdateDataResponse> callback, Result2.ErrorInfo errorInfo) {
    notifyError(errorInfo,callback);
    }
  @Override
  public void execute(Request request, final UseCaseCallback<UpdateDataResponse> callback)
  {
    HCLog.i("GetCacheUpdateDataUseCase", "useCase start");
    ServiceLocator2.get(UpdateRepository.class).loadCachedUpdateData(
        new Result2<UpdateDataDO, Result2.ErrorInfo>().onSuccess(data -> onUpdateDataSuccess(callback,data))
            .onFailure(errorInfo -> onUpdateDataError(callback,errorInfo)));
  }

  /**
   * A null callback means the outcome is dropped without an exception.
   */
  public final void notifyError(Throwable t, UseCaseCallback<UpdateDataResponse> callback){
    if (callback != null) {
      callback.onError(t);
    }
  }

  public final void notifySuccess(UpdateDataDO data, UseCaseCallback<UpdateDataResponse> callback){
    if (callback != null) {
      callback.onSuccess(new UpdateDataResponse(data));
    }
  }

  /**
   * Carries the loaded data to the callback. The field is public and mutable, so getData returns
   * whatever was last assigned.
   */
  public static class UpdateDataResponse implements Response{

    public UpdateDataDO data;

    public UpdateDataResponse(UpdateDataDO data) {
      this.data = data;
    }

    public UpdateDataDO getData() {
      return data;
    }
  }
}
