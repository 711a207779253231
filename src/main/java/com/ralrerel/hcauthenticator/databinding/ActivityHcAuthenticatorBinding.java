/*
 * Holds typed references to the root LinearLayout and the 20 child views of the
 * activity_hc_authenticator layout. inflate creates the layout unattached, adds it to the parent
 * when asked, and passes the root to bind. bind looks up each child id in a fixed order and either
 * returns a binding with every view set or throws naming the first id it could not find. The
 * constructor only stores what it is given, so bind is the path that checks the views exist.
 */
package com.ralrerel.hcauthenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcauthenticator.R;

/**
 * Binding for the activity_hc_authenticator layout; the root LinearLayout is parentContainer.
 */
public final class ActivityHcAuthenticatorBinding implements ViewBinding {
    /**
     * Not found by id: this is the view passed to bind itself, and what getRoot returns.
     */
    @NonNull
    public final LinearLayout parentContainer;

    @NonNull
    public final LinearLayout addMfaLayout;

    /**
     * A view type from the common UI module; the view under btn_add_mfa_scan must be of this type.
     */
    @NonNull
    public final HCSubmitButton btnAddMfaScan;

    @NonNull
    public final LinearLayout mfaListLayout;

    @NonNull
    public final LinearLayout noticeLayout;

    @NonNull
    public final RelativeLayout rlTitleBarLeft;

    @NonNull
    public final RelativeLayout rlTitleMoreView;

    @NonNull
    public final RelativeLayout rlTitleRightView;

    /**
     * This class sets neither an adapter nor a layout manager on the list.
     */
    @NonNull
    public final RecyclerView rvMfaList;

    /**
     * Declared as plain View, so any view type with status_bar_view is accepted.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView tvAddDesc;

    @NonNull
    public final TextView tvAddMfaManual;

    @NonNull
    public final TextView tvAddTitle;

    @NonNull
    public final TextView tvLostMfa;

    @NonNull
    public final TextView tvLostNomfa;

    @NonNull
    public final TextView tvStepFour;

    @NonNull
    public final TextView tvStepOne;

    @NonNull
    public final TextView tvStepThree;

    @NonNull
    public final TextView tvStepTwo;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores each view as given, with no null or type checks.
     */
    public ActivityHcAuthenticatorBinding(@NonNull LinearLayout parentContainer, @NonNull LinearLayout addMfaLayout, @NonNull HCSubmitButton btnAddMfaScan, @NonNull LinearLayout mfaListLayout, @NonNull LinearLayout noticeLayout, @NonNull RelativeLayout rlTitleBarLeft, @NonNull RelativeLayout rlTitleMoreView, @NonNull RelativeLayout rlTitleRightView, @NonNull RecyclerView rvMfaList, @NonNull View statusBarView, @NonNull TextView tvAddDesc, @NonNull TextView tvAddMfaManual, @NonNull TextView tvAddTitle, @NonNull TextView tvLostMfa, @NonNull TextView tvLostNomfa, @NonNull TextView tvStepFour, @NonNull TextView tvStepOne, @NonNull TextView tvStepThree, @NonNull TextView tvStepTwo, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.parentContainer = parentContainer;
        this.addMfaLayout = addMfaLayout;
        this.btnAddMfaScan = btnAddMfaScan;
        this.mfaListLayout = mfaListLayout;
        this.noticeLayout = noticeLayout;
        this.rlTitleBarLeft = rlTitleBarLeft;
        this.rlTitleMoreView = rlTitleMoreView;
        this.rlTitleRightView = rlTitleRightView;
        this.rvMfaList = rvMfaList;
        this.statusBarView = statusBarView;
        this.tvAddDesc = tvAddDesc;
        this.tvAddMfaManual = tvAddMfaManual;
        this.tvAddTitle = tvAddTitle;
        this.tvLostMfa = tvLostMfa;
        this.tvLostNomfa = tvLostNomfa;
        this.tvStepFour = tvStepFour;
        this.tvStepOne = tvStepOne;
        this.tvStepThree = tvStepThree;
        this.tvStepTwo = tvStepTwo;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    /**
     * The root is the layout's outer LinearLayout, not any parent it was added to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return parentContainer;
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, addView
     * throws NullPointerException.
     */
    @NonNull
    public static ActivityHcAuthenticatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root get layout params from the parent
        // without being added yet.
        View root = inflater.inflate(R.layout.activity_hc_authenticator, parent, false);
        if (attachToParent) {
            // Added here rather than by inflate, because inflate with attachToRoot true would
            // return the parent, and bind needs the layout's own root.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException naming the first id that is not found.
     */
    @NonNull
    public static ActivityHcAuthenticatorBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so the code after the block can name the one that
        // failed.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw; the return inside runs
        // only when all 20 views are found.
        missingId: {
            id = R.id.add_mfa_layout;
            // findChildViewById searches the views below rootView. Its result is cast to the
            // declared type at assignment, so a view of another type under this id fails with
            // ClassCastException, not the missing-view error.
            LinearLayout addMfaLayout = ViewBindings.findChildViewById(rootView, id);
            if (addMfaLayout == null) {
                break missingId;
            }

            id = R.id.btn_add_mfa_scan;
            HCSubmitButton btnAddMfaScan = ViewBindings.findChildViewById(rootView, id);
            if (btnAddMfaScan == null) {
                break missingId;
            }

            id = R.id.mfa_list_layout;
            LinearLayout mfaListLayout = ViewBindings.findChildViewById(rootView, id);
            if (mfaListLayout == null) {
                break missingId;
            }

            id = R.id.notice_layout;
            LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeLayout == null) {
                break missingId;
            }

            id = R.id.rl_title_bar_left;
            RelativeLayout rlTitleBarLeft = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBarLeft == null) {
                break missingId;
            }

            id = R.id.rl_title_more_view;
            RelativeLayout rlTitleMoreView = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleMoreView == null) {
                break missingId;
            }

