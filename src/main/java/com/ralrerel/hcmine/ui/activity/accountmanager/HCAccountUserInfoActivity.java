/*
 * Shows the account's base info as a vertical list fed by AccountInfoPresenter: initData starts
 * the request, and the cached, loaded and updated callbacks each replace the adapter's list.
 * Tapping an editable row matches its view type and opens an edit activity, a routed page or a
 * help web page, reporting a click stat for every type except user level. A listener on
 * "userInfoUpdate" asks the presenter to refresh and is removed in onDestroy. The loading flag,
 * driven by onUpdating and onDataUpdated, blocks taps while an update runs.
 */
package com.ralrerel.hcmine.ui.activity.accountmanager;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrerel.hccommonui.animation.ActivityTransition;
import unnamed.StringUtils;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.accountData.model.HCAddressDetailModel;
import com.ralrerel.hcmine.accountData.model.HCContactModel;
import com.ralrerel.hcmine.presenter.AccountInfoPresenter;
import com.ralrerel.hcmine.ui.adapter.AccountUserAdapter;
import com.ralrerel.hcmine.ui.model.AccountUserItem;
import com.ralrerel.hcmine.ui.model.HCAccountUserViewTypeEnum;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import com.ralrerel.hcmiddleware.i18n.StringResources;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmiddleware.stat.StatEvent;
import com.ralrerel.hcmiddleware.stat.StatManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.memorycenter.MemoryCenter;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcmobileframework.router.PageRouter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

public class HCAccountUserInfoActivity extends HCBaseActivity implements AccountInfoPresenter.AccountInfoView {
    private static final String LOG_TAG = "HCAccountUserInfoActivity";

    private RecyclerView recyclerView;
    private AccountUserAdapter adapter;
    /**
     * True between onUpdating(true) and either onUpdating(false) or onDataUpdated; while it is
     * set, every row tap is ignored.
     */
    private boolean loading = false;
    /**
     * Kept in a field so onDestroy can remove the exact instance that was added to
     * ListenerRegistry2.
     */
    private EventListener userInfoUpdateListener;

    @Override
    protected String getTAG() {
        return HCAccountUserInfoActivity.class.getSimpleName();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.user_account_info_activity;
    }

    @Override
    protected String getTitleContentText() {
        return StringResources.getString("m_global_base_info");
    }

    @Override
    protected void onBackClick() {
        super.onBackClick();
        ActivityTransition.playExitAnimation(this);
    }

