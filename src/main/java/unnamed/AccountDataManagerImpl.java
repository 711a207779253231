package unnamed;

import com.ralrerel.hcmine.accountdata.model.HCAccountInfoModel;
import com.ralrerel.hcmine.ui.model.HCAccountTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows of the account screen in three groups: who the account is (avatar, account
 * type, name, level), how it signs in (phone, email, password) and where it works (address,
 * industry, position).
 */
public class AccountDataManagerImpl extends AccountDataManager {
    @Override
    public synchronized List<List<AccountItemModel>> buildItems(HCAccountInfoModel accountInfoModel,
        String industries, String positions) {
        String accountType = resolveAccountType(accountInfoModel);
        List<AccountItemModel> identity = new ArrayList<>();
        addHeaderItem(identity);
        AccountEditRouter.addAccountTypeItems(identity, accountType);
        addVerifiedNameItem(accountInfoModel, identity, accountType);
        addCompanyNameItem(accountInfoModel, identity, accountType);
        addUserLevelItem(identity);

        List<AccountItemModel> signIn = new ArrayList<>();
        addPhoneItem(accountInfoModel, signIn);
        addEmailItem(accountInfoModel, signIn);
        addPasswordItem(signIn);

        List<AccountItemModel> work = new ArrayList<>();
        addAddressItem(accountInfoModel, work);
        addIndustryItem(work, industries);
        addPositionItem(positions, accountType, work);

        List<List<AccountItemModel>> groups = new ArrayList<>();
        groups.add(identity);
        groups.add(signIn);
        groups.add(work);
        return groups;
    }

    /**
     * Customer type "0" is a person and "1" a company, verified when the user's real-name status
     * says so; without account data the type is unknown.
     */
    public final String resolveAccountType(HCAccountInfoModel accountInfoModel) {
        String customerType = accountInfoModel == null ? null : accountInfoModel.getCustomerType();
        boolean verified = MineUtils.isUserVerified();
        if ("0".equals(customerType)) {
            return verified ? HCAccountTypeEnum.ACCOUNT_TYPE_PERSONAL_VERIFIED.getValue()
                : HCAccountTypeEnum.ACCOUNT_TYPE_PERSONAL_NOT_VERIFIED.getValue();
        }
        if ("1".equals(customerType)) {
            return verified ? HCAccountTypeEnum.ACCOUNT_TYPE_COMPANY_VERIFIED.getValue()
                : HCAccountTypeEnum.ACCOUNT_TYPE_COMPANY_NOT_VERIFIED.getValue();
        }
        return HCAccountTypeEnum.ACCOUNT_TYPE_UNKNOW.getValue();
    }
}