            id = R.id.rl_title_right_view;
            RelativeLayout rlTitleRightView = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleRightView == null) {
                break missingId;
            }

            id = R.id.rv_mfa_list;
            RecyclerView rvMfaList = ViewBindings.findChildViewById(rootView, id);
            if (rvMfaList == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tv_add_desc;
            TextView tvAddDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDesc == null) {
                break missingId;
            }

            id = R.id.tv_add_mfa_manual;
            TextView tvAddMfaManual = ViewBindings.findChildViewById(rootView, id);
            if (tvAddMfaManual == null) {
                break missingId;
            }

            id = R.id.tv_add_title;
            TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTitle == null) {
                break missingId;
            }

            id = R.id.tv_lost_mfa;
            TextView tvLostMfa = ViewBindings.findChildViewById(rootView, id);
            if (tvLostMfa == null) {
                break missingId;
            }

            id = R.id.tv_lost_nomfa;
            TextView tvLostNomfa = ViewBindings.findChildViewById(rootView, id);
            if (tvLostNomfa == null) {
                break missingId;
            }

            id = R.id.tv_step_four;
            TextView tvStepFour = ViewBindings.findChildViewById(rootView, id);
            if (tvStepFour == null) {
                break missingId;
            }

            id = R.id.tv_step_one;
            TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
            if (tvStepOne == null) {
                break missingId;
            }

            id = R.id.tv_step_three;
            TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
            if (tvStepThree == null) {
                break missingId;
            }

            id = R.id.tv_step_two;
            TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvStepTwo == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other type throws
            // ClassCastException here, after all children were found.
            return new ActivityHcAuthenticatorBinding((LinearLayout) rootView, addMfaLayout, btnAddMfaScan, mfaListLayout, noticeLayout, rlTitleBarLeft, rlTitleMoreView, rlTitleRightView, rvMfaList, statusBarView, tvAddDesc, tvAddMfaManual, tvAddTitle, tvLostMfa, tvLostNomfa, tvStepFour, tvStepOne, tvStepThree, tvStepTwo, tvTip, tvTitle);
        }
        // Gives the full resource name of the id in the "package:id/name" form.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first miss: if tv_tip and tv_title are both absent, the message
        // names only tv_tip.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
