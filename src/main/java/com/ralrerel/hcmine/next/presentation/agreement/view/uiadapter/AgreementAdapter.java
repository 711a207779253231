/*
 * Shows a list of declaration entries in a RecyclerView, one card per entry with a title and a
 * sign date. onCreateViewHolder inflates the item binding and applies text colour and size looked
 * up by style keys. onBindViewHolder hands each entry and its first/last flags to
 * AgreementViewHolder.bind and attaches a debounced click that passes the entry and its position
 * to the DeclarationCallback. refreshData replaces the backing list and redraws every row.
 */
package com.ralrerel.hcmine.next.presentation.agreement.view.uiadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.databinding.ItemMineAgreementBinding;
import com.ralrerel.hcmine.next.domain.model.agreement.entity.DeclarationDO;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeclarationCallback;
import unnamed.SafeListUtils;
import unnamed.TextStyleUtils;
import unnamed.DebouncedClickListener2;

/**
 * 协议适配器
 */
public class AgreementAdapter extends RecyclerView.Adapter<AgreementViewHolder> {
    private static final String TAG = "MINE_AGREE_AgreementAdapter";

    public Context mContext;

    public DeclarationCallback clickListener;

    /**
     * The adapter owns this list: refreshData clears it and copies the new elements in, so the
     * caller's list object is not kept.
     */
    public List<DeclarationDO> declarations = new ArrayList<>();

    /**
     * 构造器
     *
     * @param context       上下文
     * @param clickListener 点击
     */
    public AgreementAdapter(Context context, DeclarationCallback clickListener) {
        this.mContext = context;
        this.clickListener = clickListener;

    }

    @NonNull
    @Override
    public AgreementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ItemMineAgreementBinding itemMineAgreementBinding = ItemMineAgreementBinding.inflate(inflater, parent, false);
        // Colours and sizes are applied once, when the holder is created, not on every bind, so
        // recycled holders keep them without re-applying.
        itemMineAgreementBinding.tvAgreementTitle.setTextColor(TextStyleUtils.getColor("app_mine_about_us_agreement_item_title_text_color"));
        TextStyleUtils.setTextSizeFromString(itemMineAgreementBinding.tvAgreementTitle, "app_mine_about_us_agreement_item_title_text_size");
        itemMineAgreementBinding.tvSignTime.setTextColor(TextStyleUtils.getColor("app_mine_about_us_agreement_item_subtitle_text_color"));
        TextStyleUtils.setTextSizeFromString(itemMineAgreementBinding.tvSignTime, "app_mine_about_us_agreement_item_subtitle_text_size");
        return new AgreementViewHolder(itemMineAgreementBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull AgreementViewHolder holder, int position) {
        // The entry fetched here is captured by the click listener below, so a click reports the
        // entry as it was at bind time.
        DeclarationDO declaration = SafeListUtils.get(declarations, position);
        // The first and last flags are passed to setCardStyle together with binding.viewTop and
        // binding.viewBottom.
        holder.bind(declaration, position == 0, position == SafeListUtils.size(declarations) - 1);
        // A new listener replaces the previous one on every bind, so a recycled row never reports
        // the entry it showed before.
        holder.itemView.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener == null) {
                    HCLog.e(TAG, "no click listener");

                    return;
                }
                // The position is read at click time, so after inserts or moves it can differ from
                // the bind-time position; RecyclerView returns NO_POSITION (-1) if the holder is
                // no longer bound.
                int position = holder.getBindingAdapterPosition();
                clickListener.accept(declaration, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This count also decides which row gets the last-item flag in onBindViewHolder.
        return SafeListUtils.size(declarations);
    }

    /**
     * 刷新数据
     *
     * @param newDeclarations 新数据
     */
    public void refreshData(List<DeclarationDO> newDeclarations) {
        HCLog.i(TAG, "refresh:" + SafeListUtils.size(newDeclarations));
        declarations.clear();
        // A null or empty argument leaves the list empty, so getItemCount becomes 0.
        if (!SafeListUtils.isEmpty(newDeclarations)) {
            declarations.addAll(newDeclarations);
        }

        // Every row is rebound, not just the changed ones, so the first/last card flags are
        // recomputed when the list length changes: with 3 items the old last row (index 2) stops
        // being last once a fourth arrives.
        notifyDataSetChanged();
    }
}
