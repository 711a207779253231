/*
 * Shows floor background images, each with an add button; tapping the button reports the floor to
 * the listener and then drops it from the list. onCreateViewHolder derives the image width from
 * the screen and stores it in itemWidth, which onBindViewHolder passes to the image loader, so
 * each bind relies on a holder having been created first. setFloors and the click handler both
 * change the same list, and each change is followed by a full refresh.
 */
package com.ralrerel.hcconsole.ui.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemDialogImageSelectBinding;
import com.ralrerel.hcconsole.datamodel.HCCustomizedFloor;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoaderUtil;
import unnamed.ResourceSafeUtils;
import unnamed.SafeListUtils;
import unnamed.DensityUtils;

public class AddCardImageAdapter extends RecyclerView.Adapter<AddCardImageAdapter.ImageViewHolder> {

    public final List<HCCustomizedFloor> floors = new ArrayList<>();

    public ItemClickListener listener;
    public int itemWidth = 0;


    public interface ItemClickListener {

        /**
         * 删除按钮点击事件
         */
        void onItemClick(int position, HCCustomizedFloor itemSelectData, int itemNum);

    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 屏幕宽度减去左右边距
        int imageHorMargin = (int) (DensityUtils.getScreenWidth(parent.getContext())
                - ResourceSafeUtils.getDimensionSafe(parent.getContext(), R.dimen.console_common_H32,
                (float) 32));
        // Every holder creation recomputes the same value: screen width minus the dimension,
        // truncated to int. For example, a 1080px screen and a 96px dimension give 984.
        itemWidth = imageHorMargin;
        ItemDialogImageSelectBinding binding = ItemDialogImageSelectBinding.inflate(LayoutInflater.from(parent
                .getContext()), parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        HCCustomizedFloor itemSelectData = SafeListUtils.getItemAt(floors, position);
        if (itemSelectData == null) {
            HCLog.i("HCItemDialogSelectAdapter", "itemSelectData is null");
            return;
        }


        ImageLoaderUtil.loadWithSizeAndPlaceholder(holder.binding.ivFloorImage, itemSelectData.getBackgroundUrl(),
                R.drawable.bg_add_card_default, 20, 3, itemWidth, Integer.MIN_VALUE);
    }

    @Override
    public int getItemCount() {
        return floors.size();
    }

    /**
     * The list is final and the holders read it, so it is refilled in place rather than replaced;
     * the argument must be non-null for addAll.
     */
    public void setFloors(List<HCCustomizedFloor> showAddCardFloors) {
        floors.clear();
        floors.addAll(showAddCardFloors);
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ItemDialogImageSelectBinding binding;

        public ImageViewHolder(ItemDialogImageSelectBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.ivAdd.setOnClickListener(this::onClick);
        }

        private void onClick(View v) {
            int adapterPosition = getBindingAdapterPosition();
            // Ignores taps on a holder that is no longer bound, for example while a removal is in
            // progress.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            if (listener != null) {
                // Runs before the removal so get still returns the tapped floor; the last argument
                // is the count left afterwards. With 3 floors, a tap on index 1 sends (1, that
                // floor, 2).
                listener.onItemClick(adapterPosition, floors.get(adapterPosition), floors.size() - 1);

            }
            // 移除当前图片
            floors.remove(adapterPosition);
            // A full refresh is needed because every later position shifts down by one.
            AddCardImageAdapter.this.notifyDataSetChanged();
        }
    }
}
