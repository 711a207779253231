/*
 * Hosts the developer center overview grid, four columns wide, and passes items and the selection
 * state straight to its adapter. The adapter exists only after initViewAndEventListeners has run,
 * so the show methods must not be called before that.
 */
package com.ralrerel.hcwidget.devcenter.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrerel.hcmobileframework.activity.HCBaseFragment;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.FragmentDevOverviewBinding;
import com.ralrerel.hcwidget.devcenter.adaper.DevOverviewAdapter;
import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;

import java.util.List;
import java.util.Map;

/**
 * 开发者中心：首页
 */

public class DevOverviewFragment extends HCBaseFragment {
    public FragmentDevOverviewBinding binding;
    public DevOverviewAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dev_overview;
    }

    @Override
    public String getTAG() {
        return DevOverviewFragment.class.getSimpleName();
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initViewAndEventListeners(View view) {
        binding = FragmentDevOverviewBinding.bind(view);
        adapter = new DevOverviewAdapter();

        binding.rvOverview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.rvOverview.setAdapter(adapter);
    }

    public void showItems(List<OverviewItem> items) {
        adapter.setItems(items);
    }

    /**
     * Turns selection mode on and hands the adapter the map of selected items.
     */
    public void showOverviewMap(Map<String, OverviewItem> selectedMap) {
        adapter.updateSelectionMode(true, selectedMap);
    }

    /**
     * Turns selection mode off and passes null instead of a map.
     */
    public void showDefaultOverview() {
        adapter.updateSelectionMode(false, null);
    }
}
