/*
 * Component model wrapping a padding list of user plates, tagged with the plate fragment's simple
 * class name.
 */
package unnamed;

import com.ralrerel.hcmine.ui.model.HCPaddingListModel;
import com.ralrerel.hcmine.ui.model.HCUserPlateModel;

import java.util.LinkedList;

public class UserPlatePageData extends ComponentModel {

    public HCPaddingListModel paddingList;

    /**
     * 获取组件ID
     *
     * @return 组件名称
     */
    @Override
    public String getTag() {
        return UserPlateFragment.class.getSimpleName();
    }

    public LinkedList<HCUserPlateModel> getPlateList() {
        // Null when the padding list or its content is missing, so callers must check before
        // iterating.
        return paddingList != null && paddingList.getContentList() != null ? paddingList.getContentList() : null;
    }

    public void setPaddingList(HCPaddingListModel paddingList) {
        this.paddingList = paddingList;
    }
}
