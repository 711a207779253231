/*
 * Shows the About page: the current version, an update reminder, and entries for version history,
 * legal documents, the refuse-agreement dialog and a page opened from a URL built by the
 * application center. On start, initData uses update data cached in RechargeFlagStore if present;
 * otherwise it requests the data and caches the response, and either path ends in showUpdateRemind
 * toggling the reminder. initViewAndEventListeners must set binding before any setup method or
 * update callback runs, since all of them dereference it. Each click handler records an analytics
 * event before navigating.
 */
package com.ralrerel.hcmine.ui.activity.about;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import config.ServerConfig;

import com.google.gson.Gson;
import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.foundation.VersionUtils;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityAboutUsBinding;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.commonmodel.HCUpdateData;

import java.util.HashMap;
import java.util.Map;

import router.RechargeRouter;

import session.SessionHelper;

import userinfo.UserInfoHolder;

import callback.RequestCallback;

import listener.OnClickListener;

import analytics.AnalyticsTracker;

import transition.ActivityTransitionHelper;

import legal.LegalPageNavigator;

import ui.MicroServiceRouter;

import network.RequestSender;

import reflect.TypeReference;

import dialog.AlertDialogHelper;

import store.RechargeFlagStore;

import language.LanguageHelper;

public class HCAboutActivity extends HCBaseActivity {
    /**
     * Log tag used only on the refuse dialog's cancel path.
     */
    private static final String TAG_MODE_CHANGE = "MODE_CHANGE_HCAboutActivity";
    private static final String TAG = "HCAboutActivity";

    /**
     * Set in initViewAndEventListeners and null before that, so any method reading it must run
     * afterwards.
     */
    public ActivityAboutUsBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String getTitleContentText() {
        // Same localized key as the one used in the back-click analytics label.
        return LanguageHelper.getText("m_me_set_up_about_us");
    }

    @Override
    public void initData() {
        // A non-null cached value skips the network call; a null one, including a null stored by
        // an earlier checkUpdate response, triggers a new request.
        HCUpdateData updateData = RechargeFlagStore.getInstance().getUpdateData();
        if (updateData == null) {
            checkUpdate();
        } else {
            showUpdateRemind(updateData);
        }
    }

