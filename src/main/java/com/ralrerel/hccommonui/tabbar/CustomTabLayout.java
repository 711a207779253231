/*
 * A TabLayout that draws its own selection state instead of using the built-in indicator and
 * ripple, in scrollable mode, and listens to its own tab changes. Selecting a tab restyles the
 * custom view's text and shows that view's indicator, which is then sized to half the text width
 * once laid out. Unselecting restyles the text and hides the indicator. The selected position is
 * passed on to an optional OnPositionSelectedListener.
 */
package com.ralrerel.hccommonui.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.databinding.ItemTabBinding;

/**
 * 描述 自定义tab布局
 *
 */
public class CustomTabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {

    public OnPositionSelectedListener listener;

    public CustomTabLayout(@NonNull Context context) {
        super(context);
        initTabs();
    }

    public CustomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTabs();
    }

    public CustomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabs();
    }


    /**
     * Sets the indicator to half the text view's current width using integer division, so a 121 px
     * text gives a 60 px indicator. Before layout the width is 0, which is why onTabSelected posts
     * this call.
     */
    public static void matchIndicatorWidth(View indicator, TextView tabName) {
        // 获取文字实际宽度，取一半作为指示器宽度
        ViewGroup.LayoutParams indicatorParams = indicator.getLayoutParams();
        int actualWidth = tabName.getWidth();
        indicatorParams.width = actualWidth / 2;
        indicator.setLayoutParams(indicatorParams);
    }

    /**
     * The custom view is inflated without a parent and only its text is set. TabLayout selects the
     * first tab added, which runs onTabSelected on it.
     */
    public void addCustomTab(String tabText) {
        ItemTabBinding layout = ItemTabBinding.inflate(LayoutInflater.from(getContext()));
        layout.tabText.setText(tabText);
        addTab(super.newTab().setCustomView(layout.getRoot()));
    }

    /**
     * Final because every constructor calls it. A null indicator and ripple remove the default
     * visuals, and registering this once per construction routes every selection through the
     * callbacks below.
     */
    public final void initTabs() {
        setSelectedTabIndicator(null);
        setTabMode(MODE_SCROLLABLE);
        setTabRippleColor(null);
        addOnTabSelectedListener(this);
    }

    public void selectTabByIndex(int index) {
        selectTab(getTabAt(index));
    }

    @Override
    public void onTabSelected(Tab tab) {
        // Tabs added without a custom view get item_tab here, so the tab_text and indicator
        // lookups below find views.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.item_tab);
        }
        TextView tabName = tab.getCustomView().findViewById(R.id.tab_text);
        tabName.setTextAppearance(R.style.TabLayoutTextSelected);
        final View indicator = tab.getCustomView().findViewById(R.id.indicator);
        indicator.setVisibility(VISIBLE);
        // Posted so the width is read after the custom view has been laid out.
        tab.getCustomView().post(() -> matchIndicatorWidth(indicator, tabName));
        if (listener != null) {
            listener.onPositionSelected(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(Tab tab) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.item_tab);
        }
        TextView tabName = tab.getCustomView().findViewById(R.id.tab_text);
        tabName.setTextAppearance(R.style.TabLayoutTextUnSelected);
        tab.getCustomView().findViewById(R.id.indicator).setVisibility(GONE);
    }

    @Override
    public void onTabReselected(Tab tab) {
    }

    /**
     * Keeps a single position callback and replaces any earlier one. It does not change
     * TabLayout's own listener list.
     */
    public void setOnTabSelectedListener(OnPositionSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnPositionSelectedListener {
        void onPositionSelected(int position);
    }
}
