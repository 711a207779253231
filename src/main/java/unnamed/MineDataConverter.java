/*
 * Converts the entries of a mine-page data model into a list of UI component models, at most one
 * per entry and in input order. Each entry is tested against the known model types in turn,
 * wrapped in its matching holder and appended. Entries that already are component models are added
 * as they are, and entries of unknown types are skipped.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.ui.HCMineDataModel;
import com.ralrerel.hcmine.ui.model.HCAuthenticationModel;
import com.ralrerel.hcmine.ui.model.HCBalanceCardModel;
import com.ralrerel.hcmine.ui.model.HCPaddingListModel;
import com.ralrerel.hcmine.ui.model.HCQuickEntryModel;
import com.ralrerel.hcmine.ui.model.HCUserInfoModel;

import java.util.ArrayList;
import java.util.List;

public class MineDataConverter extends BaseSelector {
    @Override
    public List<ComponentModel> loadItems(PageDataModel pageData) {
        List<ComponentModel> models = new ArrayList<>();
        // The cast comes before the null check. A null argument casts without error, but a page
        // model of another type throws ClassCastException.
        HCMineDataModel mineDataModel = (HCMineDataModel) pageData;
        if (mineDataModel == null) {
            HCLog.e("HCMineContainerViewModel", "userData is null!");
            return models;
        }
        for (int i = 0; i < mineDataModel.size(); i++) {
            Object entry = mineDataModel.get(i);
            ComponentModel componentModel = null;
            // Branches are tested in this order, so the first type that matches decides the
            // wrapper.
            if (entry instanceof HCUserInfoModel) {
                UserInfoHolder userInfoHolder = new UserInfoHolder();
                userInfoHolder.setUserInfo((HCUserInfoModel) entry);
                componentModel = userInfoHolder;
            } else if (entry instanceof HCBalanceCardModel) {
                BalanceCardHolder balanceCardHolder = new BalanceCardHolder();
                balanceCardHolder.setBalanceCard((HCBalanceCardModel) entry);
                componentModel = balanceCardHolder;
            } else if (entry instanceof HCQuickEntryModel) {
                QuickEntryHolder quickEntryHolder = new QuickEntryHolder();
                quickEntryHolder.setQuickEntry((HCQuickEntryModel) entry);
                componentModel = quickEntryHolder;
            } else if (entry instanceof HCPaddingListModel) {
                UserPlatePageData userPlatePageData = new UserPlatePageData();
                userPlatePageData.setPaddingList((HCPaddingListModel) entry);
                componentModel = userPlatePageData;
            } else if (entry instanceof ComponentModel) {
                // Added directly, with componentModel left null, so the check below does not add
                // it a second time.
                models.add((ComponentModel) entry);
            } else if (entry instanceof HCAuthenticationModel) {
                AuthenticationHolder authenticationHolder = new AuthenticationHolder();
                authenticationHolder.setAuthentication((HCAuthenticationModel) entry);
                componentModel = authenticationHolder;
            }
            // componentModel is still null for unknown entries and for ready-made component
            // models, so nothing extra is added for them.
            if (componentModel != null) {
                models.add(componentModel);
            }
        }
        return models;
    }

    /**
     * This converter does not support loading a single item and always returns null.
     */
    @Override
    public ComponentModel loadItem(PageDataModel pageData) {
        return null;
    }
}
