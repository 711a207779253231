/*
 * Account screen with three rows: basic info, real-name verification and switching accounts.
 * onClick routes each click to a method that logs a click event and then opens a page; for the
 * first two rows it opens the login page instead when nobody is logged in. The verification status
 * label is rebuilt from the cached IAM user info in initData and whenever the "syncUserVerified"
 * or "change_account" events fire. The listener for those events is registered in
 * initViewAndEventListeners and removed again in onDestroy.
 */
package com.ralrerel.hcmine.ui.activity.accountmanager;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;
import com.lormenia.portalapp.uba.UbaTracker;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.accountdata.model.HCCustomTypeEnum;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountManager;
import unnamed.TrackEvent;
import unnamed.ListenerRegistry2;
import unnamed.Router;
import unnamed.EventListener;
import unnamed.StringResolver;
import unnamed.ClickGuard;
import unnamed.ActivityTransition;
import unnamed.AppInitializer;

/**
 * 账号管理Activity
 *
 */
public class HCAccountManagerActivity extends HCBaseActivity {

    /**
     * Label written by refreshVerifiedStatus; it stays null until initViewAndEventListeners has
     * looked it up.
     */
    public TextView verifiedStatusText;

    /**
     * One listener instance is registered for two events, so the same reference must be passed to
     * removeListener in onDestroy.
     */
    private EventListener verifiedStatusListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account_manager;
    }

    @Override
    public String getTAG() {
        return "HCAccountManagerActivity";
    }

    @Override
    public String getTitleContentText() {
        return StringResolver.getString("m_me_account_relate");
    }

    @Override
    public void initData() {
        // Runs the initializer with the application context before the status label is first
        // filled.
        AppInitializer.getInstance().init(getApplicationContext());
        refreshVerifiedStatus();
    }

    @Override
    public void initViewAndEventListeners(View contentView) {
        RelativeLayout userInfo = contentView.findViewById(R.id.rl_user_info);
        userInfo.setOnClickListener(this);
        TextView userInfoText = contentView.findViewById(R.id.tv_user_info);
        userInfoText.setText(StringResolver.getString("m_global_base_info"));

        RelativeLayout verifiedSwitch = contentView.findViewById(R.id.rl_realname_verified);
        verifiedSwitch.setOnClickListener(this);
        TextView verifiedSwitchText = contentView.findViewById(R.id.tv_realname_verified);
        verifiedSwitchText.setText(StringResolver.getString("m_usv_verify"));
        verifiedStatusText = contentView.findViewById(R.id.tv_verified_stauts);

        TextView accountManagerText = contentView.findViewById(R.id.tv_more_account_manager);
        accountManagerText.setText(StringResolver.getString("m_multiaccount_change_account"));
        RelativeLayout moreAccountManager = contentView.findViewById(R.id.rl_more_account_manager);
        moreAccountManager.setOnClickListener(this);

        // The event payload is ignored; each event just rereads the cached user info and rewrites
        // the label.
        verifiedStatusListener = new EventListener() {
            @Override
            public void update(String userInfo) {
                refreshVerifiedStatus();
            }
        };
        ListenerRegistry2.getInstance().addListener("syncUserVerified", verifiedStatusListener);

        ListenerRegistry2.getInstance().addListener("change_account", verifiedStatusListener);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering both events drops the registry's reference to this anonymous listener,
        // which holds the activity.
        ListenerRegistry2.getInstance().removeListener("syncUserVerified", verifiedStatusListener);
        ListenerRegistry2.getInstance().removeListener("change_account", verifiedStatusListener);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_user_info) {
            openBasicInfo();
        } else if (id == R.id.rl_realname_verified) {
            // Only the verification row is guarded against quick repeated taps; the other two rows
            // open their pages on each tap.
            if (!ClickGuard.isFastDoubleClick()) {
                openRealnameAuth();
            }
        } else if (id == R.id.rl_more_account_manager) {
            openMultiAccountManager();
        } else {
            HCLog.i(getTAG(), "id = " + id);
        }
    }

    /**
     * Opens the multi-account page through its route URL looked up by key; unlike the other two
     * rows it does not check the login state first.
     */
    public final void openMultiAccountManager() {
        TrackEvent trackEvent = new TrackEvent();
        trackEvent.setPageName("");
        trackEvent.setEventId("account_MultiAccount");
        trackEvent.setActionType("click");
        trackEvent.setExtraInfo("");
        trackEvent.setContent("");
        UbaTracker.getInstance().track(trackEvent);
        String url = HCApplicationCenter.getInstance().getRouteUrl("multipleAccount");
        Router.getInstance().openUrl(url);
    }

    public final void openBasicInfo() {
        // Without a login no click event is logged and the login page opens instead.
        if (!AccountManager.getInstance().isLoggedIn()) {
            openLoginPage();
        } else {
            TrackEvent trackEvent = new TrackEvent();
            trackEvent.setPageName("");
            trackEvent.setEventId("account_BasicInfo");
            trackEvent.setActionType("click");
            trackEvent.setExtraInfo("");
            trackEvent.setContent("");
            UbaTracker.getInstance().track(trackEvent);
            Intent in = new Intent(this, HCAccountUserInfoActivityHwid.class);
            startActivity(in);
            ActivityTransition.playEnterAnimation(this);
        }
    }

    public final void openRealnameAuth() {
        if (!AccountManager.getInstance().isLoggedIn()) {
            openLoginPage();
        } else {
            TrackEvent trackEvent = new TrackEvent();
            trackEvent.setPageName("");
            trackEvent.setEventId("account_RealnameAuthentication");
            trackEvent.setActionType("click");
            trackEvent.setExtraInfo("");
            trackEvent.setContent("");
            UbaTracker.getInstance().track(trackEvent);
            // Passes action "homepage" and sourceTrack "accountManager" as page parameters for the
            // "userVerified" page.
            Map<String, String> param = new HashMap<String, String>();
            param.put("action", "homepage");
            param.put("sourceTrack","accountManager");
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("userVerified", param));
        }
    }

    /**
     * Maps the cached IAM verification status to a string key and resolves it. Returns an empty
     * string when no user info is cached, or when the user is verified but the type matches
     * neither the personal nor the company code.
     */
    public final String buildVerifiedStatusText() {
        String status = "";
        HCIamUserInfoData mValidateInfo = AccountManager.getInstance().getIamUserInfo();
        if (mValidateInfo == null) {
            return status;
        }
        String mYserVerifiedStauts = mValidateInfo.getUserVerifyStatus();
        String stringId;
        // Each check calls equals on the enum's string, so a null status matches none of them and
        // falls through to the final branch.
        if (HCUserVerifiedStatusEnum.USER_VERIFIED_TYPE_NO.stringValue().equals(mYserVerifiedStauts)) {
            stringId = "m_uvs_unverified";
        } else if (HCUserVerifiedStatusEnum.USER_VERIFIED_FAILED.stringValue().equals(mYserVerifiedStauts)) {
            stringId = "m_account_verified_not_passed";
        } else if(HCUserVerifiedStatusEnum.USER_VERIFIED_VERIFING.stringValue().equals(mYserVerifiedStauts)){
            stringId = "m_account_verifieding";
        }else if (HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue()
            .equals(mYserVerifiedStauts)) {
            // For a verified user the label shows the account type: PERSONAL's code picks
            // "m_account_personal" and COMPANY's code picks "m_login_domain_name".
            String userVerifiedType = mValidateInfo.getVerifiedType();
            if (HCCustomTypeEnum.PERSONAL.getCode().equals(userVerifiedType)) {
                stringId = "m_account_personal";
            } else if (HCCustomTypeEnum.COMPANY.getCode().equals(userVerifiedType)) {
                stringId = "m_login_domain_name";
            } else {
                return status;
            }
        } else {
            // Any status not matched above, null included, shows the "m_account_verified_failed"
            // text.
            stringId = "m_account_verified_failed";
        }
        return StringResolver.getString(stringId);
    }

    /**
     * Shared by both login-gated rows; tags the login page with sourceTrack "accountRelate".
     */
    public final void openLoginPage() {
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceTrack","accountRelate");
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("login", param));
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        ActivityTransition.playExitAnimation(this);
    }

    /**
     * Needs verifiedStatusText to be set, so it can only run after initViewAndEventListeners. It
     * is called from initData and from both registered events.
     */
    public final void refreshVerifiedStatus() {
        String newText = buildVerifiedStatusText();
        // 如果用户状态改变，及时更新UI
        verifiedStatusText.setText(newText);
    }
}
