package unnamed;

import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Switches the app out of basic mode: that needs the user's consent to the service contract, so
 * the contract page is opened, and it sets the mode once the user agrees.
 */
public class ModeSwitcher {

    /**
     * The route type tells the contract page what to do after consent; "routeToMinePage" also
     * sends the user to login.
     */
    public static void switchMode(String routeType) {
        Map<String, String> params = new HashMap<>();
        params.put("routeType", routeType);
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().buildCloudAppUrl("serviceContractOpen", params));
    }
}
