package com.ralrerel.hcconsole.delegate

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode
import mobile.base.microapp.delegate.HCMicroApplication
import mobile.base.microapp.delegate.HCMicroApplicationDelegate

/**
 * Unlike the cloud-service delegate, this one gives no entry activity, and its lifecycle callbacks
 * are empty.
 */
class HCConsoleAppDelegate : HCMicroApplicationDelegate {
    override fun getLaunchMode(
        application: HCMicroApplication,
        params: Map<String, String>?
    ): HCMicroApplicationLaunchMode {
        return HCMicroApplicationLaunchMode.pushWithAnimation
    }

    /**
     * Returns true for every application, params and mode.
     */
    override fun interceptLaunch(application: HCMicroApplication, params: Map<String, String>?, mode: HCMicroApplicationLaunchMode?): Boolean {
        return true
    }

    override fun onAppEnter(application: HCMicroApplication) {}

    /**
     * Always null, which the nullable return type allows.
     */
    override fun getEntryActivity(application: HCMicroApplication): Class<*>? {
        return null
    }

    override fun onAppLaunch(application: HCMicroApplication, params: Map<String, String>?) {
    }

    override fun onAppExit(application: HCMicroApplication) {}
    override fun onPageLaunch(application: HCMicroApplication, params: Map<String, String>?) {}
    override fun onPageExit(application: HCMicroApplication) {}
    override fun onForeground(application: HCMicroApplication, bFront: Boolean) {}
}
