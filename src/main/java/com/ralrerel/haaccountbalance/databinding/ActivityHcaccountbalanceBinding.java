/*
 * Holds typed references to the views of the account balance screen, whose root is an
 * HCRefreshLayout. The static bind method takes an already inflated root, looks up fourteen child
 * views by id in a fixed order, and passes them with the root to the constructor; getRoot then
 * hands that root back. The root is stored twice, as rootView and as refreshLayout, so both fields
 * point at one object. The first missing view stops binding with a NullPointerException that names
 * its id.
 */
package com.ralrerel.haaccountbalance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.haaccountbalance.R;
import com.ralrerel.hcaccountbalance.presentation.view.CardLinearLayoutGroup;
import com.ralrerel.hccommonui.refresh.HCRefreshLayout;

public final class ActivityHcaccountbalanceBinding implements ViewBinding {
    @NonNull
    public final HCRefreshLayout rootView;

    @NonNull
    public final FrameLayout flSwitchContainer;

    @NonNull
    public final AppCompatImageView ivQuestion;

    @NonNull
    public final LinearLayout llContentRoot;

    @NonNull
    public final LinearLayout llTipBar;

    @NonNull
    public final CardLinearLayoutGroup llWarningThresholdContainer;

    /**
     * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so
     * the layout needs no child carrying a refresh layout id.
     */
    @NonNull
    public final HCRefreshLayout refreshLayout;

    @NonNull
    public final Switch shWarning;

    @NonNull
    public final TextView tvAlarmOpenTip;

    @NonNull
    public final TextView tvArrearsPrompt;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvQuota;

    @NonNull
    public final TextView tvQuotaTitle;

    @NonNull
    public final TextView tvThreshold;

    @NonNull
    public final TextView tvThresholdTitle;

    @NonNull
    public final TextView tvWarning;

    /**
     * Stores the views exactly as given and checks nothing; only bind guarantees that each view
     * was found and that rootView and refreshLayout are the same object.
     */
    public ActivityHcaccountbalanceBinding(@NonNull HCRefreshLayout rootView,
        @NonNull FrameLayout flSwitchContainer, @NonNull AppCompatImageView ivQuestion,
        @NonNull LinearLayout llContentRoot, @NonNull LinearLayout llTipBar,
        @NonNull CardLinearLayoutGroup llWarningThresholdContainer,
        @NonNull HCRefreshLayout refreshLayout, @NonNull Switch shWarning,
        @NonNull TextView tvAlarmOpenTip, @NonNull TextView tvArrearsPrompt,
        @NonNull TextView tvBtn, @NonNull TextView tvQuota, @NonNull TextView tvQuotaTitle,
        @NonNull TextView tvThreshold, @NonNull TextView tvThresholdTitle,
        @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.flSwitchContainer = flSwitchContainer;
        this.ivQuestion = ivQuestion;
        this.llContentRoot = llContentRoot;
        this.llTipBar = llTipBar;
        this.llWarningThresholdContainer = llWarningThresholdContainer;
        this.refreshLayout = refreshLayout;
        this.shWarning = shWarning;
        this.tvAlarmOpenTip = tvAlarmOpenTip;
        this.tvArrearsPrompt = tvArrearsPrompt;
        this.tvBtn = tvBtn;
        this.tvQuota = tvQuota;
        this.tvQuotaTitle = tvQuotaTitle;
        this.tvThreshold = tvThreshold;
        this.tvThresholdTitle = tvThresholdTitle;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public HCRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHcaccountbalanceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step writes its id into id before the lookup, so a break leaves the id of the view
        // that failed; for example, if iv_question is absent, id still holds R.id.iv_question at
        // the throw, and the twelve views after it are never looked up.
        missingId: {
            id = R.id.fl_switch_container;
            // findChildViewById is generic, so a view found under this id that is not a
            // FrameLayout fails here with ClassCastException instead of taking the missing-view
            // path.
            FrameLayout flSwitchContainer = ViewBindings.findChildViewById(rootView, id);
            if (flSwitchContainer == null) {
                break missingId;
            }

            id = R.id.iv_question;
            AppCompatImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.ll_content_root;
            LinearLayout llContentRoot = ViewBindings.findChildViewById(rootView, id);
            if (llContentRoot == null) {
                break missingId;
            }

            id = R.id.ll_tip_bar;
            LinearLayout llTipBar = ViewBindings.findChildViewById(rootView, id);
            if (llTipBar == null) {
                break missingId;
            }

            id = R.id.ll_warning_threshold_container;
            CardLinearLayoutGroup llWarningThresholdContainer = ViewBindings.findChildViewById(rootView, id);
            if (llWarningThresholdContainer == null) {
                break missingId;
            }

            // The root is cast only after the first five lookups succeed, so a missing earlier
            // view is reported by id before a root that is not an HCRefreshLayout can throw
            // ClassCastException here.
            HCRefreshLayout refreshLayout = (HCRefreshLayout) rootView;

            id = R.id.sh_warning;
            Switch shWarning = ViewBindings.findChildViewById(rootView, id);
            if (shWarning == null) {
                break missingId;
            }

            id = R.id.tv_alarm_open_tip;
            TextView tvAlarmOpenTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmOpenTip == null) {
                break missingId;
            }

            id = R.id.tv_arrears_prompt;
            TextView tvArrearsPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvArrearsPrompt == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_quota;
            TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
            if (tvQuota == null) {
                break missingId;
            }

            id = R.id.tv_quota_title;
            TextView tvQuotaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuotaTitle == null) {
                break missingId;
            }

            id = R.id.tv_threshold;
            TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
            if (tvThreshold == null) {
                break missingId;
            }

            id = R.id.tv_threshold_title;
            TextView tvThresholdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvThresholdTitle == null) {
                break missingId;
            }

            id = R.id.tv_warning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; rootView is cast again for the first
            // argument, giving the same object as refreshLayout.
            return new ActivityHcaccountbalanceBinding((HCRefreshLayout) rootView, flSwitchContainer,
                ivQuestion, llContentRoot, llTipBar, llWarningThresholdContainer, refreshLayout,
                shWarning, tvAlarmOpenTip, tvArrearsPrompt, tvBtn, tvQuota, tvQuotaTitle,
                tvThreshold, tvThresholdTitle, tvWarning);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and itself throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
