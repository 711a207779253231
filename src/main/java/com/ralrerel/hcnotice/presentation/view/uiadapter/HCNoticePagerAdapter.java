/*
 * Supplies a fixed set of fragments to a ViewPager through FragmentPagerAdapter. The constructor
 * copies the given list once, and the page count and each page come from that copy.
 */
package com.ralrerel.hcnotice.presentation.view.uiadapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.SafeListUtils;

/**
 * 通知主界面ViewPager的adapter
 *
 */
public class HCNoticePagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    /**
     * @param fm        fm
     * @param fragments fragments
     */
    public HCNoticePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // A null list yields zero pages instead of failing.
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return SafeListUtils.getItemAt(fragments, position);
    }
}
