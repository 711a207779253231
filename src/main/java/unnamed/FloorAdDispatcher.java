/*
 * Passes a floor model and its ad list straight to AdFloorUtils.updateFloorAds, adding no checks
 * and holding no state of its own.
 */
package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCIntelligentAdDO;

import java.util.List;

/**
 * 楼层广告数据分发类
 */
public final class FloorAdDispatcher {

    /**
     * 分发广告数据
     *
     * @param model 数据实体
     * @param intelligentAdList 广告数据列表
     */
    public static void dispatch(final HCFloorModel model, final List<HCIntelligentAdDO> intelligentAdList) {
        AdFloorUtils.updateFloorAds(model, intelligentAdList);
    }
}
