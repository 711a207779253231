/*
 * Binds the bank-card photo screen, giving typed access to its photo area, preview image, next
 * button, retake label, and message and error-toast views. inflate loads
 * R.layout.activity_bank_card_photo and passes the root to bind. bind checks each required child
 * by ID in declaration order and throws on the first one that is absent, so a returned binding has
 * every field non-null.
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

public final class ActivityBankCardPhotoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final HCSubmitButton btnNext;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout llErrorToast;
    @NonNull
    public final RelativeLayout rlPhoto;
    @NonNull
    public final TextView tvErrorToast;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvMessageOther;
    @NonNull
    public final TextView tvRestartPhotograph;

    public ActivityBankCardPhotoBinding(@NonNull RelativeLayout rootView, @NonNull HCSubmitButton btnNext, @NonNull ImageView ivPhoto, @NonNull LinearLayout llErrorToast, @NonNull RelativeLayout rlPhoto, @NonNull TextView tvErrorToast, @NonNull TextView tvMessage, @NonNull TextView tvMessageOther, @NonNull TextView tvRestartPhotograph) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivPhoto = ivPhoto;
        this.llErrorToast = llErrorToast;
        this.rlPhoto = rlPhoto;
        this.tvErrorToast = tvErrorToast;
        this.tvMessage = tvMessage;
        this.tvMessageOther = tvMessageOther;
        this.tvRestartPhotograph = tvRestartPhotograph;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBankCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate, after which the caller adds getRoot to a window or
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankCardPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be generated for the root. Attaching
        // waits for the explicit addView so that bind always receives the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_bank_card_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankCardPhotoBinding bind(@NonNull View rootView) {
        // i is reassigned before each lookup, so whichever lookup fails, the exception names that
        // view. For example, a layout lacking tv_message fails with R.id.tv_message after the
        // first five views were found.
        int i = R.id.btn_next;
        HCSubmitButton btnNext = (HCSubmitButton) ViewBindings.findChildViewById(rootView, i);
        if (btnNext != null) {
            i = R.id.iv_photo;
            ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivPhoto != null) {
                i = R.id.ll_error_toast;
                LinearLayout llErrorToast = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (llErrorToast != null) {
                    i = R.id.rl_photo;
                    RelativeLayout rlPhoto = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                    if (rlPhoto != null) {
                        i = R.id.tv_error_toast;
                        TextView tvErrorToast = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvErrorToast != null) {
                            i = R.id.tv_message;
                            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvMessage != null) {
                                i = R.id.tv_message_other;
                                TextView tvMessageOther = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvMessageOther != null) {
                                    i = R.id.tv_restart_photograph;
                                    TextView tvRestartPhotograph = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvRestartPhotograph != null) {
                                        // The root is cast to RelativeLayout only after every
                                        // child was found, so a wrong root type surfaces as
                                        // ClassCastException only on a layout that otherwise
                                        // matches.
                                        return new ActivityBankCardPhotoBinding((RelativeLayout) rootView, btnNext, ivPhoto, llErrorToast, rlPhoto, tvErrorToast, tvMessage, tvMessageOther, tvRestartPhotograph);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message joins the fixed prefix with the resource name of i, for example the full
        // name of iv_photo when the image view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
