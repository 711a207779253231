/*
 * RecyclerView adapter for to-do entries. Each row shows a title and either a count or an icon. It
 * keeps its own copy of the content models, replaced wholesale by updateModels, and shows every
 * entry with no cap. Taps on a row's container go through the holder, which reads the current
 * position and passes that model to the listener set by setOnItemClickListener.
 */
package com.ralrerel.hcconsole.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SafeListUtils;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.databinding.ItemToDoBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontsUtil;

/**
 * description 待办事项adapter
 */
public class HCToDoAdapter extends RecyclerView.Adapter<HCToDoAdapter.ToDoViewHolder> {

    /**
     * Owned copy filled by updateModels. The caller's list is never stored itself.
     */
    public final List<HCContentModel> models = new ArrayList<>();

    public final Context context;

    public ToDoClickListener itemClickListener;

    public HCToDoAdapter(Context context, List<HCContentModel> models) {
        // Null or empty input leaves the list empty, which avoids addAll on null.
        if (models != null && !models.isEmpty()) {
            updateModels(models);
        }
        this.context = context;
    }

    @NonNull
    @Override
    public ToDoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemToDoBinding binding = ItemToDoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ToDoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ToDoViewHolder holder, int position) {
        // A null model is logged and the holder keeps its previous content, since no view is reset
        // here.
        HCContentModel contentModel = SafeListUtils.getItem(models, position);
        if (contentModel == null) {
            HCLog.e("HCToDoAdapter", "contentModel is null");
            return;
        }
        holder.binding.tvTitle.setText(contentModel.getTitle());
        // The typeface is fetched from FontsUtil on every bind and applied to the count text.
        holder.binding.tvCount.setTypeface(FontsUtil.getTypeface(context));

        // 若获取不到数字，展示图标
        if (contentModel.getResNumber() >= 0) {
            holder.binding.tvCount.setText(String.valueOf(contentModel.getResNumber()));
            holder.binding.tvCount.setVisibility(View.VISIBLE);
            holder.binding.ivCount.setVisibility(View.GONE);
        } else {
            holder.binding.tvCount.setVisibility(View.GONE);
            holder.binding.ivCount.setVisibility(View.VISIBLE);
        }
    }


    /**
     * clear runs first, so a null list throws from addAll after the old models are already gone.
     */
    public void updateModels(List<HCContentModel> contentModels) {
        models.clear();
        models.addAll(contentModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Every model gets a row, unlike the capped product adapter.
        return models.size();
    }

    public class ToDoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ItemToDoBinding binding;
        public ToDoViewHolder(ItemToDoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only clContainer listens for clicks, not the whole root view.
            binding.clContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder with NO_POSITION no longer matches an adapter item, so its click is
            // dropped. Otherwise the model at the current position goes to the listener.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            HCContentModel model = models.get(position);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, model);
            }
        }
    }

    public void setOnItemClickListener(ToDoClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 自定义点击事件
     */
    public interface ToDoClickListener {
        void onItemClick(int position, HCContentModel contentModel);
    }
}
