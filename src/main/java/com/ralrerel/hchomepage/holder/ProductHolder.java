/*
 * Binds a product row with a title, a subtitle, an icon and an optional divider line. bind also
 * reports an "expose" event on every call. A tap reports "click" and then opens the route that
 * HCApplicationCenter.resolveApplicationScheme builds from the item's application info. Both
 * events go through reportEvent. It sends the module as the page tag, a widget id built from the
 * label prefix and the index, and a one-based "index_title" value. bind does not check item for
 * null.
 */
package com.ralrerel.hchomepage.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemViewProductBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import unnamed.EventReporter;
import unnamed.IdFormatter;
import unnamed.ImageLoader;
import unnamed.StringUtils;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

public class ProductHolder extends RecyclerView.ViewHolder {
    public ItemViewProductBinding binding;

    public ProductHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemViewProductBinding.bind(itemView);
    }

    /**
     * The click event is reported before the route is resolved and opened. The index is the one
     * captured when the row was bound.
     */
    public final void onItemClick(String labelPre,
                             String module,
                             int index,
                             HCContentModel item,
                             View v) {
        reportEvent(labelPre, module, "click", index, item.getTitle());
        String route = HCApplicationCenter.getInstance().resolveApplicationScheme(item.getApplicationInfo());
        Router.getInstance().openUrl(route);
    }

    public void bind(HCContentModel item,
                     boolean showLine,
                     String module,
                     String labelPre,
                     int index) {
        binding.tvTitle.setText(item.getTitle());
        binding.tvSubTitle.setText(item.getSubTitle());
        ImageLoader.loadImage(binding.ivIcon, item.getIconUrl(), R.mipmap.default_fixed_banner);
        binding.rootContainer.setOnClickListener(v -> onItemClick(labelPre, module, index, item, v));
        // The caller chooses whether the divider shows, which lets the list hide the line under
        // the last row.
        binding.viewLine.setVisibility(showLine ? View.VISIBLE : View.GONE);
        reportEvent(labelPre, module, "expose", index, item.getTitle());
    }

    public final void reportEvent(String widgetLabel, String pageTag, String action, int index, String title) {
        String widgetId = IdFormatter.formatIndexed(widgetLabel, index);
        // The index is shifted to one-based here, while IdFormatter receives the raw index.
        // Example: index 0 with title "Cloud" gives "1_Cloud", and an empty title gives "1_".
        String subTagValue = (index + 1) + "_" + (StringUtils.isEmpty(title) ? "" : title);
        EventReporter.getInstance().report(
                pageTag,
                widgetId,
                action,
                subTagValue,
                ""
        );
    }
}
