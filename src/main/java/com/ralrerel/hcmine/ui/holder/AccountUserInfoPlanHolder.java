/*
 * Shows one private cloud entry of the account and security list. The entry has a title and either
 * a plain right text, when the model has no plan list, or an arrow that expands a nested list of
 * plans. The constructor sets up the nested RecyclerView with a vertical layout and an
 * AccountPlanAdapter, hidden at first. bind feeds the plans to that adapter and sets a debounced
 * arrow click that flips expanded and calls updateExpandState, which keeps the list's visibility
 * and the arrow image in step. expanded is never reset by bind, so it carries over when the holder
 * is rebound to another row.
 */
package com.ralrerel.hcmine.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ItemAccountPlantBinding;
import com.ralrerel.hcmine.ui.adapter.AccountPlanAdapter;

import unnamed.AccountUserItemModel;
import unnamed.DebouncedClickListener;
import unnamed.SafeListUtils;

/**
 * 账号与安全 专有云组件数据
 **/
public class AccountUserInfoPlanHolder extends RecyclerView.ViewHolder {
    public final ItemAccountPlantBinding binding;
    public Context context;
    /**
     * Created once per holder and reused by every bind.
     */
    public AccountPlanAdapter adapter;
    // 这个标志位，用于专有云的数据列表状态的控制，展开还是收起
    public boolean expanded = false;

    public AccountUserInfoPlanHolder(ItemAccountPlantBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();

        binding.rvPlanList.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvPlanList.setLayoutManager(layoutManager);
        adapter = new AccountPlanAdapter(context);
        binding.rvPlanList.setAdapter(adapter);
    }

    public void bind(AccountUserItemModel model, int position, int listSize) {
        // 设置分割线的显示
        binding.viewTitleLine.setVisibility(position == listSize - 1 ?
                View.GONE : View.VISIBLE);

        binding.rlItem.setEnabled(model.isClickable() || model.isSelectable());
        binding.tvLeft.setText(model.getTitle());
        // In the empty case only the arrow area and right text change; the nested list's
        // visibility is left as it was.
        if (SafeListUtils.isEmpty(model.getPlanList())) {
            // 如果专有云列表为空
            binding.rlPlanIcon.setVisibility(View.GONE);
            binding.rightText.setVisibility(View.VISIBLE);
        } else {
            // 如果专有云列表有数据
            binding.rlPlanIcon.setVisibility(View.VISIBLE);
            binding.rightText.setVisibility(View.GONE);

            if (adapter != null) {
                adapter.setData(model.getPlanList());
            }

            binding.rlPlanIcon.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    expanded = !expanded;
                    // 展开收起Item
                    updateExpandState();
                }
            });

            // Applied at once so the list and the arrow match expanded as soon as the row is
            // bound, before any click.
            updateExpandState();
        }
    }

    /**
     * 用于专有云的展开和收起控制
     */
    public final void updateExpandState() {
        binding.rvPlanList.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.ivPlanIcon.setImageResource(expanded ? R.drawable.icon_account_plan_up_arrow :
                R.drawable.icon_account_plan_down_arrow);
    }
}
