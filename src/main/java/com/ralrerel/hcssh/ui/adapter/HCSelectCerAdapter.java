/*
 * Shows certifications as a single-choice list, each row with a name and a checkbox. The box is
 * ticked only on the row whose index equals selectedPosition. A click only reports the position
 * and record to the listener. The tick moves when setSelectedPosition or replaceDataWithSelection
 * sets a new index, and each of these redraws every row.
 */
package com.ralrerel.hcssh.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcssh.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Certification;
import unnamed.DebouncedClickListener2;
import unnamed.StringUtils;

public class HCSelectCerAdapter extends RecyclerView.Adapter<HCSelectCerAdapter.SelectCerViewHolder>
{
    public Context context;

    /**
     * The adapter's own list, refilled by replaceDataWithSelection; selectedPosition indexes into
     * it.
     */
    public List<Certification> certs = new ArrayList<>();

    /**
     * Index into certs of the ticked row, -1 for none. Binding only compares it with each
     * position, so a value past the end ticks no row.
     */
    public int selectedPosition = -1;

    public SelectCerItemClickListener itemClickListener;

    public HCSelectCerAdapter(Context context, List<Certification> list)
    {
        this.context = context;

        if (list != null && !list.isEmpty())
        {
            replaceData(list);
        }
    }

    public void replaceData(List<Certification> list)
    {
        // Replacing the data clears the selection, so an index from the old list never ticks a row
        // in the new one.
        replaceDataWithSelection(list, -1);
    }

    /**
     * Sets the selection and the list together before a single redraw, so no row is bound with the
     * new list and an old index. For example, (a list of 3, 1) ticks only the second row.
     */
    public void replaceDataWithSelection(List<Certification> certs, int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
        this.certs.clear();
        this.certs.addAll(certs);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectCerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_cer, parent, false);
        return new SelectCerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCerViewHolder holder, int position)
    {
        if (certs == null || certs.size() == 0)
        {
            return;
        }

        Certification info = certs.get(position);
        holder.nameView.setText(StringUtils.isEmpty(info.getName()) ? info.getAlias() : info.getName());
        // Every row is set, ticked or not, because a reused holder may still show the tick of the
        // row it showed before.
        holder.checkBox.setChecked(selectedPosition != -1 && selectedPosition == position);
    }

    @Override
    public long getItemId(int position)
    {
        // Row ids equal positions, so a row's id changes when the row moves.
        return position;
    }

    @Override
    public int getItemCount()
    {
        return certs == null ? 0 : certs.size();
    }

    public class SelectCerViewHolder extends RecyclerView.ViewHolder
    {
        public TextView nameView;

        public CheckBox checkBox;

        public SelectCerViewHolder(View itemView)
        {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.cb_select);
            itemView.setOnClickListener(new DebouncedClickListener2()
            {
                @Override
                public void onNoDoubleClick(View v)
                {
                    if (null != itemClickListener)
                    {
                        // Read at click time, because holders are reused for different rows.
                        int position = getAdapterPosition();
                        Certification cer = certs.get(position);
                        itemClickListener.onItemClick(position, cer);
                    }
                }
            });
        }
    }

    /**
     * Redraws every row, so the old tick clears and the new one appears.
     */
    public void setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(SelectCerItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    public interface SelectCerItemClickListener
    {
        void onItemClick(int position, Certification certification);
    }
}
