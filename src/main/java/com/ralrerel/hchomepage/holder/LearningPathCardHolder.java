/*
 * Shows a learning-path banner (title, subtitle, background image) with its own placeholder
 * drawable, and opens the linked application when the banner is tapped. Unlike the fixed banner,
 * bind reports no exposure. Only a click reports an event. onItemClick returns early when there is
 * no application info, then reports "click", resolves a route through HCApplicationCenter.openPage
 * and opens it with Router. reportEvent has no null check of its own. Its only caller has already
 * checked that appInfo is not null.
 */
package com.ralrerel.hchomepage.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemLearningPathBannerBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import unnamed.EventReporter;
import unnamed.FontsUtil;
import unnamed.ImageLoader;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

public class LearningPathCardHolder extends RecyclerView.ViewHolder {
    public ItemLearningPathBannerBinding binding;

    public LearningPathCardHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemLearningPathBannerBinding.bind(itemView);
        binding.title.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
        binding.subTitle.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
    }

    private void onItemClick(HCContentModel content, int position, View v) {
        HCApplicationInfo appInfo = content.getApplicationInfo();
        if (appInfo == null) {
            return;
        }
        reportEvent("click", position, appInfo);
        String appId = appInfo.getId();
        String route = HCApplicationCenter.getInstance().openPage(appId, appInfo.getParams());
        Router.getInstance().openUrl(route);
    }

    /**
     * bind attaches the click listener but sends no "expose" event. Analytics for this card come
     * from clicks only.
     */
    public void bind(HCContentModel item, int position) {
        if (item == null) {
            return;
        }
        binding.title.setText(item.getTitle());
        binding.subTitle.setText(item.getSubTitle());
        ImageLoader.loadImage(binding.backgroundImage, item.getBackgroundUrl(), R.drawable.default_learning_path);
        // The listener captures the bind-time position, and that value becomes the reported index.
        binding.getRoot().setOnClickListener(v -> onItemClick(item, position, v));
    }

    private void reportEvent(String action, int index, HCApplicationInfo appInfo) {
        // Converts the zero-based position to one-based, so a click at position 4 is reported as
        // widgetId "marketing5".
        index++;
        // "galaxy" entries are identified by their request url instead of the app id
        String suffix = "galaxy".equals(appInfo.getId()) && appInfo.getParams() != null
                ? appInfo.getParams().get("requestUrl")
                : appInfo.getId();
        String widgetId = "marketing" + index;
        EventReporter.getInstance().report(
                "HCApp.HCloud.HCloud.003",
                widgetId,
                action,
                suffix,
                ""
        );
    }
}
