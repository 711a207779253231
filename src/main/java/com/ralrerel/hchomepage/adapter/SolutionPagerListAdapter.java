/*
 * Builds one grid per page of solution content. The base adapter hands each page's sublist to
 * setupRecyclerView, which puts a SolutionAdapter over it and passes item taps on to the pager's
 * item click listener. createLayoutManager supplies a three-column grid whose first cell is two
 * columns wide.
 */
package com.ralrerel.hchomepage.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

/**
 * 方案的适配器
 */
public class SolutionPagerListAdapter extends BasePagerListAdapter {
    /**
     * 构造器
     *
     * @param list    列表项数据
     * @param context 上下文
     */
    public SolutionPagerListAdapter(List<List<HCContentModel>> list, Context context) {
        super(list, context);
    }

    @Override
    public void setupRecyclerView(View view, RecyclerView recyclerView, final List<HCContentModel> list) {
        // The click listener uses the same page list given to setItems, so a tapped position
        // indexes this page's sublist, not the outer list of pages.
        SolutionAdapter solutionListAdapter = new SolutionAdapter(view.getContext());
        solutionListAdapter.setItems(list);
        recyclerView.setAdapter(solutionListAdapter);
        solutionListAdapter.setClickListener(new SolutionAdapter.SolutionClickListener() {
            @Override
            public void onClick(View view, int position) {
                HCContentModel contentInfo = (HCContentModel) list.get(position);
                // Taps are dropped silently when no item listener has been set on the pager
                // adapter.
                if (SolutionPagerListAdapter.this.getOnItemClickListener() != null) {
                    SolutionPagerListAdapter.this.getOnItemClickListener().onItemClick(position, contentInfo);
                }
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // With 3 spans and item 0 taking 2, the first row holds items 0 and 1, and each later row
        // holds three, e.g. items 2, 3 and 4.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // 首项占两列
                return i == 0 ? 2 : 1;
            }
        });
        return gridLayoutManager;
    }
}
