package unnamed;

import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchConfigDO;

/**
 * 搜索相关的回调
 */
public interface SearchCallback2 {

    /**
     * 初始化的配置信息加载完毕后，回调
     *
     * @param configDO 配置文件
     */
    void onConfigLoaded(HCSearchConfigDO configDO);

    /**
     * 用户搜索的时候回调
     *
     * @param keyword 关键字
     * @param detail  文案
     */
    void onSearch(String keyword, String detail);
}
