package unnamed;

import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchAdDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchConfigDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchTabDO;

import java.util.List;

/**
 * Source of search configuration: tabs, hot words, the ad, the search URL and the default keyword
 * are all read through this interface, and setListener registers a callback.
 */
public interface HCSearchRepository {
    /**
     * 设置search业务需要用到的配置信息
     *
     * @param config 配置信息
     */
    void setConfig(HCSearchConfigDO config);

    /**
     * 获取搜索tab
     *
     * @return tab
     */
    List<HCSearchTabDO> getTabs();

    /**
     * 获取tab
     *
     * @param label tab标签
     * @return tab
     */
    HCSearchTabDO getTab(String label);

    /**
     * 获取搜索热词
     *
     * @return 热词列表
     */
    String[] getHotWords();

    /**
     * 获取广告信息
     *
     * @return 广告信息
     */
    HCSearchAdDO getAd();

    /**
     * 获取搜索url
     *
     * @return search url
     */
    String getSearchUrl();

    /**
     * 获取默认热词
     *
     * @return 热词信息
     */
    String getDefaultKeyword();

    /**
     * 设置回调监听
     *
     * @param listener 监听
     */
    void setListener(SearchListener listener);
}
