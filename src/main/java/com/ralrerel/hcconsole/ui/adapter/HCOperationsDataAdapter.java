/*
 * Shows a list of operations figures, one row each, in a RecyclerView. The owner fills it with
 * setOperationsData and registers a listener, and each bound row reports its own item when tapped.
 * The adapter keeps its own list, so it shows only what was last handed in.
 */
package com.ralrerel.hcconsole.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcconsole.datamodel.HCOperationsData;
import com.ralrerel.hcconsole.databinding.ItemOperationsDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the operations card: each figure's name, value and trend; a tap hands the row on.
 */
public class HCOperationsDataAdapter extends RecyclerView.Adapter<HCOperationsDataAdapter.ViewHolder> {
    /**
     * Told which row was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(HCOperationsData data);
    }

    private final Context context;

    private final List<HCOperationsData> operationsData = new ArrayList<>();

    private OnItemClickListener listener;

    public HCOperationsDataAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows with the given items; null just empties the card. The items go into the
     * adapter's own list, so later changes to the caller's list do not reach the card until this
     * is called again.
     */
    public void setOperationsData(List<HCOperationsData> data) {
        operationsData.clear();
        if (data != null) {
            operationsData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, and does not attach the
        // row, because RecyclerView adds it itself.
        return new ViewHolder(ItemOperationsDataBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HCOperationsData data = operationsData.get(position);
        holder.binding.tvOperationsName.setText(data.getOperationsName());
        holder.binding.tvOperationsValue.setText(data.getOperationsValue());
        holder.binding.tvTrendRate.setText(data.getTrendRate());
        // One arrow image serves both directions: 0° for a rise, turned 180° to point the other
        // way for a fall.
        holder.binding.ivTrend.setRotation(data.isRise() ? 0 : 180);
        // The item is captured at bind time, but the listener is read only when the row is tapped.
        // A listener set after binding therefore still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the copied list, which is empty until setOperationsData is first
        // called.
        return operationsData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemOperationsDataBinding binding;

        public ViewHolder(ItemOperationsDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
