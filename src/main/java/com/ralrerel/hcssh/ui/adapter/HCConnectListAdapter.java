/*
 * Lists saved connection entries in a RecyclerView and passes row clicks to a listener. Each row
 * shows a display name, the name of the linked certification and the last connect time. Data comes
 * in through replaceData, which replaces the adapter's own list and redraws all rows. During
 * binding, getCertName queries SshDatabaseDao with the row's certification id, so each bind of a
 * row with an id runs that query. A row click looks the connection up in the same list at click
 * time.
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
import unnamed.ConnectionInfo;
import unnamed.DebouncedClickListener2;
import unnamed.HCLanguage;
import unnamed.SshDatabaseDao;
import unnamed.StringUtils;

public class HCConnectListAdapter extends RecyclerView.Adapter<HCConnectListAdapter.ConnectViewHolder>
{
    public Context context;

    /**
     * The adapter's own list of references; replaceData copies the caller's elements into it.
     */
    public List<ConnectionInfo> connects = new ArrayList<>();

    public ConnectItemClickListener itemClickListener;

    public HCConnectListAdapter(Context context, List<ConnectionInfo> list)
    {
        // Null or empty input keeps the empty list, so getItemCount returns 0.
        if (list != null && !list.isEmpty())
        {
            replaceData(list);
        }
        this.context = context;
    }

    public void replaceData(List<ConnectionInfo> newData)
    {
        connects.clear();
        connects.addAll(newData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConnectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_connection, parent, false);
        return new ConnectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConnectViewHolder holder, int position)
    {
        if (connects == null || connects.size() == 0)
        {
            return;
        }

        ConnectionInfo info = connects.get(position);
        // The address is shown when the alias is empty.
        holder.aliasView.setText(StringUtils.isEmpty(info.getAlias()) ? info.getAddress() : info.getAlias());
        // Runs a database lookup on every bind; see getCertName.
        holder.certAliasView.setText(getCertName(info.getCertificationId()));

        // With no recorded time the row shows only the label. Otherwise the label and the time are
        // joined with no separator, so the label text runs straight into the stored time string.
        boolean emptyFlag = StringUtils.isEmpty(info.getLastConnectTime());
        holder.lastTimeView.setText(emptyFlag ? HCLanguage.getString("m_ssh_last_connect_time") : String
            .format("%s%s", HCLanguage.getString("m_ssh_last_connect_time"), info.getLastConnectTime()));
    }

    @Override
    public int getItemCount()
    {
        return connects == null ? 0 : connects.size();
    }

    public class ConnectViewHolder extends RecyclerView.ViewHolder
    {
        public TextView aliasView;

        public TextView certAliasView;

        public TextView lastTimeView;

        public ConnectViewHolder(View itemView)
        {
            super(itemView);
            aliasView = itemView.findViewById(R.id.tv_alias);
            certAliasView = itemView.findViewById(R.id.tv_cer_alias);
            lastTimeView = itemView.findViewById(R.id.tv_last_time);
            itemView.setOnClickListener(new DebouncedClickListener2()
            {
                @Override
                public void onNoDoubleClick(View v)
                {
                    if (null != itemClickListener)
                    {
                        // Read when the click happens, because a reused holder may now show a
                        // different row.
                        int position = getAdapterPosition();
                        ConnectionInfo connect = connects.get(position);
                        itemClickListener.onItemClick(position, connect);
                    }
                }
            });
        }
    }

    /**
     * Turns a certification id into a display name. An empty id and an id with no matching record
     * both give the "no certification info" string. When there are matches, only the first record
     * is used, and its name wins over its alias unless the name is empty.
     */
    public final String getCertName(String id)
    {
        if (StringUtils.isEmpty(id))
        {
            return HCLanguage.getString("m_ssh_not_have_certification_info");
        }

        // The query runs synchronously inside the bind that called it.
        List<Certification> list = SshDatabaseDao.queryCertificationById(id);
        if (!list.isEmpty())
        {
            return StringUtils.isEmpty(list.get(0).getName()) ? list.get(0).getAlias() : list.get(0).getName();
        }
        return HCLanguage.getString("m_ssh_not_have_certification_info");
    }

    public void setOnItemClickListener(ConnectItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    public interface ConnectItemClickListener
    {
        void onItemClick(int position, ConnectionInfo connection);
    }
}
