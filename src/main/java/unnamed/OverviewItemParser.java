/*
 * Parses a JSON string into a list of OverviewItem with Gson, using a TypeToken for the generic
 * type; any non-String argument, null included, gives null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;

import java.util.List;

public class OverviewItemParser {
    public static List<OverviewItem> parseOverviewItems(Object json) {
        if (json instanceof String) {
            return new Gson().fromJson((String) json, new TypeToken<List<OverviewItem>>() {
            }.getType());
        }
        return null;
    }
}
