/*
 * Binds a list of smart program models to RecyclerView rows built from a shared row layout,
 * showing each model's title. replaceItems swaps in a copy of the given models and rebinds all
 * rows. A tap on a row's layout is passed, with its position and model, to the listener set
 * through setClickListener. Taps made before a listener is set are dropped.
 */
package com.ralrerel.hcdebug.smartprogram.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcdebug.R;
import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;

import java.util.ArrayList;
import java.util.List;

public class SmartProgramAdapter extends RecyclerView.Adapter<SmartProgramAdapter.SmartProgramHolder> {

    public List<HCSmartProgramModel> items;
    public Context context;
    public OnItemClickListener clickListener;

    public SmartProgramAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public SmartProgramAdapter.SmartProgramHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_smart_program,parent,false);
        return new SmartProgramAdapter.SmartProgramHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartProgramAdapter.SmartProgramHolder holder, int position) {
        HCSmartProgramModel model = items.get(position);
        holder.nameView.setText(model.getTitle());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void replaceItems(List<HCSmartProgramModel> items) {
        // The parameter shares the field's name, so "this." is needed to reach the adapter's own
        // list. The argument's elements are copied, so later changes to the caller's list are not
        // seen until the next call.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class SmartProgramHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout layout;
        public TextView nameView;

        public SmartProgramHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout_smart_program);
            nameView = (TextView) itemView.findViewById(R.id.tv_smart_program_name);
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener == null) {
                return;
            }
            // The position is rechecked against the current list because a row can be tapped while
            // a data change is pending, when the position may be -1 or past the end.
            int position = getAdapterPosition();
            if (position < 0 || position >= items.size()) {
                return;
            }
            clickListener.onItemClick(position, items.get(position));
        }
    }

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, HCSmartProgramModel pkg);
    }
}
