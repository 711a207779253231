/*
 * Binds a scene card: a title, an optional subtitle, a rounded background, and a nested vertical
 * list of sub-items shown by SceneSubAdapter. The constructor gives the nested RecyclerView its
 * layout manager and one SpacingDecoration. Adding the decoration on each bind would stack the
 * offsets. The sub-adapter is created on the first bind that has non-empty content and is reused
 * after that. Each bind replaces its contents and click listener. An empty or null content list
 * only hides the nested list.
 */
package com.ralrerel.hchomepage.holder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.adapter.SceneSubAdapter;
import com.ralrerel.hchomepage.databinding.ItemSceneBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.StringUtils;

public class SceneHolder extends RecyclerView.ViewHolder {
    public ItemSceneBinding binding;
    public SceneSubAdapter subAdapter;

    public SceneHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemSceneBinding.bind(itemView);
        binding.subContent.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        binding.subContent.addItemDecoration(new SpacingDecoration(itemView.getContext()));
    }

    public void bind(HCContentModel item, SceneSubAdapter.SubItemClickListener listener) {
        if (item == null) {
            return;
        }
        binding.title.setText(item.getTitle());
        if (! StringUtils.isEmpty(item.getSubTitle())) {
            binding.subtitle.setText(item.getSubTitle());
            binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            binding.subtitle.setVisibility(View.GONE);
        }

        ImageLoader.loadRoundedImage(binding.background, item.getBackgroundUrl(), R.mipmap.bg_news_default_big, 16, 1);

        List<HCContentModel> contentList = item.getContentList();
        // Hiding the nested list leaves the reused adapter holding the previous item's contents
        // until a later bind replaces them.
        if (contentList == null || contentList.isEmpty()) {
            binding.subContent.setVisibility(View.GONE);
        }  else {
            // Creating the adapter lazily and keeping it means the nested list is not given a new
            // adapter on every rebind.
            if (subAdapter == null) {
                subAdapter = new SceneSubAdapter(itemView.getContext());
                binding.subContent.setAdapter(subAdapter);
            }
            subAdapter.setContents(contentList);
            subAdapter.setClickListener(listener);
            binding.subContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Vertical spacing for the nested sub-list: 16 dp above the first row, 12 dp below each row
     * except the last, and nothing below the last. A single row gets only the top gap.
     */
    public static class SpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;
        public final int topSpacing;

        public SpacingDecoration(Context context) {
            // dp values are converted to pixels by density and truncated. At a density of 2.75,
            // spacing is 33 px and topSpacing is 44 px.
            this.spacing = (int) (12 * context.getResources().getDisplayMetrics().density);
            this.topSpacing = (int) (16 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int index = parent.getChildAdapterPosition(view);
            // Assumes the nested list has an adapter attached when offsets are measured.
            int max = parent.getAdapter().getItemCount();
            if (index == 0) {
                outRect.top = topSpacing;
            }

            if (index >= 0 && index < max - 1) {
                outRect.bottom = spacing;
            }

            // When there is one row, index 0 is also max - 1, so the bottom stays 0 after the top
            // gap is set.
            if (index == max - 1) {
                outRect.bottom = 0;
            }
        }
    }
}
