/*
 * Binds a progress screen with a LinearLayout root. bind finds a ProgressBar and two TextViews by
 * ID, builds the binding, and throws a NullPointerException naming the first view it cannot find.
 */
package com.ralrerel.hcuserverified.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hcuserverified.R;

public final class ActivityCheckingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView recognizeDesc;

    @NonNull
    public final TextView recognizingText;

    public ActivityCheckingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
        @NonNull TextView recognizeDesc, @NonNull TextView recognizingText) {
        this.rootLayout = rootView;
        this.progressBar = progressBar;
        this.recognizeDesc = recognizeDesc;
        this.recognizingText = recognizingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCheckingBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a failed lookup leaves behind the ID to report.
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The ID is tv_recognize_decs, and the field recognizeDesc is filled from it.
            id = R.id.tv_recognize_decs;
            TextView recognizeDesc = rootView.findViewById(id);
            if (recognizeDesc == null) {
                break missingId;
            }

            id = R.id.tv_recognizing;
            TextView recognizingText = rootView.findViewById(id);
            if (recognizingText == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or the cast throws ClassCastException after
            // all three lookups succeed.
            return new ActivityCheckingBinding((LinearLayout) rootView, progressBar, recognizeDesc,
                recognizingText);
        }
        // For example, with no view under R.id.progressBar, the message names that ID and the two
        // TextViews are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
