/*
 * Binds the views of the activity_enterprise_auth layout, whose root is a ScrollView, to typed
 * final fields. inflate builds the layout and hands its root to bind, and bind can also be called
 * on a tree inflated elsewhere. bind resolves nineteen child views by id in a fixed order; at the
 * first one missing it throws with that id's resource name instead of returning a binding.
 * rsvContentView is not looked up: it is the root itself, so it and rootView hold the same
 * ScrollView. Two fields are named unlike their ids: next comes from btn_next and idCardOcr from
 * iv_camera.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.garrador.core.view.HCSubmitButton;
import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.view.UserVerifiedInput;

public final class ActivityEnterpriseAuthBinding implements ViewBinding {
    /**
     * The layout's top ScrollView, returned by getRoot; bind also stores it in rsvContentView.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView btnIdCardOcr;

    /**
     * Bound from R.id.btn_next, so a search of the layout for an id called next finds nothing.
     */
    @NonNull
    public final HCSubmitButton next;

    @NonNull
    public final AppCompatImageView cbChoice;

    @NonNull
    public final LinearLayout clAgreeContent;

    /**
     * Bound from R.id.iv_camera; if the field or that id is renamed, the lookup in bind must
     * change with it.
     */
    @NonNull
    public final AppCompatImageView idCardOcr;

    @NonNull
    public final LinearLayout llCreditCodeAssociate;

    @NonNull
    public final LinearLayout llEnterpriseContent;

    @NonNull
    public final LinearLayout llEnterpriseParent;

    @NonNull
    public final RelativeLayout rlCheck;

    /**
     * Set by bind from the root cast to ScrollView, not found by id, so it is the same object as
     * rootView. No id ties this field to the layout, so changing which view scrolls means changing
     * bind too.
     */
    @NonNull
    public final ScrollView rsvContentView;

    @NonNull
    public final TextView tvCreditCodeAssociate;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTopTipsView;

    /**
     * This and the five fields below it are UserVerifiedInput views. bind checks only that each
     * one is present, not its contents.
     */
    @NonNull
    public final UserVerifiedInput viewInputCreditCode;

    @NonNull
    public final UserVerifiedInput viewInputEnterpriseName;

    @NonNull
    public final UserVerifiedInput viewInputIdCardNumber;

    @NonNull
    public final UserVerifiedInput viewInputPersonName;

    @NonNull
    public final UserVerifiedInput viewInputPhoneNumber;

    @NonNull
    public final UserVerifiedInput viewInputVerifiedCode;

    @NonNull
    public final LinearLayout viewOrcClick;

    /**
     * Only stores the references, with no checks of its own. Callers other than bind must pass
     * rootView and rsvContentView themselves; bind passes the same object for both.
     */
    public ActivityEnterpriseAuthBinding(@NonNull ScrollView rootView, @NonNull TextView btnIdCardOcr,
                                         @NonNull HCSubmitButton next,
                                         @NonNull AppCompatImageView cbChoice, @NonNull LinearLayout clAgreeContent,
                                         @NonNull AppCompatImageView idCardOcr,
                                         @NonNull LinearLayout llCreditCodeAssociate,
                                         @NonNull LinearLayout llEnterpriseContent,
                                         @NonNull LinearLayout llEnterpriseParent, @NonNull RelativeLayout rlCheck,
                                         @NonNull ScrollView rsvContentView,
                                         @NonNull TextView tvCreditCodeAssociate, @NonNull TextView tvMessage,
                                         @NonNull TextView tvTopTipsView,
                                         @NonNull UserVerifiedInput viewInputCreditCode,
                                         @NonNull UserVerifiedInput viewInputEnterpriseName,
                                         @NonNull UserVerifiedInput viewInputIdCardNumber,
                                         @NonNull UserVerifiedInput viewInputPersonName,
                                         @NonNull UserVerifiedInput viewInputPhoneNumber,
                                         @NonNull UserVerifiedInput viewInputVerifiedCode,
                                         @NonNull LinearLayout viewOrcClick) {
        this.rootView = rootView;
        this.btnIdCardOcr = btnIdCardOcr;
        this.next = next;
        this.cbChoice = cbChoice;
        this.clAgreeContent = clAgreeContent;
        this.idCardOcr = idCardOcr;
        this.llCreditCodeAssociate = llCreditCodeAssociate;
        this.llEnterpriseContent = llEnterpriseContent;
        this.llEnterpriseParent = llEnterpriseParent;
        this.rlCheck = rlCheck;
        this.rsvContentView = rsvContentView;
        this.tvCreditCodeAssociate = tvCreditCodeAssociate;
        this.tvMessage = tvMessage;
        this.tvTopTipsView = tvTopTipsView;
        this.viewInputCreditCode = viewInputCreditCode;
        this.viewInputEnterpriseName = viewInputEnterpriseName;
        this.viewInputIdCardNumber = viewInputIdCardNumber;
        this.viewInputPersonName = viewInputPersonName;
        this.viewInputPhoneNumber = viewInputPhoneNumber;
        this.viewInputVerifiedCode = viewInputVerifiedCode;
        this.viewOrcClick = viewOrcClick;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Lets code that holds only the ViewBinding type reach the top ScrollView.
        return rootView;
    }

    @NonNull
    public static ActivityEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so layout params are generated for the root. Attaching is forced
        // off so that inflate returns the ScrollView itself, which bind then casts.
        View root = inflater.inflate(R.layout.activity_enterprise_auth, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated tree goes through the same checks as a tree passed to bind directly.
        return bind(root);
    }

    @NonNull
    public static ActivityEnterpriseAuthBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first view that was
        // not found. For example, if the first eight lookups succeed but rl_check fails, id equals
        // R.id.rl_check at the break, and none of the later lookups or the root cast run.
        missingId: {
            id = R.id.btn_id_card_ocr;
            // findChildViewById searches under rootView for the id and yields null when nothing
            // matches; null is the only outcome these checks treat as failure.
            TextView btnIdCardOcr = ViewBindings.findChildViewById(rootView, id);
            if (btnIdCardOcr == null) {
                break missingId;
            }

            id = R.id.btn_next;
            HCSubmitButton next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.cb_choice;
            AppCompatImageView cbChoice = ViewBindings.findChildViewById(rootView, id);
            if (cbChoice == null) {
                break missingId;
            }

            id = R.id.cl_agree_content;
            LinearLayout clAgreeContent = ViewBindings.findChildViewById(rootView, id);
            if (clAgreeContent == null) {
                break missingId;
            }

            // The id here is iv_camera while the result goes into idCardOcr, so a failure at this
            // step is reported as iv_camera.
            id = R.id.iv_camera;
            AppCompatImageView idCardOcr = ViewBindings.findChildViewById(rootView, id);
            if (idCardOcr == null) {
                break missingId;
            }

            id = R.id.ll_credit_code_associate;
            LinearLayout llCreditCodeAssociate = ViewBindings.findChildViewById(rootView, id);
            if (llCreditCodeAssociate == null) {
                break missingId;
            }

            id = R.id.ll_enterprise_content;
            LinearLayout llEnterpriseContent = ViewBindings.findChildViewById(rootView, id);
            if (llEnterpriseContent == null) {
                break missingId;
            }

            id = R.id.ll_enterprise_parent;
            LinearLayout llEnterpriseParent = ViewBindings.findChildViewById(rootView, id);
            if (llEnterpriseParent == null) {
                break missingId;
            }

            id = R.id.rl_check;
            RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
            if (rlCheck == null) {
                break missingId;
            }

            // Casts the root itself; there is no lookup and id does not change. If the root is not
            // a ScrollView, this throws ClassCastException straight away, so the missing-id
            // message is never built and the later lookups never run.
            ScrollView rsvContentView = (ScrollView) rootView;

            id = R.id.tv_credit_code_associate;
            TextView tvCreditCodeAssociate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditCodeAssociate == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_top_tips_view;
            TextView tvTopTipsView = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTipsView == null) {
                break missingId;
            }

            id = R.id.view_input_credit_code;
            UserVerifiedInput viewInputCreditCode = ViewBindings.findChildViewById(rootView, id);
            if (viewInputCreditCode == null) {
                break missingId;
            }

            id = R.id.view_input_enterprise_name;
            UserVerifiedInput viewInputEnterpriseName = ViewBindings.findChildViewById(rootView, id);
            if (viewInputEnterpriseName == null) {
                break missingId;
            }

            id = R.id.view_input_id_card_number;
            UserVerifiedInput viewInputIdCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (viewInputIdCardNumber == null) {
                break missingId;
            }

            id = R.id.view_input_person_name;
            UserVerifiedInput viewInputPersonName = ViewBindings.findChildViewById(rootView, id);
            if (viewInputPersonName == null) {
                break missingId;
            }

            id = R.id.view_input_phone_number;
            UserVerifiedInput viewInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (viewInputPhoneNumber == null) {
                break missingId;
            }

            id = R.id.view_input_verified_code;
            UserVerifiedInput viewInputVerifiedCode = ViewBindings.findChildViewById(rootView, id);
            if (viewInputVerifiedCode == null) {
                break missingId;
            }

            id = R.id.view_orc_click;
            LinearLayout viewOrcClick = ViewBindings.findChildViewById(rootView, id);
            if (viewOrcClick == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeed. The root is cast again, and
            // rsvContentView passes the same reference a second time.
            return new ActivityEnterpriseAuthBinding((ScrollView) rootView, btnIdCardOcr, next,
                    cbChoice, clAgreeContent, idCardOcr, llCreditCodeAssociate, llEnterpriseContent,
                    llEnterpriseParent, rlCheck, rsvContentView, tvCreditCodeAssociate, tvMessage,
                    tvTopTipsView, viewInputCreditCode, viewInputEnterpriseName, viewInputIdCardNumber,
                    viewInputPersonName, viewInputPhoneNumber, viewInputVerifiedCode, viewOrcClick);
        }
        // getResourceName turns the int id into its full package:type/entry name, e.g. one ending
        // in id/view_orc_click, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partly filled binding, so no binding from bind ever has a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
