/*
 * Shows the About screen as a list of fixed entries and marks the check-update entry when a newer
 * version code is known. initViewAndEventListeners sets up the adapter and the view model, and
 * initData fills the list and asks the view model for cached update data. A cached result with
 * data updates the mark directly, while a null one triggers a second, logic-based load whose
 * result also goes to showUpdateRemind. Entry clicks report an event and route to agreements,
 * version history, login, the filing page or a refuse dialog that can switch the app to basic
 * mode.
 */
package com.ralrerel.hcmine.next.presentation.about.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityAboutUsBinding;
import com.ralrerel.hcmine.next.domain.model.about.entity.AboutUsDataDO;
import com.ralrerel.hcmine.next.domain.model.about.entity.UpdateDataDO;
import com.ralrerel.hcmine.next.presentation.about.model.viewmodel.AboutUsViewModel;
import com.ralrerel.hcmine.next.presentation.about.view.uiadapter.AboutUsAdapter;
import com.ralrerel.hcmine.next.presentation.agreement.view.AgreementListActivity;
import com.ralrerel.hcmine.ui.activity.about.HCVersionRecordActivity;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.ActivityUtils2;
import unnamed.Bound;
import unnamed.CloudConfig;
import unnamed.AlertDialogBuilder;
import unnamed.DebouncedClickListener2;
import unnamed.EventReporter;
import unnamed.HCLanguage;
import unnamed.ModeSwitcher;
import unnamed.NumberUtils;
import unnamed.Router;
import unnamed.RouterManager;
import unnamed.SafeListUtils;
import unnamed.ServiceManager;
import unnamed.UpdateDataHolder;
import unnamed.UserDataCenter;

/**
 * 关于我们界面展示类
 *
 */
public class HCAboutActivity extends HCBaseActivity {
    /**
     * Also prefixed with MODE_CHANGE_ for the refuse-dialog cancel log.
     */
    private static final String TAG = "HCAboutActivity";

    /**
     * Set in initViewModel; any use before initViewAndEventListeners runs would hit null.
     */
    public AboutUsViewModel viewModel;

    /**
     * Holds the displayed entries; showUpdateRemind edits them in place through getData.
     */
    public AboutUsAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public String getTitleContentText() {
        // The title is looked up by language key each time the framework asks for it.
        return HCLanguage.getString("m_me_set_up_about_us");
    }

    @Override
    public void initViewAndEventListeners(View view) {
        // The adapter must exist before initViewModel registers the observer, since the state
        // handlers read adapter data.
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.bind(view);
        adapter = new AboutUsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        initViewModel();
    }

    @Override
    public void initData() {
        // Items are built before the cache load is requested so that the check-update entry exists
        // when an update result arrives; otherwise findUpdateItem returns null and the reminder is
        // dropped.
        buildAboutItems();
        viewModel.dispatchIntent(new Bound.LoadCacheUpdate());
    }

    @Override
    public void onBackClick() {
        // The event label joins the localized screen title and the class name, e.g. the title
        // followed by a space and HCAboutActivity.
        EventReporter.getInstance().report("", "back", "click", HCLanguage.getString("m_me_set_up_about_us") + " " + HCAboutActivity.class.getSimpleName(), null);
        super.onBackClick();
        // The closing animation pair is applied after the base back handling runs.
        overridePendingTransition(com.ralrerel.hccommonui.R.anim.close_enter_anim, com.ralrerel.hccommonui.R.anim.close_exit_anim);
    }

