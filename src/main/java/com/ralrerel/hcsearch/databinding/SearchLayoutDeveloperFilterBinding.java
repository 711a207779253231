/*
 * View binding for a RelativeLayout panel with two text buttons, a combo selector, a title view, a
 * bottom bar, a filter container and a scroll view. bind resolves seven children by ID in a fixed
 * order and throws NullPointerException naming the first one missing. It then casts the root to
 * RelativeLayout and wraps everything in an immutable holder. rootView and rootLayout in that
 * holder are the same object.
 */
package com.ralrerel.hcsearch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.header.CommonDialogTitleView;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.presentation.result.view.dialog.base.FilterDevComboSelectView;

public final class SearchLayoutDeveloperFilterBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView btnReset;

    /**
     * The generic lookup result is cast to this type on assignment, so a view of a different class
     * under this ID makes bind throw ClassCastException rather than NullPointerException.
     */
    @NonNull
    public final FilterDevComboSelectView customComboSelect;

    @NonNull
    public final CommonDialogTitleView customViewTitle;

    @NonNull
    public final RelativeLayout llBottom;

    @NonNull
    public final LinearLayout llFilterContainer;

    /**
     * Alias of rootView, taken from the root directly instead of looked up by ID.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ScrollView svSelectContent;

    /**
     * Stores the views as given without checking them; bind is the path that verifies each child
     * exists.
     */
    public SearchLayoutDeveloperFilterBinding(@NonNull RelativeLayout rootView,
                                              @NonNull TextView btnOk, @NonNull TextView btnReset,
                                              @NonNull FilterDevComboSelectView customComboSelect,
                                              @NonNull CommonDialogTitleView customViewTitle,
                                              @NonNull RelativeLayout llBottom,
                                              @NonNull LinearLayout llFilterContainer,
                                              @NonNull RelativeLayout rootLayout,
                                              @NonNull ScrollView svSelectContent) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.btnReset = btnReset;
        this.customComboSelect = customComboSelect;
        this.customViewTitle = customViewTitle;
        this.llBottom = llBottom;
        this.llFilterContainer = llFilterContainer;
        this.rootLayout = rootLayout;
        this.svSelectContent = svSelectContent;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchLayoutDeveloperFilterBinding bind(@NonNull View rootView) {
        // The id variable is reused so each error branch names exactly the resource that failed.
        // For example, if btn_reset is absent, the message reports its full resource name and the
        // five later IDs are never searched.
        int id = R.id.btn_ok;
        TextView btnOk = ViewBindings.findChildViewById(rootView, id);
        if (btnOk == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.btn_reset;
        TextView btnReset = ViewBindings.findChildViewById(rootView, id);
        if (btnReset == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.custom_combo_select;
        FilterDevComboSelectView customComboSelect = ViewBindings.findChildViewById(rootView, id);
        if (customComboSelect == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.custom_view_title;
        CommonDialogTitleView customViewTitle = ViewBindings.findChildViewById(rootView, id);
        if (customViewTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.ll_bottom;
        RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
        if (llBottom == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The same ID name appears in SearchItemResultFilterBinding; each lookup searches only
        // within its own root view.
        id = R.id.ll_filter_container;
        LinearLayout llFilterContainer = ViewBindings.findChildViewById(rootView, id);
        if (llFilterContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes after six successful lookups, so a root of the wrong type is detected
        // only once those children are found.
        RelativeLayout rootLayout = (RelativeLayout) rootView;

        id = R.id.sv_select_content;
        ScrollView svSelectContent = ViewBindings.findChildViewById(rootView, id);
        if (svSelectContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Arguments must follow the constructor's parameter order. Two TextViews and three
        // RelativeLayouts share types, so a swap would compile but mislabel views.
        return new SearchLayoutDeveloperFilterBinding((RelativeLayout) rootView,
                btnOk, btnReset, customComboSelect, customViewTitle,
                llBottom, llFilterContainer, rootLayout, svSelectContent);
    }
}
