/*
 * Brings the registered "myResource" multitask activity to the front, returning false when that
 * activity is not alive so the request counts as unhandled.
 */
package unnamed;

import com.ralrerel.hcmobileframework.multiapp.AbsMultiTaskActivity;

import java.util.Map;

public class MultiTaskBringFrontHandler implements RequestHandler {
    @Override
    public boolean handle(String reqUrl, Map<String, String> reqData, ActionCallback2 action) {
        AbsMultiTaskActivity top = ActivityRegistry.get("myResource");
        if (!ActivityUtils2.isActivityAlive(top)) {
            return false;
        } else {
            top.moveToFront();
            return true;
        }
    }
}
