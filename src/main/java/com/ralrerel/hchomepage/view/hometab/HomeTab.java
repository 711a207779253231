/*
 * Horizontal scrolling strip of title tabs, one TextView per title inside a single horizontal
 * LinearLayout. setTabTitles stores the list and rebuildTabs recreates every tab view. A click or
 * setSelectIndex sets selectedIndex, rebuilds all tabs so that only the selected one gets the
 * background and fake bold, and scrolls toward that tab. Clicks also report the position to the
 * single stored listener.
 */
package com.ralrerel.hchomepage.view.hometab;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralrerel.hchomepage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部类型选择控件
 */
public class HomeTab extends HorizontalScrollView {
    /**
     * Holds the caller's list itself; later changes to it appear only after rebuildTabs runs.
     */
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Read by updateTabStyle while tabs are built, so it must be set before rebuildTabs.
     */
    public int selectedIndex = 0;
    /**
     * Both listener setters write this one field, so the last call wins.
     */
    public TabSelectListener tabListener;
    public LinearLayout tabContainer;

    public HomeTab(Context context) {
        super(context);
        initView(context);
    }

    public HomeTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Sizes are in dp times density: at density 3 the tab is 96 px high with at least 144 px
     * width, 36 px side padding and a 48 px outer margin.
     */
    public final TextView createTabView(String title, int position) {
        Context ctx = getContext();
        float density = ctx.getResources().getDisplayMetrics().density;
        TextView tabView = new TextView(ctx);
        tabView.setText(title);

        tabView.setTextSize(14);
        int normalTextColorValue = ContextCompat.getColor(ctx, R.color.title_color);
        tabView.setTextColor(normalTextColorValue);
        tabView.setMinimumWidth((int) (density * 48));

        tabView.setGravity(Gravity.CENTER);
        int paddingHorizontal = (int) (density * 12);
        tabView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);

        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, (int) (density * 32));
        int halfMargin = (int) (density * 16);

        // Only the two ends get a margin, the first on its left and the last on its right; a
        // single tab matches position 0 and gets only the left margin.
        if (position == 0) {
            params.setMargins(halfMargin, 0, 0, 0);
        } else if (position == tabTitles.size() - 1) {
            params.setMargins(0, 0, halfMargin, 0);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        tabView.setLayoutParams(params);

        updateTabStyle(tabView, position);

        // The lambda captures this tab's position and view, so a click selects exactly this tab.
        tabView.setOnClickListener(v -> onTabClicked(position, tabView, v));

        return tabView;
    }

    public final void initView(Context context) {
        setHorizontalScrollBarEnabled(false);
        // Gives the strip a height of 32 dp and the full parent width.
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                (int) (context.getResources().getDisplayMetrics().density * 32)
        );
        setLayoutParams(params);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Wrapping the content lets the row grow wider than the scroll view so it can scroll.
        LayoutParams containerParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
        );
        tabContainer.setLayoutParams(containerParams);
        // HorizontalScrollView takes one direct child, so every tab lives inside this container.
        addView(tabContainer);
    }

    public final void onTabClicked(int position, TextView tabView, View v) {
        // Set before rebuilding so the new tab views get the selected style.
        selectedIndex = position;
        rebuildTabs();
        smoothScrollToView(tabView);
        TabSelectListener listener = tabListener;
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    public final void scrollToTab(int index) {
        // An index past the last child is ignored.
        if (tabContainer.getChildCount() > index) {
            TextView targetTab = (TextView) tabContainer.getChildAt(index);
            smoothScrollToView(targetTab);
        }
    }

    public final void rebuildTabs() {
        tabContainer.removeAllViews();
        for (int i = 0; i < tabTitles.size(); i++) {
            String title = tabTitles.get(i);
            TextView tabView = createTabView(title, i);
            tabContainer.addView(tabView);
        }
    }

    public final void smoothScrollToView(TextView tabView) {
        if (tabView == null) {
            return;
        }
        int left = tabView.getLeft();
        int tabWidth = tabView.getRight() - left;
        int scrollX = getScrollX();
        int viewportWidth = getWidth();

        // 将选中的标签滚动到可视区域中间
        int targetScrollX = left - (viewportWidth - tabWidth) / 2;

        smoothScrollTo(targetScrollX, 0);
    }

    public final void updateTabStyle(TextView tabView, int position) {
        // Exactly one tab, the one at selectedIndex, gets the background and bold; every other tab
        // is reset.
        if (position == selectedIndex) {
            tabView.setBackground(getResources().getDrawable(
                    com.ralrerel.hccommonui.R.drawable.bg_button_pager_title_normal));
            TextPaint paint = tabView.getPaint();
            paint.setFakeBoldText(true);
        } else {
            tabView.setBackground(null);
            TextPaint paint = tabView.getPaint();
            paint.setFakeBoldText(false);
        }
    }

    /**
     * 设置点击监听器
     *
     * @param listener 回调监听
     */
    public void setOnTabClickListener(TabSelectListener listener) {
        this.tabListener = listener;
    }

    /**
     * 设置点击监听
     *
     * @param listener 回调结果
     */
    public void setOnTabSelectedListener(TabSelectListener listener) {
        this.tabListener = listener;
    }

    /**
     * 设置选中
     *
     * @param index 选中序号
     */
    public void setSelectIndex(int index) {
        // Out-of-range indexes, including any index while no titles are set, are ignored.
        if (index < 0 || index >= tabTitles.size()) {
            return;
        }
        selectedIndex = index;
        rebuildTabs();
        // Posting defers the scroll until the rebuilt tabs have been laid out and have real
        // positions.
        post(() -> scrollToTab(index));
    }

    /**
     * 设置标签
     *
     * @param titles 标题
     */
    public void setTabTitles(List<String> titles) {
        tabTitles = titles;
        rebuildTabs();
    }

    /**
     * Callback that receives the zero-based index of a clicked tab.
     */
    public interface TabSelectListener {
        /**
         * 标签选择
         *
         * @param position 序号
         */
        void onTabSelected(int position);
    }
}
