/*
 * Holds typed references to the views of a gesture-pattern screen whose root is a LinearLayout: a
 * container, a pattern indicator, two LockPatternView instances and three text views. The static
 * bind method looks up each child by resource id in a fixed order and passes them all to the
 * constructor, so a binding only exists once every view was found. No inflate helper is declared,
 * so the caller must inflate the layout itself and hand its root to bind.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;
import com.ralrerel.hclauncher.lockpattern.widget.LockPatternIndicator;
import com.ralrerel.hclauncher.lockpattern.widget.LockPatternView;

/**
 * HCWidget ActivityReviseGestureBinding
 */
public final class ActivityReviseGestureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout llPwdModify;

    @NonNull
    public final LockPatternIndicator lockPatterIndicator;

    @NonNull
    public final LockPatternView lpvCheck;

    @NonNull
    public final LockPatternView lpvSetting;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvMessageCreate;

    @NonNull
    public final TextView tvResetGesture;

    /**
     * Stores the given views as they are, with no lookup or checks, so a caller other than bind
     * must supply views that match the layout.
     */
    public ActivityReviseGestureBinding(@NonNull LinearLayout rootView,
                                        @NonNull RelativeLayout llPwdModify, @NonNull LockPatternIndicator lockPatterIndicator,
                                        @NonNull LockPatternView lpvCheck, @NonNull LockPatternView lpvSetting,
                                        @NonNull TextView tvForgetPwd, @NonNull TextView tvMessageCreate,
                                        @NonNull TextView tvResetGesture) {
        this.rootView = rootView;
        this.llPwdModify = llPwdModify;
        this.lockPatterIndicator = lockPatterIndicator;
        this.lpvCheck = lpvCheck;
        this.lpvSetting = lpvSetting;
        this.tvForgetPwd = tvForgetPwd;
        this.tvMessageCreate = tvMessageCreate;
        this.tvResetGesture = tvResetGesture;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReviseGestureBinding bind(@NonNull View rootView) {
        // id holds the id of the view being looked up at each step, so that when the labeled block
        // is left early the error can name the first missing view.
        int id;
        missingId :
        {
            id = R.id.ll_pwd_modify;
            // Each lookup searches beneath rootView; a null result jumps out of the block,
            // skipping the remaining lookups and the constructor call.
            RelativeLayout llPwdModify = ViewBindings.findChildViewById(rootView, id);
            if (llPwdModify == null) {
                break missingId;
            }

            id = R.id.lockPatterIndicator;
            LockPatternIndicator lockPatterIndicator = ViewBindings.findChildViewById(rootView, id);
            if (lockPatterIndicator == null) {
                break missingId;
            }

            id = R.id.lpv_check;
            LockPatternView lpvCheck = ViewBindings.findChildViewById(rootView, id);
            if (lpvCheck == null) {
                break missingId;
            }

            id = R.id.lpv_setting;
            LockPatternView lpvSetting = ViewBindings.findChildViewById(rootView, id);
            if (lpvSetting == null) {
                break missingId;
            }

            id = R.id.tv_forget_pwd;
            TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = R.id.tv_message_create;
            TextView tvMessageCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageCreate == null) {
                break missingId;
            }

            id = R.id.tv_reset_gesture;
            TextView tvResetGesture = ViewBindings.findChildViewById(rootView, id);
            if (tvResetGesture == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ActivityReviseGestureBinding((LinearLayout) rootView, llPwdModify, lockPatterIndicator,
                    lpvCheck, lpvSetting, tvForgetPwd, tvMessageCreate, tvResetGesture);
        }
        // Runs only after a break; for example, if lpv_check is absent, id still equals
        // R.id.lpv_check and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
