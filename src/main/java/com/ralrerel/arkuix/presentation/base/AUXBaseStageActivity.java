/*
 * Base stage activity that registers six bridge plugins by class name, calls the subclass hook
 * initAfterPlugins, and only then runs the stage activity's own onCreate. Like the fragment base,
 * it makes the status bar transparent and full-screen whenever system UI reports hidden
 * navigation, and it removes that listener on destroy.
 */
package com.ralrerel.arkuix.presentation.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import ohos.stage.ability.adapter.StageActivity;

/**
 * Base class of ArkUIX stage activity
 *
 */
public abstract class AUXBaseStageActivity extends StageActivity {
    public abstract void initAfterPlugins();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener((flag) -> applyStatusBarStyle(window, flag));
        }

        // Plugins are added before super.onCreate runs; each string must be the fully qualified
        // name of a plugin class.
        addPlugin("com.ralrerel.arkuix.presentation.base.plugin.router.AUXRouterPlugin");
        addPlugin("com.ralrerel.arkuix.presentation.base.plugin.log.AUXLogPlugin");
        addPlugin("com.ralrerel.arkuix.presentation.base.plugin.appconfig.AUXAppConfigPlugin");
        addPlugin("com.ralrerel.arkuix.presentation.base.plugin.uba.AUXUBAPlugin");
        addPlugin("com.ralrerel.arkuix.presentation.base.plugin.usercenter.AUXUserCenterPlugin");
        addPlugin("com.ralrerel.arkuix.presentation.base.plugin.request.AUXRequestPlugin");
        initAfterPlugins();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(null);
        }
        super.onDestroy();
    }

    /**
     * Public and static, so code outside this class can apply the same status bar change; it does
     * nothing unless HIDE_NAVIGATION is set in flag.
     */
    public static void applyStatusBarStyle(final Window window, int flag) {
        if ((flag & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
