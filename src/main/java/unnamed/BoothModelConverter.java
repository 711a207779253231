package unnamed;

import com.ralrerel.hchomepage.model.SelectedContentList;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.vo.converter.BoothCenterMapper;

/**
 * Makes a page of selected contents into a booth page, as the home list takes it.
 */
public final class BoothModelConverter {
    private BoothModelConverter() {
    }

    /**
     * @return null for no data
     */
    public static HCBoothModel convert(SelectedContentList contents) {
        HCBoothModel booth = BoothCenterMapper.INSTANCE.toBoothModel(contents);
        if (booth != null) {
            booth.setIsLastPage(contents.getIsLastPage());
        }
        return booth;
    }
}
