/*
 * Base for the search result pages. onCreateView inflates the subclass's layout, captures the
 * hosting HCActivity and the owning HCSearchResultParentFragment, and then calls the subclass
 * hooks in a fixed order: findViews, loadContent, registerParentListener. Each page is reported to
 * PageTracker by class name when its view is created and on every resume. needsRefresh starts
 * true, and HCResultInformationFragment sets it on its children to mark them for reload.
 */
package com.ralrerel.hcsearch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralrerel.hcmobileframework.activity.HCActivity;

import shared.analytics.core.page.PageTracker;
import shared.framework.ui.scroll.ScrollTopable;
import com.ralrerel.hcmiddleware.log.Logger;

public abstract class HCBaseResultFragment extends Fragment implements ScrollTopable {
    //根view
    protected View rootView;
    //父类HcActivity
    protected HCActivity hcActivity;
    //父类HCSearchResultParentFragment
    protected HCSearchResultParentFragment parentFragment;
    //是否需要刷新数据
    public boolean needsRefresh = true;

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.trackPage(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PageTracker.trackPage(getClass().getName());
        // attachToRoot is false; the fragment manager attaches the returned view to the container.
        rootView = inflater.inflate(getLayoutId(), container, false);
        if (getActivity() instanceof HCActivity) {
            hcActivity = (HCActivity) getActivity();
        }
        if (getParentFragment() instanceof HCSearchResultParentFragment) {
            parentFragment = (HCSearchResultParentFragment) getParentFragment();
        }
        // A page nested inside HCResultInformationFragment takes its grandparent, so nested pages
        // reach the same search parent as top-level ones.
        if (getParentFragment() instanceof HCResultInformationFragment
                && getParentFragment().getParentFragment() instanceof HCSearchResultParentFragment) {
            parentFragment = (HCSearchResultParentFragment) getParentFragment().getParentFragment();
        }
        // Order matters: hcActivity and parentFragment must be set before the hooks, which check
        // them, and views must be found before loadContent uses them.
        findViews();
        loadContent();
        registerParentListener();
        return rootView;
    }

    protected abstract int getLayoutId();

    protected abstract void loadContent();

    protected abstract void registerParentListener();

    protected abstract void findViews();

    public abstract String getFragmentName();

    protected abstract void refreshData();

    /**
     * The default only logs the page name.
     */
    @Override
    public void scrollTopViewClick() {
        Logger.info(getFragmentName(), "scrollTopViewClick");

    }
}
