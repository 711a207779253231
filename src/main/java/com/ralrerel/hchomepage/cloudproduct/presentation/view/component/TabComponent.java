/*
 * A tab strip whose layout is inflated from a generated binding, with a drop-down arrow icon
 * beside the tabs. Taps on the arrow are forwarded to an optional DropDownClickListener. Tab
 * selections from the inner tab view are forwarded to a TabSelectedListener once one is set. The
 * expanded flag records the arrow direction, which callers flip through updateDropDownIcon.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.CloudProductTabComponentBinding;

import java.util.List;

import unnamed.TabItem;

/**
 * 云产品页tabs
 *
 */
public class TabComponent extends RelativeLayout {
    public CloudProductTabComponentBinding binding;

    /**
     * 下拉箭头当前是否朝上
     */
    public boolean expanded;

    /**
     * The binding is inflated only by the two-argument constructor, so a view built here has a
     * null binding and no arrow click handler.
     */
    public TabComponent(Context context) {
        super(context);
    }

    public TabComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CloudProductTabComponentBinding.inflate(LayoutInflater.from(context), this);
        setupClickListeners(context);
    }

    public interface DropDownClickListener {
        void onClick();
    }

    public DropDownClickListener dropDownListener;

    /**
     * If no listener has been set, the tap is silently dropped.
     */
    private void onDropDownClick(View view) {
        if (dropDownListener != null) {
            dropDownListener.onClick();
        }
    }

    public interface TabSelectedListener {
        void onTabSelected(int index);
    }

    public TabSelectedListener tabSelectedListener;

    /**
     * This is only reached after setOnTabSelectedListener has stored a listener and hooked the
     * inner tabs.
     */
    private void handleTabSelected(int index) {
        tabSelectedListener.onTabSelected(index);
    }

    public final void setupClickListeners(Context context) {
        binding.dropDownIcon.setOnClickListener(view -> onDropDownClick(view));
    }

    public void updateDropDownIcon() {
        // The icon is picked from the old state before the flag flips. For example, false shows
        // the up icon and becomes true.
        binding.dropDownIcon.setImageResource((expanded ? R.drawable.icon_cloud_products_tab_down : R.drawable.icon_cloud_products_tab_up));
        expanded = !expanded;
    }

    public void setOnDropDownClickListener(DropDownClickListener listener) {
        dropDownListener = listener;
    }

    public void setOnTabSelectedListener(TabSelectedListener listener) {
        tabSelectedListener = listener;
        // Tab selections are routed through handleTabSelected, so replacing the listener needs no
        // rewiring.
        binding.tabs.setOnTabSelectedListener(index -> handleTabSelected(index));
    }

    public void setSelected(int index) {
        binding.tabs.selectTabByIndex(index);
    }

    public void setTabsData(List<TabItem> items) {
        // Each item appends one tab, in list order, without clearing earlier tabs. An empty list
        // adds nothing.
        for (TabItem item : items) {
            binding.tabs.addCustomTab(item.name);
        }
    }
}
