/*
 * Template base for a search result page. onCreateView inflates getLayoutId() and keeps the
 * activity when it is an HCActivity. It then reads the keyword, result type and visit id from the
 * arguments and calls the subclass hooks in a fixed order: setSearchParams, setVisitParams,
 * initViews, initRequest, initData. Subclasses supply the layout, the log tag and these hooks,
 * plus onParentHidden, which the parent result fragment calls when it is hidden.
 */
package com.ralrerel.hcsearch.presentation.result.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.activity.HCActivity;

import unnamed.ScrollTopClickListener;

/**
 * Title: HCBaseResultFragment
 * <p>
 * 基础Fragment，负责Fragment创建流程，子类规划创建流程，业务放到具体实现类,根据生命周期读取并存取参数
 */
public abstract class HCBaseResultFragment extends Fragment implements ScrollTopClickListener {

    public boolean isFirstLoad = true;

    public View rootView;

    /**
     * Stays null when the host activity is not an HCActivity.
     */
    public HCActivity hcActivity;

    public abstract int getLayoutId();

    public abstract String getLogTag();

    public abstract void initViews();

    public abstract void initRequest(String keyword, String typeValue);

    public abstract void setSearchParams(String keyword, String spaceType);

    public abstract void setVisitParams(String keyword, String spaceType, String visitId);

    public abstract void initData();

    public abstract void onParentHidden();

    /**
     * 创建view
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        HCLog.i(getLogTag(), "onCreateView:" + hashCode());
        rootView = inflater.inflate(getLayoutId(), container, false);
        if (getActivity() instanceof HCActivity) {
            hcActivity = (HCActivity) getActivity();
        }

        // These empty defaults apply only when there are no arguments. With arguments present, a
        // missing key gives null from getString, so the hooks can receive either null or an empty
        // string.
        String searchKeyword = "";
        String spaceType = "";
        String visitId = "";
        if (getArguments() != null) {
            searchKeyword = getArguments().getString("search_keyword");
            spaceType = getArguments().getString("searchResultType");
            visitId = getArguments().getString("search_new_visit_id");
        }
        // The parameters are stored before initViews and initRequest run, so both of those hooks
        // see them.
        setSearchParams(searchKeyword, spaceType);
        setVisitParams(searchKeyword, spaceType, visitId);
        initViews();
        initRequest(searchKeyword, spaceType);
        initData();
        return rootView;
    }

    @Override
    public void onResume() {
        HCLog.i(getLogTag(), "onResume:" + hashCode());
        super.onResume();
    }

    /**
     * 回到顶部的点击回调
     */
    @Override
    public void scrollTopViewClick() {
        // The base implementation only logs the click.
        HCLog.i(getLogTag(), "scrollTopViewClick");
    }
}
