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

/**
 * Turns mine-page data into component models, one for each recognised entry.
 */
public class MineDataConverter extends BaseSelector {
    @Override
    public List<ComponentModel> loadItems(PageDataModel pageData) {
        List<ComponentModel> arrayList = new ArrayList<>();
        // Any other PageDataModel type throws ClassCastException here. Null passes the cast and is
        // handled below.
        HCMineDataModel hCMineDataModel = (HCMineDataModel) pageData;
        if (hCMineDataModel == null) {
            HCLog.e("HCMineContainerViewModel", "userData is null!");
            return arrayList;
        }
        // Entry order is kept. Entries of unrecognised types, and null entries, are skipped
        // without error.
        for (int i = 0; i < hCMineDataModel.size(); i++) {
            Object obj = hCMineDataModel.get(i);
            ComponentModel componentModel = null;
            if (obj instanceof HCUserInfoModel) {
                UserInfoHolder userInfoHolder = new UserInfoHolder();
                userInfoHolder.setUserInfo((HCUserInfoModel) obj);
                componentModel = userInfoHolder;
            } else if (obj instanceof HCBalanceCardModel) {
                BalanceCardHolder balanceCardHolder = new BalanceCardHolder();
                balanceCardHolder.setBalanceCard((HCBalanceCardModel) obj);
                componentModel = balanceCardHolder;
            } else if (obj instanceof HCQuickEntryModel) {
                QuickEntryHolder quickEntryHolder = new QuickEntryHolder();
                quickEntryHolder.setQuickEntry((HCQuickEntryModel) obj);
                componentModel = quickEntryHolder;
            } else if (obj instanceof HCPaddingListModel) {
                UserPlatePageData userPlatePageData = new UserPlatePageData();
                userPlatePageData.setPaddingList((HCPaddingListModel) obj);
                componentModel = userPlatePageData;
            } else if (obj instanceof ComponentModel) {
                arrayList.add((ComponentModel) obj);
            } else if (obj instanceof HCAuthenticationModel) {
                AuthenticationHolder authenticationHolder = new AuthenticationHolder();
                authenticationHolder.setAuthentication((HCAuthenticationModel) obj);
                componentModel = authenticationHolder;
            }
            if (componentModel != null) {
                arrayList.add(componentModel);
            }
        }
        return arrayList;
    }

    @Override
    public ComponentModel loadItem(PageDataModel pageData) {
        // Always returns null; only loadItems produces models.
        return null;
    }
}
