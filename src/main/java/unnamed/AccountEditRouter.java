/*
 * Routes taps on account-information rows to the matching edit screen, help page, verification
 * page or toast. Every public entry except openMultiAccount first compares its own
 * HCAccountUserViewTypeEnum value with the row's view type and returns silently on a mismatch.
 * That check is what lets dispatchAccountEdit call all of them in turn for one item. Edit screens
 * start as explicit Intents followed by ActivityUtils.afterStartActivity, while module and web
 * pages become a scheme string from HCApplicationCenter that Router opens. Most entries send a
 * click category through reportClick before navigating.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.accountdata.model.HCAddressDetailModel;
import com.ralrerel.hcmine.ui.activity.accountmanager.HCEditAccountTypeActivity;
import com.ralrerel.hcmine.ui.activity.accountmanager.HCEditAddressActivity;
import com.ralrerel.hcmine.ui.activity.accountmanager.HCEditCompanyNameActivity;
import com.ralrerel.hcmine.ui.activity.accountmanager.HCEditNameActivity;
import com.ralrerel.hcmine.ui.activity.accountmanager.HCEditPostActivity;
import com.ralrerel.hcmine.ui.activity.accountmanager.HCEditTradeActivity;
import com.ralrerel.hcmine.ui.model.HCAccountTypeEnum;
import com.ralrerel.hcmine.ui.model.HCAccountUserViewTypeEnum;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帐号信息跳转逻辑
 */
public class AccountEditRouter {
    /**
     * 跳转到账户类型修改界面
     *
     * @param activity activity
     * @param itemType 条目类型
     */
    public static void startAccountTypeEdit(Activity activity, String itemType) {
        // The enum value is the receiver of equals, so a null or unknown itemType returns without
        // reporting or navigating.
        if (!HCAccountUserViewTypeEnum.ACCOUNT_TYPE.getValue().equals(itemType)) {
            return;
        }
        // The report is sent only after the type check passes, so rows of other types never
        // produce this category.
        reportClick("BasicInfo_AccountType");
        activity.startActivity(new Intent(activity, HCEditAccountTypeActivity.class));
        // Every edit-screen launch in this class is paired with this call on the same activity;
        // keep the pairing when adding new edit entries.
        ActivityUtils.afterStartActivity(activity);
    }

    /**
     * 跳转到地址修改界面
     *
     * @param activity     activity对象
     * @param detailModel  已有地址信息
     * @param itemViewType 条目类型
     */
    public static void startAddressEdit(Activity activity, HCAddressDetailModel detailModel, String itemViewType) {
        if (!HCAccountUserViewTypeEnum.ADDRESS.getValue().equals(itemViewType)) {
            return;
        }
        reportClick("BasicInfo_ContactAddress");
        Intent intent = new Intent(activity, HCEditAddressActivity.class);
        // With no existing address the screen opens with no extras at all; otherwise the five
        // parts travel under fixed keys, the street line under "address1", so any reader of these
        // extras has to use the same names.
        if (detailModel != null) {
            intent.putExtra("province", detailModel.getProvince());
            intent.putExtra("city", detailModel.getCity());
            intent.putExtra("district", detailModel.getDistrict());
            intent.putExtra("address1", detailModel.getAddress());
            intent.putExtra("zipCode", detailModel.getZipCode());
        }
        activity.startActivity(intent);
        ActivityUtils.afterStartActivity(activity);
    }

    /**
     * 跳转到公司名字修改界面
     *
     * @param activity     activity对象
     * @param companyName  原有公司名字
     * @param itemViewType 条目类型
     */
    public static void startCompanyEdit(Activity activity, String companyName, String itemViewType) {
        if (!HCAccountUserViewTypeEnum.COMPANY_NAME.getValue().equals(itemViewType)) {
            return;
        }
        reportClick("BasicInfo_company");
        Intent intent = new Intent(activity, HCEditCompanyNameActivity.class);
        // The name is passed as given, possibly null; dispatchAccountEdit supplies the row's
        // content text here, the same value it gives startNameEdit.
        intent.putExtra("companyName", companyName);
        activity.startActivity(intent);
        ActivityUtils.afterStartActivity(activity);
    }

