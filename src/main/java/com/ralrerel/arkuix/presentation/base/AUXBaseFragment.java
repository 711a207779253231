/*
 * Base fragment that builds six bridge objects bound to its bridge manager under fixed plugin
 * names, then lets the subclass finish setup in initAfterBridges before the stage fragment's own
 * creation runs. It also watches system UI visibility on the host window and, when navigation is
 * hidden, switches the status bar to a transparent full-screen layout. onDestroy drops the bridge
 * references and removes that listener.
 */
package com.ralrerel.arkuix.presentation.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ralrerel.arkuix.presentation.base.plugin.appconfig.AUXAppConfigBridge;
import com.ralrerel.arkuix.presentation.base.plugin.log.AUXLogBridge;
import com.ralrerel.arkuix.presentation.base.plugin.request.AUXRequestBridge;
import com.ralrerel.arkuix.presentation.base.plugin.router.AUXRouterBridge;
import com.ralrerel.arkuix.presentation.base.plugin.uba.AUXUBABridge;
import com.ralrerel.arkuix.presentation.base.plugin.usercenter.AUXUserCenterBridge;

import ohos.stage.ability.adapter.StageFragment;

/**
 * Base class of ArkUIX fragment
 *
 */
public abstract class AUXBaseFragment extends StageFragment {
    public AUXRouterBridge routerBridge;
    public AUXLogBridge logBridge;
    public AUXUBABridge ubaBridge;
    public AUXUserCenterBridge userCenterBridge;
    public AUXAppConfigBridge appConfigBridge;

    public AUXRequestBridge requestBridge;

    /**
     * Called after every bridge field is assigned and before super.onCreate, so subclasses can use
     * the bridges while the stage fragment itself is not yet created.
     */
    public abstract void initAfterBridges();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These names are the ones the bridges register under; the app config bridge uses the same
        // name, AUXAppConfigPlugin, as the plugin class that creates it.
        routerBridge = new AUXRouterBridge(getContext(), "AUXRouterPlugin", getBridgeManager());
        logBridge = new AUXLogBridge(getContext(), "AUXLogPlugin", getBridgeManager());
        ubaBridge = new AUXUBABridge(getContext(), "AUXUBAPlugin", getBridgeManager());
        userCenterBridge = new AUXUserCenterBridge(getContext(), "AUXUserCenterPlugin", getBridgeManager());
        appConfigBridge = new AUXAppConfigBridge(getContext(), "AUXAppConfigPlugin", getBridgeManager());
        requestBridge = new AUXRequestBridge(getContext(), "AUXRequestPlugin", getBridgeManager());

        initAfterBridges();

        // requireActivity throws if the fragment is not attached to an activity.
        Window window = requireActivity().getWindow();
        if (window != null) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(flag -> applyStatusBarStyle(window, flag));
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Clearing the fields lets the bridges be collected once nothing else holds them.
        if (routerBridge != null) {
            routerBridge = null;
        }

        if (logBridge != null) {
            logBridge = null;
        }

        if (ubaBridge != null) {
            ubaBridge = null;
        }

        if (userCenterBridge != null) {
            userCenterBridge = null;
        }

        if (appConfigBridge != null) {
            appConfigBridge = null;
        }

        if (requestBridge != null) {
            requestBridge = null;
        }

        // Removing the listener undoes the status bar handling installed in onCreate.
        Window window = requireActivity().getWindow();
        if (window != null) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(null);
        }
        super.onDestroy();
    }

    /**
     * Acts only when flag contains SYSTEM_UI_FLAG_HIDE_NAVIGATION. Setting visibility to
     * LAYOUT_FULLSCREEN alone replaces the earlier flags, so if the listener fires again with that
     * value the check fails and the change does not repeat.
     */
    private static void applyStatusBarStyle(final Window window, int flag) {
        if ((flag & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
