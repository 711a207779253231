/*
 * Callback receiving a sub-tab's detail object together with its position.
 */
package unnamed;

import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDetailDO;

public interface HCSearchSubTabCallback {
    void onSubTabDetail(HCSearchSubTabDetailDO subTabDetailDO, int position);
}
