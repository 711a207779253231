/*
 * Callback contract with a start notification and a result that carries an HCBoothModel.
 */
package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;

public interface BoothListener {
    void onStart();
    void onResult(HCBoothModel model);
}
