package unnamed;

import com.ralrerel.hcmobileframework.memorycenter.model.HCRegionModel;

/**
 * Told which region (or project) the user picked in the region dialog.
 */
public interface RegionSelectListener {
    void onRegionSelected(HCRegionModel region);
}
