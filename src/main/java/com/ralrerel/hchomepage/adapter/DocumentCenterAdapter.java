/*
 * Binds content models to document-center cards, each loading the model's background URL into an
 * image and showing its title. setItems swaps the list and rebinds all rows. Taps on a card's
 * container go to the listener from setClickListener as the item view plus its adapter position.
 */
package com.ralrerel.hchomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.ImageLoaderUtil;

public class DocumentCenterAdapter extends RecyclerView.Adapter<DocumentCenterAdapter.DocumentViewHolder> {
    /**
     * Null until setItems is called; getItemCount then returns zero, so no rows are bound.
     */
    private List<HCContentModel> items;

    private Context context;

    /**
     * Optional, and read when each tap happens, so it can be set or replaced after the cards are
     * on screen.
     */
    private DocumentClickListener clickListener;

    public DocumentCenterAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new DocumentViewHolder(inflater.inflate(R.layout.item_document_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder documentViewHolder, int position) {
        // Defensive guard for a null or empty list, a case in which getItemCount already yields
        // zero rows.
        if (items == null || items.size() == 0) {
            return;
        }

        // The card loads its background URL rather than an icon URL, and the first document
        // drawable is the placeholder.
        ImageLoaderUtil.loadImageWithPlaceholder(documentViewHolder.background, items.get(position).getBackgroundUrl(),
                R.mipmap.icon_document_01);
        documentViewHolder.title.setText(items.get(position).getTitle());
    }

    public void setItems(List<HCContentModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView background;

        private TextView title;

        private RelativeLayout layout;

        DocumentViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_document_center_title);
            background = itemView.findViewById(R.id.iv_document_center_bg);
            layout = itemView.findViewById(R.id.layout_document_center);
            // Only the card's inner container receives taps, not the holder's root view.
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // The position can be RecyclerView.NO_POSITION (-1) if the card was removed before
                // the tap arrived, so the listener must handle it.
                clickListener.onClick(itemView, getAdapterPosition());
            }
        }
    }

    public interface DocumentClickListener {
        /**
         * 回调
         *
         * @param view      view
         * @param position  position
         */
        void onClick(View view, int position);
    }

    public void setClickListener(DocumentClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
