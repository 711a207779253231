/*
 * Draws onboarding overlays on top of a hybrid page by adding inflated views to the activity's
 * content FrameLayout: a floating tip under the title bar, a full-screen step view and an
 * invite-to-rate banner. Counters and flags are kept in DataCenter under string keys; they are
 * read asynchronously and written with the value first and the key second. showStep removes any
 * tip before adding the step. A static flag records that the step view is up until dismissStep
 * clears it.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.taskguide;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.databinding.LayoutFloatTipViewBinding;
import com.ralrerel.hcgalaxy.databinding.LayoutInviteEvaluationBinding;
import com.ralrerel.hcgalaxy.databinding.LayoutTaskGuideStepBinding;
import com.ralrerel.hcgalaxy.jsbridge.interfaces.IInviteEvaluationShowListener;
import com.ralrerel.hcgalaxy.jsbridge.interfaces.IMenuDialogShowCallback;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;

import unnamed.CastUtils;
import unnamed.DataCenter;
import unnamed.FontUtil;
import unnamed.NumberUtils;
import unnamed.DensityUtils;

public class TaskGuide {

    private static final String TAG = "TaskGuide";
    /**
     * Shared by every activity in the process. It is set in showStep and cleared only in
     * dismissStep.
     */
    private static boolean isTaskGuideShowing = false;

    private TaskGuide() {}

    /**
     * Finds the step overlay by its id, removes it, and resets the showing flag. The step's Next
     * button calls this after running the menu callback.
     */
    public static void dismissStep(Activity activity) {
        RelativeLayout stepView = getActivityRoot(activity).findViewById(R.id.rl_step_view);
        getActivityRoot(activity).removeView(stepView);
        isTaskGuideShowing = false;
    }

    private static void dismissTip(Activity activity) {
        RelativeLayout tipView = getActivityRoot(activity).findViewById(R.id.rl_tip_view);
        getActivityRoot(activity).removeView(tipView);
    }

    /**
     * The android.R.id.content FrameLayout holds the activity's layout, so views added here float
     * above the page and are placed by FrameLayout gravity and margins.
     */
    private static FrameLayout getActivityRoot(Activity activity) {
        return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public static boolean isTaskGuideShowing() {
        return isTaskGuideShowing;
    }

    /**
     * 邀请评价
     * @param activity activity
     * @param appId appId
     * @param inviteEvaluationShowListener InviteEvaluationShowListener
     */
    public static void showInviteEvaluation(GalaxyHybridActivity activity, String appId, IInviteEvaluationShowListener inviteEvaluationShowListener) {
        if (activity == null) {
            HCLog.e(TAG, "showInviteEvaluation activity is null");
            return;
        }
        // The open counter is keyed by appId, so each mini program counts its own launches.
        String key = "taskGuideSmartProgramOpenTimes_" + appId;
        DataCenter.getInstance().loadAppDataAsync(key, appDataResult -> {
            // A missing or non-numeric stored value counts as 0. The incremented count is saved
            // before the check, so every call advances it. A stored "4" becomes "5" and the banner
            // shows; a stored "5" becomes "6" and the method returns, so later opens never match 4
            // again.
            int count = NumberUtils.parseIntOrDefault(CastUtils.castOrNull(appDataResult, String.class), 0);
            DataCenter.getInstance().saveAppData(String.valueOf(count + 1), key);

            // 第5次打开时弹出邀请评价
            if (count != 4) {
                return;
            }

            LayoutInviteEvaluationBinding inviteEvaluationBinding = LayoutInviteEvaluationBinding.inflate(LayoutInflater.from(activity));
            inviteEvaluationBinding.inviteTitle.setTypeface(FontUtil.loadMediumTypeface(activity));
            inviteEvaluationBinding.btnOpenEvaluation.setType(6);
            // Accepting removes the banner first and then notifies the listener. The close button
            // only removes the banner and does not notify.
            inviteEvaluationBinding.btnOpenEvaluation.setOnClickListener(
                    (View v) -> {
                        getActivityRoot(activity).removeView(inviteEvaluationBinding.getRoot());
                        inviteEvaluationShowListener.onInviteEvaluationShow();
                    });
            inviteEvaluationBinding.rlInviteClose.setOnClickListener(v -> getActivityRoot(activity).removeView(inviteEvaluationBinding.getRoot()));

            // The banner is full width and as tall as its content, anchored to the bottom edge
            // with a 35 dp gap.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = DensityUtils.dpToPx(activity, 35);
            layoutParams.gravity = Gravity.BOTTOM;
            getActivityRoot(activity).addView(inviteEvaluationBinding.getRoot(), layoutParams);

        });
    }

    public static void showStep(GalaxyHybridActivity activity, IMenuDialogShowCallback menuDialogShowCallback) {
        if (activity == null) {
            HCLog.e(TAG, "showStep activity is null");
            return;
        }
        // Set before the view is added, so isTaskGuideShowing already returns true while the
        // overlay is being built.
        isTaskGuideShowing = true;
        LayoutTaskGuideStepBinding stepViewBinding = LayoutTaskGuideStepBinding.inflate(LayoutInflater.from(activity));

        stepViewBinding.viewNext.setOnClickListener((v) -> {
                    if (menuDialogShowCallback != null) {
                        menuDialogShowCallback.onMenuDialogShow();
                    }
                    dismissStep(activity);
                }
        );
        // The tip and the step are not shown together: the tip overlay is taken off before the
        // full-screen step is added.
        dismissTip(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getActivityRoot(activity).addView(stepViewBinding.getRoot(), layoutParams);

        // Marks the step guide as shown. This class never reads the key back.
        DataCenter.getInstance().saveAppData("true", "taskGuideShowed");
    }

    public static void showTip(GalaxyHybridActivity activity) {
        if (activity == null) {
            HCLog.e(TAG, "showTip activity is null");
            return;
        }
        // The tip appears once. It is skipped when the saved flag is "true", and the flag is
        // written only after the tip has been added.
        DataCenter.getInstance().loadAppDataAsync("taskGuideTipShowed", appDataResult -> {
            String value = CastUtils.castOrNull(appDataResult, String.class);
            if ("true".equals(value)) {
                return;
            }
            View moreLayout = activity.getWindow().getDecorView().findViewById(R.id.widget_titlebar_common_layout);
            // Posting waits until the title bar has been laid out, so getHeight returns its
            // measured height instead of 0. That height becomes the tip's top margin, placing the
            // tip just under the bar.
            moreLayout.post(() -> {
                HCLog.d(TAG, "moreLayout height : " + moreLayout.getHeight());

                LayoutFloatTipViewBinding tipViewBinding = LayoutFloatTipViewBinding.inflate(LayoutInflater.from(activity));
                // Close only hides the tip's inner layout, and the inflated root stays attached to
                // the content view.
                tipViewBinding.flClose.setOnClickListener(v -> tipViewBinding.parentLayout.setVisibility(View.GONE));

                // The tip is a 140 by 36 dp box aligned to the end edge and inset 35 dp from it.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dpToPx(activity, 140), DensityUtils.dpToPx(activity, 36));
                layoutParams.rightMargin = DensityUtils.dpToPx(activity, 35);
                layoutParams.topMargin = moreLayout.getHeight();
                layoutParams.gravity = Gravity.END;
                getActivityRoot(activity).addView(tipViewBinding.getRoot(), layoutParams);

                DataCenter.getInstance().saveAppData("true", "taskGuideTipShowed");
            });
        });
    }
}
