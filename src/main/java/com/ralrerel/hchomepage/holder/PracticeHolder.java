/*
 * Binds a practice-case card in a horizontal list. The constructor sizes the card to 85% of the
 * screen width and sets up the frosted-glass overlay once. bind loads the rounded background, sets
 * the title and subtitle, reports exposure to the adapter's listener, and routes taps through the
 * static onItemClick to that same listener. The holder keeps no listener of its own, so the
 * adapter must pass one on every bind.
 */
package com.ralrerel.hchomepage.holder;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hchomepage.adapter.PracticeContentAdapter;
import com.ralrerel.hchomepage.databinding.ItemPracticeCaseBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import unnamed.DensityUtils;
import unnamed.ImageLoader;

/**
 *
 * holder,需要在adapter里设置监听器
 */
public class PracticeHolder extends RecyclerView.ViewHolder {
    public ItemPracticeCaseBinding binding;

    public PracticeHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemPracticeCaseBinding.bind(itemView);
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        // Example: on a screen 1080 px wide, the card width becomes (int) 918.0 = 918 px.
        double width = DensityUtils.getScreenWidth(itemView.getContext()) * 0.85;
        // If the root has no layout params yet, the width is not applied and the card keeps its
        // layout-defined width.
        if (layoutParams != null) {
            layoutParams.width = (int)width;
            binding.getRoot().setLayoutParams(layoutParams);
        }
        setupStyle();
    }

    /**
     * A tap is forwarded to the listener's onItemClick with the item and index.
     */
    public static void onItemClick(PracticeContentAdapter.ContentListener listener,
                                    HCContentModel item,
                                    int index,
                                    View v) {
        listener.onItemClick(item,index);
    }

    public final void setupStyle() {
        binding.frostedGlassView.setBlurRadius(38);
        // Converts 16 dp to pixels with the current display metrics. At a density of 3.0, radius
        // is 48 px.
        float radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16,
                binding.getRoot().getContext().getResources().getDisplayMetrics()
        );
        binding.frostedGlassView.setCornerRadii(
                0,0, radius, radius
        );
        // Links the frosted view to the same background ImageView that bind loads each item's
        // image into.
        binding.frostedGlassView.setBackgroundImageView(binding.background);
    }

    /**
     * item and listener must be non-null: there is no guard, and listener.onItemExpose is called on
     * every bind.
     */
    public void bind(HCContentModel item, int index, PracticeContentAdapter.ContentListener listener) {
        ImageLoader.loadRoundedImage(binding.background, item.getBackgroundUrl(),R.mipmap.bg_news_default_small,16, 3);
        binding.title.setText(item.getTitle());
        binding.subTitle.setText(item.getSubTitle());
        listener.onItemExpose(item, index);
        binding.getRoot().setOnClickListener(v -> onItemClick(listener, item, index, v));
    }

    /**
     * Returns the same binding object that the public field exposes.
     */
    public ItemPracticeCaseBinding getBinding() {
        return binding;
    }
}
