package unnamed;

import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDetailDO;

/**
 * Interface to listen for changes to the sub tab.
 */
public interface SubTabChangeListener {

    /**
     * Called when the sub tab has changed.
     */
    void onSubTabChanged(int position, HCSearchSubTabDetailDO oldSubTab, HCSearchSubTabDetailDO tab);
}
