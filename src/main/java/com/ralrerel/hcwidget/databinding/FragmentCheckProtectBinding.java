/*
 * Binds a verification-code form whose root is a LinearLayout: two HCSubmitButton views, an
 * EditText for the code, two RelativeLayout containers and four text views. inflate builds the
 * tree from R.layout.fragment_check_protect and passes it to bind, which looks up nine children by
 * id before calling the constructor. Callers use the public final fields after construction, and
 * the binding keeps no other state. Only the three-argument inflate is declared, so a caller
 * without a parent passes null and false.
 */
package com.ralrerel.hcwidget.databinding;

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

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcwidget.R;

/**
 * HCWidget FragmentCheckProtectBinding
 */
public final class FragmentCheckProtectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HCSubmitButton btnNext;

    @NonNull
    public final HCSubmitButton btnVerified;

    @NonNull
    public final EditText etVerifiedCode;

    @NonNull
    public final RelativeLayout layoutGetCode;

    @NonNull
    public final RelativeLayout rlClose;

    @NonNull
    public final TextView tvEditTitle;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the root and the nine child views directly, with no lookup or validation; bind is
     * the path that ensures each reference is non-null.
     */
    public FragmentCheckProtectBinding(@NonNull LinearLayout rootView, @NonNull HCSubmitButton btnNext,
        @NonNull HCSubmitButton btnVerified, @NonNull EditText etVerifiedCode,
        @NonNull RelativeLayout layoutGetCode, @NonNull RelativeLayout rlClose, @NonNull TextView tvEditTitle,
        @NonNull TextView tvErrorMessage, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnVerified = btnVerified;
        this.etVerifiedCode = etVerifiedCode;
        this.layoutGetCode = layoutGetCode;
        this.rlClose = rlClose;
        this.tvEditTitle = tvEditTitle;
        this.tvErrorMessage = tvErrorMessage;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from it
        // without attaching; attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_check_protect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckProtectBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; any null result breaks out of the labeled block, so
        // later views are not looked up and no binding is built.
        int id;
        missingId: {
            id = R.id.btn_next;
            HCSubmitButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_verified;
            HCSubmitButton btnVerified = ViewBindings.findChildViewById(rootView, id);
            if (btnVerified == null) {
                break missingId;
            }

            id = R.id.et_verified_code;
            EditText etVerifiedCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerifiedCode == null) {
                break missingId;
            }

            id = R.id.layout_get_code;
            RelativeLayout layoutGetCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutGetCode == null) {
                break missingId;
            }

            id = R.id.rl_close;
            RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
            if (rlClose == null) {
                break missingId;
            }

            id = R.id.tv_edit_title;
            TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEditTitle == null) {
                break missingId;
            }

            id = R.id.tv_error_message;
            TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new FragmentCheckProtectBinding((LinearLayout) rootView, btnNext, btnVerified, etVerifiedCode,
                layoutGetCode, rlClose, tvEditTitle, tvErrorMessage, tvMessage, tvTitle);
        }
        // For example, if tv_error_message is the first absent id, the six lookups before it
        // succeeded and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
