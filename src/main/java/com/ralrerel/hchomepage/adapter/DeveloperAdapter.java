/*
 * Shows content models as developer entries, each with an icon loaded from its icon URL and a
 * title. setItems replaces the list and rebinds every row, and binding reads the item at the given
 * position straight from that list. Each holder registers its inner container as a click target.
 */
package com.ralrerel.hchomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.ImageLoaderUtil;

/**
 * 开发者adapter
 */
public class DeveloperAdapter extends RecyclerView.Adapter<DeveloperAdapter.DeveloperViewHolder> {

    /**
     * Null until setItems is called, and getItemCount reports zero meanwhile.
     */
    private List<HCContentModel> items;

    private Context context;

    public DeveloperAdapter(Context context) {
        // Kept for inflating item views in onCreateViewHolder, in place of the parent's context.
        this.context = context;
    }

    private static DeveloperClickListener getClickListener(DeveloperAdapter developerAdapter) {
        return null;
    }

    @Override
    public DeveloperAdapter.DeveloperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new DeveloperViewHolder(inflater.inflate(R.layout.item_developer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeveloperAdapter.DeveloperViewHolder developerViewHolder, int position) {
        // Skips binding when there is no list or it is empty, which matches getItemCount returning
        // zero in those cases.
        if (items == null || items.size() == 0) {
            return;
        }

        // The fast-entrance default drawable is the placeholder shown in the icon view while its
        // URL loads.
        ImageLoaderUtil.loadImageWithPlaceholder(developerViewHolder.icon,
                items.get(position).getIconUrl(), R.mipmap.default_content_fast_entrance);
        developerViewHolder.title.setText(items.get(position).getTitle());
    }

    public void setItems(List<HCContentModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the RecyclerView requests no holders before
        // setItems is called.
        return items != null ? this.items.size() : 0;
    }

    class DeveloperViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView icon;

        private TextView title;

        private LinearLayout layout;

        DeveloperViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_developer_content_title);
            icon = itemView.findViewById(R.id.iv_developer_content_icon);
            layout = itemView.findViewById(R.id.layout_developer_content);
            // The click is attached to the inner container rather than to the whole row view.
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // No listener is ever attached, so the click has no effect.
            if (getClickListener(DeveloperAdapter.this) != null) {
            }
        }
    }

    public void setClickListener(DeveloperClickListener develperClickListener) {
    }

    public interface DeveloperClickListener {

    }
}
