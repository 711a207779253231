/*
 * Callback receiving a third-party auth result model, or a ticket and user name.
 */
package unnamed;

import com.ralrerel.hcmobileframework.galaxy.syncloginstatus.ThirdAuthResultModel;

public interface ThirdAuthCallback {

    void onThirdAuthResult(ThirdAuthResultModel model);

    void onResult(String ticket, String userName);

}
