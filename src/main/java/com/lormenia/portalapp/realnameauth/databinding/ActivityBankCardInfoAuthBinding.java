/*
 * Wraps the inflated bank-card and identity entry screen so callers reach its submit button,
 * UserVerifiedInput fields, tip area and error labels through typed fields instead of repeated
 * lookups. Either inflate overload loads R.layout.activity_bank_card_info_auth and hands the root
 * to bind. bind finds each required child by ID in a fixed order and builds the instance only when
 * every one is present. The first missing child ends binding with a NullPointerException naming
 * its ID, so no partly filled binding is returned. All fields are final and set once in the
 * constructor.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.garrador.core.view.HCSubmitButton;
import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.view.UserVerifiedInput;

public final class ActivityBankCardInfoAuthBinding implements ViewBinding {
    /**
     * Same object as rootLayout, because bind passes the cast root view for both constructor
     * parameters.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final HCSubmitButton btnNext;
    @NonNull
    public final LinearLayout clParent;
    @NonNull
    public final UserVerifiedInput etBankcardBankName;
    @NonNull
    public final UserVerifiedInput etBankcardNumber;
    @NonNull
    public final UserVerifiedInput etBankcardPhoneNumber;
    @NonNull
    public final UserVerifiedInput etIdcardName;
    @NonNull
    public final UserVerifiedInput etIdcardNumber;
    @NonNull
    public final UserVerifiedInput etVerifiedCode;
    @NonNull
    public final LinearLayout llIdCard;
    /**
     * Not a child lookup: it is the root itself, so it cannot be missing, though bind fails if the
     * root is not a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlTip;
    @NonNull
    public final TextView tvErrorCode;
    @NonNull
    public final TextView tvErrorPhone;
    @NonNull
    public final View viewLinePhone;

    /**
     * Arguments are stored as given, with no null checks, and rootLayout2 goes to rootLayout.
     * Callers other than bind should pass views from one inflated hierarchy so that rootView and
     * the children agree.
     */
    public ActivityBankCardInfoAuthBinding(@NonNull RelativeLayout rootView, @NonNull HCSubmitButton btnNext, @NonNull LinearLayout clParent, @NonNull UserVerifiedInput etBankcardBankName, @NonNull UserVerifiedInput etBankcardNumber, @NonNull UserVerifiedInput etBankcardPhoneNumber, @NonNull UserVerifiedInput etIdcardName, @NonNull UserVerifiedInput etIdcardNumber, @NonNull UserVerifiedInput etVerifiedCode, @NonNull LinearLayout llIdCard, @NonNull RelativeLayout rootLayout2, @NonNull RelativeLayout rlTip, @NonNull TextView tvErrorCode, @NonNull TextView tvErrorPhone, @NonNull View viewLinePhone) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.clParent = clParent;
        this.etBankcardBankName = etBankcardBankName;
        this.etBankcardNumber = etBankcardNumber;
        this.etBankcardPhoneNumber = etBankcardPhoneNumber;
        this.etIdcardName = etIdcardName;
        this.etIdcardNumber = etIdcardNumber;
        this.etVerifiedCode = etVerifiedCode;
        this.llIdCard = llIdCard;
        this.rootLayout = rootLayout2;
        this.rlTip = rlTip;
        this.tvErrorCode = tvErrorCode;
        this.tvErrorPhone = tvErrorPhone;
        this.viewLinePhone = viewLinePhone;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBankCardInfoAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached hierarchy: with no parent, the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankCardInfoAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false so the returned view is the layout's own root,
        // then attaches it by hand. Passing true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_bank_card_info_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankCardInfoAuthBinding bind(@NonNull View rootView) {
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // throw below reports exactly that ID. For example, if et_idcard_name is absent, i stops
        // at R.id.et_idcard_name and the later IDs are never checked.
        int i = R.id.btn_next;
        HCSubmitButton btnNext = (HCSubmitButton) ViewBindings.findChildViewById(rootView, i);
        if (btnNext != null) {
            i = R.id.cl_parent;
            LinearLayout clParent = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (clParent != null) {
                i = R.id.et_bankcard_bank_name;
                UserVerifiedInput etBankcardBankName = (UserVerifiedInput) ViewBindings.findChildViewById(rootView, i);
                if (etBankcardBankName != null) {
                    i = R.id.et_bankcard_number;
                    UserVerifiedInput etBankcardNumber = (UserVerifiedInput) ViewBindings.findChildViewById(rootView, i);
                    if (etBankcardNumber != null) {
                        i = R.id.et_bankcard_phone_number;
                        UserVerifiedInput etBankcardPhoneNumber = (UserVerifiedInput) ViewBindings.findChildViewById(rootView, i);
                        if (etBankcardPhoneNumber != null) {
                            i = R.id.et_idcard_name;
                            UserVerifiedInput etIdcardName = (UserVerifiedInput) ViewBindings.findChildViewById(rootView, i);
                            if (etIdcardName != null) {
                                i = R.id.et_idcard_number;
                                UserVerifiedInput etIdcardNumber = (UserVerifiedInput) ViewBindings.findChildViewById(rootView, i);
                                if (etIdcardNumber != null) {
                                    i = R.id.et_verified_code;
                                    UserVerifiedInput etVerifiedCode = (UserVerifiedInput) ViewBindings.findChildViewById(rootView, i);
                                    if (etVerifiedCode != null) {
                                        i = R.id.ll_id_card;
                                        LinearLayout llIdCard = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (llIdCard != null) {
                                            // The root is cast rather than looked up, so a layout
                                            // whose root is another ViewGroup type throws
                                            // ClassCastException here, before rl_tip is checked.
                                            RelativeLayout rootLayout2 = (RelativeLayout) rootView;
                                            i = R.id.rl_tip;
                                            RelativeLayout rlTip = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (rlTip != null) {
                                                i = R.id.tv_error_code;
                                                TextView tvErrorCode = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (tvErrorCode != null) {
                                                    i = R.id.tv_error_phone;
                                                    TextView tvErrorPhone = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (tvErrorPhone != null) {
                                                        i = R.id.view_line_phone;
                                                        // Kept as a plain View, so its XML element can be
                                                        // any view type without breaking a cast.
                                                        View viewLinePhone = ViewBindings.findChildViewById(rootView, i);
                                                        if (viewLinePhone != null) {
                                                            return new ActivityBankCardInfoAuthBinding(rootLayout2, btnNext, clParent, etBankcardBankName, etBankcardNumber, etBankcardPhoneNumber, etIdcardName, etIdcardNumber, etVerifiedCode, llIdCard, rootLayout2, rlTip, tvErrorCode, tvErrorPhone, viewLinePhone);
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
        }
        // Reached only when a lookup returned null. getResourceName turns i into its full resource
        // name for the message, and an ID unknown to the root's resources would throw
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
