/*
 * Builds the "Mine" page: it declares its list modules, route handler and selector, then loads
 * page data through the shared MineDataProcessor singleton. initData attaches this fragment as the
 * MineDataListener, starts the first load and registers named event listeners. Each event reloads
 * either the whole page or a single part, such as user info, balance or security settings. Login,
 * account and network events also set needRefresh. Each finished load arrives in onMineDataLoaded,
 * which also stops the pull-to-refresh indicator.
 */
package com.ralrerel.hcmine.ui;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmobileframework.redux.HCRXFragment;
import com.ralrerel.hcmobileframework.redux.components.HCRXUIBaseComponent;

import unnamed.EventListener;
import unnamed.BaseSelector;
import unnamed.UserPlateFragment;
import unnamed.QuickEntryFloor;
import unnamed.MineUtils;
import unnamed.BoothManager;
import unnamed.ConsoleConfigManager;
import unnamed.MineBottomFloor;
import unnamed.BalanceCardComponent;
import unnamed.BaseRecyclerItem;
import unnamed.UserInfoComponent;
import unnamed.MineDataListener;
import unnamed.RouteHandler;
import unnamed.NetworkMessageComponent;
import unnamed.UiThreadUtil;
import unnamed.MineDataConverter;
import unnamed.MineDataProcessor;
import unnamed.MineActionReducer;
import unnamed.ListenerRegistry2;
import unnamed.HCLanguage;
import unnamed.ToastUtils;

/**
 * 我的页面
 *
 */
public class HCRXMineFragment extends HCRXFragment implements MineDataListener {
    /**
     * Set when login, account or network changes call for fresh page data.
     */
    public boolean needRefresh;

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    public BaseRecyclerItem[] getRecyclerModules() {
        // A fresh set of module instances is built on every call.
        return new BaseRecyclerItem[]{
            new UserInfoComponent(),
            new QuickEntryFloor(),
            new BalanceCardComponent(),
            new UserPlateFragment(),
            new NetworkMessageComponent(),
            new MineBottomFloor()
        };
    }

    @Override
    public HCRXUIBaseComponent[] getHeaderComponents() {
        // An empty array: the page has no header components.
        return new HCRXUIBaseComponent[]{
        };
    }

    @Override
    public int getBackgroundRes() {
        // 0 is never a valid Android resource id, so no background resource is named here.
        return 0;
    }

    @Override
    public RouteHandler createRouteHandler() {
        return new MineActionReducer();
    }

    @Override
    public BaseSelector createSelector() {
        return new MineDataConverter();
    }

    @Override
    public String getTAG() {
        return HCRXMineFragment.class.getSimpleName();
    }

