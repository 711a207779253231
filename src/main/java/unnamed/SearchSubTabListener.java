/*
 * Reports the selected sub-tab's index, its detail entry and the total tab count.
 */
package unnamed;

import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDetailDO;

public interface SearchSubTabListener {
    void onSubTabSelected(int index, HCSearchSubTabDetailDO item, int total);
}
