/*
 * Supplies the notice tab fragments to the ViewPager from a list copied at construction, so the
 * page count is fixed by the list the activity passed in.
 */
package com.ralrerel.hcnotice.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import unnamed.SafeListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表滑动页面适配器
 *
 */
public class HCNoticePagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public HCNoticePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // A null list gives an adapter with no pages.
        if (fragments!=null){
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
        // Pages are taken by index from the copied list, so page order matches the order given to
        // the constructor.
        return SafeListUtils.get(fragments, position);
    }
}
