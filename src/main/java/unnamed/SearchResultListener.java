package unnamed;

import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultItemDO;

/**
 * 搜索结果和事件监听
 *
 */
public interface SearchResultListener {

    /**
     * 搜索结果点击
     *
     * @param itemDO item
     */
    void onResultClick(HCSearchResultItemDO itemDO);

    /**
     * 搜索事件
     *
     * @param eventName eventName
     * @param refer     refer
     * @param type      type
     * @param ext       ext
     */
    void onSearchEvent(String eventName, String refer, String type, String ext);

    /**
     * 搜索建议
     *
     * @param url        url
     * @param resultText resultText
     */
    void onSuggestion(String url, String resultText);

    /**
     * 结果项的其他操作
     *
     * @param itemDO item
     */
    void onResultAction(HCSearchResultItemDO itemDO);

    /**
     * 清除
     */
    void onClear();
}