    @Override
    public void initViewAndEventListeners(View v) {
        // Bound first because every setup method below reads binding.
        binding = ActivityAboutUsBinding.bind(v);

        // new version
        binding.newVersionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onViewClick(View v) {
                // Update checking is dispatched by name to a micro-service rather than handled by
                // calling checkUpdate here.
                AnalyticsTracker.getInstance().trackEvent("", "AboutUs_NewVersion", "click", null, null);
                MicroServiceRouter.getInstance().dispatch("checkUpdateMicroService");
            }
        });

        // Routes the click to the static handler, which needs no activity state.
        binding.galaxyView.setOnClickListener(view -> onGalaxyClick(view));

        setupVersionHistoryListener();
        setupRefuseListener();
        setupLicenseListener();
        setupPrivacyListener();
        setupThirdPartyListener();
        setupUserAgreementListener();
        setupAgreementListener();

        // version
        binding.versionText.setText(String.format(
                "%s：%s",
                LanguageHelper.getText("m_me_current_version"),
                DeviceUtils.getVersionName(this)
        ));
    }

    /**
     * Sends six fields: platform, installed version code, device ID, a bundle version read from
     * the app's private preferences (empty when never stored), session ID and domain ID; on
     * success the response is parsed and the reminder is updated.
     */
    public final void checkUpdate() {
        HCLog.d(TAG, "checkUpdate");
        // Capacity 6 matches the six entries put below.
        Map<String, String> map = new HashMap<>(6);
        map.put("deviceType", "android");
        map.put("currentVerCode", String.valueOf(DeviceUtils.getVersionCode(HCAboutActivity.this)));
        map.put("appImeiNo", HCDeviceUtils.getDeviceId(HCAboutActivity.this));
        map.put("currentBundleVersion", getSharedPreferences("huaweicloud", MODE_PRIVATE).getString("currentBundleVersion", ""));
        map.put("sessionId", UserInfoHolder.getInstance().getSessionId());
        map.put("domainId", UserInfoHolder.getInstance().getDomainId());
        RequestSender.send(HCAboutActivity.this, map, new RequestCallback() {
            @Override
            public void onSuccess(String res) {
                HCLog.i(TAG, "checkUpdate | onSuccessCallback");
                // The full generic type is passed so Gson can build the nested data field as
                // HCUpdateData.
                HCResponseModel<HCUpdateData> responseData =
                        new Gson().fromJson(res, new TypeReference<HCResponseModel<HCUpdateData>>() {}.getType());
                HCUpdateData updateData = responseData.getData();
                // Stored before the null check, so a null result is cached too, and the next
                // initData will request again.
                RechargeFlagStore.getInstance().setUpdateData(updateData);
                if (updateData == null) {
                    HCLog.e(TAG, "checkUpdateRequest | updateData is null");
                    return;
                }
                applyUpdateRemind(HCAboutActivity.this, updateData);
            }

            @Override
            public void onFailure(String failCode, String errorStr) {
                // On failure the reminder is hidden rather than left in whatever state it had.
                getBinding(HCAboutActivity.this).updateRemindView.setVisibility(View.GONE);
            }
        });
    }

    public final void setupPrivacyListener() {
        binding.privacyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onViewClick(View v) {
                AnalyticsTracker.getInstance().trackEvent("", "AboutUs_PrivacyStatement", "click", null, null);
                LegalPageNavigator.openPrivacyStatement();
            }
        });
    }

    /**
     * Records the event, then opens a confirmation dialog whose Confirm button ends the current
     * session.
     */
    public final void setupRefuseListener() {
        binding.refuseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onViewClick(View v) {
                AnalyticsTracker.getInstance().trackEvent("", "AboutUs_refuse", "click", null, null);
                launchRefuseDialog(HCAboutActivity.this);
            }
        });
    }

    public final void setupAgreementListener() {
        binding.agreementView.setOnClickListener(new OnClickListener() {
            @Override
            public void onViewClick(View v) {
                AnalyticsTracker.getInstance().trackEvent("", "AboutUs_CustomerAgreement", "click", null, null);
                LegalPageNavigator.openCustomerAgreement();
            }
        });
    }

    @Override
    public void onBackClick() {
        // The event label joins the localized page title and this class's simple name with a
        // space.
        AnalyticsTracker.getInstance().trackEvent("", "back", "click", LanguageHelper.getText("m_me_set_up_about_us") + " " + HCAboutActivity.class.getSimpleName(), null);
        super.onBackClick();
        // Called after the base back handling so the close animations are used for this exit.
        overridePendingTransition(R.anim.close_enter_anim, R.anim.close_exit_anim);
    }

    public final void setupUserAgreementListener() {
        binding.userAgreementView.setOnClickListener(new OnClickListener() {
            @Override
            public void onViewClick(View v) {
                AnalyticsTracker.getInstance().trackEvent("", "AboutUs_CustomerAgreement", "click", null, null);
                LegalPageNavigator.openUserAgreement();
            }
        });
    }

    public final void setupLicenseListener() {
        binding.licenseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onViewClick(View v) {
                AnalyticsTracker.getInstance().trackEvent("", "AboutUs_CustomerAgreement", "click", null, null);
                LegalPageNavigator.openLicense();
            }
        });
    }

    public final void setupThirdPartyListener() {
        binding.thirdPartyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onViewClick(View v) {
                AnalyticsTracker.getInstance().trackEvent("", "AboutUs_CustomerAgreement", "click", null, null);
                LegalPageNavigator.openThirdParty();
            }
        });
    }

    public final void setupVersionHistoryListener() {
        binding.versionHistoryView.setOnClickListener(new OnClickListener() {
            @Override
            public void onViewClick(View v) {
                AnalyticsTracker.getInstance().trackEvent("", "AboutUs_VersionHistory", "click", null, null);
                Intent intent = new Intent(HCAboutActivity.this, HCVersionRecordActivity.class);
                startActivity(intent);
                // Applied right after startActivity so the slide transition belongs to the launch
                // of the version record screen.
                ActivityTransitionHelper.applySlideTransition(HCAboutActivity.this);
            }
        });
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps cannot dismiss it and the
     * user must choose; only Confirm acts, by calling SessionHelper.relogin, while Cancel just
     * logs.
     */
    public final void launchRefuseDialog() {
        new AlertDialogHelper.Builder(HCAboutActivity.this)
                .setTitle(LanguageHelper.getText("m_me_refuse_user_privacy_agreement"))
                .setMessage(LanguageHelper.getText("m_refuse_agreement_message"))
                .setCancelable(false)
                .setNegativeButton(LanguageHelper.getText("oper_global_cancel"), (dialogInterface, i) -> onRefuseCancel(dialogInterface, i))
                .setPositiveButton(LanguageHelper.getText("oper_global_confirm"), (dialogInterface, i) -> onRefuseConfirm(dialogInterface, i))
                .create()
                .show();
    }

    public static void onRefuseCancel(DialogInterface dialogInterface, int i) {
        HCLog.i(TAG_MODE_CHANGE, "change mode cancel, current mode is Full Mode");
    }

    private void onRefuseConfirm(DialogInterface dialogInterface, int i) {
        SessionHelper.relogin(this);
    }

    public final void showUpdateRemind(HCUpdateData updateData) {
        HCLog.d(TAG, "showUpdateRemind");
        // The reminder is shown only when the value VersionUtils.compareVersion derives from the
        // new version code is strictly greater than the installed version code; for example, 120
        // against 118 shows it, while 118 against 118 hides it. Requires a non-null updateData and
        // binding.
        boolean needShow = VersionUtils.compareVersion(updateData.getNewVerCode(), 0) > DeviceUtils.getVersionCode(HCAboutActivity.this);
        HCLog.d(TAG, "showUpdateRemind | needShow = " + needShow);
        if (needShow) {
            binding.updateRemindView.setVisibility(View.VISIBLE);
        } else {
            binding.updateRemindView.setVisibility(View.GONE);
        }
    }

    /**
     * Static forwarders that the anonymous listeners and callbacks use to reach this instance's
     * members.
     */
    public static void applyUpdateRemind(HCAboutActivity that, HCUpdateData updateData) {
        that.showUpdateRemind(updateData);
    }

    public static void launchRefuseDialog(HCAboutActivity that) {
        that.launchRefuseDialog();
    }

    public static ActivityAboutUsBinding getBinding(HCAboutActivity that) {
        return that.binding;
    }

    /**
     * Builds a one-entry map holding the configured request URL, passes it with the key galaxy to
     * HCApplicationCenter, and opens the returned string through RechargeRouter; it reads no
     * activity state.
     */
    public static void onGalaxyClick(View view) {
        Map<String, String> param = new HashMap<String, String>(1);
        ServerConfig serverConfig = ServerConfig.getInstance();
        param.put("requestUrl", serverConfig.getRequestUrl());
        String url = HCApplicationCenter.m().j("galaxy", param);
        RechargeRouter.getInstance().openUrl(url);
    }
}
