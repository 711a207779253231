/*
 * Binds a RelativeLayout root to five views found beneath it, a nested ItemSearchBinding built
 * over a sixth view, and the root itself held twice. bind looks up each id in a fixed order and
 * wraps the view under include_layout with ItemSearchBinding.bind. It then passes everything to
 * the constructor, which stores some arguments under different names. The first id that is not
 * found ends in an exception naming it.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.refresh.header.CloudHeader;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.console.nested.ConsoleConsoleNestedControlLayout;
import com.ralrerel.hcmobileframework.databinding.ItemSearchBinding;

/**
 * フラグメント コンソールバインディング
 *
 */
public final class FragmentConsoleBinding implements ViewBinding {

    /**
     * The view given to bind, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout bottomPlaceholder;

    @NonNull
    public final RecyclerView consoleMainRecyclerView;

    @NonNull
    public final CloudHeader consoleRefreshHeader;

    /**
     * Built by ItemSearchBinding.bind over the view found under R.id.include_layout, and stored
     * from the constructor parameter incLayout.
     */
    @NonNull
    public final ItemSearchBinding includeLayout;

    /**
     * The same object as rootView, cast again in bind, so both fields refer to one RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootRelativeLayout;
    /**
     * Found under R.id.ll_search; the constructor receives it as linearLayout.
     */
    @NonNull
    public final LinearLayout searchLayout;

    /**
     * Found under R.id.nest_control_layout and cast to ConsoleConsoleNestedControlLayout. The
     * constructor receives it as nestedControlLayout, spelled differently from this field.
     */
    @NonNull
    public final ConsoleConsoleNestedControlLayout nestControlLayout;

    /**
     * Three parameter names differ from the fields they fill, so match arguments by position. The
     * fifth argument fills includeLayout, the seventh fills searchLayout and the eighth fills
     * nestControlLayout.
     */
    public FragmentConsoleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomPlaceholder,
            @NonNull RecyclerView consoleMainRecyclerView, @NonNull CloudHeader consoleRefreshHeader,
            @NonNull ItemSearchBinding incLayout, @NonNull RelativeLayout rootRelativeLayout,
            @NonNull LinearLayout linearLayout, @NonNull ConsoleConsoleNestedControlLayout nestedControlLayout) {
        this.rootView = rootView;
        this.bottomPlaceholder = bottomPlaceholder;
        this.consoleMainRecyclerView = consoleMainRecyclerView;
        this.consoleRefreshHeader = consoleRefreshHeader;
        this.includeLayout = incLayout;
        this.rootRelativeLayout = rootRelativeLayout;
        this.searchLayout = linearLayout;
        this.nestControlLayout = nestedControlLayout;
    }

    /**
     * ルートビューを取得する
     *
     * @return {@link RelativeLayout}
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * フラグメント コンソールのレイアウトをバインドする
     *
     * @param rootView {@link View}
     * @return {@link FragmentConsoleBinding}
     */
    @NonNull
    public static FragmentConsoleBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception below names the first view that is
        // missing.
        int id = R.id.bottom_placeholder;
        LinearLayout bottomPlaceholder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomPlaceholder != null) {
            id = R.id.console_main_recycler_view;
            RecyclerView consoleMainRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (consoleMainRecyclerView != null) {
                id = R.id.console_refresh_header;
                CloudHeader consoleRefreshHeader = (CloudHeader) ViewBindings.findChildViewById(rootView, id);
                if (consoleRefreshHeader != null) {
                    id = R.id.include_layout;
                    // include_layout is taken as a plain View with no cast and handed to
                    // ItemSearchBinding.bind to build the nested binding.
                    View incLayout = ViewBindings.findChildViewById(rootView, id);
                    if (incLayout != null) {
                        ItemSearchBinding binding = ItemSearchBinding.bind(incLayout);
                        // rootRelativeLayout is the root itself, so it needs no lookup and cannot
                        // be missing. A root that is not a RelativeLayout fails this cast.
                        RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;
                        // ll_search is looked up only after the nested binding has been built.
                        id = R.id.ll_search;
                        LinearLayout ll_search = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (ll_search != null) {
                            id = R.id.nest_control_layout;
                            ConsoleConsoleNestedControlLayout nestedControlLayout = (ConsoleConsoleNestedControlLayout) ViewBindings.findChildViewById(rootView, id);
                            if (nestedControlLayout != null) {
                                return new FragmentConsoleBinding((RelativeLayout) rootView, bottomPlaceholder, consoleMainRecyclerView,
                                        consoleRefreshHeader, binding, rootRelativeLayout, ll_search, nestedControlLayout);
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its package:type/entry resource name; for example, a missing
        // ll_search gives a name ending in id/ll_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
