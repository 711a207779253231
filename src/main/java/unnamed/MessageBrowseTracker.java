/*
 * Reports message-browse analytics. Browse-all outcomes go through EventReporter, with the result
 * sent as "success" or as "failure_" plus the code. Category clicks map a numeric category id to a
 * category name and send it as a click StatInfo through UBAStatManager.
 */
package unnamed;

import com.lormenia.portalapp.uba.UBAStatManager;

import java.util.HashMap;
import java.util.Map;

public class MessageBrowseTracker implements MessageTracker {

    /**
     * Fixed lookup from category id to the reported category name; an id that is not in the map
     * yields a null category.
     */
    public final Map<String, String> categoryNames = new HashMap<>();

    public MessageBrowseTracker() {
        categoryNames.put("100", "message_OrdersAndResources");
        categoryNames.put("200", "message_finance");
        categoryNames.put("300", "message_security");
        categoryNames.put("400", "message_campaigns");
        categoryNames.put("500", "message_O&M");
        categoryNames.put("600", "message_filing");
        categoryNames.put("900", "message_others");

    }

    @Override
    public void trackSuccess() {
        EventReporter.getInstance()
                .report("",
                        "message_BrowseAll",
                        "click",
                        null,
                        "success");

    }

    @Override
    public void trackFailure(String code) {
        EventReporter.getInstance()
                .report("",
                        "message_BrowseAll",
                        "click",
                        null,
                        "failure_" + code);
    }

    @Override
    public void trackCategoryClick(String categoryId) {
        // Null or empty ids send nothing; any other id is sent, so an unknown id such as "700"
        // produces an event with a null category.
        if (StringUtils.isEmpty(categoryId)) {
            return;
        }
        StatInfo statInfo = new StatInfo();
        statInfo.setAction("click");
        statInfo.setCategory(categoryNames.get(categoryId));
        UBAStatManager.getInstance().sendEvent(statInfo);
    }
}