    public final void initViewModel() {
        // The factory builds the view model with its no-argument constructor; ViewModelProvider
        // keeps that instance for this activity, so a recreated activity gets the same one along
        // with its pending results.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new AboutUsViewModel();
            }
        }).get(AboutUsViewModel.class);

        viewModel.getState().observe(this, state -> {
            observeViewState(state);
        });
    }

    /**
     * A cached result (Primary) may still need the logic load, so it goes through onUpdateData; a
     * logic result (Secondary) is final and goes straight to showUpdateRemind.
     */
    private void observeViewState(UpdateDataHolder state) {
        if (state instanceof UpdateDataHolder.PrimaryUpdateData) {
            onUpdateData(state.getUpdateData());
        } else if (state instanceof UpdateDataHolder.SecondaryUpdateData) {
            showUpdateRemind(state.getUpdateData());
        } else {
            HCLog.e(TAG, "initViewModel observer else");
        }
    }

    public final void buildAboutItems() {
        // The add order is the display order; the check-update entry must stay in the list for the
        // reminder to have a target.
        List<AboutUsDataDO> items = new ArrayList<>();
        items.add(currentVersionItem());
        items.add(checkUpdateItem());
        items.add(versionRecordItem());
        items.add(userAgreementItem());
        items.add(hideAgreementItem());
        items.add(userDeclarationItem());
        items.add(privacyStatementItem());
        items.add(thirdSharedItem());
        items.add(thirdSdkItem());
        items.add(userInfoCollectedItem());
        items.add(refuseClauseItem());
        items.add(filingInfoItem());
        adapter.setData(items);
    }

    /**
     * Matches by title against the same string resource that checkUpdateItem uses, so both must
     * stay on one resource; null entries are skipped and the first match wins.
     */
    public final AboutUsDataDO findUpdateItem(List<AboutUsDataDO> dataList) {
        if (SafeListUtils.isEmpty(dataList)) {
            return null;
        }
        for (AboutUsDataDO item : dataList) {
            if (item != null && getString(R.string.mine_checked_update_version).equals(item.getTitle())) {
                return item;
            }
        }
        return null;
    }

    /**
     * 当前版本
     */
    public final AboutUsDataDO currentVersionItem() {
        // Joins label and version name with a full-width colon, e.g. a label of Current version
        // and a version of 2.3.1 give Current version：2.3.1.
        String currentVersion = String.format("%s：%s", HCLanguage.getString("m_me_current_version"), DeviceUtils.getVersionName(this));
        // No click listener is attached to this entry.
        return new AboutUsDataDO(currentVersion, 4, null);
    }

    /**
     * 检查更新项
     */
    public final AboutUsDataDO checkUpdateItem() {
        return new AboutUsDataDO(getString(R.string.mine_checked_update_version), 1, new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                EventReporter.getInstance().report("", "AboutUs_NewVersion", "click", null, null);
                // Only the event report and the service start happen here; no result comes back
                // through this listener.
                ServiceManager.getInstance().startService("checkUpdateMicroService");
            }
        });
    }

    /**
     * 版本历史
     */
    public final AboutUsDataDO versionRecordItem() {
        return new AboutUsDataDO(getString(R.string.mine_version_record), 2, new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                EventReporter.getInstance().report("", "AboutUs_VersionHistory", "click", null, null);
                Intent intent = new Intent(HCAboutActivity.this, HCVersionRecordActivity.class);
                startActivity(intent);
                ActivityUtils.applyTransition(HCAboutActivity.this);
            }
        });
    }

    /**
     * 用户协议
     */
    public final AboutUsDataDO userAgreementItem() {
        return new AboutUsDataDO(getString(R.string.mine_user_agreement), 1, new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                EventReporter.getInstance().report("", "AboutUs_CustomerAgreement", "click", null, null);
                RouterManager.routeToUserAgreement();
            }
        });
    }

    /**
     * 隐私协议
     */
    public final AboutUsDataDO hideAgreementItem() {
        return new AboutUsDataDO(getString(R.string.mine_hide_agreement), 0, new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                EventReporter.getInstance().report("", "AboutUs_PrivacyStatement", "click", null, null);
                RouterManager.routeToPrivacyPolicy();
            }
        });
    }

    /**
     * 个人信息收集使用规则概要
     */
    public final AboutUsDataDO privacyStatementItem() {
        return new AboutUsDataDO(getString(R.string.mine_privacy_statement_summary), 2, new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                // Reports the same event id as the user agreement entry, then routes to the
                // collection rules page.
                EventReporter.getInstance().report("", "AboutUs_CustomerAgreement", "click", null, null);
                RouterManager.routeToCollectInfo();
            }
        });
    }

    /**
     * 第三方信息共享
     */
    public final AboutUsDataDO thirdSharedItem() {
        return new AboutUsDataDO(getString(R.string.mine_third_shared_info), 1, new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                EventReporter.getInstance().report("", "AboutUs_CustomerAgreement", "click", null, null);
                RouterManager.routeToThirdSharedInfo();
            }
        });
    }

    /**
     * 第三方 SDK 列表
     */
    public final AboutUsDataDO thirdSdkItem() {
        return new AboutUsDataDO(getString(R.string.mine_third_sdk_agree), 0, new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                EventReporter.getInstance().report("", "AboutUs_CustomerAgreement", "click", null, null);
                RouterManager.routeToThirdSdkAgreement();
            }
        });
    }

    /**
     * 拒绝隐私协议
     */
    public final AboutUsDataDO refuseClauseItem() {
        return new AboutUsDataDO(getString(R.string.mine_refuse_clause), 2, new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                EventReporter.getInstance().report("", "AboutUs_refuse", "click", null, null);
                // The click only opens the confirmation dialog; the mode change happens only on
                // confirm.
                showRefuseDialog();
            }
        });
    }

    /**
     * 声明
     */
    public final AboutUsDataDO userDeclarationItem() {
        return new AboutUsDataDO(getString(R.string.mine_user_declaration), 0, new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                // Signed-out users are sent to the login page and no click event is reported; the
                // agreement list opens only when logged in.
                if (!UserDataCenter.getInstance().isLoggedIn()) {
                    HCLog.i(TAG, "not login, start login");
                    Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("login"));
                    return;
                }
                EventReporter.getInstance().report("", "AboutUs_Declaration", "click", null, null);
                startActivity(new Intent(HCAboutActivity.this, AgreementListActivity.class));
                ActivityUtils.applyTransition(HCAboutActivity.this);
            }
        });
    }

    /**
     * 个人信息收集
     */
    public final AboutUsDataDO userInfoCollectedItem() {
        return new AboutUsDataDO(getString(R.string.mine_user_info_collected), 0, new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                // Unlike the declaration entry, this one opens login by page name with
                // sourceTrack=aboutUs, and its signed-in path reports no click event.
                if (!UserDataCenter.getInstance().isLoggedIn()) {
                    HCLog.i(TAG, "handleClick no login");
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("sourceTrack", "aboutUs");
                    Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("login", params));
                    return;
                }
                Intent intent = new Intent(HCAboutActivity.this, HCPersonalInfoCollectedActivity.class);
                ActivityUtils2.safeStartActivity(HCAboutActivity.this, intent);
                ActivityUtils.applyTransition(HCAboutActivity.this);
            }
        });
    }

    /**
     * 备案信息
     */
    public final AboutUsDataDO filingInfoItem() {
        return new AboutUsDataDO(getString(R.string.mine_filing_info), 3, new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                // There is no login check: the filing page opens as the galaxy page, with the
                // website URL from cloud config passed as requestUrl.
                Map<String, String> params = new HashMap<String, String>();
                //备案展示信息
                params.put("requestUrl", CloudConfig.getInstance().getFilingOfficialWebsiteUrl());
                Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("galaxy", params));
            }
        });
    }

    public final void onUpdateData(UpdateDataDO updateData) {
        // A null cache result means there is nothing to show yet, so the logic load is requested
        // with this activity as its Context; its answer comes back as SecondaryUpdateData.
        if (updateData == null) {
            viewModel.dispatchIntent(new Bound.LoadLogicUpdate(this));
        } else {
            showUpdateRemind(updateData);
        }
    }

    public final void showUpdateRemind(UpdateDataDO updateData) {
        HCLog.d(TAG, "showUpdateRemind");
        // The same list object is edited and handed back to setData, so the adapter redraws with
        // the changed extra message.
        List<AboutUsDataDO> dataList = this.adapter.getData();
        AboutUsDataDO checkUpdateVersionData = findUpdateItem(dataList);
        // If the check-update entry is absent, e.g. the list was never built, the result is
        // dropped after logging.
        if (checkUpdateVersionData == null) {
            HCLog.e(TAG, "showUpdateRemind checkUpdateVersionData is null");
            return;
        }
        boolean needShow = isNewVersionAvailable(updateData);
        HCLog.d(TAG, "showUpdateRemind | needShow = " + needShow);
        // An empty string clears an earlier reminder, so a null or not-newer result removes the
        // mark.
        checkUpdateVersionData.setExtraMsg(needShow ? getString(R.string.mine_have_new_version) : "");
        this.adapter.setData(dataList);
    }

    public final boolean isNewVersionAvailable(UpdateDataDO updateData) {
        if (updateData == null) {
            HCLog.e(TAG, "needShowNewVersionTips updateData is null");
            return false;
        }
        // Compares integer version codes, not version names, with 0 as the fallback passed to
        // NumberUtils; e.g. a new code of 120 against an installed 118 gives true, while equal
        // codes give false.
        int newVersionCode = NumberUtils.toIntOrDefault(updateData.getNewVerCode(), 0);
        int currentVersionCode = DeviceUtils.getVersionCode(this);
        return newVersionCode > currentVersionCode;
    }

    public final void showRefuseDialog() {
        // The button slots carry swapped labels: the positive button reads cancel and only logs,
        // while the negative button reads confirm and switches the app to basic mode.
        new AlertDialogBuilder.Builder(this)
                .setTitle(HCLanguage.getString("m_me_refuse_user_privacy_agreement"))
                .setMessage(HCLanguage.getString("m_refuse_agreement_message"))
                .setTitleHasMinHeight(false)
                .setPositiveButton(HCLanguage.getString("oper_global_cancel"), (dialog, which) -> {
                    HCAboutActivity.onRefuseCancel(dialog, which);
                })
                .setNegativeButton(HCLanguage.getString("oper_global_confirm"), (dialog, which) -> {
                    HCAboutActivity.this.onRefuseConfirm(dialog, which);
                })
                .create()
                .show();
    }

    /**
     * Static because it touches no instance state; it only logs that the app stays in full mode.
     */
    public static void onRefuseCancel(DialogInterface dialog, int which) {
        HCLog.i("MODE_CHANGE_" + TAG, "change mode cancel, current mode is Full Mode");
    }

    private void onRefuseConfirm(DialogInterface dialog, int which) {
        // Confirming the refusal switches the app to basic mode.
        ModeSwitcher.switchToBasicMode(this);
    }
}
