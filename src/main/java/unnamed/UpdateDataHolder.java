/*
 * Wraps an UpdateDataDO in a mutable public field; the two nested subclasses add no state and only
 * tag the data as primary or secondary, so handlers can tell them apart by type.
 */
package unnamed;

import com.ralrerel.hcmine.next.domain.model.about.entity.UpdateDataDO;

public class UpdateDataHolder {
    public UpdateDataDO updateData;

    public UpdateDataHolder(UpdateDataDO updateData) {
        this.updateData = updateData;
    }

    public UpdateDataDO getUpdateData() {
        return updateData;
    }

    /**
     * 一级版本
     */
    public static class PrimaryUpdateData extends UpdateDataHolder {
        public PrimaryUpdateData(UpdateDataDO updateData) {
            super(updateData);
        }
    }

    /**
     * 二级版本
     */
    public static class SecondaryUpdateData extends UpdateDataHolder {
        public SecondaryUpdateData(UpdateDataDO updateData) {
            super(updateData);
        }
    }
}
