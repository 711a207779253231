/*
 * Binds the bank-card verification failure screen: a restart button, a failure icon, a title and
 * message, a second verification label with its own message, and two plain line views. inflate
 * loads R.layout.activity_bank_card_verified_failed and hands the root to bind. bind finds the
 * eight required children by ID and either builds the binding with all of them or throws naming
 * the first absent ID.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.garrador.core.view.HCSubmitButton;
import com.lormenia.portalapp.realnameauth.R;

public final class ActivityBankCardVerifiedFailedBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final HCSubmitButton btnRestart;
    /**
     * Typed as AppCompatImageView, so the iv_failed_icon element must inflate to that class or a
     * subclass, or the cast in bind fails.
     */
    @NonNull
    public final AppCompatImageView ivFailedIcon;
    @NonNull
    public final TextView tvFailedMessage;
    @NonNull
    public final TextView tvFailedTitle;
    @NonNull
    public final TextView tvOtherVerified;
    @NonNull
    public final TextView tvOtherVerifiedMessage;
    /**
     * viewLineLeft and viewLineRight are plain View, so bind applies no cast to them.
     */
    @NonNull
    public final View viewLineLeft;
    @NonNull
    public final View viewLineRight;

    public ActivityBankCardVerifiedFailedBinding(@NonNull RelativeLayout rootView2, @NonNull HCSubmitButton btnRestart, @NonNull AppCompatImageView ivFailedIcon, @NonNull TextView tvFailedMessage, @NonNull TextView tvFailedTitle, @NonNull TextView tvOtherVerified, @NonNull TextView tvOtherVerifiedMessage, @NonNull View viewLineLeft, @NonNull View viewLineRight) {
        this.rootView = rootView2;
        this.btnRestart = btnRestart;
        this.ivFailedIcon = ivFailedIcon;
        this.tvFailedMessage = tvFailedMessage;
        this.tvFailedTitle = tvFailedTitle;
        this.tvOtherVerified = tvOtherVerified;
        this.tvOtherVerifiedMessage = tvOtherVerifiedMessage;
        this.viewLineLeft = viewLineLeft;
        this.viewLineRight = viewLineRight;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBankCardVerifiedFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate; the caller attaches getRoot wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankCardVerifiedFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attachToParent is true, then adds the root to parent
        // itself. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_bank_card_verified_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankCardVerifiedFailedBinding bind(@NonNull View rootView2) {
        // i is updated before every lookup. If tv_other_verified is missing, bind has already
        // found four views and i holds R.id.tv_other_verified when the throw runs.
        int i = R.id.btn_restart;
        HCSubmitButton btnRestart = (HCSubmitButton) ViewBindings.findChildViewById(rootView2, i);
        if (btnRestart != null) {
            i = R.id.iv_failed_icon;
            AppCompatImageView ivFailedIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, i);
            if (ivFailedIcon != null) {
                i = R.id.tv_failed_message;
                TextView tvFailedMessage = (TextView) ViewBindings.findChildViewById(rootView2, i);
                if (tvFailedMessage != null) {
                    i = R.id.tv_failed_title;
                    TextView tvFailedTitle = (TextView) ViewBindings.findChildViewById(rootView2, i);
                    if (tvFailedTitle != null) {
                        i = R.id.tv_other_verified;
                        TextView tvOtherVerified = (TextView) ViewBindings.findChildViewById(rootView2, i);
                        if (tvOtherVerified != null) {
                            i = R.id.tv_other_verified_message;
                            TextView tvOtherVerifiedMessage = (TextView) ViewBindings.findChildViewById(rootView2, i);
                            if (tvOtherVerifiedMessage != null) {
                                i = R.id.view_line_left;
                                View viewLineLeft = ViewBindings.findChildViewById(rootView2, i);
                                if (viewLineLeft != null) {
                                    i = R.id.view_line_right;
                                    View viewLineRight = ViewBindings.findChildViewById(rootView2, i);
                                    if (viewLineRight != null) {
                                        // Arguments follow the constructor's order, and the root
                                        // cast fails with ClassCastException if the layout root is
                                        // not a RelativeLayout.
                                        return new ActivityBankCardVerifiedFailedBinding((RelativeLayout) rootView2, btnRestart, ivFailedIcon, tvFailedMessage, tvFailedTitle, tvOtherVerified, tvOtherVerifiedMessage, viewLineLeft, viewLineRight);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix plus getResourceName(i), the full resource name of the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
