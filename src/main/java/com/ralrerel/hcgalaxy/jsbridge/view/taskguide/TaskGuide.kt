/*
 * Adds a one-time floating tip and a two-step task guide to the activity's content FrameLayout.
 * showTip reads a stored flag and places the tip just below the title bar. showStepOne first
 * removes any tip still attached, then moves on to step two when its next button is tapped.
 * taskGuideShowing records whether the guide is open.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.taskguide

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.ralrerel.hcgalaxy.R
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity
import mobile.base.service.data.storage.KeyValueStore
import mobile.base.service.log.Logger
import mobile.base.ui.util.DisplayUtil

fun showTip(galaxyAc: GalaxyHybridActivity) {
    // This body runs from the store observer, and only when the observed value is not "true".
    whenTipNeverShowed {
        val moreLayout = galaxyAc.run {
            window.decorView.findViewById(R.id.widget_titlebar_common_layout) as View
        }
        // Posted so that the title bar has been laid out and its height can serve as the tip's top
        // margin.
        moreLayout.post {
            Logger.log("TaskGuide", "more ${moreLayout.height}")
            val tipView = createTipView(galaxyAc)
            // Closing only hides the tip; the view stays in the container.
            tipView.findViewById<FrameLayout>(R.id.flClose)
                .setOnClickListener { tipView.visibility = View.GONE }
            val params = FrameLayout.LayoutParams(DisplayUtil.dp2px(galaxyAc, 202), DisplayUtil.dp2px(galaxyAc, 54)).apply {
                rightMargin = DisplayUtil.dp2px(galaxyAc, 12)
                topMargin = moreLayout.height
                gravity = Gravity.END
            }
            getAcRoot(galaxyAc).addView(tipView, params)
            KeyValueStore.getInstance().put("true", "taskGuideTipShowed")
        }
    }
}

private fun whenTipNeverShowed(step: () -> Unit) {
    KeyValueStore.getInstance().observe("taskGuideTipShowed") {
        if ("true" != it) {
            step()
        }
    }
}

/**
 * Set to true by showStepOne and back to false only by step two's next button. As a top-level var,
 * one value is shared process-wide.
 */
var taskGuideShowing: Boolean = false

fun showStepOne(galaxyAc: GalaxyHybridActivity) {
    taskGuideShowing = true
    val step1View = createStep1View(galaxyAc)
    val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    step1View.findViewById<View>(R.id.view_next)
        .setOnClickListener {
            step1View.visibility = View.GONE
            showStepTwo(galaxyAc)
        }
    val acContainer = getAcRoot(galaxyAc)
    dismissTip(acContainer) // dismiss the tip, if it is still showing.
    acContainer.addView(step1View, params)
}

private fun dismissTip(acContainer: FrameLayout) {
    // When no view with this id is attached, the lookup gives null and nothing is removed.
    acContainer.findViewById<RelativeLayout>(R.id.rl_tip_view)?.apply {
        acContainer.removeView(this)
    }
}

private fun showStepTwo(galaxyAc: GalaxyHybridActivity) {
    val step2View = createStep2View(galaxyAc)
    val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    step2View.findViewById<View>(R.id.view_next)
        .setOnClickListener {
            step2View.visibility = View.GONE
            taskGuideShowing = false
        }
    getAcRoot(galaxyAc).addView(step2View, params)
    KeyValueStore.getInstance().put("true", "taskGuideShowed")
}

private fun getAcRoot(ac: Activity): FrameLayout {
    // The cast needs the content view to be a FrameLayout; any other view type throws
    // ClassCastException.
    return ac.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
}
