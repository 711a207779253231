package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;

/**
 * onError carries no detail; only onResult receives the booth.
 */
public interface ResultListener {
    void onResult(HCBoothModel appBoothResult);

    void onError();
}