    @Override
    public void initData() {
        UBAStatManager.getInstance().pageStart("Mine");
        // The fragment is attached as the listener before the first load is requested. Listeners
        // are registered only after that request, so events sent earlier are not seen.
        MineDataProcessor.getInstance().attach(getActivity(), this);
        MineDataProcessor.getInstance().loadMineData();
        registerListeners();
        MineUtils.registerFirstShowListener(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The upgrade flag is consumed once: the balance is reloaded with false and the flag is
        // cleared, so later resumes do not reload it again.
        if (ConsoleConfigManager.getInstance().isUpgradeFlag()) {
            MineDataProcessor.getInstance().loadAccountBalance(false);
            ConsoleConfigManager.getInstance().setUpgradeFlag(false);
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh only requests the booth. The page data reload follows when the
        // "mineBooth" event arrives.
        BoothManager.getInstance().requestMineBooth(getContext());
    }

    public final void registerListeners() {
        ListenerRegistry2.getInstance().addListener("mineBooth", new EventListener() {
            @Override
            public void update(String action) {
                // The spinner stops at once, and the full data reload is posted to run 900 ms
                // later.
                recycler.getRefreshLayout().finishRefresh();
                UiThreadUtil.postDelayed(() -> loadMineData(), 900L);
            }

            private void loadMineData() {
                MineDataProcessor.getInstance().loadMineData();
            }
        });
        ListenerRegistry2.getInstance().addListener("logoutNotice", new EventListener() {
            @Override
            public void update(String action) {
                // Logout reloads the whole page. Login and account change below reload only user
                // info, but they also mark needRefresh.
                MineDataProcessor.getInstance().loadMineData();
            }
        });
        ListenerRegistry2.getInstance().addListener("loginNotice", new EventListener() {
            @Override
            public void update(String paramString) {
                setNeedRefresh(true);
                MineDataProcessor.getInstance().loadUserInfo();
            }
        });
        ListenerRegistry2.getInstance().addListener("change_account", new EventListener() {
            @Override
            public void update(String paramString) {
                setNeedRefresh(true);
                MineDataProcessor.getInstance().loadUserInfo();
            }
        });
        ListenerRegistry2.getInstance().addListener("showVerifiedGuidePage", new EventListener() {
            @Override
            public void update(String action) {
                // HCRXMineFragment.this is needed here because inside the anonymous listener, this
                // would be the listener itself.
                MineUtils.showRealNameAuthDialog(HCRXMineFragment.this.getActivity());
            }
        });

        registerSyncListeners();
    }

    public final void registerSyncListeners() {
        ListenerRegistry2.getInstance().addListener("syncUserVerified", new EventListener() {
            @Override
            public void update(String action) {
                // Only the exact cancel action is ignored. Any other value, including null,
                // reloads user info.
                if ("errorUserCancel".equals(action)) {
                    return;
                }
                MineDataProcessor.getInstance().loadUserInfo();
            }
        });
        ListenerRegistry2.getInstance().addListener("mineChange", new EventListener() {
            @Override
            public void update(String action) {
                com.lormenia.portalapp.log.HCLog.d("HCRXMineFragment", "value = " + action);
                // handleMineChange switches on the String, so a null action would throw
                // NullPointerException there.
                handleMineChange(action);
            }
        });
        ListenerRegistry2.getInstance().addListener("update_safe_protect_data_no_interface", new EventListener() {
            @Override
            public void update(String action) {
                com.lormenia.portalapp.log.HCLog.d("HCRXMineFragment", "value = " + action);
                MineDataProcessor.getInstance().refreshSafetyVerification();
            }
        });
        ListenerRegistry2.getInstance().addListener("net_change", new EventListener() {
            @Override
            public void update(String action) {
                com.lormenia.portalapp.log.HCLog.i("HCRXMineFragment", "NET_CHANGE value");
                setNeedRefresh(true);
                MineDataProcessor.getInstance().loadMineData();
            }
        });
        ListenerRegistry2.getInstance().addListener("change_account_balance_number", new EventListener() {
            @Override
            public void update(String action) {
                // The processor's balance-loaded flag guards against repeated loads: it is set
                // before loadAccountBalance(true) starts, so any later event finds it set and
                // returns early.
                if (MineDataProcessor.getInstance().getBalanceLoaded()) {
                    com.lormenia.portalapp.log.HCLog.i("HCRXMineFragment", "account balance is retry loading !!!");
                    return;
                }
                MineDataProcessor.getInstance().setBalanceLoaded(true);
                MineDataProcessor.getInstance().loadAccountBalance(true);
            }
        });
    }

    public final void handleMineChange(String action) {
        switch (action) {
            case "feedbackSuccess":
                ToastUtils.show(HCLanguage.getString("t_work_order_commit_success"));
                break;
            // Both actions fall through to the same balance reload with false.
            case "quickEntryChange":
            case "balanceChange":
                MineDataProcessor.getInstance().loadAccountBalance(false);
                break;
            case "safeProtectChange":
                MineDataProcessor.getInstance().loadSecureSetting();
                break;
            // Any action not listed above reloads the whole page.
            default:
                MineDataProcessor.getInstance().loadMineData();
                break;
        }
    }

    @Override
    public void onMineDataLoaded(HCMineDataModel data) {
        // This runs for loads started by any trigger, so the refresh indicator is stopped here as
        // well as in the "mineBooth" listener.
        removeItemData(data);
        recycler.getRefreshLayout().finishRefresh();
    }
}
