package unnamed;

import com.ralrerel.hcmine.ui.model.HCQuickEntryModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

/**
 * List item of the quick entry floor: the entries are the contents of its booth floor.
 */
public class QuickEntryHolder extends ComponentModel {
    public HCQuickEntryModel quickEntry;

    public void setQuickEntry(HCQuickEntryModel quickEntry) {
        this.quickEntry = quickEntry;
    }

    /**
     * Null when the floor is missing.
     */
    public List<HCContentModel> getModels() {
        return quickEntry == null || quickEntry.getFloorModel() == null ? null
            : quickEntry.getFloorModel().getContentList();
    }

    @Override
    public String getTag() {
        return QuickEntryFloor.class.getSimpleName();
    }
}
