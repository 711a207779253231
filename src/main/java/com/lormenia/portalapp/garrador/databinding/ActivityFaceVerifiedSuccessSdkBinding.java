/*
 * Binds the face-verified success screen's views to typed fields, so callers need no findViewById
 * calls. inflate builds the view tree from R.layout.activity_face_verified_success_sdk and passes
 * its root to bind. bind looks up twelve child views by id in a fixed order and builds the binding
 * only when every one is found. If a child is missing, the lookup stops at that id and throws a
 * NullPointerException that names its resource. The layout's root must be a LinearLayout, since
 * bind casts it to one.
 */
package com.lormenia.portalapp.garrador.databinding;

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

import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.garrador.core.view.HCSubmitButton;

public final class ActivityFaceVerifiedSuccessSdkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HCSubmitButton btnDetectRecognize;

    @NonNull
    public final AppCompatImageView ivSuccess;

    @NonNull
    public final LinearLayout llIdentifyCertificate;

    @NonNull
    public final LinearLayout llResultId;

    @NonNull
    public final LinearLayout llResultName;

    @NonNull
    public final TextView tvIdentifyCertificate;

    @NonNull
    public final TextView tvIdentifyCertificateValue;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvUserVerifiedResultId;

    @NonNull
    public final TextView tvUserVerifiedResultName;

    @NonNull
    public final TextView tvVerifiedId;

    @NonNull
    public final TextView tvVerifiedName;

    /**
     * Only stores references and does no lookups of its own. Going through bind ensures every view
     * was found under the same root.
     */
    public ActivityFaceVerifiedSuccessSdkBinding(@NonNull LinearLayout rootView,
            @NonNull HCSubmitButton btnDetectRecognize, @NonNull AppCompatImageView ivSuccess,
            @NonNull LinearLayout llIdentifyCertificate, @NonNull LinearLayout llResultId,
            @NonNull LinearLayout llResultName, @NonNull TextView tvIdentifyCertificate,
            @NonNull TextView tvIdentifyCertificateValue, @NonNull TextView tvResult,
            @NonNull TextView tvUserVerifiedResultId, @NonNull TextView tvUserVerifiedResultName,
            @NonNull TextView tvVerifiedId, @NonNull TextView tvVerifiedName) {
        this.rootView = rootView;
        this.btnDetectRecognize = btnDetectRecognize;
        this.ivSuccess = ivSuccess;
        this.llIdentifyCertificate = llIdentifyCertificate;
        this.llResultId = llResultId;
        this.llResultName = llResultName;
        this.tvIdentifyCertificate = tvIdentifyCertificate;
        this.tvIdentifyCertificateValue = tvIdentifyCertificateValue;
        this.tvResult = tvResult;
        this.tvUserVerifiedResultId = tvUserVerifiedResultId;
        this.tvUserVerifiedResultName = tvUserVerifiedResultName;
        this.tvVerifiedId = tvVerifiedId;
        this.tvVerifiedName = tvVerifiedName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceVerifiedSuccessSdkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to resolve the root's layout_ attributes
        // against, so the result stands alone until someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceVerifiedSuccessSdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root pointing at the layout's own root rather
        // than at the parent. That is the view bind must scan and cast. The parent is still used
        // to build layout params, and attaching happens by hand afterwards. When attachToParent is
        // true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.activity_face_verified_success_sdk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceVerifiedSuccessSdkBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so the error can name the missing view.
        int id;
        // The labeled block is the only way out other than the return. Any failed lookup breaks
        // out with id still holding the view it could not find.
        missingId: {
            id = R.id.btn_detect_recognize;
            // findChildViewById searches the descendants of rootView. Because lookups run in this
            // order, only the first absent view is reported when several are missing.
            HCSubmitButton btnDetectRecognize = ViewBindings.findChildViewById(rootView, id);
            if (btnDetectRecognize == null) {
                break missingId;
            }

            id = R.id.iv_success;
            AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccess == null) {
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

            id = R.id.tv_identify_certificate;
            TextView tvIdentifyCertificate = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentifyCertificate == null) {
                break missingId;
            }

            id = R.id.tv_identify_certificate_value;
            TextView tvIdentifyCertificateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentifyCertificateValue == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_user_verified_result_id;
            TextView tvUserVerifiedResultId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserVerifiedResultId == null) {
                break missingId;
            }

            id = R.id.tv_user_verified_result_name;
            TextView tvUserVerifiedResultName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserVerifiedResultName == null) {
                break missingId;
            }

            id = R.id.tv_verified_id;
            TextView tvVerifiedId = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifiedId == null) {
                break missingId;
            }

            id = R.id.tv_verified_name;
            TextView tvVerifiedName = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifiedName == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new ActivityFaceVerifiedSuccessSdkBinding((LinearLayout) rootView,
                    btnDetectRecognize, ivSuccess, llIdentifyCertificate, llResultId, llResultName,
                    tvIdentifyCertificate, tvIdentifyCertificateValue, tvResult,
                    tvUserVerifiedResultId, tvUserVerifiedResultName, tvVerifiedId, tvVerifiedName);
        }
        // getResourceName turns the int id into its package:type/name form. For example, a missing
        // tv_result yields a message ending in id/tv_result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
