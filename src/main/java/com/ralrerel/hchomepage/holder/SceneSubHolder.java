/*
 * Binds one row of the nested scene list. The title view shows the item's title, and the
 * description view shows its subtitle or is hidden when the subtitle is empty. The divider is
 * hidden on the last row. A tap forwards the view and the bind-time child position to the
 * adapter's click listener through the static onItemClick, which does nothing when the listener is
 * null.
 */
package com.ralrerel.hchomepage.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.adapter.SceneSubAdapter;
import com.ralrerel.hchomepage.databinding.ItemSceneSubBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import unnamed.ImageLoader;
import unnamed.StringUtils;

public class SceneSubHolder extends RecyclerView.ViewHolder {
    public ItemSceneSubBinding binding;

    public SceneSubHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemSceneSubBinding.bind(itemView);
    }

    public static void onItemClick(SceneSubAdapter.SubItemClickListener listener,
                                    int position,
                                    View view) {
        if (listener != null) {
            listener.onClick(view, position);
        }
    }

    public void bind(HCContentModel item, int childPosition, int childCount, SceneSubAdapter.SubItemClickListener clickListener) {
        if (item == null) {
            return;
        }
        binding.subTitle.setText(item.getTitle());

        ImageLoader.loadRoundedImage(binding.icon, item.getIconUrl(), R.mipmap.default_fixed_banner, 10, 3);

        if (StringUtils.isEmpty(item.getSubTitle())) {
            binding.description.setVisibility(View.GONE);
        } else {
            binding.description.setText(item.getSubTitle());
            binding.description.setVisibility(View.VISIBLE);
        }

        // Example with childCount 3: positions 0 and 1 show the divider, and position 2 hides it,
        // so no line sits under the final row.
        if (childPosition == childCount - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }

        // The lambda captures childPosition from this bind, and that is the position handed to the
        // listener.
        itemView.setOnClickListener(v -> onItemClick(clickListener, childPosition, v));
    }
}
