package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCIntelligentAdDataDO;

/**
 * @description ad data callback
 */
public interface AdDataCallback {
    /**
     * on success
     *
     * @param data intelligent data
     */
    void onSuccess(HCIntelligentAdDataDO data);
    /**
     * on failed
     */
    void onFailed();
}
