package unnamed;

import com.ralrerel.hchomepage.model.FloorTypeEnum;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a page of the home booth into the home list: on the first page the space kept under the
 * search bar, then one item per floor, chosen by the floor's type. Floors of a type with no card
 * of their own show as a floor title (ModuleRoot).
 */
public class HomeSelector extends BaseSelector {
    @Override
    public List<ComponentModel> loadItems(PageDataModel params) {
        List<ComponentModel> items = new ArrayList<>();
        HCBoothModel booth = CastUtils.castOrNull(params, HCBoothModel.class);
        if (booth == null) {
            return items;
        }
        if (booth.isFirstPage()) {
            items.add(new ClassNameProvider());
        }
        if (booth.getFloorList() == null) {
            return items;
        }
        for (HCFloorModel floor : booth.getFloorList()) {
            BaseRequest model = createModel(FloorTypeEnum.valueOf(floor.getFloorType()));
            model.setFloorModel(floor);
            items.add(model);
        }
        return items;
    }

    /**
     * The home page has no header item.
     */
    @Override
    public ComponentModel loadItem(PageDataModel params) {
        return null;
    }

    private static BaseRequest createModel(FloorTypeEnum type) {
        if (type == null) {
            return new ModuleTagProvider();
        }
        switch (type) {
            case FIXED_BANNER:
                return new FixedBannerViewModel();
            case NEWS:
                return new SimpleNameTagProvider();
            case ADVERT:
                return new AdvertFloorModel();
            case SUPPORT:
                return new SimpleClassNameProvider();
            case LIVE_VIDEO:
                return new LiveVideoModel();
            default:
                return new ModuleTagProvider();
        }
    }
}
