/*
 * Inflates the task guide step views and the tip view. In each step view, the guide image's height
 * is set from the screen width. Step one also picks its image according to the activity.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.taskguide

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.ralrerel.hcgalaxy.R
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity
import unnamed.DensityUtils

// ratio used to derive the guide image height from the screen size
const val scale = 375f / 667f

fun createStep1View(ctx: GalaxyHybridActivity): View {
    return createStepView(ctx, R.layout.layout_task_guide_step1)
        .apply {
            requireViewById<ImageView>(R.id.iv_guide).apply {
                // The image is chosen when the view is created; step two keeps whatever image its
                // layout declares.
                setImageResource(if (ctx.isSmartProgram())R.mipmap.bg_task_guide1 else R.mipmap.bg_task_guide1_h5)
            }
        }
}

fun createStep2View(ctx: GalaxyHybridActivity): View {
    return createStepView(ctx, R.layout.layout_task_guide_step2)
}

private fun createStepView(ctx: GalaxyHybridActivity, @LayoutRes layoutId: Int): View {
    // With a null parent, the root's layout params from XML are not applied; callers supply params
    // in addView.
    return LayoutInflater.from(ctx).inflate(layoutId, null)
        .apply {
            requireViewById<ImageView>(R.id.iv_guide).apply {
                val params = layoutParams
                // Screen width divided by 375/667, so a 750 px wide screen gives (750 * 667 /
                // 375).toInt() = 1334.
                params.height = (DensityUtils.getScreenWidth(ctx) / scale).toInt()
                // Assigning layoutParams again makes the view request a new layout with the
                // changed height.
                layoutParams = params
            }
        }
}

fun createTipView(ctx: GalaxyHybridActivity): View {
    return LayoutInflater.from(ctx).inflate(R.layout.layout_float_tip_view, null)
}