    /**
     * 点击头像的时候显示提示Toast
     *
     * @param activity     activity
     * @param itemViewType 条目类型
     */
    public static void showHeaderChangeToast(Activity activity, String itemViewType) {
        if (!HCAccountUserViewTypeEnum.HEADER.getValue().equals(itemViewType)) {
            return;
        }
        // This row only shows a toast: no screen opens and no click is reported.
        ToastUtils.show(activity.getString(R.string.mine_change_account_header_toast));
    }

    /**
     * 打开帮助页面
     *
     * @param itemViewType 条目类型
     */
    public static void openLevelHelp(String itemViewType) {
        if (!HCAccountUserViewTypeEnum.USER_LEVEL.getValue().equals(itemViewType)) {
            return;
        }
        // A missing config model or an empty help URL ends the call silently, so a tap on the
        // level row can do nothing.
        final HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        if (configModel == null) {
            return;
        }
        String requestUrl = configModel.getLevelDescriptionLinkUrl();
        if (StringUtils.isEmpty(requestUrl)) {
            return;
        }
        // The configured URL and a localized title are packed as page parameters, turned into a
        // scheme by HCApplicationCenter and handed to Router; no click is reported for this row.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("requestUrl", requestUrl);
        paramMap.put("pageTitle", HCLanguage.getString("m_me_level_help"));
        String scheme = HCApplicationCenter.getInstance().openPage("galaxy", paramMap);
        Router.getInstance().openUrl(scheme);
    }

    /**
     * Unlike the other entries this one has no view-type guard and dispatchAccountEdit does not
     * call it, so every call reports and navigates.
     */
    public static void openMultiAccount() {
        reportClick("account_MultiAccount");
        String url = HCApplicationCenter.getInstance().openPageById("multipleAccount");
        Router.getInstance().openUrl(url);
    }

    /**
     * 跳转到姓名修改界面
     *
     * @param activity     activity对象
     * @param userName     原有姓名
     * @param itemViewType 条目类型
     */
    public static void startNameEdit(Activity activity, String userName, String itemViewType) {
        if (!HCAccountUserViewTypeEnum.NAME.getValue().equals(itemViewType)) {
            return;
        }

        reportClick("BasicInfo_fullname");
        Intent intent = new Intent(activity, HCEditNameActivity.class);
        intent.putExtra("name", userName);
        activity.startActivity(intent);
        ActivityUtils.afterStartActivity(activity);
    }

    /**
     * 跳转到职称信息列表
     *
     * @param activity     activity对象
     * @param itemViewType 条目类型
     */
    public static void startPostEdit(Activity activity, String itemViewType) {
        if (!HCAccountUserViewTypeEnum.POST.getValue().equals(itemViewType)) {
            return;
        }

        reportClick("BasicInfo_position");
        activity.startActivity(new Intent(activity, HCEditPostActivity.class));
        ActivityUtils.afterStartActivity(activity);
    }

    /** 行业修改入口 **/
    public static void startTradeEdit(Activity activity, String itemViewType) {
        if (!HCAccountUserViewTypeEnum.TRADE.getValue().equals(itemViewType)) {
            return;
        }
        reportClick("BasicInfo_industry");
        activity.startActivity(new Intent(activity, HCEditTradeActivity.class));
        ActivityUtils.afterStartActivity(activity);
    }

    /**
     * 跳转到实名认证界面
     *
     * @param itemViewType 账户信息条目类型key
     */
    public static void openRealNameAuth(String itemViewType) {
        if (!HCAccountUserViewTypeEnum.USER_VERIFIED.getValue().equals(itemViewType)) {
            return;
        }
        // The repeat-click check runs after the type check and before reporting, so a suppressed
        // double tap neither sends a second event nor opens the page twice.
        if (CommonUtils2.isRepeatClick()) {
            return;
        }
        reportClick("account_RealnameAuthentication");
        // Only fixed parameters are sent; nothing from the account row reaches the verification
        // page.
        Map<String, String> map = new HashMap<>();
        map.put("action", "homepage");
        map.put("sourceTrack", "accountManager");
        String scheme = HCApplicationCenter.getInstance().openPage("userVerified", map);
        Router.getInstance().openUrl(scheme);
    }

    /**
     * Sends one UBA event in which only the category varies: action is always "click" and
     * position, label and value are empty strings.
     */
    public static void reportClick(String category) {
        StatInfo info = new StatInfo();
        info.setPosition("");
        info.setCategory(category);
        info.setAction("click");
        info.setLabel("");
        info.setValue("");
        UBAStatManager.getInstance().sendEvent(info);
    }

