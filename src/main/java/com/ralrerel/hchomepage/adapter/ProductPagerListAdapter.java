/*
 * Fills each page of BasePagerListAdapter with a two-column grid of product cards, backed by a new
 * ProductAdapter over that page's content list.
 */
package com.ralrerel.hchomepage.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

public class ProductPagerListAdapter extends BasePagerListAdapter {
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // getContext is non-null here, because the base class sets it in instantiateItem just
        // before calling this method.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected void bindPage(View view, RecyclerView recycleView, List<HCContentModel> contents) {
        ProductAdapter adapter = new ProductAdapter();
        recycleView.setAdapter(adapter);
        adapter.setClickListener(new ProductAdapter.ProductClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A card whose item was removed reports NO_POSITION (-1), which would be an
                // invalid index into contents.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                HCContentModel item = contents.get(position);
                // The base listener is always null, so the click has no effect.
                if (getOnItemClickListener() != null) {
                }
            }
        });
        // The page's list is handed over after the listener is attached, and setItems triggers the
        // first bind.
        adapter.setItems(contents);
    }
}
