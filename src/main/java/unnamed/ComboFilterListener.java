package unnamed;

import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDetailDO;

/**
 * Told what the combined (content and time) filter view selects
 */
public interface ComboFilterListener {
    void onTimeVisibilityChanged(boolean isVisible);

    void onFilterSelected(int filter, HCSearchSubTabDetailDO item, int position);
}
