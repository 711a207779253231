/*
 * Binds the identify-verify screen's progress bar and two text views to typed fields. inflate
 * builds R.layout.activity_identify_verify_sdk and hands its root to bind, which looks up the
 * three children in order. It returns a binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The layout root must be a LinearLayout.
 */
package com.lormenia.portalapp.garrador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.garrador.R;

public final class ActivityIdentifyVerifySdkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvRecognizeDecs;

    @NonNull
    public final TextView tvRecognizing;

    public ActivityIdentifyVerifySdkBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull TextView tvRecognizeDecs,
            @NonNull TextView tvRecognizing) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvRecognizeDecs = tvRecognizeDecs;
        this.tvRecognizing = tvRecognizing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentifyVerifySdkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached. The caller must add getRoot() to a container or set it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentifyVerifySdkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so bind receives the layout root itself. Attaching
        // afterwards by hand still lets the parent supply layout params. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_identify_verify_sdk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentifyVerifySdkBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so the error can name the missing view.
        int id;
        // Each failed lookup leaves id set to the view that was not found and breaks past the
        // return to the error path below.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_recognize_decs;
            TextView tvRecognizeDecs = ViewBindings.findChildViewById(rootView, id);
            if (tvRecognizeDecs == null) {
                break missingId;
            }

            id = R.id.tv_recognizing;
            TextView tvRecognizing = ViewBindings.findChildViewById(rootView, id);
            if (tvRecognizing == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityIdentifyVerifySdkBinding((LinearLayout) rootView, progressBar,
                    tvRecognizeDecs, tvRecognizing);
        }
        // Resolves the missing id to its package:id/name form, so the message names the view, for
        // example id/tv_recognizing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
