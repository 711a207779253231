package com.ralrerel.hcssh.core.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The console page's pager: one page per open terminal (TerminalPagerAdapter).
 */
public class TerminalViewPager extends ViewPager {
    public TerminalViewPager(Context context) {
        super(context);
    }

    public TerminalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
