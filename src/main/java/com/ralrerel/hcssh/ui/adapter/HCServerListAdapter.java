/*
 * Lists cloud server records with a name, a CPU/RAM/public-IP summary, a coloured status badge and
 * a selection checkbox. Data comes in through replaceData, which also clears the selection, or
 * through appendServers, which adds to the end and keeps the selection. Binding decides for each
 * row whether the checkbox is enabled. Only rows with status "ACTIVE" and a public IP can show a
 * tick, and only at selectedPosition. The click listener is set on each bind; it captures that
 * row's server and IP and passes both, with the position, to ServerItemClickListener.
 */
package com.ralrerel.hcssh.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcssh.R;
import com.ralrerel.hcssh.model.entity.HCCloudServer.EcsBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DebouncedClickListener2;
import unnamed.DensityUtils;
import unnamed.StringUtils;

public class HCServerListAdapter extends RecyclerView.Adapter<HCServerListAdapter.ServerViewHolder>
{
    public Context context;

    /**
     * The adapter's own list; appendServers grows it and replaceData replaces it.
     */
    public List<EcsBean> servers = new ArrayList<>();

    /**
     * Index into servers of the chosen row, -1 for none.
     */
    public int selectedPosition = -1;

    public ServerItemClickListener itemClickListener;

    public HCServerListAdapter(Context context, List<EcsBean> list)
    {
        if (list != null && !list.isEmpty())
        {
            replaceData(list);
        }
        this.context = context;
    }

    /**
     * Appending keeps existing indexes, so selectedPosition stays as it is; e.g. a selection at 2
     * still points at the same server after 10 more are added.
     */
    public void appendServers(List<EcsBean> list)
    {
        servers.addAll(list);
        notifyDataSetChanged();
    }

    public void replaceData(List<EcsBean> newData)
    {
        // Reset because an old index would point at an unrelated server in the new list.
        selectedPosition = -1;
        servers.clear();
        servers.addAll(newData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cloud_server, parent, false);
        return new ServerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServerViewHolder holder, int position)
    {
        if (servers == null || servers.size() == 0)
        {
            return;
        }

        EcsBean server = servers.get(holder.getAdapterPosition());
        holder.nameView.setText(server.getName());
        final String publicIp = server.getPublicIp();
        if (StringUtils.isEmpty(publicIp))
        {
            // Without a public IP the summary shows only CPU cores and RAM, e.g. cpu 2 and ram 4
            // give "2核 | 4GB"; with an IP, the IP is added as a third field.
            holder.systemView.setText(String.format("%s核 | %sGB", server.getCpu(), server.getRam()));
        }
        else
        {
            holder.systemView.setText(String.format("%s核 | %sGB | %s", server.getCpu(), server.getRam(), publicIp));
        }

        // Only the exact status "ACTIVE" counts as running; any other value, null included, takes
        // the shut-down branch.
        if ("ACTIVE".equals(server.getStatus()))
        {
            // The label reads "in use", and state 1 gives the badge the first colour.
            holder.stateView.setText("正在使用");
            holder.stateView.setBackground(createStatusBackground(1));
            if (!StringUtils.isEmpty(publicIp))
            {
                // Enabled, and ticked only when this position is the selected one.
                holder.selectBox.setEnabled(true);
                holder.selectBox.setChecked(selectedPosition != -1 && selectedPosition == position);
            }
            else
            {
                // Without an IP the box is disabled and cleared even if this position is selected,
                // so a reused holder never shows an old tick.
                holder.selectBox.setEnabled(false);
                holder.selectBox.setChecked(false);
            }

        }
        else
        {
            // The "shut down" label gets the second badge colour, and the box is disabled and
            // cleared whatever selectedPosition holds.
            holder.stateView.setText("关机");
            holder.stateView.setBackground(createStatusBackground(2));
            holder.selectBox.setEnabled(false);
            holder.selectBox.setChecked(false);
        }

        // The listener is replaced on each bind so it captures this row's server and IP, while the
        // position is read again at click time. Clicks on rows with a disabled box still reach the
        // listener, with whatever publicIp held at bind time.
        holder.itemView.setOnClickListener(new DebouncedClickListener2()
        {
            @Override
            public void onNoDoubleClick(View v)
            {
                if (null != itemClickListener)
                {
                    itemClickListener.onItemClick(holder.getAdapterPosition(), server, publicIp);
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return servers == null ? 0 : servers.size();
    }

    public class ServerViewHolder extends RecyclerView.ViewHolder
    {
        public CheckBox selectBox;

        public TextView nameView;

        public TextView systemView;

        public TextView stateView;

        public ServerViewHolder(View itemView)
        {
            super(itemView);
            selectBox = itemView.findViewById(R.id.cb_choose);
            nameView = itemView.findViewById(R.id.tv_server_name);
            systemView = itemView.findViewById(R.id.tv_system);
            stateView = itemView.findViewById(R.id.tv_server_state);
        }
    }

    //正在使用：#34E0AC；关机：#BBBBBB
    public final GradientDrawable createStatusBackground(int server_state)
    {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtils.dpToPx(context, 10));
        drawable.setColor(Color.parseColor(server_state == 1 ? "#34E0AC" : "#BBBBBB"));
        return drawable;
    }

    /**
     * Every row is redrawn so the old check clears. Bind applies the index only to ACTIVE rows
     * with a public IP; on other rows it clears the checkbox.
     */
    public void setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ServerItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    public interface ServerItemClickListener
    {
        /**
         * publicIp is the value captured when the row was last bound.
         */
        void onItemClick(int position, EcsBean server, String publicIp);
    }
}
