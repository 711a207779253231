package unnamed;

import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchAdDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchConfigDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchTabDO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the search configuration last fetched from the server. It is also kept in the app data,
 * so refresh() brings back the last one before a new fetch answers.
 */
public final class HCSearchRepositoryImpl implements HCSearchRepository, SearchCacheService {
    private static final String KEY = "search_config";

    private static final HCSearchRepositoryImpl INSTANCE = new HCSearchRepositoryImpl();

    public HCSearchConfigDO config;

    public SearchListener listener;

    private HCSearchRepositoryImpl() {
    }

    public static HCSearchRepositoryImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void refresh() {
        Object stored = DataCenter.getInstance().getAppData(KEY);
        if (config == null && stored instanceof HCSearchConfigDO) {
            config = (HCSearchConfigDO) stored;
        }
    }

    @Override
    public void setConfig(HCSearchConfigDO config) {
        this.config = config;
        DataCenter.getInstance().saveAppData(config, KEY);
    }

    @Override
    public List<HCSearchTabDO> getTabs() {
        return config == null || config.getSearchTabs() == null ? new ArrayList<>() : config.getSearchTabs();
    }

    @Override
    public HCSearchTabDO getTab(String label) {
        for (HCSearchTabDO tab : getTabs()) {
            if (label != null && label.equals(tab.getType())) {
                return tab;
            }
        }
        return null;
    }

    @Override
    public String[] getHotWords() {
        return config == null ? null : config.getHotKeywords();
    }

    @Override
    public HCSearchAdDO getAd() {
        return config == null ? null : config.getSearchAd();
    }

    @Override
    public String getSearchUrl() {
        return SearchTabConfig.getConfigUrl();
    }

    @Override
    public String getDefaultKeyword() {
        return config == null ? "" : config.getDefaultKeyword();
    }

    public String getHighlightColor() {
        return config == null ? null : config.getKeywordColor();
    }

    @Override
    public void setListener(SearchListener listener) {
        this.listener = listener;
    }
}
