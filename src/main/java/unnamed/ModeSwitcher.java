package unnamed;

import android.app.Activity;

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

    /**
     * Switches the app to basic mode: the contract counts as refused, the mode is stored before the
     * "change_app_mode" update so listeners read it, and the calling page closes.
     */
    public static void switchToBasicMode(Activity activity) {
        UserDataCenter.getInstance().setRefuseContract(true);
        UserDataCenter.getInstance().setAppMode("modeBasic");
        ListenerRegistry2.getInstance().dispatchUpdate("change_app_mode", "modeBasic");
        activity.finish();
    }
}
