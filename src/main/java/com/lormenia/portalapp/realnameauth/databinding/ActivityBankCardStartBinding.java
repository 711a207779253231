/*
 * Binds the bank-card start screen: a start button, a modify label, a confirm row, left, center
 * and right image-and-text pairs, and inner and outer images. inflate loads
 * R.layout.activity_bank_card_start and delegates to bind. bind resolves twelve required children
 * by ID and throws on the first missing one. The view with ID btn_modify is a TextView exposed as
 * tvModify, so field names do not all match layout IDs.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.garrador.core.view.HCSubmitButton;
import com.lormenia.portalapp.realnameauth.R;

public final class ActivityBankCardStartBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final HCSubmitButton btnVerifiedStart;
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    public final ImageView ivInner;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivOuter;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llConfirm;
    @NonNull
    public final TextView tvCenter;
    @NonNull
    public final TextView tvLeft;
    /**
     * Holds the view found under R.id.btn_modify, and the constructor's btnModify parameter lands
     * here.
     */
    @NonNull
    public final TextView tvModify;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvUserVerifiedOperateConfirm;

    /**
     * Parameter order differs from field order: btnModify comes second and is stored in tvModify,
     * so positional callers must follow this signature, not the field list.
     */
    public ActivityBankCardStartBinding(@NonNull RelativeLayout rootView2, @NonNull TextView btnModify, @NonNull HCSubmitButton btnVerifiedStart, @NonNull ImageView ivCenter, @NonNull ImageView ivInner, @NonNull ImageView ivLeft, @NonNull ImageView ivOuter, @NonNull ImageView ivRight, @NonNull LinearLayout llConfirm, @NonNull TextView tvCenter, @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvUserVerifiedOperateConfirm) {
        this.rootView = rootView2;
        this.tvModify = btnModify;
        this.btnVerifiedStart = btnVerifiedStart;
        this.ivCenter = ivCenter;
        this.ivInner = ivInner;
        this.ivLeft = ivLeft;
        this.ivOuter = ivOuter;
        this.ivRight = ivRight;
        this.llConfirm = llConfirm;
        this.tvCenter = tvCenter;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvUserVerifiedOperateConfirm = tvUserVerifiedOperateConfirm;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBankCardStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankCardStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below so the value passed to bind is the inflated root itself.
        // With true, inflate would return the parent, and the child lookups and the root cast
        // would run against the wrong view.
        View root = inflater.inflate(R.layout.activity_bank_card_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankCardStartBinding bind(@NonNull View rootView2) {
        // The lookup order here matches the constructor's argument order, and i tracks the current
        // ID so a failure names it. For example, a layout with every view but iv_outer throws
        // naming iv_outer after five successful lookups.
        int i = R.id.btn_modify;
        // Cast to TextView, so the btn_modify element must be a TextView or a subclass of it.
        TextView btnModify = (TextView) ViewBindings.findChildViewById(rootView2, i);
        if (btnModify != null) {
            i = R.id.btn_verified_start;
            HCSubmitButton btnVerifiedStart = (HCSubmitButton) ViewBindings.findChildViewById(rootView2, i);
            if (btnVerifiedStart != null) {
                i = R.id.iv_center;
                ImageView ivCenter = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                if (ivCenter != null) {
                    i = R.id.iv_inner;
                    ImageView ivInner = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                    if (ivInner != null) {
                        i = R.id.iv_left;
                        ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                        if (ivLeft != null) {
                            i = R.id.iv_outer;
                            ImageView ivOuter = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                            if (ivOuter != null) {
                                i = R.id.iv_right;
                                ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                                if (ivRight != null) {
                                    i = R.id.ll_confirm;
                                    LinearLayout llConfirm = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                    if (llConfirm != null) {
                                        i = R.id.tv_center;
                                        TextView tvCenter = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                        if (tvCenter != null) {
                                            i = R.id.tv_left;
                                            TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                            if (tvLeft != null) {
                                                i = R.id.tv_right;
                                                TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                if (tvRight != null) {
                                                    i = R.id.tv_user_verified_operate_confirm;
                                                    TextView tvUserVerifiedOperateConfirm = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                    if (tvUserVerifiedOperateConfirm != null) {
                                                        // Reached only with all twelve children non-null.
                                                        // The root cast makes a root that is not a
                                                        // RelativeLayout throw ClassCastException.
                                                        return new ActivityBankCardStartBinding((RelativeLayout) rootView2, btnModify, btnVerifiedStart, ivCenter, ivInner, ivLeft, ivOuter, ivRight, llConfirm, tvCenter, tvLeft, tvRight, tvUserVerifiedOperateConfirm);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown for the first null lookup, reporting the resource name held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
