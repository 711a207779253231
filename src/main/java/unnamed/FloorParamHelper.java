package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import java.util.List;

/**
 * Sets a parameter of the application that one content of a booth floor opens.
 */
public final class FloorParamHelper {
    private FloorParamHelper() {
    }

    /**
     * Does nothing when the floor has no content at that index or the content opens nothing.
     */
    public static void putParam(HCFloorModel floorModel, int index, String key, String value) {
        if (floorModel == null) {
            return;
        }
        List<HCContentModel> contents = floorModel.getContentList();
        if (contents == null || index < 0 || index >= contents.size()) {
            return;
        }
        HCContentModel content = contents.get(index);
        if (content == null || content.getApplicationInfo() == null) {
            return;
        }
        content.getApplicationInfo().getParams().put(key, value);
    }
}
