/*
 * Gives a ViewPager a caller-owned list of fragments through FragmentPagerAdapter, where page N is
 * element N.
 */
package com.ralrerel.hcssh.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HCSSHPagerAdapter extends FragmentPagerAdapter
{
    public List<Fragment> fragments;

    public HCSSHPagerAdapter(FragmentManager fm, List<Fragment> fragments)
    {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }

    @Override
    public int getCount()
    {
        // A null list gives zero pages; getItem has no null check of its own.
        return fragments == null ? 0 : fragments.size();
    }
}
