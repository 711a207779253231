/*
 * Builds one ViewPager page for each terminal bridge held by the activity's TerminalManager. Each
 * page is a RelativeLayout with a name overlay and, when a bridge exists, a TerminalView for it.
 * The page count and page contents are read live from terminalManager.getBridges(), so a null
 * manager means no pages. Each page is tagged with its bridge, so getCurrentTerminalView can find
 * the shown terminal by tag. getItemPosition maps a page back to an index by its bridge's host, so
 * after notifyDataSetChanged pages whose host is gone are dropped and moved ones get new
 * positions.
 */
package com.ralrerel.hcssh.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcssh.R;
import com.ralrerel.hcssh.core.bean.HostBean;
import com.ralrerel.hcssh.core.service.TerminalBridge;
import com.ralrerel.hcssh.core.service.TerminalManager;
import com.ralrerel.hcssh.core.view.TerminalView;
import com.ralrerel.hcssh.ui.activity.HCConsoleActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.ActivityUtils2;
import unnamed.StringUtils;

public class TerminalPagerAdapter extends PagerAdapter {
    /**
     * Supplies the terminal manager, handler, animations and ViewPager used by every method; the
     * adapter stores no data of its own.
     */
    public HCConsoleActivity activity;

    public TerminalPagerAdapter(HCConsoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        if (activity.terminalManager != null) {
            return activity.terminalManager.getBridges().size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page view is its own key object, because instantiateItem returns the page view
        // itself.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes only the page view; the bridge it showed is left alone.
        container.removeView((View) object);
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        TerminalBridge bridge = null;
        // A bridge is fetched only when the activity is alive, a manager is bound and the position
        // is in range; otherwise the page is still created, but with no terminal.
        if (ActivityUtils2.isActivityAlive(activity) && activity.terminalManager != null
            && activity.terminalManager.getBridges().size() > position) {
            HCLog.w("HCConsoleActivity", "Activity not bound when creating TerminalView.");
            bridge = activity.terminalManager.getBridges().get(position);
            // Points the bridge's helper at the activity's handler, so each page creation sets it
            // to the current activity.
            bridge.helper.setHandler(activity.handler);
        }
        //view_type : item_terminal
        ViewGroup pageView =
            (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.item_terminal, container, false);
        TerminalView terminal = null;
        TextView nameOverlay = pageView.findViewById(R.id.terminal_name_overlay);
        if (bridge != null) {
            nameOverlay.setText(bridge.host.getNickname());
            terminal = new TerminalView(container.getContext(), bridge, activity.getViewPager());
            terminal.setId(R.id.terminal_view);
            // Index 0 makes the terminal the first child, so it is drawn beneath the name overlay.
            pageView.addView(terminal, 0);
            // getCurrentTerminalView finds this page by this tag.
            pageView.setTag(bridge);
        } else {
            HCLog.e("TerminalPagerAdapter", "instantiateItem bridge is empty !");
        }

        container.addView(pageView);
        // The overlay is animated even on a page without a bridge, where the code sets no text on
        // it.
        nameOverlay.startAnimation(activity.animations.overlayAnimation);

        return pageView;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title prefers the host nickname and falls back to the hostname when the nickname is
        // empty; an out-of-range position gives empty text.
        TerminalBridge bridge = getBridge(position);
        if (bridge == null) {
            return "";
        }
        return StringUtils.isEmpty(bridge.host.getNickname()) ? bridge.host.getHostname() : bridge.host.getNickname();
    }

    /**
     * Returns null when there is no manager or the position is outside 0 to size-1, so callers
     * must handle null.
     */
    public TerminalBridge getBridge(int position) {
        TerminalBridge bridge = null;

        // pull out bridge if we can find it
        TerminalManager bound = activity.terminalManager;
        if (bound != null) {
            ArrayList<TerminalBridge> bridges = bound.getBridges();
            if (position >= 0 && position < bridges.size()) {
                bridge = bridges.get(position);
            }
        }

        return bridge;
    }

    public TerminalView getCurrentTerminalView() {
        // Finds the attached page tagged with the bridge at the current index and returns its
        // TerminalView, or null when no such page is found.
        View view =
            activity.getViewPager().findViewWithTag(getBridge(activity.getViewPager().getCurrentItem()));
        if (view == null) {
            return null;
        } else {
            return view.findViewById(R.id.terminal_view);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // With no manager, every page is reported gone, so the pager removes them all.
        if (activity.terminalManager == null) {
            return POSITION_NONE;
        }
        View terminalView = (View) object;
        TerminalView terminal = terminalView.findViewById(R.id.terminal_view);
        // A page created without a bridge has no TerminalView, so the next notifyDataSetChanged
        // drops it.
        if (terminal == null) {
            return POSITION_NONE;
        }
        HostBean host = terminal.bridge.host;

        // Matches by host equality, not bridge identity, and the first equal host wins. E.g. with
        // bridges [A, B], if A closes, B's page moves to position 0.
        int pos = 0;
        for (TerminalBridge bridge : activity.terminalManager.getBridges()) {
            if (bridge.host.equals(host)) {
                return pos;
            }
            pos++;
        }

        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        // Only delegates to PagerAdapter; getItemPosition decides which pages stay.
        super.notifyDataSetChanged();
    }
}
