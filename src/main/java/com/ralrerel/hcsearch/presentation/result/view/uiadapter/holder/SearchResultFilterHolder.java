/*
 * View holder for the filter row. The constructor binds the generated view binding once. Each bind
 * writes the title and then re-attaches the click handler, so the click reports the position and
 * item of the latest bind.
 */
package com.ralrerel.hcsearch.presentation.result.view.uiadapter.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcsearch.databinding.SearchItemResultFilterBinding;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchFilterDO;

import java.util.List;

import unnamed.ConsoleItem;
import unnamed.ConsoleItemBinder;

/**
 * The filter row of a result list: shows the selected filter, a click opens the filter dialog
 */
public class SearchResultFilterHolder extends RecyclerView.ViewHolder {
    public final SearchItemResultFilterBinding binding;

    public final ConsoleItemBinder clickListener;

    public SearchResultFilterHolder(@NonNull View itemView, ConsoleItemBinder clickListener) {
        super(itemView);
        // itemView must be inflated from the filter row layout, or bind() fails on the missing
        // views.
        this.binding = SearchItemResultFilterBinding.bind(itemView);
        this.clickListener = clickListener;
    }

    public void bind(int position, ConsoleItem item, List<ConsoleItem> items) {
        // A non-filter item leaves the title untouched, so a recycled view keeps its previous
        // text.
        if (item instanceof HCSearchFilterDO) {
            binding.tvFilterTitle.setText(((HCSearchFilterDO) item).getTitle());
        }
        // The lambda captures this bind's position, item and list; rebinding replaces it, and a
        // null listener turns the click into a no-op.
        binding.llFilterContainer.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(position, item, items, v);
            }
        });
    }
}
