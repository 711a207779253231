/*
 * Wraps a layout whose root is itself a RecyclerView, so bind does no child lookup and both fields
 * point at the same view.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * フラグメント コンソール Tab Pagerバインディング
 *
 */
public final class FragmentConsoleTabPagerBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentConsoleTabPagerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * フラグメント コンソール Tab Pagerのビューをバインドする。
     *
     * @param rootView フラグメント コンソール Tab Pager
     * @return {@link FragmentConsoleTabPagerBinding }
     */
    @NonNull
    public static FragmentConsoleTabPagerBinding bind(@NonNull View rootView) {
        // Explicit null check despite @NonNull; it throws a NullPointerException whose message is
        // the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // rootView and recyclerView are the same object. A root that is not a RecyclerView
            // fails this cast with ClassCastException.
            RecyclerView recyclerView = (RecyclerView) rootView;
            return new FragmentConsoleTabPagerBinding((RecyclerView) rootView, recyclerView);
        }
    }

    /**
     * ルートビューを取得する。
     *
     * @return {@link RecyclerView}
     */
    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }
}
