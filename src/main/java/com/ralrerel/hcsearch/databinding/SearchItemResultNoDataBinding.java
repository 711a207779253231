/*
 * View binding whose root is itself the no-result view. bind rejects null, then casts the same
 * view into both fields, so rootView and noDataView are always one object.
 */
package com.ralrerel.hcsearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hcsearch.presentation.result.view.base.SearchNoResultView;

public final class SearchItemResultNoDataBinding implements ViewBinding {

    @NonNull
    public final SearchNoResultView rootView;

    @NonNull
    public final SearchNoResultView noDataView;

    public SearchItemResultNoDataBinding(@NonNull SearchNoResultView rootView,
                                         @NonNull SearchNoResultView noDataView) {
        this.rootView = rootView;
        this.noDataView = noDataView;
    }

    @NonNull
    @Override
    public SearchNoResultView getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItemResultNoDataBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds; without this check bind would return a binding
        // whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a SearchNoResultView.
        return new SearchItemResultNoDataBinding((SearchNoResultView) rootView, (SearchNoResultView) rootView);
    }
}
