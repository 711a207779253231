/*
 * Binds a dialog layout rooted in a LinearLayout to five TextView references. Both inflate
 * overloads build the view tree from R.layout.dialog_mfa_lost and always hand it to bind, which
 * finds every required child by id and builds the binding, or throws an error that names the first
 * id it could not find.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

/**
 * HCWidget DialogMfaLostBinding
 */
public final class DialogMfaLostBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvPhoneCall;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWorkOrder;

    public DialogMfaLostBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
        @NonNull TextView tvCustomer, @NonNull TextView tvPhoneCall, @NonNull TextView tvTitle,
        @NonNull TextView tvWorkOrder) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvCustomer = tvCustomer;
        this.tvPhoneCall = tvPhoneCall;
        this.tvTitle = tvTitle;
        this.tvWorkOrder = tvWorkOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMfaLostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMfaLostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is always false here, so the inflater still uses parent for layout params
        // while the attaching is done separately below; when attachToParent is true, parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_mfa_lost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMfaLostBinding bind(@NonNull View rootView) {
        // Lookups run in the order cancel, customer, phone call, title, work order; id is updated
        // before each one so the failure message reports the first missing view.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_customer;
            TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.tv_phone_call;
            TextView tvPhoneCall = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneCall == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_work_order;
            TextView tvWorkOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkOrder == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view tree with another root type
            // throws ClassCastException.
            return new DialogMfaLostBinding((LinearLayout) rootView, tvCancel, tvCustomer, tvPhoneCall, tvTitle,
                tvWorkOrder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
