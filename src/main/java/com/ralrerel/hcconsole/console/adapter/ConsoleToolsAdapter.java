/*
 * Shows tool products in a ViewPager, one page per group in toolGroups, with up to four tool slots
 * on each page. instantiateItem inflates a page and calls bindGroup. bindGroup hands the page's
 * group to bindTools, which hides all four slots and fills the first four through bindTool. A tap
 * on a slot resolves the tool's application info to a URL, opens it through Router, and sends a
 * click stat. setToolGroups swaps in new data, and because getItemPosition returns POSITION_NONE,
 * every page is rebuilt.
 */
package com.ralrerel.hcconsole.console.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemToolsBinding;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoaderUtil;
import unnamed.SafeListUtils;
import unnamed.StatInfo;
import unnamed.Router;

/**
 * 控制台工具，view pager适配器
 */
public class ConsoleToolsAdapter extends PagerAdapter {
    /**
     * This value is copied into the position field of every click event sent by trackClick. It
     * stays empty unless the constructor is given a value.
     */
    public String fromSource = "";

    /**
     * Each inner list is one page, and only its first four items are displayed. The list starts
     * empty, so getCount returns 0 until setToolGroups runs. setToolGroups keeps the caller's list
     * object itself rather than a copy.
     */
    public List<List<HCCommonProduct>> toolGroups = new ArrayList<>();

    public ConsoleToolsAdapter(String fromSource) {
        this.fromSource = fromSource;
    }

    /**
     * If the page's group is missing or empty, this logs an error and returns, so the slots keep
     * the visibility set by the layout.
     */
    public final void bindGroup(int position, ItemToolsBinding binding) {
        List<HCCommonProduct> list = SafeListUtils.getItemAt(toolGroups, position);
        if (SafeListUtils.isEmpty(list)) {
            HCLog.e("ConsoleBannerAdapter", "bindData  list is empty !!!");
            return;
        }
        bindTools(position, list, binding);
    }

    /**
     * All four slots are set to INVISIBLE rather than GONE, so an unused slot still takes up its
     * space and a short page keeps the same grid. For example, a group of two shows slots one and
     * two and leaves three and four blank. Items after index 3 are skipped by the continue.
     */
    public final void bindTools(int position, List<HCCommonProduct> toolModels, ItemToolsBinding binding) {
        binding.layoutOne.setVisibility(View.INVISIBLE);
        binding.layoutTwo.setVisibility(View.INVISIBLE);
        binding.layoutThree.setVisibility(View.INVISIBLE);
        binding.layoutFour.setVisibility(View.INVISIBLE);
        for (int i = 0; i < toolModels.size(); i++) {
            HCCommonProduct command = toolModels.get(i);
            LinearLayout layout = null;
            TextView message = null;
            ImageView image = null;
            if (i == 0) {
                layout = binding.layoutOne;
                message = binding.messageOne;
                image = binding.imageOne;
            } else if (i == 1) {
                layout = binding.layoutTwo;
                message = binding.messageTwo;
                image = binding.imageTwo;
            } else if (i == 2) {
                layout = binding.layoutThree;
                message = binding.messageThree;
                image = binding.imageThree;
            } else if (i == 3) {
                layout = binding.layoutFour;
                message = binding.messageFour;
                image = binding.imageFour;
            } else {
                continue;
            }
            bindTool(position, i, command, layout, message, image);
        }
    }

    public void setToolGroups(List<List<HCCommonProduct>> toolGroups) {
        this.toolGroups = toolGroups;
        notifyDataSetChanged();
    }

    /**
     * The slot is made visible again here, undoing the reset in bindTools. A default icon shows
     * until the URL image loads. The click lambda captures the page position and slot index, which
     * trackClick needs later.
     */
    public final void bindTool(int position, int index, HCCommonProduct model, LinearLayout layout, TextView message,
                          ImageView image) {
        layout.setVisibility(View.VISIBLE);
        message.setText(model.getTitle());

        ImageLoaderUtil.loadImageWithPlaceholder(image, model.getIconUrl(), R.drawable.tools_icon_default);
        layout.setOnClickListener(v -> onToolClicked(model, position, index, v));

    }

    /**
     * The app is opened first and the click is tracked afterwards. The scheme URL comes from the
     * product's application info, not from its icon or title.
     */
    private void onToolClicked(HCCommonProduct applicationModel, int itemPosition, int index, View view) {
        HCApplicationInfo applicationInfo = applicationModel.getApplicationInfo();
        String url = HCApplicationCenter.getInstance().resolveApplicationScheme(applicationInfo);
        Router.getInstance().openUrl(url);
        trackClick(itemPosition, index, applicationModel.getTitle());
    }

    public final void trackClick(int itemPosition, int index, String title) {
        // This gives the tool's 1-based overall order, assuming four slots per page. For example,
        // page 2 at slot index 1 gives 4*2+1+1 = 10, so the label is "10_<title>".
        int order = 4 * itemPosition + index + 1;
        String label = order + "_" + title;
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("overview_tools");
        statInfo.setPosition(fromSource);
        statInfo.setAction("click");
        statInfo.setLabel(label);
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    @Override
    public int getCount() {
        return toolGroups.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * POSITION_NONE makes the ViewPager treat every existing page as removed when
     * notifyDataSetChanged runs, so it re-instantiates each page with fresh data.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated without attaching it and then added explicitly. Its root view is
        // returned as the page key, which isViewFromObject compares against and destroyItem casts
        // back to a View.
        ItemToolsBinding binding = ItemToolsBinding.inflate(LayoutInflater.from(container.getContext()), container,
            false);
        bindGroup(position, binding);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
