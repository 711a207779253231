/*
 * Logs the two scroll events its nested parent reports, and passes only the scroll-from-top event
 * on to the sticky item listener.
 */
package com.ralrerel.hcconsole.console.nested;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;

import unnamed.StickyItemListener;

/**
 * The console's tab floor: the last item of the console list, holding the tabs and their pages.
 */
public class ConsoleFloorPagerLinearLayout extends ConsoleBaseLastItemConsole {
    /**
     * Null until setStickyItemListener is called; while null, both events are only logged.
     */
    public StickyItemListener stickyItemListener;

    public ConsoleFloorPagerLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onScrollFromTop() {
        HCLog.i("ConsoleFloorPagerLinearLayout", "on scroll from top");
        if (stickyItemListener != null) {
            stickyItemListener.onScrollFromTop();
        }
    }

    /**
     * Only logged: the sticky item listener hears nothing when the floor sticks to the top.
     */
    @Override
    public void onStickyTop() {
        HCLog.i("ConsoleFloorPagerLinearLayout", "on Sticky top");
    }

    public void setStickyItemListener(StickyItemListener stickyItemListener) {
        this.stickyItemListener = stickyItemListener;
    }
}
