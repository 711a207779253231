package unnamed;

import com.ralrerel.hcsearch.domain.model.entity.bean.related.HCSearchRelatedDO;

import java.util.List;

/**
 * Callbacks for related-keyword search: one when a keyword is chosen, one when results arrive.
 */
public interface SearchRelatedListener {

    /**
     * 关联搜索词被选中的回调
     *
     * @param key 关联中的关键字段
     * @param valueJsonObject 关联数据
     */
    void onSearchKeywordSelected(String key, String valueJsonObject);

    /**
     * 关联搜索词的返回
     *
     * @param searchRelatedEntity 关联搜索词列表
     */
    void onRelatedResults(List<HCSearchRelatedDO> searchRelatedEntity);
}
