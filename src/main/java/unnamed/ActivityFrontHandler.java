/*
 * Brings an already open multi-task activity to the front when the request names it by
 * "requestUrl". Returns false when params or requestUrl is null or ActivityRegistry holds no live
 * activity for that key, and true only after moveToFront.
 */
package unnamed;

import com.ralrerel.hcmobileframework.multiapp.AbsMultiTaskActivity;

import java.util.Map;

/**
 * 处理activity到前台请求处理类
 *
 */
public class ActivityFrontHandler implements RequestHandler {
    @Override
    public boolean handle(String url, Map<String, String> params,
                          ActionCallback2 callback) {
        if (params == null) {
            return false;
        }

        String requestUrl = params.get("requestUrl");
        if (requestUrl == null) {
            return false;
        }

        AbsMultiTaskActivity activity = ActivityRegistry.get(requestUrl);
        if (ActivityUtils2.isActivityAlive(activity)) {
            activity.moveToFront();
            return true;
        }
        return false;
    }
}
