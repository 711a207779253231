/*
 * Micro-application delegate that always allows a launch, gives HCProductManagerActivity as its
 * entry activity and asks for a push-with-animation launch mode. All other lifecycle callbacks are
 * empty, so enter, launch, page, exit and foreground events have no effect here.
 */
package com.ralrerel.hcconsole.delegate

import com.ralrerel.hcconsole.ui.HCProductManagerActivity
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode
import mobile.base.microapp.delegate.HCMicroApplication
import mobile.base.microapp.delegate.HCMicroApplicationDelegate

class HCCloudServiceManagerDelegate : HCMicroApplicationDelegate {
    override fun interceptLaunch(
        application: HCMicroApplication,
        params: Map<String, String>?,
        mode: HCMicroApplicationLaunchMode?
    ): Boolean {
        // Returns true whatever the params and mode are, so no argument can block this launch.
        return true
    }

    override fun onAppEnter(application: HCMicroApplication) {}
    override fun getEntryActivity(application: HCMicroApplication): Class<*> {
        // The same class is returned for every application argument.
        return HCProductManagerActivity::class.java
    }

    override fun onAppLaunch(application: HCMicroApplication, params: Map<String, String>?) {}
    override fun onAppExit(application: HCMicroApplication) {}
    override fun onPageLaunch(application: HCMicroApplication, params: Map<String, String>?) {}
    override fun onPageExit(application: HCMicroApplication) {}
    override fun getLaunchMode(application: HCMicroApplication, params: Map<String, String>?): HCMicroApplicationLaunchMode {
        return HCMicroApplicationLaunchMode.pushWithAnimation
    }

    override fun onForeground(application: HCMicroApplication, bFront: Boolean) {}
}
