/*
 * Binds a large product card with a background image and an icon, and can also recolour the text.
 * When the item's textColor is non-empty, safeParseColor turns it into a color and applies it to
 * both the title and the subtitle. When textColor is empty, the colors are left as they were, so a
 * reused card keeps any color set for an earlier item. Click and expose reporting work as in the
 * regular product row: the module is the page tag, the widget id is built from the label prefix
 * and the index, and the value is a one-based "index_title" string. A tap then opens the route
 * resolved from the item's application info.
 */
package com.ralrerel.hchomepage.holder;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemViewProductImageBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import unnamed.EventReporter;
import unnamed.IdFormatter;
import unnamed.ImageLoader;
import unnamed.StringUtils;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

public class ProductLargeHolder extends RecyclerView.ViewHolder {
    public ItemViewProductImageBinding binding;

    public ProductLargeHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemViewProductImageBinding.bind(itemView);
    }

    private void onItemClick(String labelPre,
                             String moduleName,
                             int index,
                             HCContentModel contentModel,
                             View view) {
        reportEvent(labelPre, moduleName, "click", index, contentModel.getTitle());
        String route = HCApplicationCenter.getInstance().resolveApplicationScheme(contentModel.getApplicationInfo());
        Router.getInstance().openUrl(route);
    }

    public void bind(HCContentModel item,
                     String moduleName,
                     String labelPre,
                     int index) {
        binding.tvTitle.setText(item.getTitle());
        binding.tvSubTitle.setText(item.getSubTitle());
        if (!StringUtils.isEmpty(item.getTextColor())) {
            // Parsed only when the string is non-empty, so safeParseColor is not given an empty
            // value from this call.
            int textColor = safeParseColor(item.getTextColor());
            binding.tvTitle.setTextColor(textColor);
            binding.tvSubTitle.setTextColor(textColor);
        }
        ImageLoader.loadImage(binding.ivBg, item.getBackgroundUrl(), R.mipmap.default_fixed_banner);
        ImageLoader.loadImage(binding.ivIcon, item.getIconUrl(), R.mipmap.default_fixed_banner);
        binding.rootContainer.setOnClickListener(v -> onItemClick(labelPre, moduleName, index, item, v));
        // Exposure is reported on every bind after the views are filled. A rebound card is
        // reported again.
        reportEvent(labelPre, moduleName, "expose", index, item.getTitle());
    }

    private void reportEvent(String widgetLabel,
                             String pageTag,
                             String action,
                             int index,
                             String title) {
        String widgetId = IdFormatter.formatIndexed(widgetLabel, index);
        // Example: index 2 with title "Storage" gives "3_Storage", and an empty title gives "3_".
        String subTagValue = (index + 1) + "_" + (StringUtils.isEmpty(title) ? "" : title);
        EventReporter.getInstance().report(
                pageTag,
                widgetId,
                action,
                subTagValue,
                ""
        );

    }

    /**
     * Surrounding whitespace is trimmed before parsing, so " #FF0000 " parses as red.
     * Color.parseColor throws IllegalArgumentException for a format it does not accept, such as
     * "#12". That exception is logged and Color.BLACK is returned instead of failing the bind.
     * Because the catch takes any Exception, a null argument also ends up as black.
     */
    public final int safeParseColor(String color) {
        try {
            return Color.parseColor(color.trim());
        } catch (Exception e) {
            HCLog.e("ProductLargeHolder", "safeParseColor exception !!!");
            return Color.BLACK;
        }
    }
}
