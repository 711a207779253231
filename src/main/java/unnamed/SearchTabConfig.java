package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchTabDO;

import java.util.ArrayList;
import java.util.List;

/**
 * What the search pages read from the search configuration: where it is fetched, its result tabs
 * and its keyword highlight colour.
 */
public final class SearchTabConfig {
    private static final String TAG = "SEARCH_SearchTabConfig";

    private static final String CONFIG_URI = "/v2/rest/cbc/cbcappserver/v1/search/config";

    private static final String DEFAULT_HIGHLIGHT_COLOR = "#526ECC";

    private SearchTabConfig() {
    }

    public static String getConfigUrl() {
        return CONFIG_URI;
    }

    /**
     * The config address is a fixed setting, so it is ready at once: the listener is told straight
     * away, with the address.
     */
    public static void setFinishListener(SearchListener listener) {
        if (listener != null) {
            listener.onSearch(getConfigUrl());
        }
    }

    private static HCSearchRepository repository() {
        return ServiceRegistry3.getService(HCSearchRepository.class);
    }

    public static List<HCSearchTabDO> getSearchTabs() {
        HCSearchRepository repository = repository();
        List<HCSearchTabDO> tabs = repository == null ? null : repository.getTabs();
        return tabs == null ? new ArrayList<>() : tabs;
    }

    /**
     * An unknown type gets an empty tab, so callers can read it without a check.
     */
    public static HCSearchTabDO getTabConfig(String type) {
        HCSearchRepository repository = repository();
        HCSearchTabDO tab = repository == null ? null : repository.getTab(type);
        return tab == null ? new HCSearchTabDO() : tab;
    }

    public static String getHighlightColor() {
        String color = HCSearchRepositoryImpl.getInstance().getHighlightColor();
        return StringUtils.isEmpty(color) ? DEFAULT_HIGHLIGHT_COLOR : color;
    }

    /**
     * A search was started: the keyword is kept in the history.
     */
    public static void onSearch(String keyword) {
        HCLog.i(TAG, "on search");
        SearchHistory.save(keyword);
    }
}
