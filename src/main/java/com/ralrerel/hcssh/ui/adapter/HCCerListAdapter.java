/*
 * Shows certification records in a RecyclerView, one row per record with a title and a usage line,
 * and passes row clicks to a listener that the host sets. The adapter keeps its own list, filled
 * by replaceData, which clears it, refills it and redraws every row. onBindViewHolder reads that
 * list by position, and each holder's click callback reads it again when the click happens, so the
 * list must match what is on screen.
 */
package com.ralrerel.hcssh.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcssh.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Certification;
import unnamed.DebouncedClickListener2;
import unnamed.HCLanguage;
import unnamed.StringUtils;

public class HCCerListAdapter extends RecyclerView.Adapter<HCCerListAdapter.CerViewHolder>
{
    /**
     * Used only to get a LayoutInflater when rows are created; the constructor sets it after any
     * first replaceData, which does not need it.
     */
    public Context context;

    /**
     * The adapter's own list: replaceData copies the caller's elements into it, so later changes
     * to the caller's list do not show until replaceData runs again.
     */
    public List<Certification> certs = new ArrayList<>();

    public CerItemClickListener itemClickListener;

    public HCCerListAdapter(Context context, List<Certification> list)
    {
        // A null or empty list leaves the field's empty list in place, which gives zero rows.
        if (list != null && !list.isEmpty())
        {
            replaceData(list);
        }
        this.context = context;
    }

    public void replaceData(List<Certification> newData)
    {
        // Clearing first makes this a full replace rather than an append; passing null throws at
        // addAll.
        certs.clear();
        certs.addAll(newData);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public CerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_certification, parent, false);
        return new CerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CerViewHolder holder, int position)
    {
        if (certs == null || certs.size() == 0)
        {
            return;
        }

        Certification info = certs.get(position);
        // The title falls back to the alias when the name is empty by StringUtils.isEmpty.
        holder.titleView.setText(StringUtils.isEmpty(info.getName()) ? info.getAlias() : info.getName());
        // An empty use count shows the "not used" text; otherwise the count sits between two
        // looked-up strings, e.g. a count of "3" gives the m_ssh_already text, then 3, then the
        // m_ssh_connection_use text.
        holder.contentView.setText(StringUtils.isEmpty(info.getUseCount())
            ? HCLanguage.getString("m_ssh_not_use")
            : HCLanguage.getString("m_ssh_already") + info.getUseCount() + HCLanguage.getString("m_ssh_connection_use"));
    }

    @Override
    public int getItemCount()
    {
        return certs == null ? 0 : certs.size();
    }

    public class CerViewHolder extends RecyclerView.ViewHolder
    {
        public TextView titleView;

        public TextView contentView;

        public CerViewHolder(View itemView)
        {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);

            itemView.setOnClickListener(new DebouncedClickListener2()
            {
                @Override
                public void onNoDoubleClick(View v)
                {
                    if (null != itemClickListener)
                    {
                        // The position is read at click time rather than kept from creation,
                        // because a holder is reused for different rows.
                        int position = getAdapterPosition();
                        Certification certification = certs.get(position);
                        itemClickListener.onItemClick(position, certification);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(CerItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    public interface CerItemClickListener
    {
        void onItemClick(int position, Certification certification);
    }
}
