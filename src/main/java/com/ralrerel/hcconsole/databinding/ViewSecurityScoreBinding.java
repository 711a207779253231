/*
 * Binds the view_security_score layout: a LinearLayout root holding header texts, a more view, a
 * content layout, an HCRingStatisticsView, a RecyclerView and an included empty-data layout.
 * inflate creates the tree and calls bind. bind finds seven views by id, then passes the one found
 * for layout_empty_data to ViewConsoleEmptyDataBinding.bind and keeps that nested binding instead
 * of the raw view. The content views and the empty-data binding are held together, so either can
 * be reached without another lookup.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ViewConsoleEmptyDataBinding;
import com.ralrerel.hcconsole.ui.view.HCRingStatisticsView;

/**
 * Binds view_security_score: the security score card, its ring and figures, or the empty state.
 */
public final class ViewSecurityScoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final View moreView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final HCRingStatisticsView scoreRateView;

    @NonNull
    public final RecyclerView securityScoreList;

    /**
     * This field is a nested binding, not a view; it is built from the view found under
     * layout_empty_data.
     */
    @NonNull
    public final ViewConsoleEmptyDataBinding emptyDataBinding;

    public ViewSecurityScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subTitle, @NonNull View moreView, @NonNull LinearLayout contentLayout, @NonNull HCRingStatisticsView scoreRateView, @NonNull RecyclerView securityScoreList, @NonNull ViewConsoleEmptyDataBinding emptyDataBinding) {
        this.rootView = rootView;
        this.title = title;
        this.subTitle = subTitle;
        this.moreView = moreView;
        this.contentLayout = contentLayout;
        this.scoreRateView = scoreRateView;
        this.securityScoreList = securityScoreList;
        this.emptyDataBinding = emptyDataBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSecurityScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_security_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSecurityScoreBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_sub_title;
        TextView subTitle = ViewBindings.findChildViewById(rootView, id);
        if (subTitle == null) {
            return missing(rootView, id);
        }
        id = R.id.v_more;
        View moreView = ViewBindings.findChildViewById(rootView, id);
        if (moreView == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_content;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            return missing(rootView, id);
        }
        id = R.id.v_score_rate;
        HCRingStatisticsView scoreRateView = ViewBindings.findChildViewById(rootView, id);
        if (scoreRateView == null) {
            return missing(rootView, id);
        }
        id = R.id.rv_security_score;
        RecyclerView securityScoreList = ViewBindings.findChildViewById(rootView, id);
        if (securityScoreList == null) {
            return missing(rootView, id);
        }
        id = R.id.layout_empty_data;
        // Found as a plain View because the included layout is bound by its own class. If the
        // include is absent, the method fails here, before any nested binding is built.
        View emptyDataBindingView = ViewBindings.findChildViewById(rootView, id);
        if (emptyDataBindingView == null) {
            return missing(rootView, id);
        }
        ViewConsoleEmptyDataBinding emptyDataBinding = ViewConsoleEmptyDataBinding.bind(emptyDataBindingView);
        // Casts the root to LinearLayout. A layout whose root is another type throws
        // ClassCastException here, after all lookups have passed.
        return new ViewSecurityScoreBinding((LinearLayout) rootView, title, subTitle, moreView, contentLayout, scoreRateView, securityScoreList, emptyDataBinding);
    }

    private static <T> T missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
