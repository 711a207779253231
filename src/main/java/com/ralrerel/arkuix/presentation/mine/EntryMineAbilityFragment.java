/*
 * Hosts the Mine page and pushes login, logout, real-name and mine-change events to the front end.
 * initAfterBridges creates the bridge and sets the instance name, then registers four listeners on
 * the shared ListenerRegistry2 under fixed event keys; onDestroy removes the same four. Each
 * listener turns its event into a JSON message built by buildResponseMessage with a fixed emitter
 * id and sends it through mineAbilityBridge. For that reason the bridge must be assigned before
 * any listener can fire.
 */
package com.ralrerel.arkuix.presentation.mine;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeResponseParams;
import com.ralrerel.arkuix.presentation.base.AUXBaseFragment;

import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import unnamed.GsonUtils;
import unnamed.StringUtils;

/**
 * 我的页面fragment
 */
public class EntryMineAbilityFragment extends AUXBaseFragment {
    public EntryMineAbilityBridge mineAbilityBridge;

    public EventListener loginNoticeListener = new EventListener() {
        @Override
        public void update(String message) {
            HCLog.i("EntryMineAbilityFragment", "update method called");
            mineAbilityBridge.sendMessage(buildResponseMessage("LOGIN_SUCCESS"));
        }
    };
    public EventListener logoutNoticeListener = new EventListener() {
        @Override
        public void update(String message) {
            mineAbilityBridge.sendMessage(buildResponseMessage("LOGOUT_SUCCESS"));
        }
    };

    public EventListener realNameListener = new EventListener() {
        @Override
        public void update(String message) {
            mineAbilityBridge.sendMessage(buildResponseMessage("REALNAME_SUCCESS"));
        }
    };

    public EventListener mineChangeListener = new EventListener() {
        @Override
        public void update(String message) {
            // Only the message "safeProtectChange" produces SAFE_LOCK_TYPE_CHANGE; any other
            // mineChange message is dropped. The other three listeners ignore the message text
            // entirely.
            if (StringUtils.isEqual(message, "safeProtectChange")) {
                mineAbilityBridge.sendMessage(buildResponseMessage("SAFE_LOCK_TYPE_CHANGE"));
            }
        }
    };

    @Override
    public void initAfterBridges() {
        mineAbilityBridge = new EntryMineAbilityBridge(this.getContext(), "EntryMineAbilityBridge", getBridgeManager());
        super.setInstanceName("com.huaweicloud.m:entry:MineAbility:");

        // Registration comes after mineAbilityBridge is assigned, because each listener
        // dereferences it inside update.
        ListenerRegistry2.getInstance().addListener("loginNotice", loginNoticeListener);
        ListenerRegistry2.getInstance().addListener("logoutNotice", logoutNoticeListener);
        ListenerRegistry2.getInstance().addListener("syncUserVerified", realNameListener);
        ListenerRegistry2.getInstance().addListener("mineChange", mineChangeListener);
    }

    public final String buildResponseMessage(String emitterId) {
        // The bridge and callback id fields hold the fixed strings "getBridgeId" and
        // "getCallbackId", so these pushes are not tied to any front-end request. The emitter id,
        // set both in the constructor and by setEmitterId, names the event.
        BridgeResponseParams params = new BridgeResponseParams("getBridgeId",
                "getCallbackId", emitterId);
        params.setEmitterId(emitterId);
        return GsonUtils.toJson(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal uses the same keys and the same listener objects as registration, so each one
        // unregisters exactly what initAfterBridges added.
        ListenerRegistry2.getInstance().removeListener("loginNotice", loginNoticeListener);
        ListenerRegistry2.getInstance().removeListener("logoutNotice", logoutNoticeListener);
        ListenerRegistry2.getInstance().removeListener("syncUserVerified", realNameListener);
        ListenerRegistry2.getInstance().removeListener("mineChange", mineChangeListener);
    }
}
