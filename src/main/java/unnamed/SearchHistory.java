/*
 * Stores the searched keywords in the app data through DataCenter and sends the search page's
 * statistics events. save, delete and clear each read the list with getKeywords, change that copy
 * and write it back through store, which also announces the change so listeners can reload. Every
 * statistics method ends in send, which builds one StatInfo from a category and an action.
 */
package unnamed;

import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultCardDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultItemDO;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history store (the keywords searched, oldest first, kept in the app data under
 * "search_history" and announced as "search" when they change) and the search page's statistics
 * events.
 */
public final class SearchHistory {
    private static final String KEY = "search_history";

    private static final String EVENT = "search";

    private static final int MAX_SIZE = 10;

    private SearchHistory() {
    }

    /**
     * Keeps a searched keyword as the newest entry. A blank keyword is not kept; one already in the
     * history moves to the end; past ten keywords the oldest goes.
     */
    public static void save(String keyword) {
        // A keyword made only of spaces, such as "   ", passes the first test but is turned away
        // by the trim test.
        if (StringUtils.isEmpty(keyword) || keyword.trim().isEmpty()) {
            return;
        }
        List<String> keywords = getKeywords();
        // Taking out an earlier copy first keeps each keyword at most once: with [a, b, c], saving
        // "a" gives [b, c, a].
        keywords.remove(keyword);
        keywords.add(keyword);
        // A loop rather than a single removal also trims a stored list that is already too long;
        // with ten entries and a new eleventh, index 0, the oldest, goes.
        while (keywords.size() > MAX_SIZE) {
            keywords.remove(0);
        }
        store(keywords);
    }

    /**
     * Returns a new list on each call, so callers may change it without touching the stored data;
     * a stored value that is not a List gives an empty list, and non-String items are skipped.
     */
    public static List<String> getKeywords() {
        List<String> keywords = new ArrayList<>();
        Object stored = DataCenter.getInstance().getAppData(KEY);
        if (stored instanceof List) {
            for (Object item : (List<?>) stored) {
                if (item instanceof String) {
                    keywords.add((String) item);
                }
            }
        }
        return keywords;
    }

    public static void delete(String keyword) {
        List<String> keywords = getKeywords();
        // Writes and announces only when something was removed, so deleting a keyword that is not
        // there fires no event.
        if (keywords.remove(keyword)) {
            store(keywords);
        }
    }

    public static void clear() {
        // Stores an empty list rather than dropping the key, and still announces the change.
        store(new ArrayList<>());
    }

    private static void store(List<String> keywords) {
        // Saves a copy of the caller's list, then announces, so listeners that call getKeywords
        // already read the new list.
        DataCenter.getInstance().saveAppData(new ArrayList<>(keywords), KEY);
        ListenerRegistry2.getInstance().dispatchEmptyUpdate(EVENT);
    }

    /**
     * The user id the search statistics carry
     */
    public static String getStatsUserId() {
        return UserDataCenter.getInstance().getLocalUserId();
    }

    public static void reportHistoryClick(String label, String from) {
        send("search_history", "click", label, from);
    }

    public static void reportHistoryDelete(String label, String from) {
        send("search_HistoryDelete", "click", label, from);
    }

    public static void reportHotKeywordClick(String label, String from) {
        send("search_hot", "click", label, from);
    }

    public static void reportAdClick(String appId, String from) {
        send("search_ad", "click", appId, from);
    }

    /**
     * The source of the release goes into the label, not the value.
     */
    public static void reportTwoLevelRelease(String from) {
        send("search_ad", "expose", from, null);
    }

    public static void reportRecentListShown(String label) {
        send("search_recently_used", "expose", label, null);
    }

    public static void reportRecentUsage(String label) {
        send("search_recently_used", "click", label, null);
    }

    public static void reportRecentDeleteConfirm() {
        send("search_recently_used_delete", "click", null, null);
    }

    public static void reportRemovedFeature(String name) {
        send("search_recently_used_removed", "click", name, null);
    }

    public static void reportNoSchema(String name) {
        send("search_recently_used_no_schema", "click", name, null);
    }

    public static void record(String label) {
        send("search_recently_used_item", "expose", label, null);
    }

    /**
     * position is zero-based, and the label is one-based: position 0 with title "Scan" gives
     * "1_Scan".
     */
    public static void recordQuickEntrance(int position, String title) {
        send("search_quick_entrance", "expose", (position + 1) + "_" + title, null);
    }

    public static void recordRelatedKeyword(int position, String text) {
        send("search_related", "expose", (position + 1) + "_" + text, null);
    }

    public static void reportQuickEntranceShow(int index, String text) {
        send("search_service_entrance", "expose", (index + 1) + "_" + text, null);
    }

    public static void reportQuickEntranceClick(int index, String text) {
        send("search_quick_entrance", "click", (index + 1) + "_" + text, null);
    }

    public static void reportKeywordClick(int index, String text) {
        send("search_related", "click", (index + 1) + "_" + text, null);
    }

    public static void reportUrlItemClick(int index, String text) {
        send("search_service_entrance", "click", (index + 1) + "_" + text, null);
    }

    public static void reportSearch(String keyword, String type, String subType, String timeRange) {
        // The value joins the three parts with underscores; a null part becomes the text "null"
        // through string concatenation.
        send("search_result", "search", keyword, type + "_" + subType + "_" + timeRange);
    }

    public static void reportTabSelected(String keyword, String type, String subType, String timeRange) {
        send("search_result_tab", "click", keyword, type + "_" + subType + "_" + timeRange);
    }

    public static void reportScrollTopClick() {
        send("search_result_top", "click", null, null);
    }

    public static void reportFastEntranceClick(String name, String label) {
        // The category is whatever name the caller passes.
        send(name, "click", label, null);
    }

    public static void recordResultItem(HCSearchResultItemDO item) {
        // item must not be null, since its title and source are read here.
        send("search_result_item", "expose", item.getTitle(), item.getFrom());
    }

    /**
     * A result click goes to the search server's click statistics and to the result listener.
     */
    public static void reportItemClick(HCSearchResultItemDO item) {
        // When no SearchResultClient is registered, the click is dropped without a log.
        SearchResultClient client = ServiceRegistry3.getService(SearchResultClient.class);
        if (client != null) {
            client.onItemClick(item);
        }
    }

    public static void reportItemExpose(HCSearchResultItemDO item) {
        SearchResultListener listener = ServiceRegistry3.getService(SearchResultListener.class);
        if (listener != null) {
            listener.onResultClick(item);
        }
    }

    public static void reportCardClickEvent(HCSearchResultCardDO card) {
        SearchResultClient client = ServiceRegistry3.getService(SearchResultClient.class);
        if (client != null) {
            client.onCardClick(card);
        }
    }

    /**
     * A null label or value is left unset on the StatInfo instead of being set to null.
     */
    private static void send(String category, String action, String label, String value) {
        StatInfo info = new StatInfo();
        info.setCategory(category);
        info.setAction(action);
        if (label != null) {
            info.setLabel(label);
        }
        if (value != null) {
            info.setValue(value);
        }
        UBAStatManager.getInstance().sendEvent(info);
    }
}
