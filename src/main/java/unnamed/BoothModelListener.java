/*
 * Callback interface that receives an HCBoothModel through onBoothLoaded.
 */
package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;

/**
 * BoothModel的监听器
 */
public interface BoothModelListener {
    void onBoothLoaded(HCBoothModel hcBoothModel);
}
