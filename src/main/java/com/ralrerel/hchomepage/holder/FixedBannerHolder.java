/*
 * Shows a marketing banner (title, subtitle, background image) and reports analytics for it. bind
 * fills the views, installs a click listener that captures the content and the bind-time position,
 * and reports an "expose" event every time it runs on non-null content. A click reports "click"
 * and then navigates: HCApplicationCenter.openPage turns the app id and params into a route, and
 * Router opens that route. Both events go through reportEvent, which does nothing when the content
 * has no application info.
 */
package com.ralrerel.hchomepage.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemViewFixedBannerBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import unnamed.EventReporter;
import unnamed.FontsUtil;
import unnamed.ImageLoader;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

public class FixedBannerHolder extends RecyclerView.ViewHolder {
    public ItemViewFixedBannerBinding binding;

    public FixedBannerHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemViewFixedBannerBinding.bind(itemView);
        binding.tvTitle.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
        binding.tvSubTitle.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
    }

    /**
     * With no application info, a click neither reports nor navigates. The event is reported
     * before navigation starts.
     */
    public final void onItemClick(HCContentModel content, int position, View view) {
        HCApplicationInfo appInfo = content.getApplicationInfo();
        if (appInfo == null) {
            return;
        }
        reportEvent("click", position, appInfo);
        String appId = appInfo.getId();
        String route = HCApplicationCenter.getInstance().openPage(appId, appInfo.getParams());
        Router.getInstance().openUrl(route);
    }

    public void bind(HCContentModel content, int position) {
        if (content == null) {
            return;
        }
        binding.tvTitle.setText(content.getTitle());
        binding.tvSubTitle.setText(content.getSubTitle());
        ImageLoader.loadImage(binding.ivBg, content.getBackgroundUrl(), R.mipmap.default_fixed_banner);
        // The lambda keeps the position passed to this bind, so a click reports that index until
        // the holder is bound again.
        binding.getRoot().setOnClickListener(v -> onItemClick(content, position, v));
        // Exposure is reported on each bind, so a banner that scrolls out of view and is rebound
        // is reported again.
        reportEvent("expose", position, content.getApplicationInfo());
    }

    public final void reportEvent(String action, int index, HCApplicationInfo appInfo) {
        if (appInfo == null) {
            return;
        }
        // The zero-based adapter position is turned into a one-based label, so position 0 gives
        // widgetId "marketing1" and position 2 gives "marketing3".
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
