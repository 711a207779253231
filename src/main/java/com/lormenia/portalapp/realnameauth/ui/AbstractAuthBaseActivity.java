package com.lormenia.portalapp.realnameauth.ui;

import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;

import unnamed.ActivityStackManager;
import com.ralrerel.hcmiddleware.log.Logger;

/**
 * 实名认证页面基类，在页面栈中登记和移除自身
 */
public abstract class AbstractAuthBaseActivity extends AbstractBaseActivity {
    @Override
    public void addActivity() {
        Logger.d("AbstractAuthBaseActivity", "addActivity");
        // Registers with the shared page stack so that ActivityStackManager.finishAll closes this
        // page along with the rest of the auth flow.
        ActivityStackManager.getInstance().addActivity(this);
    }


    @Override
    public void removeActivity() {
        Logger.d("AbstractAuthBaseActivity", "removeActivity");
        // Removal must pair with addActivity, otherwise the stack keeps a reference to a page that
        // is already gone.
        ActivityStackManager.getInstance().removeActivity(this);
    }
}
