/*
 * View binding for a LinearLayout holding one required TextView. bind looks the text view up by ID
 * and wraps it with the root in an immutable holder, failing at once if the child is absent.
 */
package com.ralrerel.hcsearch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcsearch.R;

public final class SearchItemFilterDeveloperBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    public SearchItemFilterDeveloperBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItemFilterDeveloperBinding bind(@NonNull View rootView) {
        int id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        // A missing child throws a NullPointerException whose message ends with the full resource
        // name of tv_content, so no half-filled binding is ever returned.
        if (tvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the given view is not a LinearLayout.
        return new SearchItemFilterDeveloperBinding((LinearLayout) rootView, tvContent);
    }
}
