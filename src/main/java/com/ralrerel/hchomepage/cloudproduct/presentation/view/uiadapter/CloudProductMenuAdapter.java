/*
 * Lists menu tabs and tracks one selected entry, which is drawn with a marker, the title colour
 * and a medium font. A tap reads the row position from the view tag and moves the selection
 * through setSelectedIndex, which clears the old row's flag and redraws both rows; only then is
 * the registered listener told. bind reads only each TabItem's selected flag, while
 * setSelectedIndex works from selectedIndex, so the two agree only if the items passed to setItems
 * match it.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.view.uiadapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemCloudProductMenuBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontUtil;
import unnamed.TabItem;

public class CloudProductMenuAdapter extends RecyclerView.Adapter<CloudProductMenuAdapter.VH> {
    public List<TabItem> items = new ArrayList<>();

    /**
     * selectedIndex may point past the current items after setItems, so setSelectedIndex checks
     * it before reading the old row.
     */
    public int selectedIndex = 0;
    public OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (position >= items.size()) return;

        // onItemViewClick reads this position tag back. It is refreshed on every bind because
        // holders are recycled.
        holder.itemView.setTag(position);
        holder.bind(position, items.get(position));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCloudProductMenuBinding binding = ItemCloudProductMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VH(binding);
    }

    /**
     * An index equal to the current one, or not below the list size, is ignored. For example, with
     * 4 items and selection 1, setSelectedIndex(3) clears item 1, marks item 3 and refreshes rows
     * 1 and 3 only.
     */
    public void setSelectedIndex(int index) {
        if (index != selectedIndex && index < items.size()) {
            if (selectedIndex < items.size()) {
                items.get(selectedIndex).selected = false;
                notifyItemChanged(selectedIndex);
            }

            selectedIndex = index;
            items.get(selectedIndex).selected = true;
            notifyItemChanged(selectedIndex);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<TabItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public class VH extends RecyclerView.ViewHolder {
        public ItemCloudProductMenuBinding binding;

        public VH(ItemCloudProductMenuBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            itemView.setOnClickListener(v -> onItemViewClick(v));
        }

        private void onItemViewClick(View v) {
            // While no listener is set, taps do nothing, and the selection does not move either.
            if (itemClickListener != null) {
                int pos = (int) v.getTag();

                // The selection is updated before the listener runs, so the listener already sees
                // the new selectedIndex.
                setSelectedIndex(pos);
                itemClickListener.onItemClick(pos);
            }
        }


        /**
         * Both branches set every styled property because holders are reused. The divider is
         * hidden only under the last row.
         */
        public void bind(int position, TabItem item) {
            binding.tvMenuName.setText(item.title);
            if (item.selected) {
                binding.ivSelected.setVisibility(View.VISIBLE);

                binding.tvMenuName.setTextColor(itemView.getContext().getColor(R.color.title_color));
                binding.tvMenuName.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
            } else {
                binding.ivSelected.setVisibility(View.GONE);

                binding.tvMenuName.setTextColor(itemView.getContext().getColor(R.color.sub_title_color));
                binding.tvMenuName.setTypeface(Typeface.DEFAULT);
            }
            if (position == items.size() - 1) {
                binding.vDivider.setVisibility(View.GONE);
            } else {
                binding.vDivider.setVisibility(View.VISIBLE);
            }
        }
    }
}