    @Override
    protected void initViewAndEventListeners(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.lv_account);
        // The adapter only exists after this method has run, and updateItems uses it, so list
        // callbacks arriving before then would have no adapter to fill.
        adapter = new AccountUserAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The row's view type is checked against the branches in order; the first match wins, and
        // a type matching none of them makes the tap do nothing.
        adapter.setOnItemClickListener(new AccountUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, AccountUserItem hcAccountUserItemDataModel) {
                // Null rows, rows not marked editable, and any tap during an update are dropped
                // with only a warning log.
                if (hcAccountUserItemDataModel == null || !hcAccountUserItemDataModel.isEditable() || loading) {
                    Logger.warn(LOG_TAG, "hcAccountUserItemDataModel is null || can't edit");
                    return;
                }
                // Each check calls equals on the enum value, so a row with a null view type simply
                // matches no branch.
                if (HCAccountUserViewTypeEnum.PHONE_NUMBER.getValue().equals(hcAccountUserItemDataModel.getViewType())) {
                    trackClick("BasicInfo_mobilephone");
                    // The phone number screen is resolved by page id through the application
                    // center and opened via the router, not started with an Intent.
                    String url = HCApplicationCenter.getInstance().openPageById("modifyPhoneNumber");
                    PageRouter.getInstance().open(url);
                    ActivityTransition.playEnterAnimation(HCAccountUserInfoActivity.this);
                } else if (HCAccountUserViewTypeEnum.ACCOUNT_TYPE.getValue().equals(hcAccountUserItemDataModel.getViewType())) {
                    trackClick("BasicInfo_AccountType");
                    startActivity(new Intent(HCAccountUserInfoActivity.this, HCEditAccountTypeActivity.class));
                    ActivityTransition.playEnterAnimation(HCAccountUserInfoActivity.this);
                } else if (HCAccountUserViewTypeEnum.ADRESS.getValue().equals(hcAccountUserItemDataModel.getViewType())) {
                    trackClick("BasicInfo_ContactAddress");

                    Intent intent = new Intent(HCAccountUserInfoActivity.this, HCEditAddressActivity.class);
                    HCAddressDetailModel detailModel = hcAccountUserItemDataModel.getAddressDetail();
                    // Address extras are added only when the row carries a detail model; otherwise
                    // the edit screen starts with no extras. The street goes under the key
                    // "address1".
                    if (detailModel != null) {
                        intent.putExtra("province", detailModel.getProvince());
                        intent.putExtra("city", detailModel.getCity());
                        intent.putExtra("district", detailModel.getDistrict());
                        intent.putExtra("address1", detailModel.getAddress());
                        intent.putExtra("zipCode", detailModel.getZipCode());
                    }
                    startActivity(intent);
                    ActivityTransition.playEnterAnimation(HCAccountUserInfoActivity.this);
                } else if (HCAccountUserViewTypeEnum.CONTACT_WAY.getValue().equals(hcAccountUserItemDataModel.getViewType())) {
                    hcAccountUserItemDataModel.getCompanyPerson();
                    hcAccountUserItemDataModel.getCompanyPhone();
                    HCContactModel contactModel = hcAccountUserItemDataModel.getContact();
                    trackClick("BasicInfo_ContactDetails");
                    Intent intent = new Intent(HCAccountUserInfoActivity.this, HCEditContactActivity.class);
                    // As with the address, contact extras are set only when a contact model
                    // exists.
                    if (contactModel != null) {
                        intent.putExtra("contactName", contactModel.getContactName());
                        intent.putExtra("contactPhone", contactModel.getContactMobilePhone());
                        intent.putExtra("areacode", contactModel.getContactAreacode());
                        intent.putExtra("contactId", contactModel.getContactId());
                    }
                    startActivity(intent);
                    ActivityTransition.playEnterAnimation(HCAccountUserInfoActivity.this);

                } else if (HCAccountUserViewTypeEnum.TRADE.getValue().equals(hcAccountUserItemDataModel.getViewType())) {
                    trackClick("BasicInfo_industry");
                    startActivity(new Intent(HCAccountUserInfoActivity.this, HCEditTradeActivity.class));
                    ActivityTransition.playEnterAnimation(HCAccountUserInfoActivity.this);
                } else if (HCAccountUserViewTypeEnum.POST.getValue().equals(hcAccountUserItemDataModel.getViewType())) {
                    trackClick("BasicInfo_position");
                    startActivity(new Intent(HCAccountUserInfoActivity.this, HCEditPostActivity.class));
                    ActivityTransition.playEnterAnimation(HCAccountUserInfoActivity.this);
                } else if (HCAccountUserViewTypeEnum.NAME.getValue().equals(hcAccountUserItemDataModel.getViewType())) {
                    trackClick("BasicInfo_fullname");
                    Intent intent = new Intent(HCAccountUserInfoActivity.this, HCEditNameActivity.class);
                    // The name and company name screens receive the row's displayed content as
                    // their starting value.
                    intent.putExtra("name", hcAccountUserItemDataModel.getContent());
                    startActivity(intent);
                    ActivityTransition.playEnterAnimation(HCAccountUserInfoActivity.this);
                } else if (HCAccountUserViewTypeEnum.COMPANY_NAME.getValue().equals(hcAccountUserItemDataModel.getViewType())) {
                    trackClick("BasicInfo_company");
                    Intent intent = new Intent(HCAccountUserInfoActivity.this, HCEditCompanyNameActivity.class);
                    intent.putExtra("companyName", hcAccountUserItemDataModel.getContent());
                    startActivity(intent);
                    ActivityTransition.playEnterAnimation(HCAccountUserInfoActivity.this);
                } else if (HCAccountUserViewTypeEnum.USER_LEVEL.getValue().equals(hcAccountUserItemDataModel.getViewType())) {

                    // The user level row reports no click stat; it needs a config model and a
                    // non-empty level description URL, and returns silently when either is
                    // missing.
                    HCConfigModel hcConfigModel = MemoryCenter.getInstance()
                            .getConfigModel();
                    if (null == hcConfigModel) {
                        return;
                    }
                    String url = hcConfigModel.getLevelDescriptionLinkUrl();

                    if (StringUtils.isEmpty(url)) {
                        return;
                    }
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("requestUrl", url);
                    params.put("pageTitle", StringResources.getString("m_me_level_help"));
                    // Opens the "galaxy" page with the URL and a localized title passed as the
                    // requestUrl and pageTitle params.
                    PageRouter.getInstance().open(
                            HCApplicationCenter.getInstance().openPage("galaxy", params));
                }
            }
        });
        // Every "userInfoUpdate" event, whatever its id, triggers a presenter refresh, so edits
        // made on the screens above show up here.
        userInfoUpdateListener = new EventListener() {
            @Override
            public void update(String eventId) {
                AccountInfoPresenter.getInstance().refreshAccountInfo();
            }
        };
        ListenerRegistry2.getInstance().addListener("userInfoUpdate", userInfoUpdateListener);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the listener was never registered; clearing the
        // field drops the reference once it is removed.
        if (userInfoUpdateListener != null) {
            ListenerRegistry2.getInstance().removeListener("userInfoUpdate", userInfoUpdateListener);
            userInfoUpdateListener = null;
        }
        super.onDestroy();
    }

    /**
     * Builds a click event that sets only the event id, with empty page id, label and value, and
     * hands it to StatManager.
     */
    private void trackClick(String trackName) {
        StatEvent statEvent = new StatEvent();
        statEvent.setPageId("");
        statEvent.setEventId(trackName);
        statEvent.setActionType("click");
        statEvent.setLabel("");
        statEvent.setValue("");
        StatManager.getInstance().report(statEvent);
    }

    @Override
    protected void initData() {
        // The presenter is given this activity, which implements AccountInfoView, so the results
        // come back through the callbacks below.
        AccountInfoPresenter.getInstance().requestAccountInfo(this, this);
    }

    @Override
    public void onCacheDataLoaded(List<AccountUserItem> data) {
        updateItems(data);
    }

    /**
     * Cached and freshly loaded lists both replace the adapter data wholesale and leave the
     * loading flag as it is.
     */
    @Override
    public void onDataLoaded(List<AccountUserItem> data) {
        updateItems(data);
    }

    /**
     * Besides replacing the list, this is one of the two places that clears the loading flag and
     * re-enables taps.
     */
    @Override
    public void onDataUpdated(List<AccountUserItem> data) {
        hideLoadingView();
        loading = false;
        hideLoadingView();
        updateItems(data);
    }

    /**
     * A failure hides the loading view but does not touch the flag, so taps stay blocked until
     * onUpdating(false) or onDataUpdated arrives.
     */
    @Override
    public void onLoadFailed() {
        hideLoadingView();
    }

    /**
     * onUpdating(true) shows the loading view and blocks taps; onUpdating(false) only clears the
     * flag and leaves hiding the view to onDataUpdated or onLoadFailed.
     */
    @Override
    public void onUpdating(boolean show) {
        if (!show) {
            loading = false;
            return;
        }
        showLoadingView();
        loading = true;
    }

    /**
     * All three list callbacks funnel through here into adapter.setData.
     */
    private void updateItems(List<AccountUserItem> data) {
        adapter.setData(data);
    }
}
