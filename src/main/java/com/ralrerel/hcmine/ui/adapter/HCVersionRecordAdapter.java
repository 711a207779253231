/*
 * Shows the version history as card-styled rows, where each TripleStringHolder supplies a version,
 * its date and its description. onBindViewHolder tells the holder whether a row is first or last
 * in the list. setCardStyle receives that together with the root and the top and bottom views.
 */
package com.ralrerel.hcmine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.recyclerview.CardRecycleViewHolder;
import com.ralrerel.hcmine.databinding.ItemEditionRecordBinding;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.FontsUtil;
import unnamed.TripleStringHolder;

/**
 * 版本记录Adapter
 */
public class HCVersionRecordAdapter extends RecyclerView.Adapter<HCVersionRecordAdapter.RecordViewHolder> {

    /**
     * Both the item count and each row's model are read through CollectionUtils.
     */
    public List<TripleStringHolder> records;
    public Context context;

    /**
     * 构造方法
     *  @param records
     * @param context
     */
    public HCVersionRecordAdapter(List<TripleStringHolder> records, Context context) {

        this.records = records;
        this.context = context;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemEditionRecordBinding binding = ItemEditionRecordBinding.inflate(LayoutInflater.from(context),
            parent, false);
        // The version text gets the FontsUtil typeface once per holder, since bind only sets text.
        binding.tvEdition.setTypeface(FontsUtil.getTypeface(context));
        return new RecordViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {

        TripleStringHolder hcVersionRecordModel = CollectionUtils.getItemAt(records, position);
        // A missing model is logged, and the row keeps its previous content.
        if (hcVersionRecordModel == null) {
            HCLog.e("HCVersionRecordAdapter", "hcVersionRecordModel is null !!!");
            return;
        }
        // With 5 records, position 0 gets isFirst true and position 4 gets isLast true. A single
        // record is both first and last.
        holder.bind(hcVersionRecordModel, position == 0, position == CollectionUtils.size(records) - 1);
    }

    @Override
    public int getItemCount() {

        return CollectionUtils.size(records);
    }

    /**
     * 版本记录ViewHolder
     */
    public static class RecordViewHolder extends CardRecycleViewHolder {

        public ItemEditionRecordBinding binding;

        /**
         * 构造方法
         *  @param binding
         */
        public RecordViewHolder(ItemEditionRecordBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * 绑定方法
         *  @param hcVersionRecordModel
         * @param isFirst
         * @param isLast
         */
        public void bind(TripleStringHolder hcVersionRecordModel, boolean isFirst, boolean isLast) {

            // The first field goes to the version text, the second to the date and the third to
            // the description.
            setCardStyle(binding.getRoot(), binding.viewTop, binding.viewBottom, isFirst, isLast);
            binding.tvEdition.setText(hcVersionRecordModel.getFirst());
            binding.tvEditionDate.setText(hcVersionRecordModel.getSecond());
            binding.tvEditionDesc.setText(hcVersionRecordModel.getThird());
        }
    }
}