    /**
     * 按条目类型分发到对应的处理逻辑
     */
    public static void dispatchAccountEdit(Activity activity, AccountItemModel itemModel) {
        // A null itemModel fails here. Each handler below returns at its first line unless its
        // enum value equals itemViewType, so only a matching handler acts. The row content doubles
        // as the current name and the current company name. blockRestrictedEdit is not consulted
        // here, so a caller that needs it must call it before dispatching.
        String itemViewType = itemModel.getViewType();
        HCAddressDetailModel addressDetailModel = itemModel.getAddressDetail();
        String name = itemModel.getContent();
        startAccountTypeEdit(activity, itemViewType);
        startAddressEdit(activity, addressDetailModel, itemViewType);
        startTradeEdit(activity, itemViewType);
        startPostEdit(activity, itemViewType);
        startNameEdit(activity, name, itemViewType);
        startCompanyEdit(activity, name, itemViewType);
        openLevelHelp(itemViewType);
        openRealNameAuth(itemViewType);
        showHeaderChangeToast(activity, itemViewType);
    }

    /**
     * Returns true for any row other than phone number and email when UserDataCenter reports
     * isHwcResource, and false otherwise. The toast is skipped for a dead activity but true is
     * still returned. Example: NAME with the flag set gives a toast and true; EMAIL gives false
     * whatever the flag.
     */
    public static boolean blockRestrictedEdit(Activity activity, String itemType) {
        boolean isResource;
        if (!HCAccountUserViewTypeEnum.PHONE_NUMBER.getValue().equals(itemType) &&
                !HCAccountUserViewTypeEnum.EMAIL.getValue().equals(itemType)) {
            isResource = UserDataCenter.getInstance().isHwcResource();
            if (isResource) {
                if (ActivityUtils2.isActivityAlive(activity)) {
                    ToastUtils.show(HCLanguage.getString("m_resource_customer_no_limits"));
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Appends ACCOUNT_TYPE rows by comparing accountType with the enum values; a null or unmatched
     * type appends nothing. Only the unknown-type row, showing the not-chosen text, sets editable
     * true; personal and company rows keep the model's default.
     */
    public static void addAccountTypeItems(List<AccountItemModel> items, String accountType) {
        if (HCAccountTypeEnum.ACCOUNT_TYPE_UNKNOW.getValue().equals(accountType)) {
            AccountItemModel unSelectModel = new AccountItemModel();
            unSelectModel.setViewType(HCAccountUserViewTypeEnum.ACCOUNT_TYPE.getValue());
            unSelectModel.setTitle(HCLanguage.getString("m_account_type"));
            unSelectModel.setContent(HCLanguage.getString("m_ecs_unchoose"));
            unSelectModel.setEditable(true);
            items.add(unSelectModel);
        }

        // Verified and not-verified personal accounts get the same row text, so verification state
        // does not show in this row.
        if (HCAccountTypeEnum.ACCOUNT_TYPE_PERSONAL_VERIFIED.getValue()
                .equals(accountType) ||
                HCAccountTypeEnum.ACCOUNT_TYPE_PERSONAL_NOT_VERIFIED
                        .getValue()
                        .equals(accountType)) {
            AccountItemModel personModel = new AccountItemModel();
            personModel.setViewType(HCAccountUserViewTypeEnum.ACCOUNT_TYPE.getValue());
            personModel.setTitle(HCLanguage.getString("m_account_type"));
            personModel.setContent(HCLanguage.getString("m_user_personal"));
            items.add(personModel);
        }

        if (HCAccountTypeEnum.ACCOUNT_TYPE_COMPANY_VERIFIED.getValue()
                .equals(accountType) ||
                HCAccountTypeEnum.ACCOUNT_TYPE_COMPANY_NOT_VERIFIED
                        .getValue()
                        .equals(accountType)) {
            AccountItemModel companyModel = new AccountItemModel();
            companyModel.setViewType(HCAccountUserViewTypeEnum.ACCOUNT_TYPE.getValue());
            companyModel.setTitle(HCLanguage.getString("m_account_type"));
            companyModel.setContent(HCLanguage.getString("m_user_company"));
            items.add(companyModel);
        }
    }
}
