/*
 * Lifecycle callbacks for a micro application that allow every launch and ask for
 * push-with-animation mode, but supply no activity class. Every other callback is empty, so
 * create, launch, resume, stop, visibility and destroy events do nothing here.
 */
package com.ralrerel.hcconsole.delegate

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode
import unnamed.MicroAppLifecycle
import unnamed.MicroApplication

class HCConsoleAppDelegate : MicroAppLifecycle {
    override fun getLaunchMode(
        application: MicroApplication,
        params: Map<String, String>?
    ): HCMicroApplicationLaunchMode {
        return HCMicroApplicationLaunchMode.pushWithAnimation
    }

    override fun canLaunch(application: MicroApplication, params: Map<String, String>?, mode: HCMicroApplicationLaunchMode?): Boolean {
        return true
    }

    override fun onCreate(application: MicroApplication) {}

    override fun getActivityClass(application: MicroApplication): Class<*>? {
        // Returns null for every application, so this delegate names no entry activity.
        return null
    }

    override fun onLaunch(application: MicroApplication, params: Map<String, String>?) {
    }

    override fun onDestroy(application: MicroApplication, animated: Boolean) {}
    override fun onResume(application: MicroApplication, params: Map<String, String>?) {}
    override fun onStop(application: MicroApplication) {}
    override fun onSetVisible(application: MicroApplication) {}
}
