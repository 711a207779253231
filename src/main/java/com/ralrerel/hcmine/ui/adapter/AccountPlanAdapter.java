/*
 * Shows a list of plan strings, one text row each. refreshPlans copies the given list into the
 * adapter's own list and redraws every row. A row whose plan is empty is logged and left unbound,
 * so a recycled view keeps the text from its previous use.
 */
package com.ralrerel.hcmine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.databinding.ItemPlanContentBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.GsonUtils;
import unnamed.StringUtils;
import unnamed.SafeListUtils;

/**
* 账号 plan 列表 Adapter
*/
public class AccountPlanAdapter extends RecyclerView.Adapter<AccountPlanAdapter.PlanViewHolder>{

    /**
     * Owned by the adapter; refreshPlans clears it and copies in the references, so later changes
     * to the caller's list do not show until the next refresh.
     */
    private final List<String> planList = new ArrayList<>();

    private Context context;

    /**
    * AccountPlanAdapter
    *
    * @param context context
    */
    public AccountPlanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        String plan = SafeListUtils.get(planList, position);
        // Returns before setText, so a recycled holder keeps whatever plan it showed before.
        if (StringUtils.isEmpty(plan)) {
            HCLog.e("AccountPlanAdapter", "text is null !!!");
            return;
        }
        holder.setPlanText(plan);
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(this.planList);
    }

    /**
    * 展示 plan 文本的 ViewHolder
    */
    public static class PlanViewHolder extends RecyclerView.ViewHolder {

        public ItemPlanContentBinding binding;

        /**
         * PlanViewHolder
         *
         * @param binding binding
         */
        public PlanViewHolder(ItemPlanContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * setPlanText
         *
         * @param planText planText
         */
        public void setPlanText(String planText) {
            this.binding.planText.setText(planText);
        }
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPlanContentBinding binding = ItemPlanContentBinding.inflate(LayoutInflater.from(context),
                parent, false);
        return new PlanViewHolder(binding);
    }

    /**
    * refreshPlans
    *
    * @param planList planList
    */
    public void refreshPlans(List<String> planList) {
        // Serializes the entire incoming list to JSON for the log on every refresh.
        HCLog.i("AccountPlanAdapter", "refresh planList = " + GsonUtils.toJson(planList));
        this.planList.clear();
        // A null or empty argument leaves the list cleared, so the view shows no rows.
        if (!SafeListUtils.isEmpty(planList)) {
            this.planList.addAll(planList);
        }
        notifyDataSetChanged();
    }
}
