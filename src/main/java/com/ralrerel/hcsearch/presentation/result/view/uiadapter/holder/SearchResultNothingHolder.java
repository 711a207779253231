/*
 * View holder for the no-data row; only the phone action inside the no-data view is wired, through
 * the same listener contract as the other result rows.
 */
package com.ralrerel.hcsearch.presentation.result.view.uiadapter.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcsearch.databinding.SearchItemResultNoDataBinding;

import java.util.List;

import unnamed.ConsoleItem;
import unnamed.ConsoleItemBinder;

/**
 * The "nothing found" row under a filter: a click on its phone number goes to the list's listener
 */
public class SearchResultNothingHolder extends RecyclerView.ViewHolder {
    public final SearchItemResultNoDataBinding binding;

    public final ConsoleItemBinder clickListener;

    public SearchResultNothingHolder(@NonNull View itemView, ConsoleItemBinder clickListener) {
        super(itemView);
        this.binding = SearchItemResultNoDataBinding.bind(itemView);
        this.clickListener = clickListener;
    }

    public void bind(int position, ConsoleItem item, List<ConsoleItem> items) {
        // The handler reports itemView, not the phone element, as the clicked view, along with the
        // position and item captured at this bind.
        binding.noDataView.setPhoneClickListener(() -> {
            if (clickListener != null) {
                clickListener.onItemClick(position, item, items, itemView);
            }
        });
    }
}
