package unnamed;

import com.ralrerel.hcconsole.datamodel.HCConsoleData;

/**
 * 控制台数据变化的回调
 */
public interface ConsoleDataListener {
    /**
     * 完成单条控制台数据加载
     */
    void onConsoleDataLoaded(HCConsoleData hcConsoleData);

    /**
     * 移除某一条控制台数据
     */
    void onConsoleDataRemoved(HCConsoleData hcConsoleData);
}
