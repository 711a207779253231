/*
 * Stats backend contract: initialized with context, vendor and callback, then reports tagged
 * message maps.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface StatsBridge {

    void init(Context context, String vendor, ScanActionCallback cb);

    void report(String[] tags, Map<String, String> msgMap);

}
