/*
 * Binds the views of the activity_bank_card_verified_success layout to typed final fields, so
 * callers reach them without their own id lookups. A caller gets an instance from inflate, which
 * builds the layout and passes its root to bind, or from bind directly on a view tree inflated
 * elsewhere. bind looks up twelve child views by id in a fixed order. It stops at the first one
 * absent and throws with that id's resource name, so a binding returned by bind has every field
 * non-null. The root must be a LinearLayout, because bind casts it before building the binding.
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

public final class ActivityBankCardVerifiedSuccessBinding implements ViewBinding {
    /**
     * Top of the inflated layout: the object getRoot returns, and the tree bind searched for every
     * other field.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HCSubmitButton btnNext;

    @NonNull
    public final AppCompatImageView ivSuccessIcon;

    @NonNull
    public final LinearLayout llIdentifyCertificate;

    @NonNull
    public final LinearLayout llResultId;

    @NonNull
    public final LinearLayout llResultName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameContent;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvNumberContent;

    @NonNull
    public final TextView tvPapers;

    @NonNull
    public final TextView tvPapersContent;

    @NonNull
    public final TextView tvSuccessMessage;

    public ActivityBankCardVerifiedSuccessBinding(@NonNull LinearLayout rootView,
                                                  @NonNull HCSubmitButton btnNext,
                                                  @NonNull AppCompatImageView ivSuccessIcon,
                                                  @NonNull LinearLayout llIdentifyCertificate,
                                                  @NonNull LinearLayout llResultId,
                                                  @NonNull LinearLayout llResultName, @NonNull TextView tvName,
                                                  @NonNull TextView tvNameContent, @NonNull TextView tvNumber,
                                                  @NonNull TextView tvNumberContent, @NonNull TextView tvPapers,
                                                  @NonNull TextView tvPapersContent, @NonNull TextView tvSuccessMessage) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivSuccessIcon = ivSuccessIcon;
        this.llIdentifyCertificate = llIdentifyCertificate;
        this.llResultId = llResultId;
        this.llResultName = llResultName;
        this.tvName = tvName;
        this.tvNameContent = tvNameContent;
        this.tvNumber = tvNumber;
        this.tvNumberContent = tvNumberContent;
        this.tvPapers = tvPapers;
        this.tvPapersContent = tvPapersContent;
        this.tvSuccessMessage = tvSuccessMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Lets code that holds only the ViewBinding type reach the top LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityBankCardVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and gets no container layout
        // params; the caller must place it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankCardVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root's layout params are generated for it. Attaching is
        // forced off here so inflate returns the layout's own root rather than the parent; the
        // next step does any attaching.
        View root = inflater.inflate(R.layout.activity_bank_card_verified_success, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // A freshly inflated tree goes through the same checks as one passed to bind directly, so
        // a missing id fails here as well.
        return bind(root);
    }

    @NonNull
    public static ActivityBankCardVerifiedSuccessBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step stores its id in id before the lookup, so a break leaves id naming exactly the
        // view that failed. For example, if btn_next is found but iv_success_icon is not, the
        // break happens with id equal to R.id.iv_success_icon, and the ten lookups after it never
        // run.
        missingId: {
            id = R.id.btn_next;
            // findChildViewById searches under rootView for this id and yields null when nothing
            // matches; null is the only failure these checks handle.
            HCSubmitButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.iv_success_icon;
            AppCompatImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccessIcon == null) {
                break missingId;
            }

            id = R.id.ll_identify_certificate;
            LinearLayout llIdentifyCertificate = ViewBindings.findChildViewById(rootView, id);
            if (llIdentifyCertificate == null) {
                break missingId;
            }

            id = R.id.ll_result_id;
            LinearLayout llResultId = ViewBindings.findChildViewById(rootView, id);
            if (llResultId == null) {
                break missingId;
            }

            id = R.id.ll_result_name;
            LinearLayout llResultName = ViewBindings.findChildViewById(rootView, id);
            if (llResultName == null) {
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

            id = R.id.tv_papers;
            TextView tvPapers = ViewBindings.findChildViewById(rootView, id);
            if (tvPapers == null) {
                break missingId;
            }

            id = R.id.tv_papers_content;
            TextView tvPapersContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPapersContent == null) {
                break missingId;
            }

            id = R.id.tv_success_message;
            TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessMessage == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new ActivityBankCardVerifiedSuccessBinding((LinearLayout) rootView, btnNext,
                    ivSuccessIcon, llIdentifyCertificate, llResultId, llResultName, tvName, tvNameContent,
                    tvNumber, tvNumberContent, tvPapers, tvPapersContent, tvSuccessMessage);
        }
        // getResourceName turns the int id into its full package:type/entry name, e.g. one ending
        // in id/iv_success_icon, so the message tells which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
