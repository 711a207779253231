/*
 * Binds the views of the activity_enterprise_auth_success layout, whose root is a LinearLayout, to
 * typed final fields. inflate builds the layout and passes its root to bind, and bind can also be
 * used on a tree inflated elsewhere. bind looks up twelve child views by id in a fixed order and
 * throws, naming the first missing id, instead of returning a partial binding. Several ids, such
 * as btn_next, iv_success_icon and tv_name, are also used by the bank-card success binding. Each
 * lookup searches only under the given root, so the same id in another layout does not interfere.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.garrador.core.view.HCSubmitButton;
import com.lormenia.portalapp.realnameauth.R;

public final class ActivityEnterpriseAuthSuccessBinding implements ViewBinding {
    /**
     * The layout's top LinearLayout, returned by getRoot and searched by bind for every other
     * field.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HCSubmitButton btnNext;

    @NonNull
    public final AppCompatImageView ivSuccessIcon;

    @NonNull
    public final LinearLayout llAccountType;

    @NonNull
    public final LinearLayout llEnterpriseName;

    @NonNull
    public final LinearLayout llIdCard;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameContent;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvNumberContent;

    @NonNull
    public final TextView tvSuccessMessage;

    /**
     * Bound from R.id.tv_tpye; the field and the id are spelled the same way, so a rename of
     * either must keep the lookup in bind in step.
     */
    @NonNull
    public final TextView tvTpye;

    @NonNull
    public final TextView tvTypeContent;

    /**
     * Only stores the references, with no null or type checks of its own; bind supplies views it
     * has already found.
     */
    public ActivityEnterpriseAuthSuccessBinding(@NonNull LinearLayout rootView,
                                                @NonNull HCSubmitButton btnNext,
                                                @NonNull AppCompatImageView ivSuccessIcon,
                                                @NonNull LinearLayout llAccountType,
                                                @NonNull LinearLayout llEnterpriseName,
                                                @NonNull LinearLayout llIdCard, @NonNull TextView tvName,
                                                @NonNull TextView tvNameContent, @NonNull TextView tvNumber,
                                                @NonNull TextView tvNumberContent,
                                                @NonNull TextView tvSuccessMessage, @NonNull TextView tvTpye,
                                                @NonNull TextView tvTypeContent) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivSuccessIcon = ivSuccessIcon;
        this.llAccountType = llAccountType;
        this.llEnterpriseName = llEnterpriseName;
        this.llIdCard = llIdCard;
        this.tvName = tvName;
        this.tvNameContent = tvNameContent;
        this.tvNumber = tvNumber;
        this.tvNumberContent = tvNumberContent;
        this.tvSuccessMessage = tvSuccessMessage;
        this.tvTpye = tvTpye;
        this.tvTypeContent = tvTypeContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Lets code that holds only the ViewBinding type reach the top LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityEnterpriseAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnterpriseAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so layout params are generated for the root. Attaching is forced
        // off so inflate returns the layout's own LinearLayout, which bind then casts.
        View root = inflater.inflate(R.layout.activity_enterprise_auth_success, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated tree goes through the same id checks as a tree passed to bind directly.
        return bind(root);
    }

    @NonNull
    public static ActivityEnterpriseAuthSuccessBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first view not
        // found. For example, if the first five lookups succeed but tv_name fails, id equals
        // R.id.tv_name at the break, and the six lookups after it never run.
        missingId: {
            id = R.id.btn_next;
            // findChildViewById searches under rootView for the id and yields null when nothing
            // matches; that null is the only failure checked.
            HCSubmitButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.iv_success_icon;
            AppCompatImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccessIcon == null) {
                break missingId;
            }

            id = R.id.ll_account_type;
            LinearLayout llAccountType = ViewBindings.findChildViewById(rootView, id);
            if (llAccountType == null) {
                break missingId;
            }

            id = R.id.ll_enterprise_name;
            LinearLayout llEnterpriseName = ViewBindings.findChildViewById(rootView, id);
            if (llEnterpriseName == null) {
                break missingId;
            }

            id = R.id.ll_id_card;
            LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
            if (llIdCard == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_content;
            TextView tvNameContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNameContent == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_number_content;
            TextView tvNumberContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberContent == null) {
                break missingId;
            }

            id = R.id.tv_success_message;
            TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessMessage == null) {
                break missingId;
            }

            id = R.id.tv_tpye;
            TextView tvTpye = ViewBindings.findChildViewById(rootView, id);
            if (tvTpye == null) {
                break missingId;
            }

            id = R.id.tv_type_content;
            TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeContent == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityEnterpriseAuthSuccessBinding((LinearLayout) rootView, btnNext,
                    ivSuccessIcon, llAccountType, llEnterpriseName, llIdCard,
                    tvName, tvNameContent, tvNumber, tvNumberContent, tvSuccessMessage, tvTpye,
                    tvTypeContent);
        }
        // getResourceName turns the int id into its full package:type/entry name, e.g. one ending
        // in id/tv_tpye, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partly filled binding, so callers of bind never receive a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
