package unnamed;

import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchAdDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.initial.HCSearchHotKeywordDO;

import java.util.List;

/**
 * 搜索访问数据模型
 */
public abstract class SearchData {
    /**
     * All four fields are public and mutable, so the getters are not the only way to reach them.
     */
    public List<String> keywords;

    public List<HCSearchHotKeywordDO> hotKeywords;

    public HCSearchAdDO ad;

    public List<HCRecentApplication> recentApps;

    /**
     * @param keywords  混合搜索列表
     * @param ad        广告位
     * @param hotKey    热搜列表
     * @param recentApp 最近应用列表
     */
    public SearchData(List<String> keywords, List<HCSearchHotKeywordDO> hotKey, HCSearchAdDO ad,
                      List<HCRecentApplication> recentApp) {
        // The arguments come in the order keywords, hot keywords, ad, recent apps. Each is stored
        // as given, with no copy and no null check.
        this.keywords = keywords;
        this.hotKeywords = hotKey;
        this.ad = ad;
        this.recentApps = recentApp;
    }

    /**
     * 获取广告<br>
     *
     * @return 广告
     */
    public HCSearchAdDO getAd() {
        return this.ad;
    }

    /**
     * 获取混合搜索记录<br>
     *
     * @return 关键字列表
     */
    public List<String> getKeywords() {
        // This returns the stored list itself, so changes made by a caller show up in this object.
        return this.keywords;
    }

    /**
     * 获取热搜<br>
     *
     * @return 热搜列表
     */
    public List<HCSearchHotKeywordDO> getHotKeywords() {
        return this.hotKeywords;
    }

    /**
     * 获取最近使用应用信息<br>
     *
     * @return 最近使用应用列表
     */
    public List<HCRecentApplication> getRecentApps() {
        return this.recentApps;
    }

    /**
     * A类型的搜索数据模型
     */
    public static class FullState extends SearchData {
        /**
         * 构造函数
         *
         * @param keywordList    混合搜索列表
         * @param hotKeywordList 热搜列表
         * @param ad             广告位
         * @param recentAppList  最近应用列表
         */
        public FullState(List<String> keywordList, List<HCSearchHotKeywordDO> hotKeywordList,
                           HCSearchAdDO ad, List<HCRecentApplication> recentAppList) {
            // This has the same fields and behaviour as the base class. Only the runtime type
            // marks it as the A variant.
            super(keywordList, hotKeywordList, ad, recentAppList);
        }
    }

    /**
     * B类型的搜索数据模型
     */
    public static class HistoryState extends SearchData {
        /**
         * 构造函数
         *
         * @param keywordList    混合搜索列表
         * @param hotKeywordList 热搜列表
         * @param ad             广告位
         * @param recentAppList  最近应用列表
         */
        public HistoryState(List<String> keywordList, List<HCSearchHotKeywordDO> hotKeywordList,
                           HCSearchAdDO ad, List<HCRecentApplication> recentAppList) {
            // This is identical to the base class. Only the type marks it as the B variant.
            super(keywordList, hotKeywordList, ad, recentAppList);
        }
    }

    /**
     * c类型的搜索数据模型
     */
    public static class HotKeywordState extends SearchData {
        /**
         * 构造函数
         *
         * @param keywordList    混合搜索列表
         * @param hotKeywordList 热搜列表
         * @param ad             广告位
         * @param recentAppList  最近应用列表
         */
        public HotKeywordState(List<String> keywordList, List<HCSearchHotKeywordDO> hotKeywordList,
                           HCSearchAdDO ad, List<HCRecentApplication> recentAppList) {
            // This is identical to the base class. Only the type marks it as the C variant.
            super(keywordList, hotKeywordList, ad, recentAppList);
        }
    }

    /**
     * D类型的搜索数据模型
     */
    public static class RecentState extends SearchData {
        /**
         * 构造函数
         *
         * @param keywordList    混合搜索列表
         * @param hotKeywordList 热搜列表
         * @param ad             广告位
         * @param recentAppList  最近应用列表
         */
        public RecentState(List<String> keywordList, List<HCSearchHotKeywordDO> hotKeywordList,
                           HCSearchAdDO ad, List<HCRecentApplication> recentAppList) {
            // This is identical to the base class. Only the type marks it as the D variant.
            super(keywordList, hotKeywordList, ad, recentAppList);
        }
    }
}
