package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;

import java.util.List;

public class OverviewItemParser {
    /**
     * Only a String is parsed as a JSON list. Any other input, including null, returns null.
     */
    public static List<OverviewItem> parseOverviewItems(Object obj) {
        if (obj instanceof String) {
            return (List) new Gson().fromJson((String) obj, new TypeToken<List<OverviewItem>>() {
            }.getType());
        }
        return null;
    }
}
