/*
 * Lets the user choose between basic and full app mode, with a selected icon marking the current
 * mode as read from UserDataCenter. Clicks on the mode rows call ModeSwitcher only when the tapped
 * mode is not already active. While the screen lives, a listener registered under
 * "allow_service_contract" closes it when that event arrives, and onDestroy unregisters that same
 * instance.
 */
package com.ralrerel.hcmine.ui.activity.setup;

import android.os.Bundle;
import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivitySetModeBinding;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.ActivityUtils;
import unnamed.EventListener;
import unnamed.ListenerRegistry2;
import unnamed.ModeSwitcher;
import unnamed.UserDataCenter;

public class HCModeSettingActivity extends HCBaseActivity {

    /**
     * Set in initViewAndEventListeners; initData reads it, so the view must be bound first.
     */
    public ActivitySetModeBinding activitySetModeBinding;

    /**
     * Created once in initData, and kept so onDestroy can remove the exact instance that was
     * registered.
     */
    private EventListener serviceContractListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public String getTitleContentText() {
        return getString(R.string.mine_app_mode_setting_message);
    }

    @Override
    public String getTAG() {
        // The log tag is taken from HCSetUpActivity's simple name, not from this class.
        return HCSetUpActivity.class.getSimpleName();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_set_mode;
    }

    @Override
    public void initViewAndEventListeners(View contentView) {
        // Both rows use this activity as their click listener, so taps land in onClick below.
        activitySetModeBinding = ActivitySetModeBinding.bind(contentView);

        activitySetModeBinding.rlBasicMode.setOnClickListener(this);
        activitySetModeBinding.rlFullMode.setOnClickListener(this);
    }

    @Override
    public void initData() {
        HCLog.i("HCModeSettingActivity", "initData");
        // The two icons always take opposite drawables: in basic mode the basic icon is selected
        // and the full icon is not, and outside basic mode the reverse.
        activitySetModeBinding.ivBasicMode.setImageResource(UserDataCenter.getInstance().isBasicMode()
                ? R.drawable.ic_svg_set_mode_selected : R.drawable.ic_svg_set_mode_not_select);
        activitySetModeBinding.ivFullMode.setImageResource(UserDataCenter.getInstance().isBasicMode()
                ? R.drawable.ic_svg_set_mode_not_select : R.drawable.ic_svg_set_mode_selected);

        // The null check keeps a second initData call from registering a duplicate listener.
        if (serviceContractListener == null) {
            serviceContractListener = new EventListener() {
                @Override
                public void update(String data) {
                    // The event's data is ignored, so any dispatch on this key closes the screen.
                    onBackClick();
                }
            };
            ListenerRegistry2.getInstance().addListener("allow_service_contract", serviceContractListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ListenerRegistry2.getInstance().removeListener("allow_service_contract", serviceContractListener);
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        ActivityUtils.exitTransition(this);
    }

    @Override
    public void onClick(View view) {
        // Tapping the mode that is already active returns at once. The icons are set only in
        // initData, so this handler does not redraw them itself.
        if (view.getId() == R.id.rl_basic_mode) {
            if (UserDataCenter.getInstance().isBasicMode()) {
                return;
            }
            ModeSwitcher.switchToBasicMode(this);
        } else if (view.getId() == R.id.rl_full_mode) {
            if (!UserDataCenter.getInstance().isBasicMode()) {
                return;
            }
            // Full mode is requested by the key "normal", while basic mode goes through a call
            // that takes this activity.
            ModeSwitcher.switchMode("normal");
        }

    }

}
