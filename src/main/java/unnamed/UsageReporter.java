/*
 * Builds a StatInfo from position, category and action, sets label and value to empty strings, and
 * sends it through the shared UBAStatManager.
 */
package unnamed;

import com.lormenia.portalapp.uba.UBAStatManager;

public class UsageReporter {

    public static void reportEvent(String position, String category, String action) {
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition(position);
        statInfo.setCategory(category);
        statInfo.setAction(action);
        statInfo.setLabel("");
        statInfo.setValue("");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

}
