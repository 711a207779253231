/*
 * Binds the custom dialog layout's eleven children, including title, content, an input field and
 * the confirm and cancel controls, to typed fields under a RelativeLayout root. inflate builds
 * R.layout.sdk_custom_dialog and passes its root to bind. bind looks up the children in a fixed
 * order and returns a binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lormenia.portalapp.garrador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.garrador.R;

public final class SdkCustomDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout cancelLayout;

    @NonNull
    public final TextView customDialogCancel;

    @NonNull
    public final TextView customDialogConfirm;

    @NonNull
    public final LinearLayout customDialogLlLay;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final LinearLayout llInputParent;

    @NonNull
    public final TextView tvInputSubtitle;

    @NonNull
    public final TextView tvNumber;

    /**
     * Typed only as View, so any view class under this id satisfies the lookup.
     */
    @NonNull
    public final View viewButtonDivider;

    public SdkCustomDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout cancelLayout, @NonNull TextView customDialogCancel,
            @NonNull TextView customDialogConfirm, @NonNull LinearLayout customDialogLlLay,
            @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
            @NonNull EditText etInput, @NonNull LinearLayout llInputParent,
            @NonNull TextView tvInputSubtitle, @NonNull TextView tvNumber,
            @NonNull View viewButtonDivider) {
        this.rootView = rootView;
        this.cancelLayout = cancelLayout;
        this.customDialogCancel = customDialogCancel;
        this.customDialogConfirm = customDialogConfirm;
        this.customDialogLlLay = customDialogLlLay;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
        this.etInput = etInput;
        this.llInputParent = llInputParent;
        this.tvInputSubtitle = tvInputSubtitle;
        this.tvNumber = tvNumber;
        this.viewButtonDivider = viewButtonDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation so the returned root is the dialog layout, not the
        // parent. The parent, when given, still supplies layout params. attachToParent set to true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.sdk_custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkCustomDialogBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so the error can name the missing view.
        int id;
        // Any failed lookup breaks out of this block with id left at the missing view, skipping
        // the constructor call.
        missingId: {
            id = R.id.cancel_layout;
            RelativeLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
            if (cancelLayout == null) {
                break missingId;
            }

            id = R.id.custom_dialog_cancel;
            TextView customDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (customDialogCancel == null) {
                break missingId;
            }

            id = R.id.custom_dialog_confirm;
            TextView customDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (customDialogConfirm == null) {
                break missingId;
            }

            id = R.id.custom_dialog_ll_lay;
            LinearLayout customDialogLlLay = ViewBindings.findChildViewById(rootView, id);
            if (customDialogLlLay == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.et_input;
            // The field is typed EditText, so the view under et_input must be an EditText or a
            // subclass for the binding to work.
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.ll_input_parent;
            LinearLayout llInputParent = ViewBindings.findChildViewById(rootView, id);
            if (llInputParent == null) {
                break missingId;
            }

            id = R.id.tv_input_subtitle;
            TextView tvInputSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInputSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.view_button_divider;
            // Last of the eleven lookups. Reaching the next line means every required child was
            // found.
            View viewButtonDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewButtonDivider == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; the layout root must be one or a
            // ClassCastException follows.
            return new SdkCustomDialogBinding((RelativeLayout) rootView, cancelLayout, customDialogCancel, customDialogConfirm, customDialogLlLay, dialogContent, dialogTitle, etInput, llInputParent, tvInputSubtitle, tvNumber, viewButtonDivider);
        }
        // Turns the int id into package:id/name. For example, an absent dialog_title yields a
        // message ending in id/dialog_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
