package unnamed;

import com.ralrerel.hcmobileframework.memorycenter.model.HCHomeTabsInfoModel;

import java.util.List;

/**
 * tab数据的监听
 */
public interface TabsListener {
    /**
     * 加载顶部tabs
     *
     * @param tabs tab数据集合
     */
    void onTabsLoaded(List<HCHomeTabsInfoModel> tabs);
}
