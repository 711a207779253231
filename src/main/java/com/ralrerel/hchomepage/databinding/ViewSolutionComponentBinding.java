/*
 * Binds the solution component layout: a LinearLayout root holding a HomeTab, a RecyclerView of
 * solutions and a floor title section. inflate creates the view detached, optionally adds it to
 * the parent, and delegates to bind. bind looks up the three required children in a fixed order,
 * wraps the title in a LayoutFloorTitleBinding, and builds the binding only when all three exist.
 * Otherwise it throws a NullPointerException naming the first missing view.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.view.hometab.HomeTab;

/**
 *
 * Solution Floor layout.
 *
 */
public final class ViewSolutionComponentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final HomeTab homeTab;

    @NonNull
    public final RecyclerView solutionList;

    @NonNull
    public final LayoutFloorTitleBinding title;

    public ViewSolutionComponentBinding(@NonNull LinearLayout rootView, @NonNull HomeTab homeTab,
                                         @NonNull RecyclerView solutionList,
                                         @NonNull LayoutFloorTitleBinding title) {
        this.root = rootView;
        this.homeTab = homeTab;
        this.solutionList = solutionList;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * ViewSolutionComponentBinding inflate.
     *
     * @param inflater inflater
     * @param parent parent
     * @return ViewSolutionComponentBinding
     */
    @NonNull
    public static ViewSolutionComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_solution_component, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewSolutionComponentBinding bind.
     *
     * @param rootView rootView
     * @return ViewSolutionComponentBinding
     */
    @NonNull
    public static ViewSolutionComponentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block funnels every missing-view case to the one throw after it: each failed
        // check sets id and breaks out.
        missingId: {
            // Lookup order is home_tab, then rv_list, then title_layout; if home_tab and
            // title_layout are both absent, home_tab is reported and the later lookups never run.
            HomeTab homeTab = (HomeTab) ViewBindings.findChildViewById(rootView, R.id.home_tab);
            if (homeTab == null) {
                id = R.id.home_tab;
                break missingId;
            }

            RecyclerView solutionList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list);
            if (solutionList == null) {
                id = R.id.rv_list;
                break missingId;
            }

            View title = ViewBindings.findChildViewById(rootView, R.id.title_layout);
            if (title == null) {
                id = R.id.title_layout;
                break missingId;
            }

            // The title is wrapped in its own binding only after all three lookups succeed.
            LayoutFloorTitleBinding titleBinding = LayoutFloorTitleBinding.bind(title);

            return new ViewSolutionComponentBinding((LinearLayout) rootView,
                    homeTab,
                    solutionList,
                    titleBinding);
        }
        // getResourceName turns the recorded ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
