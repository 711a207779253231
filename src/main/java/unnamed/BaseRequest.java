package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import java.util.List;

/**
 * List item made from one booth floor: the floor's title, sub title, contents and the
 * application its title opens.
 */
public abstract class BaseRequest extends ComponentModel {
    public HCFloorModel floorModel;

    public HCFloorModel getFloorModel() {
        return floorModel;
    }

    public void setFloorModel(HCFloorModel floorModel) {
        this.floorModel = floorModel;
    }

    public String getTitle() {
        return floorModel == null ? null : floorModel.getTitle();
    }

    public String getSubTitle() {
        return floorModel == null ? null : floorModel.getSubTitle();
    }

    /**
     * The floor title opens something only when the floor names an application.
     */
    public boolean isClickable() {
        return floorModel != null && floorModel.getApplicationInfo() != null;
    }

    public List<HCContentModel> getContentList() {
        return floorModel == null ? null : floorModel.getContentList();
    }
}
