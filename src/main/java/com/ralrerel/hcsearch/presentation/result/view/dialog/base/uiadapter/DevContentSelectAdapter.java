/*
 * Shows sub-tab detail entries as rows in a RecyclerView and keeps one row styled as selected.
 * Binding sets each row's name and styling, and remembers the holder whose entry matches
 * selectedCategory. A click removes the styling from that remembered holder, styles the clicked
 * row and passes the entry and its position to the callback. refresh replaces the rows and the
 * selection, and reset clears the selection. Both rebind every row through notifyDataSetChanged.
 */
package com.ralrerel.hcsearch.presentation.result.view.dialog.base.uiadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.databinding.SearchItemFilterDeveloperBinding;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDetailDO;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontUtil;
import unnamed.HCSearchSubTabCallback;
import unnamed.SafeListUtils;
import unnamed.DebouncedClickListener2;

/**
 * 开发者筛选内容栏位适配
 *
 */
public class DevContentSelectAdapter extends RecyclerView.Adapter<DevContentSelectAdapter.DevContentSelectViewHolder> {

    private static final String TAG = "SEARCH_DevContentSelectAdapter";

    public List<HCSearchSubTabDetailDO> categories = new ArrayList<>();

    public HCSearchSubTabDetailDO selectedCategory;
    public DevContentSelectViewHolder selectedHolder;

    public Context context;
    public HCSearchSubTabCallback clickListener;

    /**
     * The entries are copied into this adapter's own list. A null or empty argument leaves the
     * list empty.
     */
    public DevContentSelectAdapter(List<HCSearchSubTabDetailDO> categories, Context context, HCSearchSubTabCallback clickListener) {
        if (!SafeListUtils.isEmpty(categories)) {
            this.categories.clear();
            this.categories.addAll(categories);
        }
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public DevContentSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.search_item_filter_developer, parent, false);
        return new DevContentSelectViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DevContentSelectViewHolder holder, int position) {
        // A missing entry is logged and the method returns. The recycled row then keeps the text
        // and click listener from its earlier bind.
        final HCSearchSubTabDetailDO category = SafeListUtils.getItemAt(categories, position);
        if (category == null) {
            HCLog.e(TAG, "no filter category");
            return;
        }

        // 绑定名称
        holder.bindName(category);
        // 设置选中状态
        updateSelection(holder, category.isSame(this.selectedCategory));
        // Matching uses isSame rather than equals. A later matching bind overwrites
        // selectedHolder, so the last matching row bound wins.
        if (category.isSame(this.selectedCategory)) {
            selectedHolder = holder;
        }

        // A new listener is set on each bind and captures this row's entry. A click changes only
        // the styling and selectedHolder. selectedCategory keeps its value until refresh or reset.
        holder.itemView.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                // 1. 通知点击事件
                if (clickListener == null) {
                    // With no callback the click does nothing, and even the styling stays as it
                    // was.
                    HCLog.e(TAG, "no click listener");
                    return;
                }

                // 2.获取以前选中的holder, 将其置空
                updateSelection(selectedHolder, false);

                // The position is read when the click happens, so it reflects the adapter's
                // current layout rather than the position captured at bind time.
                int position = holder.getBindingAdapterPosition();
                updateSelection(holder, true);
                selectedHolder = holder;

                clickListener.onSubTabDetail(category, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(this.categories);
    }

    /**
     * The selection is replaced even when the list is null or empty. In that case no rows remain,
     * because the list was cleared first.
     */
    public void refresh(List<HCSearchSubTabDetailDO> categories, HCSearchSubTabDetailDO selectedCategory) {
        this.categories.clear();
        if (SafeListUtils.isEmpty(categories)) {
            HCLog.i(TAG, "input empty contents, clear");
        }

        HCLog.i(TAG, "refresh");

        this.selectedCategory = selectedCategory;
        if (!SafeListUtils.isEmpty(categories)) {
            this.categories.addAll(categories);
        }

        notifyDataSetChanged();
    }

    public void reset() {
        HCLog.i(TAG, "reset");

        selectedCategory = null;
        notifyDataSetChanged();
    }

    /**
     * When selected, tvContent gets the selected state and the medium typeface. When deselected,
     * it falls back to Typeface.DEFAULT. A null holder is logged and skipped.
     */
    public final void updateSelection(DevContentSelectViewHolder holder, boolean selected) {
        if (holder == null) {
            HCLog.e(TAG, "no holder for update");
            return;
        }

        holder.binding.tvContent.setSelected(selected);
        holder.binding.tvContent.setTypeface(selected ? FontUtil.loadMediumTypeface((context)) : Typeface.DEFAULT);
    }

    public class DevContentSelectViewHolder extends RecyclerView.ViewHolder {

        public SearchItemFilterDeveloperBinding binding;

        public DevContentSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = SearchItemFilterDeveloperBinding.bind(itemView);
        }

        public void bindName(HCSearchSubTabDetailDO category) {
            if (category == null) {
                HCLog.e(TAG, "bind null category.");
                return;
            }
            binding.tvContent.setText(category.getName());
        }
    }
}
